/*
 * Gives the approval screens typed access to the twelve views of activity_my_approval. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, all with R.layout.activity_my_approval. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityMyApprovalBindingImpl finds the views once
 * through mapBindings and passes them to the protected constructor, so each field is set exactly
 * once and stays fixed. The screens that share this layout then show or hide the search parts
 * themselves.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;

/**
 * Data-binding base for activity_my_approval, shared by the approval list, the approval search and
 * the team leave search: the title bar (back, title, and the search entry layoutSearchClick), the
 * search row (layoutSearch), the two tabs with their underline row (typeLayoutBottom, tag) and the
 * pager.
 */
public abstract class ActivityMyApprovalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView goSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchClick;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout typeLayoutBottom;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The twelve views arrive in alphabetical order of field name, not in layout order, and the
   * subclass must pass them the same way. For example, btnSearch comes first here although the
   * layout puts it in slot 8. _localFieldCount is 0 from the subclass, since nothing is observed.
   */
  protected ActivityMyApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, TextView goSearch, ImageView imageBack, LinearLayout layoutSearch,
      LinearLayout layoutSearchClick, EditText searchText, ImageView tag, TextView title,
      RelativeLayout titleBar, LinearLayout typeLayout, LinearLayout typeLayoutBottom,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.goSearch = goSearch;
    this.imageBack = imageBack;
    this.layoutSearch = layoutSearch;
    this.layoutSearchClick = layoutSearchClick;
    this.searchText = searchText;
    this.tag = tag;
    this.title = title;
    this.titleBar = titleBar;
    this.typeLayout = typeLayout;
    this.typeLayoutBottom = typeLayoutBottom;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what later lets bind check that a view belongs to this layout.
    return ViewDataBinding.<ActivityMyApprovalBinding>inflateInternal(inflater, R.layout.activity_my_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach binding.getRoot() itself, for example as the
    // activity's content view.
    return ViewDataBinding.<ActivityMyApprovalBinding>inflateInternal(inflater, R.layout.activity_my_approval, null, false, component);
  }

  public static ActivityMyApprovalBinding bind(@NonNull View view) {
    // Delegates with the default component, so the same layout rule as the two-argument bind
    // applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_approval layout.
    return (ActivityMyApprovalBinding)bind(component, view, R.layout.activity_my_approval);
  }
}

/*
 * Concrete binding for the web screen. The static block places the included title bar at slot 1
 * and the web view at slot 2. mapBindings fills a three-entry array, whose entries the private
 * constructor hands to the parent fields. With no layout variables, the only state is mDirtyFlags:
 * 0x1 for a title-bar change and 0x2 for a full invalidation. executeBindings clears the flags
 * under the lock and then rebinds the title bar.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cynelio.rider.BR;
import com.cynelio.rider.R;

public class ActivityMyWebBindingImpl extends ActivityMyWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 3 matches the mapBindings count: root at 0, title bar at 1, web view at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapped array is built first so that it can feed the super call in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMyWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, id 0, which onFieldChange treats as the title bar.
    super(bindingComponent, root, 1
      , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
      , (com.cynelio.rider.view.MyWebView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the title bar as a child binding so it is rebound with this one.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones default becomes 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Only reached when this binding's flags are zero.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the title bar on the same lifecycle owner as this binding.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((com.cynelio.rider.databinding.ViewTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(ViewTitleBarBinding TitleLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // For example, flags of 0x2 become 0x3 when the title bar reports BR._all; any other
          // field id returns false and leaves them unchanged.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the title bar is rebound, so a change arriving during that call
      // is not erased.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
    flag mapping end*/
}

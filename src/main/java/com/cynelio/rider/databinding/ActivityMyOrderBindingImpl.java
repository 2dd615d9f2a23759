/*
 * Concrete binding for the my-order layout. The static block records that slot 1 holds the
 * included title bar and slots 2 to 5 hold the views with ids. From these, mapBindings fills a
 * six-entry array from the root, and the private constructor hands the entries to the parent's
 * fields. The layout declares no variables, so the only tracked state is mDirtyFlags: a change
 * reported by the title bar sets 0x1, invalidateAll sets 0x2, and executeBindings clears both
 * before rebinding the title bar. Every read or write of the flags happens under this object's
 * lock.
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

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 6 must equal the count given to mapBindings: root at 0, title bar at 1, and the four
    // views with ids at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.SwipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.refresh_header, 3);
    sViewsWithIds.put(R.id.page_loading_view, 4);
    sViewsWithIds.put(R.id.recyclerview, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs inside the this(...) call so that its array can feed the super call in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, giving one observed slot with id 0, which onFieldChange
    // treats as the title bar.
    super(bindingComponent, root, 1
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (com.cynelio.rider.view.PageLoadWidget) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.scwang.smartrefresh.header.MaterialHeader) bindings[3]
      , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title bar as a child of this binding so the two are rebound together.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Runs after the field initializer, so here the all-ones default is replaced by 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning, not OR-ing, leaves only flag 1 set, so a pending title-bar bit is dropped
        // until the next report.
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first; the title bar is consulted only when they are zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
  /**
   * Only a whole-object change (BR._all) marks this binding dirty; for example, flags 0x2 become
   * 0x3 and true is returned, while any other field id returns false.
   */
  private boolean onChangeTitleLayout(ViewTitleBarBinding TitleLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the title bar is rebound, so a change reported during that rebind
      // sets a bit again instead of being erased.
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

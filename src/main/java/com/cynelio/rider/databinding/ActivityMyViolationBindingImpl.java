/*
 * Concrete binding for the violation layout. The static block records the included title bar at
 * slot 1 and eight views with ids at slots 2 to 9. mapBindings fills a ten-entry array, and the
 * private constructor casts the entries into the parent's fields. setVariable routes two variable
 * ids to the boolean setters. mDirtyFlags tracks a title-bar change as 0x1 and a full invalidation
 * as 0x8. executeBindings clears the flags under the object lock and then rebinds the title bar.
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

public class ActivityMyViolationBindingImpl extends ActivityMyViolationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 10 matches the array size given to mapBindings: root at 0, title bar at 1, and eight
    // views with ids at 2 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.type_layout, 2);
    sViewsWithIds.put(R.id.all_type_layout, 3);
    sViewsWithIds.put(R.id.all_type, 4);
    sViewsWithIds.put(R.id.all_date_layout, 5);
    sViewsWithIds.put(R.id.all_date, 6);
    sViewsWithIds.put(R.id.indicator, 7);
    sViewsWithIds.put(R.id.tag, 8);
    sViewsWithIds.put(R.id.fragment, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyViolationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapped array is built before the private constructor runs, so it can feed the super
    // call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMyViolationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, id 0, which onFieldChange maps to the title bar.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[6]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (com.cynelio.rider.databinding.ViewTitleBarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones default becomes 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3 in the mapping below, so the variable bits 0x2 and 0x4 start clear after a
        // full invalidation.
        mDirtyFlags = 0x8L;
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
    // Reports pending work when either this binding's flags or the title bar's own state is not
    // yet bound.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For example, setVariable(30, true) calls setOnNoNetWork(true) and returns true, and id 31
    // goes to setOnUpdate. Any other id returns false so the caller knows it was not handled. The
    // value must be a Boolean: null fails on unboxing and any other type fails the cast.
    if (30 == variableId) {
      setOnNoNetWork((boolean) variable);
    }
    else if (31 == variableId) {
      setOnUpdate((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnNoNetWork(boolean OnNoNetWork) {
    // Stores into the parent's field, which getOnNoNetWork returns.
    this.mOnNoNetWork = OnNoNetWork;
  }

  @Override
  public void setOnUpdate(boolean OnUpdate) {
    this.mOnUpdate = OnUpdate;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar gets the same lifecycle owner so it observes on the same lifecycle as this
    // binding.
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
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id is
    // ignored.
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
      // Clearing before rebinding the title bar means a change reported during that call is kept
      // for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): onNoNetWork
      flag 2 (0x4L): onUpdate
      flag 3 (0x8L): null
    flag mapping end*/
}

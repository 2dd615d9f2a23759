/*
 * Connects the fragment_attendance_calendar views to the binding fields but binds no data to them.
 * mapBindings finds each view by id through sViewsWithIds, and the root by its tag, into an
 * 11-slot array. The constructor hands those views to the base class and marks the binding dirty.
 * setModel only stores the model, and executeBindings clears the dirty flags without touching any
 * view, so updating the calendar and text views is left to code outside this binding.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class FragmentAttendanceCalendarBindingImpl extends FragmentAttendanceCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot, 1 through 10. Slot 0 is the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar_title_tv, 1);
    sViewsWithIds.put(R.id.calendar_week_bar, 2);
    sViewsWithIds.put(R.id.calendar_month_calendar, 3);
    sViewsWithIds.put(R.id.title_day, 4);
    sViewsWithIds.put(R.id.calendar_day_attendance_layout, 5);
    sViewsWithIds.put(R.id.schedule_that, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.calendar_day_work_time_total_tv, 8);
    sViewsWithIds.put(R.id.calendar_day_work_time_order_tv, 9);
    sViewsWithIds.put(R.id.calendar_day_attendance_empty, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set, so hasPendingBindings is true from construction onward. invalidateAll in the
   * constructor then replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAttendanceCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots cover the root at slot 0 plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentAttendanceCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is observed, which matches onFieldChange returning false.
    // Each slot is cast to the type of the base-class field it fills.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (com.necer.calendar.Miui10Calendar) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (com.necer.view.WeekBar) bindings[2]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag after mapBindings has found it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets 0x2 and schedules a pass. That pass only resets the flags, since no view depends on the
   * model.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only id 27. The cast throws ClassCastException for a non-AttendanceCountDto value, and
   * any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
        setModel((com.cynelio.rider.model.AttendanceCountDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model. No dirty bit is set and no rebind is requested, so this call does not
   * refresh anything on screen.
   */
  @Override
  public void setModel(@Nullable com.cynelio.rider.model.AttendanceCountDto Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing in the layout is bound to the model, so only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

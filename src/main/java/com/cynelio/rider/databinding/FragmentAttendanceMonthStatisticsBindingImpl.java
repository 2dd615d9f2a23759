/*
 * Fills the monthly attendance statistics views from an AttendanceCountDto. setModel or
 * invalidateAll set bits in mDirtyFlags and request a rebind. The library later calls
 * executeBindings, which snapshots and clears those bits, derives display strings from the model
 * and writes them into six value text views. A null model leaves the three count views empty and
 * puts R.string.empty into the three work-time views. onFieldChange returns false, so changes
 * inside the model do not trigger a rebind by themselves; only a new setModel call or
 * invalidateAll refreshes the text.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynelio.rider.R;

public class FragmentAttendanceMonthStatisticsBindingImpl extends FragmentAttendanceMonthStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 7 to 15. Slots 0 to 6 hold the root and the six value text
        // views, which carry binding tags because expressions write to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_attendance_for_month_tv, 7);
        sViewsWithIds.put(R.id.personal_attendance_for_month_time_tv, 8);
        sViewsWithIds.put(R.id.personal_attendance_for_month_info_img, 9);
        sViewsWithIds.put(R.id.personal_attendance_count_tv, 10);
        sViewsWithIds.put(R.id.personal_attendance_count_normal_tv, 11);
        sViewsWithIds.put(R.id.personal_attendance_count_abnormal_tv, 12);
        sViewsWithIds.put(R.id.personal_attendance_work_time_total_tv, 13);
        sViewsWithIds.put(R.id.personal_attendance_work_time_order_tv, 14);
        sViewsWithIds.put(R.id.personal_attendance_work_time_other_tv, 15);
    }
    /**
     * The root of the layout, taken from slot 0; it is kept only so its marker tag can be cleared.
     */
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout mboundView0;

    public FragmentAttendanceMonthStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, six tagged value views and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceMonthStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, the first
        // argument, the abnormal count view, comes from slot 3, and the normal count label comes
        // from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (com.flyco.roundview.RoundLinearLayout) bindings[0];
        // Clears the marker tags on the root and the six tagged value views; the id-only views
        // never had one.
        this.mboundView0.setTag(null);
        this.personalAttendanceCountAbnormalNumTv.setTag(null);
        this.personalAttendanceCountNormalNumTv.setTag(null);
        this.personalAttendanceCountNumTv.setTag(null);
        this.personalAttendanceWorkTimeOrderNumTv.setTag(null);
        this.personalAttendanceWorkTimeOtherNumTv.setTag(null);
        this.personalAttendanceWorkTimeTotalNumTv.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. executeBindings tests the mask 0x3, so it
                // reacts to this bit and to the model bit 0x1 in the same way.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27, the id that setModel reports, is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (27 == variableId) {
            setModel((com.cynelio.rider.model.AttendanceCountDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynelio.rider.model.AttendanceCountDto Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit; OR keeps any bits already pending from an earlier call that has
            // not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and resets them in one locked step. A setModel arriving
            // afterwards sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workTimeOrderText = null;
        java.lang.String modelNormalNum = null;
        java.lang.String modelTotalNum = null;
        java.lang.String modelAbnormalNum = null;
        java.lang.String modelWorkOnMinuteFormatHour = null;
        com.cynelio.rider.model.AttendanceCountDto model = mModel;
        java.lang.String workTimeTotalText = null;
        java.lang.String modelLeaveDays = null;

        boolean modelNotNull = false;
        java.lang.String workTimeTotalDisplayText = null;
        java.lang.String workTimeOrderDisplayText = null;
        java.lang.String workTimeOtherDisplayText = null;
        java.lang.String modelBackOrderMinuteFormatHour = null;

        // Runs when the model changed or everything was invalidated; every later branch depends on
        // the helper bits set here.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (model) != (null)
                modelNotNull = (model) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelNotNull) {
                            // A non-null model adds bits 0x80, 0x20 and 0x8. Starting from 0x1,
                            // the flags become 0xa9, so the leave-days read and both hour formats
                            // run below.
                            dirtyFlags |= 0xa8L;
                    }
                    else {
                            // A null model adds 0x54 instead, for example 0x1 becomes 0x55. The
                            // bits 0x20, 0x80 and 0x8 stay clear, so the three reads below are
                            // skipped and the fallback strings are used.
                            dirtyFlags |= 0x54L;
                    }
                }

                // The three counts are read only for a non-null model; with null they stay null
                // and are written as such.
                if (model != null) {
                    // read model.normalNum
                    modelNormalNum = model.getNormalNum();
                    // read model.abnormalNum
                    modelAbnormalNum = model.getAbnormalNum();
                    // read model.totalNum
                    modelTotalNum = model.getTotalNum();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (model != null) {
                    // read model.backOrderMinuteFormatHour
                    modelBackOrderMinuteFormatHour = model.getBackOrderMinuteFormatHour();
                }

                // Inserts the back-order hours into the R.string.time_total pattern.
                workTimeOrderText = this.personalAttendanceWorkTimeOrderNumTv.getResources().getString(R.string.time_total, modelBackOrderMinuteFormatHour);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (model != null) {
                    // read model.leaveDays
                    modelLeaveDays = model.getLeaveDays();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (model != null) {
                    // read model.workOnMinuteFormatHour
                    modelWorkOnMinuteFormatHour = model.getWorkOnMinuteFormatHour();
                }

                // Inserts the working hours into the same R.string.time_total pattern as the order
                // hours.
                workTimeTotalText = this.personalAttendanceWorkTimeTotalNumTv.getResources().getString(R.string.time_total, modelWorkOnMinuteFormatHour);
        }
        // Picks the real work-time strings for a model or R.string.empty for null, so the three
        // work-time views never show stale values after the model is removed.
        if((dirtyFlags & 0x3L) != 0) {
            if(modelNotNull) {
                    workTimeTotalDisplayText = workTimeTotalText;
                    workTimeOrderDisplayText = workTimeOrderText;
                    workTimeOtherDisplayText = modelLeaveDays;
            }
            else {
                    workTimeTotalDisplayText = this.personalAttendanceWorkTimeTotalNumTv.getResources().getString(R.string.empty);
                    workTimeOrderDisplayText = this.personalAttendanceWorkTimeOrderNumTv.getResources().getString(R.string.empty);
                    workTimeOtherDisplayText = this.personalAttendanceWorkTimeOtherNumTv.getResources().getString(R.string.empty);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six value views are written on every pass that covers the model, even if only
            // one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalAttendanceCountAbnormalNumTv, modelAbnormalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalAttendanceCountNormalNumTv, modelNormalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalAttendanceCountNumTv, modelTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalAttendanceWorkTimeOrderNumTv, workTimeOrderDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalAttendanceWorkTimeOtherNumTv, workTimeOtherDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalAttendanceWorkTimeTotalNumTv, workTimeTotalDisplayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

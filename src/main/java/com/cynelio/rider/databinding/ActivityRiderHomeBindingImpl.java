/*
 * Locates the views of ActivityRiderHomeBinding from a single walk of the inflated tree. It hands
 * them to the superclass and keeps the included title bar binding in step with this one. No
 * variables or expressions are bound here. executeBindings only clears its flags and runs the
 * title bar's pending bindings, while invalidation, pending checks and lifecycle changes are each
 * passed on to that included binding.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class ActivityRiderHomeBindingImpl extends ActivityRiderHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 39 slots. The include is registered at index 1, so the title bar sits inside
        // the view in slot 1, which is layoutOrder, rather than under the root, and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"view_home_title_bar"},
            new int[] {2},
            new int[] {com.cynelio.rider.R.layout.view_home_title_bar});
        // Ids map to slots 3 through 38. Slots 0 and 1 are not listed because those views are
        // found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 3);
        sViewsWithIds.put(R.id.type_layout, 4);
        sViewsWithIds.put(R.id.getGoods_layout, 5);
        sViewsWithIds.put(R.id.new_order, 6);
        sViewsWithIds.put(R.id.new_order_number, 7);
        sViewsWithIds.put(R.id.wait_get_product, 8);
        sViewsWithIds.put(R.id.wait_get_product_number, 9);
        sViewsWithIds.put(R.id.wait_arrive, 10);
        sViewsWithIds.put(R.id.wait_arrivals_number, 11);
        sViewsWithIds.put(R.id.not_arrivals_layout, 12);
        sViewsWithIds.put(R.id.history, 13);
        sViewsWithIds.put(R.id.history_number, 14);
        sViewsWithIds.put(R.id.tag, 15);
        sViewsWithIds.put(R.id.attendance_break_time_tip, 16);
        sViewsWithIds.put(R.id.layout_notice, 17);
        sViewsWithIds.put(R.id.notice_banner, 18);
        sViewsWithIds.put(R.id.notice_close, 19);
        sViewsWithIds.put(R.id.viewpager, 20);
        sViewsWithIds.put(R.id.off_work, 21);
        sViewsWithIds.put(R.id.upload_pictures, 22);
        sViewsWithIds.put(R.id.stop_work, 23);
        sViewsWithIds.put(R.id.icon_call_it_day, 24);
        sViewsWithIds.put(R.id.begin_work, 25);
        sViewsWithIds.put(R.id.smile_layout, 26);
        sViewsWithIds.put(R.id.smile_time, 27);
        sViewsWithIds.put(R.id.layout_personal, 28);
        sViewsWithIds.put(R.id.tab1, 29);
        sViewsWithIds.put(R.id.tab_img1, 30);
        sViewsWithIds.put(R.id.tab_text1, 31);
        sViewsWithIds.put(R.id.tab2, 32);
        sViewsWithIds.put(R.id.tab_img2, 33);
        sViewsWithIds.put(R.id.tab_text2, 34);
        sViewsWithIds.put(R.id.tab3, 35);
        sViewsWithIds.put(R.id.tab_img3, 36);
        sViewsWithIds.put(R.id.tab_text3, 37);
        sViewsWithIds.put(R.id.navigation_view, 38);
    }

    public ActivityRiderHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 39 must match the slot count in sIncludes; the largest index read below is 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityRiderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first argument is slot 16 for attendanceBreakTimeTip, slot 1 goes to layoutOrder, slot 0
        // to rootLayout and slot 2 to titleLayout. Any change to the slot table must be repeated
        // here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[28]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.cynelio.rider.view.textbannerlibrary.NoticeTextBannerView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[15]
            , (com.cynelio.rider.databinding.ViewHomeTitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Only the two tag-located views, slot 1 and slot 0, have their tags reset once they are
        // stored.
        this.layoutOrder.setTag(null);
        this.rootLayout.setTag(null);
        // Registering the included binding routes its changes into onFieldChange as local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass runs and
        // hasPendingBindings reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. No expression reads it; it only makes the
                // flags non-zero.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, so a full rebind also covers the included layout.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id returns true and nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar observes with the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleLayout, the only field this binding observes.
                return onChangeTitleLayout((com.cynelio.rider.databinding.ViewHomeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cynelio.rider.databinding.ViewHomeTitleBarBinding TitleLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is reported as unhandled.
        if (fieldId == 0) {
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
            // The flags are cleared without being read, because nothing in this binding depends on
            // which bit was set.
            mDirtyFlags = 0;
        }
        // Each pass does exactly one thing: it runs the included title bar's pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

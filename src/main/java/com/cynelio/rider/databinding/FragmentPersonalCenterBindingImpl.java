/*
 * Supplies the concrete binding for fragment_personal_center. A static table maps each view id to
 * a slot number, and the public constructor has ViewDataBinding.mapBindings walk the root view
 * tree and fill an array of those slots. The private constructor then casts each slot and hands it
 * to the abstract parent. The layout declares no variables or bound expressions, so the dirty flag
 * only records that a rebind is pending, and executeBindings just clears it.
 */
package com.cynelio.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding  {

    /**
     * No included layouts are mapped, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 48, and slot 0 is kept for the layout root. For example,
     * R.id.click_linerLayout goes to slot 24, which the private constructor reads as bindings[24].
     * A new view id needs its own unused slot and a matching increase of the array size passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.refresh_header, 2);
        sViewsWithIds.put(R.id.nested_view, 3);
        sViewsWithIds.put(R.id.title_top2, 4);
        sViewsWithIds.put(R.id.personal_setting_img2, 5);
        sViewsWithIds.put(R.id.personal_im_img2, 6);
        sViewsWithIds.put(R.id.top_personal_user_name, 7);
        sViewsWithIds.put(R.id.top_personal_setting_img, 8);
        sViewsWithIds.put(R.id.top_personal_im_img, 9);
        sViewsWithIds.put(R.id.userAvatar, 10);
        sViewsWithIds.put(R.id.personal_user_name_tv, 11);
        sViewsWithIds.put(R.id.vip_layout, 12);
        sViewsWithIds.put(R.id.vip, 13);
        sViewsWithIds.put(R.id.vip_name, 14);
        sViewsWithIds.put(R.id.personal_user_phone_tv, 15);
        sViewsWithIds.put(R.id.personal_safe, 16);
        sViewsWithIds.put(R.id.complaints, 17);
        sViewsWithIds.put(R.id.income, 18);
        sViewsWithIds.put(R.id.roundLinearLayout, 19);
        sViewsWithIds.put(R.id.personal_my_attendance_tv, 20);
        sViewsWithIds.put(R.id.personal_my_attendance_time_tv, 21);
        sViewsWithIds.put(R.id.personal_my_attendance_img, 22);
        sViewsWithIds.put(R.id.personal_my_attendance_title_click, 23);
        sViewsWithIds.put(R.id.click_linerLayout, 24);
        sViewsWithIds.put(R.id.personal_my_order, 25);
        sViewsWithIds.put(R.id.personal_my_order_tv, 26);
        sViewsWithIds.put(R.id.personal_my_order_title_click, 27);
        sViewsWithIds.put(R.id.my_order, 28);
        sViewsWithIds.put(R.id.personal_my_evaluate, 29);
        sViewsWithIds.put(R.id.personal_my_title_evaluate_tv, 30);
        sViewsWithIds.put(R.id.personal_my_title_evaluate_line, 31);
        sViewsWithIds.put(R.id.my_evaluate, 32);
        sViewsWithIds.put(R.id.personal_my_evaluate_month_good, 33);
        sViewsWithIds.put(R.id.personal_my_evaluate_month_difference, 34);
        sViewsWithIds.put(R.id.personal_my_evaluate_month_complaint, 35);
        sViewsWithIds.put(R.id.personal_my_money, 36);
        sViewsWithIds.put(R.id.personal_my_title_money, 37);
        sViewsWithIds.put(R.id.personal_my_title_money_line, 38);
        sViewsWithIds.put(R.id.personal_my_money_layout, 39);
        sViewsWithIds.put(R.id.personal_my_function, 40);
        sViewsWithIds.put(R.id.personal_my_title_function, 41);
        sViewsWithIds.put(R.id.personal_my_title_function_line, 42);
        sViewsWithIds.put(R.id.gridView, 43);
        sViewsWithIds.put(R.id.title_top, 44);
        sViewsWithIds.put(R.id.personal_user_name, 45);
        sViewsWithIds.put(R.id.personal_setting_img, 46);
        sViewsWithIds.put(R.id.personal_im_img, 47);
        sViewsWithIds.put(R.id.test_text, 48);
    }
    /**
     * The layout root, read from slot 0; it has no entry in the id table and is not exposed as a
     * public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size: 48 id slots plus slot 0 for the root. It must stay above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. The casts follow the
        // parent's parameter order, not slot order: the second argument, clickLinerLayout, is
        // bindings[24], and the ninth, personalImImg, is bindings[47]. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (com.cynelio.rider.view.MyNestScrollView) bindings[3]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (com.flyco.roundview.RoundLinearLayout) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (com.flyco.roundview.RoundLinearLayout) bindings[40]
            , (com.flyco.roundview.RoundLinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (com.flyco.roundview.RoundLinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.flyco.roundview.RoundLinearLayout) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so
        // DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, to set the dirty flag and schedule the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards mDirtyFlags in hasPendingBindings and executeBindings, so those
        // reads and writes stay consistent.
        synchronized(this) {
            // Bit 0 is the only flag and stands for the whole layout, because there are no
            // variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

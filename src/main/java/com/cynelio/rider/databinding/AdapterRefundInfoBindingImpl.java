/*
 * Implements the refund info binding with the same pending-bit scheme. Each of the three setters
 * stores a value, sets bit 0x1, 0x2 or 0x4, reports the change by id and asks for a rebind.
 * executeBindings clears the bits under the lock and redraws only the views tied to the changed
 * inputs. Seven views without ids are reached only through this class. The list and fee container
 * found by id are exposed but not written here.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynelio.rider.R;
import com.cynelio.rider.model.RefundInfoModel;
import com.cynelio.rider.view.UnScrollListView;

public class AdapterRefundInfoBindingImpl extends AdapterRefundInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The views with ids take slots 7 and 8, after the seven id-less views in slots 0 to 6. That
    // makes the nine slots mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuList, 7);
    sViewsWithIds.put(R.id.other_fee, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;

  public AdapterRefundInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AdapterRefundInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are no observed fields, because the model is read through plain getters. Changes
    // inside a RefundInfoModel show only after setRefundInfo is called again.
    super(bindingComponent, root, 0
        , (UnScrollListView) bindings[7]
        , (LinearLayout) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit 0x8 is part of all three masks in executeBindings (0x9, 0xa, 0xc),
        // so every bound view is refreshed.
        mDirtyFlags = 0x8L;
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
    if (32 == variableId) {
      // The sizes arrive boxed and are cast to Integer, then unboxed into the int setters, so a
      // null value here throws.
      setOtherFeeListSize((Integer) variable);
    }
    else if (37 == variableId) {
      setRefundInfo((RefundInfoModel) variable);
    }
    else if (25 == variableId) {
      setMenuListSize((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOtherFeeListSize(int OtherFeeListSize) {
    this.mOtherFeeListSize = OtherFeeListSize;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable maps to this property, then schedules a rebind.
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  public void setRefundInfo(@Nullable RefundInfoModel RefundInfo) {
    this.mRefundInfo = RefundInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  public void setMenuListSize(int MenuListSize) {
    this.mMenuListSize = MenuListSize;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and zeroed in one locked step. A setter that runs during this pass is
      // therefore not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int baseIntOtherFeeListSize0 = 0;
    int otherFeeListSize = mOtherFeeListSize;
    String refundInfoGetRefundTime = null;
    boolean refundInfoIsRefundSuccess = false;
    RefundInfoModel refundInfo = mRefundInfo;
    int menuListSize = mMenuListSize;
    String refundInfoGetRefundReason = null;
    boolean otherFeeListSizeInt0 = false;
    String refundInfoGetRefundAmt = null;
    String math = null;
    int refundInfoIsRefundSuccessMboundView1TextColor = 0;
    boolean menuListSizeInt0child1 = false;
    String refundInfoGetRefundStatusName = null;

    if ((dirtyFlags & 0x9L) != 0) {
                // read otherFeeListSize > 0
                otherFeeListSizeInt0 = (otherFeeListSize) > (0);
        if((dirtyFlags & 0x9L) != 0) {
            if(otherFeeListSizeInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read otherFeeListSize > 0 ? 0 : 8
                baseIntOtherFeeListSize0 = otherFeeListSizeInt0 ? 0 : 8;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // With a null model the strings stay null and isRefundSuccess stays false, so the status
        // text takes color_6400.
        if (refundInfo != null) {
            // read refundInfo.getRefundAmt()
            refundInfoGetRefundAmt = refundInfo.getRefundAmt();
            // read refundInfo.getRefundTime()
            refundInfoGetRefundTime = refundInfo.getRefundTime();
            // read refundInfo.getRefundReason()
            refundInfoGetRefundReason = refundInfo.getRefundReason();
            // read refundInfo.getRefundStatusName()
            refundInfoGetRefundStatusName = refundInfo.getRefundStatusName();
            // read refundInfo.isRefundSuccess()
            refundInfoIsRefundSuccess = refundInfo.isRefundSuccess();
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(refundInfoIsRefundSuccess) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // read ("$") + (refundInfo.getRefundAmt())
                math = "$" + refundInfoGetRefundAmt;

                // read refundInfo.isRefundSuccess() ? @color/button_green : @color/color_6400
                refundInfoIsRefundSuccessMboundView1TextColor = refundInfoIsRefundSuccess ? getColorFromResource(mboundView1, R.color.button_green) : getColorFromResource(mboundView1, R.color.color_6400);
    }
    if ((dirtyFlags & 0xcL) != 0) {
                // read menuListSize > 0
                menuListSizeInt0child1 = (menuListSize) > (0);
        if((dirtyFlags & 0xcL) != 0) {
            if(menuListSizeInt0child1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.mboundView3.setVisibility(baseIntOtherFeeListSize0);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The status, amount, reason and time texts are rewritten together whenever the model
        // changed or a full rebind is pending.
        TextViewBindingAdapter.setText(this.mboundView1, refundInfoGetRefundStatusName);
        this.mboundView1.setTextColor(refundInfoIsRefundSuccessMboundView1TextColor);
        TextViewBindingAdapter.setText(this.mboundView4, math);
        TextViewBindingAdapter.setText(this.mboundView5, refundInfoGetRefundReason);
        TextViewBindingAdapter.setText(this.mboundView6, refundInfoGetRefundTime);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView2.setVisibility(menuListSizeInt0child1 ? View.VISIBLE : View.GONE);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: otherFeeListSize
      0x2L: refundInfo
      0x4L: menuListSize
      0x8L: full rebind
      0x10L / 0x20L: otherFeeListSize > 0 false / true
      0x40L / 0x80L: refundInfo.isRefundSuccess() false / true
      0x100L / 0x200L: menuListSize > 0 false / true
    flag mapping end*/
}

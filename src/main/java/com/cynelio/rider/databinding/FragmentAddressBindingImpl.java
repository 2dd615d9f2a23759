/*
 * Fills the fragment_address views from an OrderDetailModel: store name and address, the
 * customer's address and contact text, distance, the two remarks, and the visibility of several
 * rows and icons. setModel and invalidateAll set bits in mDirtyFlags and request a rebind, after
 * which executeBindings runs on the binding's schedule. executeBindings takes and clears the flags
 * under the object's lock, and reads the model only when bit 0x1 (model set) or 0x2 (invalidated)
 * is present. While it works, it ORs extra bits into a local copy to record which branch each
 * condition took, so that later steps read orderState and orderType only where the outcome still
 * depends on them. Nothing is observed field by field, so only a new model or an invalidation
 * refreshes the views.
 */
package com.cynelio.rider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynelio.rider.R;
import com.cynelio.rider.model.OrderDetailModel;

public class FragmentAddressBindingImpl extends FragmentAddressBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. These are views that carry an id but no binding
   * expression.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 12 through 25 are id-only views. Slots 0 through 11 are the views with expressions,
    // which mapBindings finds through the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_qu, 12);
    sViewsWithIds.put(R.id.km, 13);
    sViewsWithIds.put(R.id.icon_song, 14);
    sViewsWithIds.put(R.id.text_store, 15);
    sViewsWithIds.put(R.id.store_navigation, 16);
    sViewsWithIds.put(R.id.store_message, 17);
    sViewsWithIds.put(R.id.im_store_count, 18);
    sViewsWithIds.put(R.id.text_user, 19);
    sViewsWithIds.put(R.id.user_navigation, 20);
    sViewsWithIds.put(R.id.user_call_phone, 21);
    sViewsWithIds.put(R.id.user_message, 22);
    sViewsWithIds.put(R.id.im_user_count, 23);
    sViewsWithIds.put(R.id.buzzCode, 24);
    sViewsWithIds.put(R.id.parcelBox, 25);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Row containers and an icon that get only visibility updates. They have no public field, so
   * they are kept here.
   */
  @NonNull
  private final RelativeLayout mboundView4;
  @NonNull
  private final RelativeLayout mboundView7;
  @NonNull
  private final ImageView mboundView9;

  /**
   * All bits set, so hasPendingBindings reports work from the moment of construction. The
   * constructor's invalidateAll then narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the size of the bindings array, matching slots 0 through 25 across the tagged and
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which matches onFieldChange always returning
    // false. The casts place each slot into the base-class field of the same name, for example
    // slot 24 into buzzCode and slot 11 into dispatchRemake.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[1]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[23]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      );
    // Clears the binding tags that mapBindings used to find the views with expressions, leaving
    // each view's tag free for other code.
    this.dispatchRemake.setTag(null);
    this.distance.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.storeAddress.setTag(null);
    this.storeCallPhone.setTag(null);
    this.storeName.setTag(null);
    this.userName.setTag(null);
    this.userPhone.setTag(null);
    this.userRemake.setTag(null);
    // Tags the root so ViewDataBinding can later map this view back to this binding.
    setRootTag(root);
    // Marks everything dirty before the first frame, so the views are filled (or given their
    // null-model state) even if setModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 from setModel is replaced. The 0x3 mask in
        // executeBindings treats 0x1 and 0x2 alike, so the refresh still happens.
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
   * Only id 27, the same id setModel passes to notifyPropertyChanged, is accepted. The cast throws
   * ClassCastException if the object is not an OrderDetailModel. Any other id returns false and
   * leaves the binding untouched.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
        setModel((com.cynelio.rider.model.OrderDetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.cynelio.rider.model.OrderDetailModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks a new model. It is set inside the lock so that a concurrent executeBindings
      // either consumes it or leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the model property changed, then schedules the rebind
    // that will read it.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags together means a setModel that arrives during binding sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once into a local, so the whole pass works against one model even if
    // setModel runs meanwhile.
    OrderDetailModel model = mModel;
    java.lang.String modelDispatcherRemark = null;
    java.lang.String remark = null;
    java.lang.String storeName = null;
    java.lang.String storeAddr = null;
    java.lang.String modelUserNameModelUserPhone = null;
    java.lang.String modelDistanceString = null;
    java.lang.String userAddrUserAddrDetail = null;
    int modelOrderType = 0;
    int modelOrderState = 0;
    boolean modelNotNull = false;
    boolean modelDispatcherRemarkIsEmpty = false;
    boolean modelRemarkIsEmpty = false;
    boolean modelOrderType3 = false;
    boolean modelOrderState4 = false;
    boolean modelOrderState9 = false;
    boolean modelOrderState4ModelOrderState9 = false;
    boolean modelOrderState4ModelOrderState9ModelOrderType3 = false;
    boolean modelNotNullModelOrderState4ModelOrderState9 = false;
    boolean modelNotNullModelOrderState4ModelOrderState9ModelOrderType3 = false;
    boolean modelRemarkIsEmptyModelDispatcherRemarkIsEmpty = false;
    int modelDispatcherRemarkIsEmptyViewGONEViewVISIBLE = 0;
    int modelRemarkIsEmptyViewGONEViewVISIBLE = 0;
    int modelOrderType3ViewGONEViewVISIBLE = 0;
    int modelRemarkIsEmptyModelDispatcherRemarkIsEmptyViewGONEViewVISIBLE = 0;
    int mboundView7Visibility = 0;
    int mboundView4Visibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String userAddrDetail = null;
      java.lang.String userName = null;
      java.lang.String userPhone = null;
      java.lang.String userAddr = null;
      double distance = 0;
      // With a null model every string stays null, orderType stays 0 and distance stays 0. The
      // distance text then becomes "0.0" through String.valueOf.
      if (model != null) {
        // read model.dispatcherRemark
        modelDispatcherRemark = model.getDispatcherRemark();
        // read model.remark
        remark = model.getRemark();
        // read model.storeName
        storeName = model.getStoreName();
        // read model.userAddrDetail
        userAddrDetail = model.getUserAddrDetail();
        // read model.userName
        userName = model.getUserName();
        // read model.orderType
        modelOrderType = model.getOrderType();
        // read model.storeAddr
        storeAddr = model.getStoreAddr();
        // read model.userPhone
        userPhone = model.getUserPhone();
        // read model.distance
        distance = model.getDistance();
        // read model.userAddr
        userAddr = model.getUserAddr();
      }


      // read model != null
      modelNotNull = (model != null);
      // 0x208000 routes a non-null model into the orderState steps below, and 0x104000 routes a
      // null model past them. Only 0x8000 and the mask 0x208000 are tested afterwards.
      if((dirtyFlags & 0x3L) != 0) {
        if(modelNotNull) {
            dirtyFlags |= 0x208000L;
        }
        else {
            dirtyFlags |= 0x104000L;
        }
      }


      // read TextUtils.isEmpty(model.dispatcherRemark)
      modelDispatcherRemarkIsEmpty = TextUtils.isEmpty(modelDispatcherRemark);
      // read TextUtils.isEmpty(model.remark)
      modelRemarkIsEmpty = TextUtils.isEmpty(remark);
      // read model.orderType == 3
      modelOrderType3 = (modelOrderType) == (3);
      // read (model.userName) + (model.userPhone)
      modelUserNameModelUserPhone = (userName) + (userPhone);
      // read String.valueOf(model.distance)
      modelDistanceString = java.lang.String.valueOf(distance);
      // read (model.userAddr) + (model.userAddrDetail)
      userAddrUserAddrDetail = (userAddr) + (userAddrDetail);
      if((dirtyFlags & 0x3L) != 0) {
        if(modelDispatcherRemarkIsEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(modelRemarkIsEmpty) {
            dirtyFlags |= 0x800080L;
        }
        else {
            dirtyFlags |= 0x400040L;
        }
      }
      // Bits 0x8 and 0x4 record whether orderType equals 3, which hides storeCallPhone when true.
      if((dirtyFlags & 0x3L) != 0) {
        if(modelOrderType3) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read TextUtils.isEmpty(model.dispatcherRemark) ? View.GONE : View.VISIBLE
      modelDispatcherRemarkIsEmptyViewGONEViewVISIBLE = ((modelDispatcherRemarkIsEmpty) ? (View.GONE) : (View.VISIBLE));
      // read TextUtils.isEmpty(model.remark) ? View.GONE : View.VISIBLE
      modelRemarkIsEmptyViewGONEViewVISIBLE = ((modelRemarkIsEmpty) ? (View.GONE) : (View.VISIBLE));
      // read model.orderType == 3 ? View.GONE : View.VISIBLE
      modelOrderType3ViewGONEViewVISIBLE = ((modelOrderType3) ? (View.GONE) : (View.VISIBLE));
    }
    // Runs only for a non-null model, so getOrderState is never called on null. Its result decides
    // whether 0x20000 (state 4) or 0x10000 (any other state) is recorded.
    if ((dirtyFlags & 0x208000L) != 0) {
      if (model != null) {
        // read model.orderState
        modelOrderState = model.getOrderState();
      }


      // read model.orderState == 4
      modelOrderState4 = (modelOrderState) == (4);
      if((dirtyFlags & 0x208000L) != 0) {
        if(modelOrderState4) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // read TextUtils.isEmpty(model.remark) && TextUtils.isEmpty(model.dispatcherRemark)
        modelRemarkIsEmptyModelDispatcherRemarkIsEmpty = ((modelRemarkIsEmpty) ? (modelDispatcherRemarkIsEmpty) : (false));
        if((dirtyFlags & 0x3L) != 0) {
          if(modelRemarkIsEmptyModelDispatcherRemarkIsEmpty) {
              dirtyFlags |= 0x80000L;
          }
          else {
              dirtyFlags |= 0x40000L;
          }
        }


        // read (both remarks empty) ? View.GONE : View.VISIBLE
        modelRemarkIsEmptyModelDispatcherRemarkIsEmptyViewGONEViewVISIBLE = ((modelRemarkIsEmptyModelDispatcherRemarkIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Comparing against 9 happens only when the state was not 4, because 0x10000 is set in the
    // else branch above.
    if ((dirtyFlags & 0x10000L) != 0) {

        // read model.orderState == 9
        modelOrderState9 = (modelOrderState) == (9);
    }
    // With state 4 the result is true without checking 9. For a null model this block is skipped
    // and the value stays false.
    if ((dirtyFlags & 0x208000L) != 0) {

        // read model.orderState == 4 || model.orderState == 9
        modelOrderState4ModelOrderState9 = ((modelOrderState4) ? (true) : (modelOrderState9));
        // 0x10 is recorded only when the state is neither 4 nor 9. That bit alone triggers the
        // orderType re-read further down.
        if((dirtyFlags & 0x8000L) != 0) {
          if(modelOrderState4ModelOrderState9) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // read model != null && (model.orderState == 4 || model.orderState == 9)
        modelNotNullModelOrderState4ModelOrderState9 = ((modelNotNull) ? (modelOrderState4ModelOrderState9) : (false));
        if((dirtyFlags & 0x3L) != 0) {
          if(modelNotNullModelOrderState4ModelOrderState9) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }
        // Example: a non-null model with orderState 9 gives true here, so mboundView7 is GONE. A
        // null model or orderState 2 leaves it VISIBLE.
        mboundView7Visibility = ((modelNotNullModelOrderState4ModelOrderState9) ? (View.GONE) : (View.VISIBLE));
    }
    // Re-reads orderType only for states other than 4 and 9, the one case where the type decides
    // mboundView4's visibility.
    if ((dirtyFlags & 0x10L) != 0) {
        if (model != null) {
          // read model.orderType
          modelOrderType = model.getOrderType();
        }


        // read model.orderType == 3
        modelOrderType3 = (modelOrderType) == (3);
        if((dirtyFlags & 0x3L) != 0) {
          if(modelOrderType3) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
    }
    // 0x8000 means the model is non-null. When the state is 4 or 9 the result is true without
    // looking at orderType.
    if ((dirtyFlags & 0x8000L) != 0) {

        // read (model.orderState == 4 || model.orderState == 9) || model.orderType == 3
        modelOrderState4ModelOrderState9ModelOrderType3 = ((modelOrderState4ModelOrderState9) ? (true) : (modelOrderType3));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // read model != null && ((model.orderState == 4 || model.orderState == 9) || model.orderType == 3)
        modelNotNullModelOrderState4ModelOrderState9ModelOrderType3 = ((modelNotNull) ? (modelOrderState4ModelOrderState9ModelOrderType3) : (false));
        if((dirtyFlags & 0x3L) != 0) {
          if(modelNotNullModelOrderState4ModelOrderState9ModelOrderType3) {
              dirtyFlags |= 0x2000L;
          }
          else {
              dirtyFlags |= 0x1000L;
          }
        }
        // Example: orderState 2 with orderType 3 hides mboundView4, while orderState 2 with
        // orderType 1 shows it. A null model always shows it.
        mboundView4Visibility = ((modelNotNullModelOrderState4ModelOrderState9ModelOrderType3) ? (View.GONE) : (View.VISIBLE));
    }
    // All view writes happen in one block gated by the same 0x1 or 0x2 mask, so a rebind refreshes
    // every bound view together.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.dispatchRemake, modelDispatcherRemark);
        this.dispatchRemake.setVisibility(modelDispatcherRemarkIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.distance, modelDistanceString);
        this.mboundView4.setVisibility(mboundView4Visibility);
        this.mboundView7.setVisibility(mboundView7Visibility);
        this.mboundView9.setVisibility(modelRemarkIsEmptyModelDispatcherRemarkIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.storeAddress, storeAddr);
        this.storeCallPhone.setVisibility(modelOrderType3ViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.storeName, storeName);
        // The view held in userName receives userAddr followed directly by userAddrDetail, with no
        // separator between them.
        TextViewBindingAdapter.setText(this.userName, userAddrUserAddrDetail);
        // The view held in userPhone receives the user's name followed directly by the phone
        // number.
        TextViewBindingAdapter.setText(this.userPhone, modelUserNameModelUserPhone);
        TextViewBindingAdapter.setText(this.userRemake, remark);
        this.userRemake.setVisibility(modelRemarkIsEmptyViewGONEViewVISIBLE);
    }
  }
}

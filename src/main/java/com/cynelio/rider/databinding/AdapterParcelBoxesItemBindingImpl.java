/*
 * Implements the parcel box item binding, where no view reads a variable. Every child view is
 * located by id and exposed, and a rebind only clears the pending bits. setItem stores the model
 * for getItem, and setVariable routes the matching id to it.
 */
package com.cynelio.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynelio.rider.R;
import com.cynelio.rider.model.ParcelBox;

public class AdapterParcelBoxesItemBindingImpl extends AdapterParcelBoxesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the eight-slot array that mapBindings fills. Slot 0 is
    // taken by the CardView root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.pickCode, 2);
    sViewsWithIds.put(R.id.orderStatus, 3);
    sViewsWithIds.put(R.id.cupboardName, 4);
    sViewsWithIds.put(R.id.address, 5);
    sViewsWithIds.put(R.id.timeText, 6);
    sViewsWithIds.put(R.id.timeValue, 7);
  }
  @NonNull
  private final CardView mboundView0;

  public AdapterParcelBoxesItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterParcelBoxesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are no observed fields, so onFieldChange has nothing to route and always returns
    // false.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single full-rebind bit. That alone makes hasPendingBindings report true until
        // the next executeBindings.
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
    if (21 == variableId) {
      setItem((ParcelBox) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested. No view in this
   * layout reads the item.
   */
  public void setItem(@Nullable ParcelBox Item) {
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing in this layout is bound to a variable; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x2L: full rebind
    flag mapping end*/
}

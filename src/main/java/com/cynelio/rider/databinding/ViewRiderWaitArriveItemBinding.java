/*
 * Wraps one item layout, whose root is a CardView, in an object that holds typed references to
 * that root and to 40 views inside it, so callers reach child views through fields instead of
 * repeated id lookups. Control runs one way: either inflate overload inflates the layout resource
 * and then hands the new root to bind, and bind may also be called directly on a view that is
 * already inflated. bind looks up every id in a fixed order and builds the object only when all of
 * them are found; otherwise it throws, naming the first id it could not find. After construction
 * the object holds no mutable state, since every field is final.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.rider.R;
import com.cynelio.rider.view.BaseDotView;
import com.cynelio.rider.view.ContentLinerLayout;
import com.cynelio.rider.view.RoundRectLayout;

/**
 * Instances can only come from bind, through the private constructor, so holding one means every
 * lookup succeeded and every field refers to a real view inside the root.
 */
public final class ViewRiderWaitArriveItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * CardView, so the binding and the caller share one view tree.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and is assigned once in the constructor, so a binding never points
   * at a different view later. Callers must still re-bind if the tree is inflated again.
   */
  @NonNull
  public final TextView arriveStore;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView childText;

  @NonNull
  public final TextView copies;

  /**
   * The declared type is the layout's own view class, so the lookup in bind must yield that class
   * or the assignment there fails with a ClassCastException.
   */
  @NonNull
  public final BaseDotView dotView1;

  @NonNull
  public final BaseDotView dotView2;

  @NonNull
  public final TextView expressOrdersRemake;

  @NonNull
  public final TextView expressOrdersRemake2;

  @NonNull
  public final RoundRectLayout expressOrdersRemakeLayout;

  @NonNull
  public final RoundRectLayout expressOrdersRemakeLayout2;

  /**
   * Declared as plain View, so bind accepts any widget with this id and callers get no
   * type-specific methods without casting.
   */
  @NonNull
  public final View imCenterView;

  @NonNull
  public final TextView imCountTv;

  @NonNull
  public final TextView itemNumber;

  /**
   * line is a LinearLayout container, while line1 and line2 below are plain Views, so code that
   * treats all three alike can only rely on View methods.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ContentLinerLayout linerLayout;

  @NonNull
  public final TextView locationNum;

  @NonNull
  public final TextView locationUnit;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final TextView menuParamIds;

  @NonNull
  public final TextView orderCancelTag;

  @NonNull
  public final RoundRectLayout priorityDeliveryLayout;

  @NonNull
  public final TextView priorityDeliveryTv;

  @NonNull
  public final ImageView storeAbnormalReporting;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final RelativeLayout storeConcat;

  @NonNull
  public final ImageView storeConcatLine;

  @NonNull
  public final ImageView storeLocation;

  @NonNull
  public final ImageView storeLocationLine;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView storePhone;

  @NonNull
  public final ImageView storePhoneLine;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final RoundRectLayout takeoutOrderDetailLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView userAddress;

  /**
   * Parameters are positional and many share a type, with more than twenty TextViews, so bind's
   * argument list must keep exactly this order. Swapping two same-typed arguments still compiles
   * but wires one field to the wrong view.
   */
  private ViewRiderWaitArriveItemBinding(@NonNull CardView rootView, @NonNull TextView arriveStore,
      @NonNull LinearLayout card, @NonNull TextView childText, @NonNull TextView copies,
      @NonNull BaseDotView dotView1, @NonNull BaseDotView dotView2,
      @NonNull TextView expressOrdersRemake, @NonNull TextView expressOrdersRemake2,
      @NonNull RoundRectLayout expressOrdersRemakeLayout,
      @NonNull RoundRectLayout expressOrdersRemakeLayout2, @NonNull View imCenterView,
      @NonNull TextView imCountTv, @NonNull TextView itemNumber, @NonNull LinearLayout line,
      @NonNull View line1, @NonNull View line2, @NonNull ContentLinerLayout linerLayout,
      @NonNull TextView locationNum, @NonNull TextView locationUnit, @NonNull TextView menuName,
      @NonNull TextView menuParamIds, @NonNull TextView orderCancelTag,
      @NonNull RoundRectLayout priorityDeliveryLayout, @NonNull TextView priorityDeliveryTv,
      @NonNull ImageView storeAbnormalReporting, @NonNull TextView storeAddress,
      @NonNull RelativeLayout storeConcat, @NonNull ImageView storeConcatLine,
      @NonNull ImageView storeLocation, @NonNull ImageView storeLocationLine,
      @NonNull TextView storeName, @NonNull ImageView storePhone, @NonNull ImageView storePhoneLine,
      @NonNull ImageView tag1, @NonNull ImageView tag2,
      @NonNull RoundRectLayout takeoutOrderDetailLayout, @NonNull TextView text1,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView userAddress) {
    // Each assignment copies the matching parameter with no checks, relying on bind having already
    // rejected nulls.
    this.rootView = rootView;
    this.arriveStore = arriveStore;
    this.card = card;
    this.childText = childText;
    this.copies = copies;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.expressOrdersRemake = expressOrdersRemake;
    this.expressOrdersRemake2 = expressOrdersRemake2;
    this.expressOrdersRemakeLayout = expressOrdersRemakeLayout;
    this.expressOrdersRemakeLayout2 = expressOrdersRemakeLayout2;
    this.imCenterView = imCenterView;
    this.imCountTv = imCountTv;
    this.itemNumber = itemNumber;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.linerLayout = linerLayout;
    this.locationNum = locationNum;
    this.locationUnit = locationUnit;
    this.menuName = menuName;
    this.menuParamIds = menuParamIds;
    this.orderCancelTag = orderCancelTag;
    this.priorityDeliveryLayout = priorityDeliveryLayout;
    this.priorityDeliveryTv = priorityDeliveryTv;
    this.storeAbnormalReporting = storeAbnormalReporting;
    this.storeAddress = storeAddress;
    this.storeConcat = storeConcat;
    this.storeConcatLine = storeConcatLine;
    this.storeLocation = storeLocation;
    this.storeLocationLine = storeLocationLine;
    this.storeName = storeName;
    this.storePhone = storePhone;
    this.storePhoneLine = storePhoneLine;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.takeoutOrderDetailLayout = takeoutOrderDetailLayout;
    this.text1 = text1;
    this.title = title;
    this.title2 = title2;
    this.userAddress = userAddress;
  }

  /**
   * Returns the narrower CardView type instead of View, which the ViewBinding interface allows, so
   * callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout root therefore gets no layout params
   * from a parent; the caller sets them when adding it somewhere.
   */
  @NonNull
  public static ViewRiderWaitArriveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiderWaitArriveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the layout root, and bind needs the layout root. The parent is still
    // passed so the root's layout params are generated for that parent.
    View root = inflater.inflate(R.layout.view_rider_wait_arrive_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException after inflation has already happened. Attaching here, before bind,
    // means a failed bind can leave an unbound root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: every id below must be found under it, and it must
   * itself be a CardView, which is checked only at the final cast after all 40 lookups pass.
   */
  @NonNull
  public static ViewRiderWaitArriveItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out, skips the return at the end of the block, and
    // falls through to the error path. Lookups run in this fixed order and stop at the first miss;
    // for example, if arrive_store is found but card is not, id stays R.id.card and the exception
    // names that id.
    missingId: {
      id = R.id.arrive_store;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result type is inferred from the variable, so a view of another class under this id throws
      // a ClassCastException instead of taking the break path.
      TextView arriveStore = ViewBindings.findChildViewById(rootView, id);
      if (arriveStore == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.childText;
      TextView childText = ViewBindings.findChildViewById(rootView, id);
      if (childText == null) {
        break missingId;
      }

      id = R.id.copies;
      TextView copies = ViewBindings.findChildViewById(rootView, id);
      if (copies == null) {
        break missingId;
      }

      id = R.id.dotView1;
      BaseDotView dotView1 = ViewBindings.findChildViewById(rootView, id);
      if (dotView1 == null) {
        break missingId;
      }

      id = R.id.dotView2;
      BaseDotView dotView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotView2 == null) {
        break missingId;
      }

      id = R.id.express_orders_remake;
      TextView expressOrdersRemake = ViewBindings.findChildViewById(rootView, id);
      if (expressOrdersRemake == null) {
        break missingId;
      }

      id = R.id.express_orders_remake2;
      TextView expressOrdersRemake2 = ViewBindings.findChildViewById(rootView, id);
      if (expressOrdersRemake2 == null) {
        break missingId;
      }

      id = R.id.express_orders_remake_layout;
      RoundRectLayout expressOrdersRemakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressOrdersRemakeLayout == null) {
        break missingId;
      }

      id = R.id.express_orders_remake_layout2;
      RoundRectLayout expressOrdersRemakeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (expressOrdersRemakeLayout2 == null) {
        break missingId;
      }

      id = R.id.im_center_view;
      // Any view class satisfies this lookup, so for this id only absence, not type, can fail
      // bind.
      View imCenterView = ViewBindings.findChildViewById(rootView, id);
      if (imCenterView == null) {
        break missingId;
      }

      id = R.id.im_count_tv;
      TextView imCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imCountTv == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linerLayout;
      // The layout's own container type must be under this id, as for dotView1 and dotView2 above.
      ContentLinerLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.location_num;
      TextView locationNum = ViewBindings.findChildViewById(rootView, id);
      if (locationNum == null) {
        break missingId;
      }

      id = R.id.location_unit;
      TextView locationUnit = ViewBindings.findChildViewById(rootView, id);
      if (locationUnit == null) {
        break missingId;
      }

      id = R.id.menuName;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.menuParamIds;
      TextView menuParamIds = ViewBindings.findChildViewById(rootView, id);
      if (menuParamIds == null) {
        break missingId;
      }

      id = R.id.order_cancel_tag;
      TextView orderCancelTag = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelTag == null) {
        break missingId;
      }

      id = R.id.priority_delivery_layout;
      RoundRectLayout priorityDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.priority_delivery_tv;
      TextView priorityDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (priorityDeliveryTv == null) {
        break missingId;
      }

      id = R.id.store_abnormal_reporting;
      ImageView storeAbnormalReporting = ViewBindings.findChildViewById(rootView, id);
      if (storeAbnormalReporting == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_concat;
      RelativeLayout storeConcat = ViewBindings.findChildViewById(rootView, id);
      if (storeConcat == null) {
        break missingId;
      }

      id = R.id.store_concat_line;
      ImageView storeConcatLine = ViewBindings.findChildViewById(rootView, id);
      if (storeConcatLine == null) {
        break missingId;
      }

      id = R.id.store_location;
      ImageView storeLocation = ViewBindings.findChildViewById(rootView, id);
      if (storeLocation == null) {
        break missingId;
      }

      id = R.id.store_location_line;
      ImageView storeLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (storeLocationLine == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_phone;
      ImageView storePhone = ViewBindings.findChildViewById(rootView, id);
      if (storePhone == null) {
        break missingId;
      }

      id = R.id.store_phone_line;
      ImageView storePhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (storePhoneLine == null) {
        break missingId;
      }

      id = R.id.tag1;
      ImageView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      ImageView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.takeout_order_detail_layout;
      RoundRectLayout takeoutOrderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeoutOrderDetailLayout == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned non-null views. The cast of rootView throws a
      // ClassCastException if the root is not a CardView, even though every child was found.
      return new ViewRiderWaitArriveItemBinding((CardView) rootView, arriveStore, card, childText,
          copies, dotView1, dotView2, expressOrdersRemake, expressOrdersRemake2,
          expressOrdersRemakeLayout, expressOrdersRemakeLayout2, imCenterView, imCountTv,
          itemNumber, line, line1, line2, linerLayout, locationNum, locationUnit, menuName,
          menuParamIds, orderCancelTag, priorityDeliveryLayout, priorityDeliveryTv,
          storeAbnormalReporting, storeAddress, storeConcat, storeConcatLine, storeLocation,
          storeLocationLine, storeName, storePhone, storePhoneLine, tag1, tag2,
          takeoutOrderDetailLayout, text1, title, title2, userAddress);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows the XML id rather than an integer. This line runs only after a break, so id is
    // always one of the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name attached, so a
    // caller sees the first absent id rather than a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

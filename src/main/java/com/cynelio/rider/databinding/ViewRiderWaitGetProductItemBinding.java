/*
 * Holds typed references to the required views of the view_rider_wait_get_product_item layout,
 * whose root must be a CardView. Callers get an instance from inflate, which builds the view tree
 * and then calls bind, or by calling bind on a tree they already have. bind looks up each child id
 * in a fixed order and throws at the first id it cannot find, so a binding either has all of its
 * views or is never created. After construction no reference changes, and getRoot returns the
 * CardView for adding to a container or list.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once in the private constructor, so callers can read the views but never repoint
 * them.
 */
public final class ViewRiderWaitGetProductItemBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot, so callers always get
   * it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView arriveStore;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView childText;

  @NonNull
  public final TextView copies;

  /**
   * dotView1 and dotView2 must be BaseDotView instances. A view with one of these ids but another
   * class fails in bind with ClassCastException, not with the missing-view message.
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

  @NonNull
  public final ImageView goodsInfoArrow;

  @NonNull
  public final RoundRectLayout goodsInfoLayout;

  @NonNull
  public final TextView goodsInfoText;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final LinearLayout line;

  /**
   * line1 and line2 are typed as plain View, so any view class with those ids passes bind. line
   * above must be a LinearLayout.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The field name is linerLayout and its type is ContentLinerLayout. bind looks it up under the
   * id R.id.linerLayout.
   */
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
  public final ImageView storeLocation;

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
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ViewRiderWaitGetProductItemBinding(@NonNull CardView rootView,
      @NonNull TextView arriveStore, @NonNull LinearLayout card, @NonNull TextView childText,
      @NonNull TextView copies, @NonNull BaseDotView dotView1, @NonNull BaseDotView dotView2,
      @NonNull TextView expressOrdersRemake, @NonNull TextView expressOrdersRemake2,
      @NonNull RoundRectLayout expressOrdersRemakeLayout,
      @NonNull RoundRectLayout expressOrdersRemakeLayout2, @NonNull ImageView goodsInfoArrow,
      @NonNull RoundRectLayout goodsInfoLayout, @NonNull TextView goodsInfoText,
      @NonNull TextView itemNumber, @NonNull LinearLayout line, @NonNull View line1,
      @NonNull View line2, @NonNull ContentLinerLayout linerLayout, @NonNull TextView locationNum,
      @NonNull TextView locationUnit, @NonNull TextView menuName, @NonNull TextView menuParamIds,
      @NonNull TextView orderCancelTag, @NonNull RoundRectLayout priorityDeliveryLayout,
      @NonNull TextView priorityDeliveryTv, @NonNull ImageView storeAbnormalReporting,
      @NonNull TextView storeAddress, @NonNull ImageView storeLocation,
      @NonNull TextView storeName, @NonNull ImageView storePhone,
      @NonNull ImageView storePhoneLine, @NonNull ImageView tag1, @NonNull ImageView tag2,
      @NonNull RoundRectLayout takeoutOrderDetailLayout, @NonNull TextView text1,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView userAddress) {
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
    this.goodsInfoArrow = goodsInfoArrow;
    this.goodsInfoLayout = goodsInfoLayout;
    this.goodsInfoText = goodsInfoText;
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
    this.storeLocation = storeLocation;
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
   * Returns the same CardView on every call. bind already made the cast, so no type check happens
   * here.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The layout's root therefore gets no layout
   * params from its layout_ attributes, and the caller must supply them when adding the view
   * somewhere.
   */
  @NonNull
  public static ViewRiderWaitGetProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiderWaitGetProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. When LayoutInflater attaches by itself it returns the
    // parent, not the new view. Attaching by hand keeps root as the inflated CardView, while a
    // non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.view_rider_wait_get_product_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // With a null parent and false, the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView, then casts rootView to CardView. A missing child
   * throws NullPointerException naming its id, and a root of another class throws
   * ClassCastException.
   */
  @NonNull
  public static ViewRiderWaitGetProductItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. A break leaves it at the failing id, so the code after the
    // block can name exactly which view was not found.
    int id;
    // A labeled block used as a forward jump. Any failed lookup breaks to the error path below,
    // and only the path where every lookup succeeds returns from inside it.
    missingId: {
      // Lookups run in the same order as the fields. When several views are missing, only the
      // first one in this order is named in the exception.
      id = R.id.arrive_store;
      // findChildViewById returns whatever view type the assignment asks for. A view with the
      // right id but an incompatible class throws ClassCastException on this assignment, before
      // the null check runs.
      TextView arriveStore = ViewBindings.findChildViewById(rootView, id);
      if (arriveStore == null) {
        break missingId;
      }

      // card is a LinearLayout inside the CardView root, not the root itself. findChildViewById
      // searches only the views under rootView, so the root is never matched by id.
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

      id = R.id.goods_info_arrow;
      ImageView goodsInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoArrow == null) {
        break missingId;
      }

      id = R.id.goods_info_layout;
      RoundRectLayout goodsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLayout == null) {
        break missingId;
      }

      id = R.id.goods_info_text;
      TextView goodsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoText == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      // line must be a LinearLayout, unlike the plain View lookups for line1 and line2 that
      // follow.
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

      // Needs a ContentLinerLayout or a subclass of it. A plain LinearLayout with this id fails
      // the assignment.
      id = R.id.linerLayout;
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

      id = R.id.store_location;
      ImageView storeLocation = ViewBindings.findChildViewById(rootView, id);
      if (storeLocation == null) {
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

      // Reached only when every lookup above found its view. The cast is the only check made on
      // the root, and it fails if the layout's top-level element is not a CardView.
      return new ViewRiderWaitGetProductItemBinding((CardView) rootView, arriveStore, card,
          childText, copies, dotView1, dotView2, expressOrdersRemake, expressOrdersRemake2,
          expressOrdersRemakeLayout, expressOrdersRemakeLayout2, goodsInfoArrow, goodsInfoLayout,
          goodsInfoText, itemNumber, line, line1, line2, linerLayout, locationNum, locationUnit,
          menuName, menuParamIds, orderCancelTag, priorityDeliveryLayout, priorityDeliveryTv,
          storeAbnormalReporting, storeAddress, storeLocation, storeName, storePhone,
          storePhoneLine, tag1, tag2, takeoutOrderDetailLayout, text1, title, title2, userAddress);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing store_name view gives a message ending in id/store_name. Every missing
    // view gives the same exception type, NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

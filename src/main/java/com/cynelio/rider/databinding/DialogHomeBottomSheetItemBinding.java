/*
 * Holds typed references to the views of the dialog_home_bottom_sheet_item layout, whose root is a
 * CardView, so callers reach each child without their own ID lookups. The inflate methods build
 * the view tree from that layout and pass its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It finds every child by ID in a fixed order and hands them all to the
 * private constructor. Each field is assigned once there and never changes, so an instance exists
 * only when all 33 child views were found with the expected types.
 */
package com.cynelio.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DialogHomeBottomSheetItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed root to CardView, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView childText;

  @NonNull
  public final TextView copies;

  /**
   * dotView1 and dotView2 are declared with the app's BaseDotView type; if the views carrying
   * these IDs are of another class, the assignment in bind throws ClassCastException.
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
   * line1 and line2 are typed only as View, so they pass bind whatever widget class they are, and
   * callers need a cast for widget-specific methods.
   */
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

  /**
   * The same type rule applies to receive: bind accepts only a Button or a subclass under that ID.
   */
  @NonNull
  public final Button receive;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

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
  public final TextView userAddress;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null; the
   * constructor does nothing but store the references.
   */
  private DialogHomeBottomSheetItemBinding(@NonNull CardView rootView, @NonNull LinearLayout card,
      @NonNull TextView childText, @NonNull TextView copies, @NonNull BaseDotView dotView1,
      @NonNull BaseDotView dotView2, @NonNull TextView expressOrdersRemake,
      @NonNull TextView expressOrdersRemake2, @NonNull RoundRectLayout expressOrdersRemakeLayout,
      @NonNull RoundRectLayout expressOrdersRemakeLayout2, @NonNull ImageView goodsInfoArrow,
      @NonNull RoundRectLayout goodsInfoLayout, @NonNull TextView goodsInfoText,
      @NonNull TextView itemNumber, @NonNull LinearLayout line, @NonNull View line1,
      @NonNull View line2, @NonNull ContentLinerLayout linerLayout, @NonNull TextView locationNum,
      @NonNull TextView locationUnit, @NonNull TextView menuName, @NonNull TextView menuParamIds,
      @NonNull TextView orderCancelTag, @NonNull RoundRectLayout priorityDeliveryLayout,
      @NonNull TextView priorityDeliveryTv, @NonNull Button receive,
      @NonNull TextView storeAddress, @NonNull TextView storeName, @NonNull ImageView tag1,
      @NonNull ImageView tag2, @NonNull RoundRectLayout takeoutOrderDetailLayout,
      @NonNull TextView text1, @NonNull TextView title, @NonNull TextView userAddress) {
    this.rootView = rootView;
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
    this.receive = receive;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.takeoutOrderDetailLayout = takeoutOrderDetailLayout;
    this.text1 = text1;
    this.title = title;
    this.userAddress = userAddress;
  }

  /**
   * Returns the same root view that bind received, which is the view inflate created when inflate
   * was used.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add it somewhere.
   */
  @NonNull
  public static DialogHomeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it and a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogHomeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout root itself
    // rather than the parent, which is what bind needs; a non-null parent only supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.dialog_home_bottom_sheet_item, parent, false);
    // Attaching by hand after inflation keeps the returned view as the layout root while still
    // honouring the caller's attach request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view tree inflated from dialog_home_bottom_sheet_item. On success it returns a binding
   * holding all 33 children; otherwise it throws and no partial binding is created.
   */
  @NonNull
  public static DialogHomeBottomSheetItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break. id
    // always holds the ID of the view just searched, so after a break it names the failed one. For
    // example, if card is found but childText is not, the block exits with id equal to
    // R.id.childText, and the message names that resource.
    missingId: {
      id = R.id.card;
      // findChildViewById returns null when no child of rootView has the ID; the null check below
      // turns that into the error path.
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

      id = R.id.receive;
      Button receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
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

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is where a root that is not a CardView
      // fails.
      return new DialogHomeBottomSheetItemBinding((CardView) rootView, card, childText, copies,
          dotView1, dotView2, expressOrdersRemake, expressOrdersRemake2, expressOrdersRemakeLayout,
          expressOrdersRemakeLayout2, goodsInfoArrow, goodsInfoLayout, goodsInfoText, itemNumber,
          line, line1, line2, linerLayout, locationNum, locationUnit, menuName, menuParamIds,
          orderCancelTag, priorityDeliveryLayout, priorityDeliveryTv, receive, storeAddress,
          storeName, tag1, tag2, takeoutOrderDetailLayout, text1, title, userAddress);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between layout and binding is reported as a NullPointerException carrying the
    // missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

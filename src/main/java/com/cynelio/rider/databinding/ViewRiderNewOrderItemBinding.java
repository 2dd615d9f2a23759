/*
 * Wraps the inflated view_rider_new_order_item layout so callers reach its child views through
 * typed fields instead of looking them up by id again and again. Work flows one way: either
 * inflate method builds the view tree and hands its root to bind. bind resolves every required
 * child in a fixed order, and the private constructor then stores them. If any child is absent,
 * bind stops at the first gap and throws, naming that id. The resulting object holds only final
 * references and is never mutated after construction.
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

/**
 * Instances exist only through bind, because the constructor is private, so every field is known
 * to be non-null once an object is handed out.
 */
public final class ViewRiderNewOrderItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the layout root to that type before construction, and
   * getRoot returns it without further checks.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView childText;

  @NonNull
  public final TextView copies;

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
   * line1 and line2 are declared as plain View, so the lookup accepts any view class under those
   * ids, unlike the more specifically typed fields around them.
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
   * Performs no checks of its own; it relies on bind having already rejected any null child before
   * it gets here.
   */
  private ViewRiderNewOrderItemBinding(@NonNull CardView rootView, @NonNull LinearLayout card,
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
   * Returns the same CardView that bind received, so the caller can add it to a hierarchy or use
   * it as an item view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. Layout params declared on the layout root are therefore not
   * resolved against any container, and the view stays detached.
   */
  @NonNull
  public static ViewRiderNewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiderNewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the inflated root when that flag is true. The parent is still
    // passed so the root gets layout params generated for that container type.
    View root = inflater.inflate(R.layout.view_rider_new_order_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the children are resolved from the tree that was just
    // inflated, whether or not it now sits inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids. The root itself must be a
   * CardView, or the cast at construction throws ClassCastException. This failure is separate from
   * the missing-view path.
   */
  @NonNull
  public static ViewRiderNewOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Each failed check leaves this labelled block with a break, which skips the return inside it.
    // Reaching the code after the block therefore always means some required view was missing.
    missingId: {
      // The id is stored before each lookup, so after a break it holds exactly the first missing
      // one. For example, if card is found but childText is not, id equals R.id.childText when
      // control reaches the error code.
      id = R.id.card;
      // The generic result is cast to the declared type at assignment, so a view that exists under
      // this id but has a different class fails with ClassCastException rather than the
      // missing-view exception.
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

      // The field line is a LinearLayout, while line1 and line2 below are bare views. Changing the
      // layout element type for this id also requires changing this declaration.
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

      // ContentLinerLayout is matched by exact assignment, so the layout must declare that custom
      // class, or a subclass of it, under this id.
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

      // receive is the only Button in the layout that is looked up, so it is bound with Button as
      // its declared type.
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

      // The XML id text_1 maps to the field text1, in the same way that the other underscored ids
      // become camel-case field names.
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

      // This is the last lookup. Because of the fixed order, several absent views are reported one
      // at a time, each only after the earlier ones have been restored.
      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Two views of the same
      // type, such as tag1 and tag2, would compile if swapped but bind the wrong view.
      return new ViewRiderNewOrderItemBinding((CardView) rootView, card, childText, copies,
          dotView1, dotView2, expressOrdersRemake, expressOrdersRemake2, expressOrdersRemakeLayout,
          expressOrdersRemakeLayout2, goodsInfoArrow, goodsInfoLayout, goodsInfoText, itemNumber,
          line, line1, line2, linerLayout, locationNum, locationUnit, menuName, menuParamIds,
          orderCancelTag, priorityDeliveryLayout, priorityDeliveryTv, receive, storeAddress,
          storeName, tag1, tag2, takeoutOrderDetailLayout, text1, title, userAddress);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It would
    // throw NotFoundException for an unknown id, but every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a more specific type, so callers that catch
    // failures from bind or inflate must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

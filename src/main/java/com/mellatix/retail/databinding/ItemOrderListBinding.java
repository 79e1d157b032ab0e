/*
 * Gives typed, final references to the twenty-six required child views of the item_order_list
 * layout plus its RoundLinearLayout root. inflate builds the tree, optionally adds it to a parent,
 * and passes the layout root to bind. bind looks up every id in the same order as the fields and
 * calls the private constructor only once all are found; the first missing id ends the search with
 * a NullPointerException naming that resource. Because every field is final and filled only from
 * successful lookups, each reference in a returned binding is non-null.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RoundLinearLayout and returned by getRoot.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * CircleImageView comes from the imported de.hdodenhof library and is looked up with that exact
   * type in bind.
   */
  @NonNull
  public final CircleImageView civOrderShopIcon;

  @NonNull
  public final ImageView ivGetVehicleAddress;

  @NonNull
  public final ImageView ivOfflinePayment;

  @NonNull
  public final ImageView ivReturnVehicleAddress;

  @NonNull
  public final ImageView ivSesameDepositWaiver;

  /**
   * llDepositFlow to llOrderTotalPrice are LinearLayout containers. llOrderTotalPrice and
   * tvOrderTotalPrice are separate ids, one the layout and one the text view, so both are looked
   * up independently.
   */
  @NonNull
  public final LinearLayout llDepositFlow;

  @NonNull
  public final LinearLayout llOrderButtonStateLayout;

  @NonNull
  public final LinearLayout llOrderDelete;

  @NonNull
  public final LinearLayout llOrderStatusLayout;

  @NonNull
  public final LinearLayout llOrderTotalPrice;

  /**
   * The five rtvOrder fields, together with tvOrderGoWaiver, are RoundTextView. Every other tv
   * field is a plain TextView.
   */
  @NonNull
  public final RoundTextView rtvOrderBackCar;

  @NonNull
  public final RoundTextView rtvOrderCancel;

  @NonNull
  public final RoundTextView rtvOrderExpired;

  @NonNull
  public final RoundTextView rtvOrderPay;

  @NonNull
  public final RoundTextView rtvOrderReview;

  @NonNull
  public final TextView tvOrderCurrencyUnit;

  /**
   * Named with a tv prefix but typed RoundTextView. Changing the view class in the layout means
   * changing both this field and the matching lookup in bind.
   */
  @NonNull
  public final RoundTextView tvOrderGoWaiver;

  @NonNull
  public final TextView tvOrderPayCountdown;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvOrderPickupCarTimeAddress;

  @NonNull
  public final TextView tvOrderReturnCarTimeAddress;

  @NonNull
  public final TextView tvOrderShopName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusHint;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderTotalPrice;

  /**
   * Only bind calls this, with every argument already checked for null. The twenty-six parameters
   * are positional and many share a type, such as the eleven TextViews, so reordering them here
   * without reordering the call in bind would still compile but would attach the wrong views to
   * the fields.
   */
  private ItemOrderListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CircleImageView civOrderShopIcon, @NonNull ImageView ivGetVehicleAddress,
      @NonNull ImageView ivOfflinePayment, @NonNull ImageView ivReturnVehicleAddress,
      @NonNull ImageView ivSesameDepositWaiver, @NonNull LinearLayout llDepositFlow,
      @NonNull LinearLayout llOrderButtonStateLayout, @NonNull LinearLayout llOrderDelete,
      @NonNull LinearLayout llOrderStatusLayout, @NonNull LinearLayout llOrderTotalPrice,
      @NonNull RoundTextView rtvOrderBackCar, @NonNull RoundTextView rtvOrderCancel,
      @NonNull RoundTextView rtvOrderExpired, @NonNull RoundTextView rtvOrderPay,
      @NonNull RoundTextView rtvOrderReview, @NonNull TextView tvOrderCurrencyUnit,
      @NonNull RoundTextView tvOrderGoWaiver, @NonNull TextView tvOrderPayCountdown,
      @NonNull TextView tvOrderPayMoney, @NonNull TextView tvOrderPickupCarTimeAddress,
      @NonNull TextView tvOrderReturnCarTimeAddress, @NonNull TextView tvOrderShopName,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatusHint,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderTotalPrice) {
    this.rootView = rootView;
    this.civOrderShopIcon = civOrderShopIcon;
    this.ivGetVehicleAddress = ivGetVehicleAddress;
    this.ivOfflinePayment = ivOfflinePayment;
    this.ivReturnVehicleAddress = ivReturnVehicleAddress;
    this.ivSesameDepositWaiver = ivSesameDepositWaiver;
    this.llDepositFlow = llDepositFlow;
    this.llOrderButtonStateLayout = llOrderButtonStateLayout;
    this.llOrderDelete = llOrderDelete;
    this.llOrderStatusLayout = llOrderStatusLayout;
    this.llOrderTotalPrice = llOrderTotalPrice;
    this.rtvOrderBackCar = rtvOrderBackCar;
    this.rtvOrderCancel = rtvOrderCancel;
    this.rtvOrderExpired = rtvOrderExpired;
    this.rtvOrderPay = rtvOrderPay;
    this.rtvOrderReview = rtvOrderReview;
    this.tvOrderCurrencyUnit = tvOrderCurrencyUnit;
    this.tvOrderGoWaiver = tvOrderGoWaiver;
    this.tvOrderPayCountdown = tvOrderPayCountdown;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderPickupCarTimeAddress = tvOrderPickupCarTimeAddress;
    this.tvOrderReturnCarTimeAddress = tvOrderReturnCarTimeAddress;
    this.tvOrderShopName = tvOrderShopName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusHint = tvOrderStatusHint;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout params fitted to that parent while still
    // returning the layout root. With true, inflate would return the parent, and bind would then
    // search and cast the parent instead of the item.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so callers asking for it must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // From here on, id always holds the id being looked up, so a break leaves exactly the
      // failing id for the error path below.
      id = R.id.civOrderShopIcon;
      CircleImageView civOrderShopIcon = rootView.findViewById(id);
      if (civOrderShopIcon == null) {
        break missingId;
      }

      id = R.id.ivGetVehicleAddress;
      ImageView ivGetVehicleAddress = rootView.findViewById(id);
      if (ivGetVehicleAddress == null) {
        break missingId;
      }

      id = R.id.ivOfflinePayment;
      ImageView ivOfflinePayment = rootView.findViewById(id);
      if (ivOfflinePayment == null) {
        break missingId;
      }

      id = R.id.ivReturnVehicleAddress;
      ImageView ivReturnVehicleAddress = rootView.findViewById(id);
      if (ivReturnVehicleAddress == null) {
        break missingId;
      }

      // A missing view partway through stops the search. For example, if ivSesameDepositWaiver is
      // absent, none of the twenty-one lookups after it run, and the message names this id even if
      // later ids are also absent.
      id = R.id.ivSesameDepositWaiver;
      ImageView ivSesameDepositWaiver = rootView.findViewById(id);
      if (ivSesameDepositWaiver == null) {
        break missingId;
      }

      id = R.id.llDepositFlow;
      LinearLayout llDepositFlow = rootView.findViewById(id);
      if (llDepositFlow == null) {
        break missingId;
      }

      id = R.id.llOrderButtonStateLayout;
      LinearLayout llOrderButtonStateLayout = rootView.findViewById(id);
      if (llOrderButtonStateLayout == null) {
        break missingId;
      }

      id = R.id.llOrderDelete;
      LinearLayout llOrderDelete = rootView.findViewById(id);
      if (llOrderDelete == null) {
        break missingId;
      }

      id = R.id.llOrderStatusLayout;
      LinearLayout llOrderStatusLayout = rootView.findViewById(id);
      if (llOrderStatusLayout == null) {
        break missingId;
      }

      id = R.id.llOrderTotalPrice;
      LinearLayout llOrderTotalPrice = rootView.findViewById(id);
      if (llOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.rtvOrderBackCar;
      RoundTextView rtvOrderBackCar = rootView.findViewById(id);
      if (rtvOrderBackCar == null) {
        break missingId;
      }

      id = R.id.rtvOrderCancel;
      RoundTextView rtvOrderCancel = rootView.findViewById(id);
      if (rtvOrderCancel == null) {
        break missingId;
      }

      id = R.id.rtvOrderExpired;
      RoundTextView rtvOrderExpired = rootView.findViewById(id);
      if (rtvOrderExpired == null) {
        break missingId;
      }

      id = R.id.rtvOrderPay;
      RoundTextView rtvOrderPay = rootView.findViewById(id);
      if (rtvOrderPay == null) {
        break missingId;
      }

      id = R.id.rtvOrderReview;
      RoundTextView rtvOrderReview = rootView.findViewById(id);
      if (rtvOrderReview == null) {
        break missingId;
      }

      id = R.id.tvOrderCurrencyUnit;
      TextView tvOrderCurrencyUnit = rootView.findViewById(id);
      if (tvOrderCurrencyUnit == null) {
        break missingId;
      }

      // Looked up as RoundTextView to match the field type. If the layout held a different view
      // class under this id, the assignment would fail with ClassCastException rather than the
      // missing-view message.
      id = R.id.tvOrderGoWaiver;
      RoundTextView tvOrderGoWaiver = rootView.findViewById(id);
      if (tvOrderGoWaiver == null) {
        break missingId;
      }

      id = R.id.tvOrderPayCountdown;
      TextView tvOrderPayCountdown = rootView.findViewById(id);
      if (tvOrderPayCountdown == null) {
        break missingId;
      }

      id = R.id.tvOrderPayMoney;
      TextView tvOrderPayMoney = rootView.findViewById(id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderPickupCarTimeAddress;
      TextView tvOrderPickupCarTimeAddress = rootView.findViewById(id);
      if (tvOrderPickupCarTimeAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderReturnCarTimeAddress;
      TextView tvOrderReturnCarTimeAddress = rootView.findViewById(id);
      if (tvOrderReturnCarTimeAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderShopName;
      TextView tvOrderShopName = rootView.findViewById(id);
      if (tvOrderShopName == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusHint;
      TextView tvOrderStatusHint = rootView.findViewById(id);
      if (tvOrderStatusHint == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Last of the twenty-six checks. Passing it means every field will be non-null.
      id = R.id.tvOrderTotalPrice;
      TextView tvOrderTotalPrice = rootView.findViewById(id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // ahead of a wrong root type. The argument order must match the constructor's parameter
      // order exactly.
      return new ItemOrderListBinding((RoundLinearLayout) rootView, civOrderShopIcon,
          ivGetVehicleAddress, ivOfflinePayment, ivReturnVehicleAddress, ivSesameDepositWaiver,
          llDepositFlow, llOrderButtonStateLayout, llOrderDelete, llOrderStatusLayout,
          llOrderTotalPrice, rtvOrderBackCar, rtvOrderCancel, rtvOrderExpired, rtvOrderPay,
          rtvOrderReview, tvOrderCurrencyUnit, tvOrderGoWaiver, tvOrderPayCountdown, tvOrderPayMoney,
          tvOrderPickupCarTimeAddress, tvOrderReturnCarTimeAddress, tvOrderShopName, tvOrderStatus,
          tvOrderStatusHint, tvOrderTitle, tvOrderTotalPrice);
    }
    // Only reached via break. id is turned into its full package:type/entry resource name so the
    // exception identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

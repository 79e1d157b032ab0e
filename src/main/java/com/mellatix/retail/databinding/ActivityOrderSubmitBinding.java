/*
 * Holds typed references to the views of the order-submit screen layout and offers the static ways
 * to get them. The inflate overloads create a new view tree from R.layout.activity_order_submit.
 * The bind overloads wrap a view tree that already exists. Both paths go through ViewDataBinding,
 * which creates the concrete subclass. That subclass calls the protected constructor with the
 * views it has looked up, and the constructor stores each one in a public final field, so callers
 * reach views through these fields instead of repeated findViewById calls. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the component-taking
 * overload.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

/**
 * Abstract because the views are supplied by a subclass constructor; every field is final and set
 * once there, so an instance refers to one fixed view tree for its whole life.
 */
public abstract class ActivityOrderSubmitBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChooseProtocol;

  @NonNull
  public final ImageView ivContactCustomerService;

  @NonNull
  public final ImageView ivCouponChoice;

  @NonNull
  public final ImageView ivCouponsAvailableMore;

  @NonNull
  public final ImageView ivOrderCall;

  @NonNull
  public final ImageView ivSubmitNavigationGet;

  @NonNull
  public final ImageView ivSubmitNavigationReturn;

  @NonNull
  public final ImageView ivVehiclePreviewIcon;

  /**
   * Declared as a TextView even though the name starts with iv, so callers must set text on it,
   * not an image.
   */
  @NonNull
  public final TextView ivVehicleTypeName;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutProtocal;

  /**
   * A NestedScrollView, unlike the other layout-prefixed fields, which are LinearLayouts; code
   * that scrolls the upper part of the screen goes through this field.
   */
  @NonNull
  public final NestedScrollView layoutTop;

  @NonNull
  public final LinearLayout llChargeDetails;

  @NonNull
  public final LinearLayout llCouponInformation;

  @NonNull
  public final LinearLayout llCouponsPriceShow;

  @NonNull
  public final LinearLayout llDriverInformation;

  @NonNull
  public final LinearLayout llMoneyDetailsLayout;

  @NonNull
  public final LinearLayout llValueAddedServicesLayput;

  @NonNull
  public final RelativeLayout rlCleanMoneyDetailsLayout;

  @NonNull
  public final RelativeLayout rlDialogCancel;

  @NonNull
  public final RelativeLayout rlGoBackButton;

  @NonNull
  public final RelativeLayout rlSelectCouponLayout;

  /**
   * Typed as the roundview RoundLinearLayout, so code that touches this field needs that library
   * as well as the platform widgets.
   */
  @NonNull
  public final RoundLinearLayout rllDoNotCoupons;

  @NonNull
  public final RecyclerView rlvCouponList;

  @NonNull
  public final RecyclerView rlvMoneyDetail;

  @NonNull
  public final RelativeLayout rlvMoneyDetailTitleLayout;

  @NonNull
  public final RecyclerView rlvOrderTags;

  @NonNull
  public final RecyclerView rlvValueAddedServices;

  @NonNull
  public final TextView tvBubbleTips;

  @NonNull
  public final TextView tvCarAttribute1;

  @NonNull
  public final TextView tvCarAttribute2;

  @NonNull
  public final TextView tvCarAttribute3;

  @NonNull
  public final TextView tvCarAttributeInterval1;

  @NonNull
  public final TextView tvCarAttributeInterval2;

  @NonNull
  public final TextView tvCarRentalDeposit;

  @NonNull
  public final TextView tvCarRentalDeposit1;

  @NonNull
  public final TextView tvCouponChoiceTipsIcon;

  @NonNull
  public final TextView tvCouponDialogTitle;

  @NonNull
  public final TextView tvCouponTipsContent;

  @NonNull
  public final TextView tvCouponsPrice;

  @NonNull
  public final TextView tvDriverAddData;

  @NonNull
  public final TextView tvDriverNameAndID;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvIllegalDeposit;

  @NonNull
  public final TextView tvIllegalDeposit1;

  @NonNull
  public final TextView tvMoneyDetailTotalPrice;

  @NonNull
  public final TextView tvMoneyDetailsMask;

  @NonNull
  public final TextView tvNumberCouponsAvailable;

  @NonNull
  public final TextView tvOrderSubmitCarRentalAgreement;

  @NonNull
  public final TextView tvOrderSubmitReservationNotice;

  @NonNull
  public final TextView tvShopName;

  /**
   * A RoundTextView from the roundview library; because that class extends TextView, the usual
   * text methods apply to it.
   */
  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVehiclePickupAddress;

  @NonNull
  public final TextView tvVehiclePickupTime;

  @NonNull
  public final TextView tvVehicleReturnAddress;

  @NonNull
  public final TextView tvVehicleReturnTime;

  /**
   * The only WebView among the fields; nothing in these files loads content into it, so callers
   * must load it themselves.
   */
  @NonNull
  public final WebView webDetails;
  /**
   * Declared last, taken as the constructor's last parameter and filled from the last cast
   * argument in the subclass; all three positions have to move together when a view is added.
   */
  @NonNull public final ImageView ivChargeIndicator;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * view per field in the order the fields are declared. The views are positional, so a subclass
   * that passes two views of the same type in swapped order still compiles but leaves both fields
   * pointing at the wrong widgets.
   */
  protected ActivityOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChooseProtocol, ImageView ivContactCustomerService, ImageView ivCouponChoice,
      ImageView ivCouponsAvailableMore, ImageView ivOrderCall, ImageView ivSubmitNavigationGet,
      ImageView ivSubmitNavigationReturn, ImageView ivVehiclePreviewIcon,
      TextView ivVehicleTypeName, LinearLayout layoutBottom, LinearLayout layoutProtocal,
      NestedScrollView layoutTop, LinearLayout llChargeDetails, LinearLayout llCouponInformation,
      LinearLayout llCouponsPriceShow, LinearLayout llDriverInformation,
      LinearLayout llMoneyDetailsLayout, LinearLayout llValueAddedServicesLayput,
      RelativeLayout rlCleanMoneyDetailsLayout, RelativeLayout rlDialogCancel,
      RelativeLayout rlGoBackButton, RelativeLayout rlSelectCouponLayout,
      RoundLinearLayout rllDoNotCoupons, RecyclerView rlvCouponList, RecyclerView rlvMoneyDetail,
      RelativeLayout rlvMoneyDetailTitleLayout, RecyclerView rlvOrderTags,
      RecyclerView rlvValueAddedServices, TextView tvBubbleTips, TextView tvCarAttribute1,
      TextView tvCarAttribute2, TextView tvCarAttribute3, TextView tvCarAttributeInterval1,
      TextView tvCarAttributeInterval2, TextView tvCarRentalDeposit, TextView tvCarRentalDeposit1,
      TextView tvCouponChoiceTipsIcon, TextView tvCouponDialogTitle, TextView tvCouponTipsContent,
      TextView tvCouponsPrice, TextView tvDriverAddData, TextView tvDriverNameAndID,
      TextView tvDriverPhone, TextView tvIllegalDeposit, TextView tvIllegalDeposit1,
      TextView tvMoneyDetailTotalPrice, TextView tvMoneyDetailsMask,
      TextView tvNumberCouponsAvailable, TextView tvOrderSubmitCarRentalAgreement,
      TextView tvOrderSubmitReservationNotice, TextView tvShopName, RoundTextView tvSubmit,
      TextView tvTotalPrice, TextView tvVehiclePickupAddress, TextView tvVehiclePickupTime,
      TextView tvVehicleReturnAddress, TextView tvVehicleReturnTime, WebView webDetails,
      ImageView ivChargeIndicator) {
    // The base class keeps the component, the root and the local field count; the assignments
    // below only copy view references into the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChooseProtocol = cbChooseProtocol;
    this.ivContactCustomerService = ivContactCustomerService;
    this.ivCouponChoice = ivCouponChoice;
    this.ivCouponsAvailableMore = ivCouponsAvailableMore;
    this.ivOrderCall = ivOrderCall;
    this.ivSubmitNavigationGet = ivSubmitNavigationGet;
    this.ivSubmitNavigationReturn = ivSubmitNavigationReturn;
    this.ivVehiclePreviewIcon = ivVehiclePreviewIcon;
    this.ivVehicleTypeName = ivVehicleTypeName;
    this.layoutBottom = layoutBottom;
    this.layoutProtocal = layoutProtocal;
    this.layoutTop = layoutTop;
    this.llChargeDetails = llChargeDetails;
    this.llCouponInformation = llCouponInformation;
    this.llCouponsPriceShow = llCouponsPriceShow;
    this.llDriverInformation = llDriverInformation;
    this.llMoneyDetailsLayout = llMoneyDetailsLayout;
    this.llValueAddedServicesLayput = llValueAddedServicesLayput;
    this.rlCleanMoneyDetailsLayout = rlCleanMoneyDetailsLayout;
    this.rlDialogCancel = rlDialogCancel;
    this.rlGoBackButton = rlGoBackButton;
    this.rlSelectCouponLayout = rlSelectCouponLayout;
    this.rllDoNotCoupons = rllDoNotCoupons;
    this.rlvCouponList = rlvCouponList;
    this.rlvMoneyDetail = rlvMoneyDetail;
    this.rlvMoneyDetailTitleLayout = rlvMoneyDetailTitleLayout;
    this.rlvOrderTags = rlvOrderTags;
    this.rlvValueAddedServices = rlvValueAddedServices;
    this.tvBubbleTips = tvBubbleTips;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCarRentalDeposit = tvCarRentalDeposit;
    this.tvCarRentalDeposit1 = tvCarRentalDeposit1;
    this.tvCouponChoiceTipsIcon = tvCouponChoiceTipsIcon;
    this.tvCouponDialogTitle = tvCouponDialogTitle;
    this.tvCouponTipsContent = tvCouponTipsContent;
    this.tvCouponsPrice = tvCouponsPrice;
    this.tvDriverAddData = tvDriverAddData;
    this.tvDriverNameAndID = tvDriverNameAndID;
    this.tvDriverPhone = tvDriverPhone;
    this.tvIllegalDeposit = tvIllegalDeposit;
    this.tvIllegalDeposit1 = tvIllegalDeposit1;
    this.tvMoneyDetailTotalPrice = tvMoneyDetailTotalPrice;
    this.tvMoneyDetailsMask = tvMoneyDetailsMask;
    this.tvNumberCouponsAvailable = tvNumberCouponsAvailable;
    this.tvOrderSubmitCarRentalAgreement = tvOrderSubmitCarRentalAgreement;
    this.tvOrderSubmitReservationNotice = tvOrderSubmitReservationNotice;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVehiclePickupAddress = tvVehiclePickupAddress;
    this.tvVehiclePickupTime = tvVehiclePickupTime;
    this.tvVehicleReturnAddress = tvVehicleReturnAddress;
    this.tvVehicleReturnTime = tvVehicleReturnTime;
    this.webDetails = webDetails;
    this.ivChargeIndicator = ivChargeIndicator;
  }

  /**
   * root supplies layout params for the new tree and, when attachToRoot is true, also becomes its
   * parent; the call delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout resource to inflateInternal, which inflates it and returns the binding
   * for that layout typed as this class; component is the binding component given to that binding.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_order_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a parent until someone
   * adds it to one.
   */
  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the four-argument overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSubmitBinding>inflateInternal(inflater, R.layout.activity_order_submit, null, false, component);
  }

  /**
   * For a view tree that was inflated from activity_order_submit without a binding; it uses the
   * default component.
   */
  public static ActivityOrderSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells it
    // which binding class to build for the view.
    return (ActivityOrderSubmitBinding)bind(component, view, R.layout.activity_order_submit);
  }
}

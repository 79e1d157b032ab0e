/*
 * Holds typed references to every view in the order-detail screen layout so screen code can reach
 * them as fields instead of looking each one up by id. A concrete subclass supplies all the views
 * positionally to the protected constructor, which stores each in a final field. Callers obtain an
 * instance through one of the static inflate methods, which build a fresh view tree from
 * R.layout.activity_order_detail, or through bind, which wraps a view tree that already exists.
 * The overloads without a component argument look up the default binding component and pass it to
 * the deprecated overloads, so both paths end in the same ViewDataBinding call.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.mellatix.retail.view.PageStatusView;
import com.mellatix.retail.view.RadiuImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because it only declares the fields and factory methods; the instance returned by
 * inflate or bind is the concrete subclass whose constructor fills in the views. Every field is
 * public and final, so screen code reads views directly and can never swap one out after
 * construction.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactCustomerService;

  @NonNull
  public final ImageView ivOrderDetailCall;

  @NonNull
  public final ImageView ivOrderListDistance;

  @NonNull
  public final ImageView ivReturnVehicleDistance;

  /**
   * Declared as a TextView even though its prefix matches the ImageView fields above it, so code
   * using it gets text methods, not image ones.
   */
  @NonNull
  public final TextView ivVehicleName;

  /**
   * Typed as the app's own RadiuImageView, so callers can use that class's members without a cast.
   */
  @NonNull
  public final RadiuImageView ivVehiclePreviewIcon;

  @NonNull
  public final NestedScrollView layoutTop;

  /**
   * The refresh container around the scrolling content; pull-to-refresh handling is attached to it
   * by the screen, not here.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llBottomButtonList;

  @NonNull
  public final LinearLayout llCarRentalDepositLayout;

  @NonNull
  public final LinearLayout llDepositFlow;

  @NonNull
  public final LinearLayout llGetVehicleTimeLayout;

  @NonNull
  public final LinearLayout llInstructionsForUseLayout;

  @NonNull
  public final LinearLayout llOfflinePaymentOfDeposit;

  @NonNull
  public final LinearLayout llOrderCancelTime;

  @NonNull
  public final LinearLayout llOrderMoneyDetail2;

  @NonNull
  public final LinearLayout llOrderPaymentTimeLayout;

  @NonNull
  public final LinearLayout llOrderRefundTime;

  @NonNull
  public final LinearLayout llOrderStatusLayout;

  @NonNull
  public final LinearLayout llPaymentMethodLayout;

  @NonNull
  public final LinearLayout llReturnVehicleTime;

  @NonNull
  public final LinearLayout llSesameCreditFree;

  @NonNull
  public final LinearLayout llValueAddedServicesLayout;

  @NonNull
  public final RelativeLayout rlCarRentalDepositCancel;

  @NonNull
  public final RelativeLayout rlCopyOrderNumber;

  @NonNull
  public final RelativeLayout rlGoBackButton;

  @NonNull
  public final RelativeLayout rlInstructionsForUseCancel;

  @NonNull
  public final RelativeLayout rlValueAddedServicesCancel;

  /**
   * Typed as a plain LinearLayout, unlike the three rll fields after it, which are
   * RoundLinearLayout; code that expects the round variant's styling members cannot use them on
   * this one.
   */
  @NonNull
  public final LinearLayout rllCarRentalDeposit;

  @NonNull
  public final RoundLinearLayout rllCarRentalDepositShow;

  @NonNull
  public final RoundLinearLayout rllInstructionsForUseShow;

  @NonNull
  public final RoundLinearLayout rllValueAddedServicesShow;

  /**
   * The two money-detail lists and the tag list are RecyclerViews, so each needs an adapter and
   * layout manager set by the screen before it shows anything.
   */
  @NonNull
  public final RecyclerView rlvOrderMoneyDetail1;

  @NonNull
  public final RecyclerView rlvOrderMoneyDetail2;

  @NonNull
  public final RecyclerView rlvOrderTags;

  /**
   * The six rtv buttons are RoundTextView instances; which of them are visible for a given order
   * state is decided by the screen code, not in this class.
   */
  @NonNull
  public final RoundTextView rtvOrderBackCar;

  @NonNull
  public final RoundTextView rtvOrderCancel;

  @NonNull
  public final RoundTextView rtvOrderDelete;

  @NonNull
  public final RoundTextView rtvOrderExpired;

  @NonNull
  public final RoundTextView rtvOrderPay;

  @NonNull
  public final RoundTextView rtvOrderReview;

  @NonNull
  public final TextView tvAddedServicesName;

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
  public final TextView tvCarRentalDepositMask;

  @NonNull
  public final TextView tvCarRentalDepositMore;

  @NonNull
  public final TextView tvCarRentalDepositTips;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvGetVehicleTime;

  @NonNull
  public final TextView tvIllegalDeposit;

  @NonNull
  public final TextView tvIllegalDeposit1;

  @NonNull
  public final TextView tvInstructionsForUseMask;

  @NonNull
  public final TextView tvInstructionsForUseMore;

  @NonNull
  public final TextView tvLayoutTitleContent;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOrderCancelTime;

  /**
   * Uses the tv prefix but is a RoundTextView, the same type as the rtv action buttons above.
   */
  @NonNull
  public final RoundTextView tvOrderGoWaiver;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPayCountdown;

  @NonNull
  public final TextView tvOrderPaymentTime;

  @NonNull
  public final TextView tvOrderRefundTime;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvOrderStatusHint;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPersonUsingVehicle;

  @NonNull
  public final TextView tvReturnVehicleTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvValueAddedServicesMask;

  @NonNull
  public final TextView tvVehiclePickupAddress;

  @NonNull
  public final TextView tvVehiclePickupTime;

  @NonNull
  public final TextView tvVehicleReturnAddress;

  @NonNull
  public final TextView tvVehicleReturnTime;

  /**
   * The two WebViews take their content from the screen code; this class only holds the
   * references.
   */
  @NonNull
  public final WebView webAddedServicesContent;

  @NonNull
  public final WebView webDetails;
  /**
   * These fields follow the same pattern as the ones above but are declared one per line; their
   * order still has to match the trailing constructor parameters exactly.
   */
  @NonNull public final TextView tvOrderStatus;
  @NonNull public final LinearLayout llOrderStatusLpavl;
  @NonNull public final TextView tvOrderAmount;
  @NonNull public final TextView tvOwnerVehicleBrandModelName;
  @NonNull public final TextView tvOrderModelDetailsCar;
  @NonNull public final TextView tvPlateNumber;
  @NonNull public final TextView tvAddress;
  @NonNull public final ImageView ivInstructionsForUseFoldOpen;
  /**
   * A RelativeLayout despite the rlv prefix used by the RecyclerView fields, so it has no adapter
   * and holds child views directly.
   */
  @NonNull public final RelativeLayout rlvInstructionsForUseShow;
  @NonNull public final LinearLayout llMileageFeeManage;
  @NonNull public final TextView tvMileageFeeManage;
  @NonNull public final TextView tvOrderDetailPrice;
  @NonNull public final ImageView ivCarRentalDepositFoldOpen;
  @NonNull public final RelativeLayout rlDepositFlow;
  @NonNull public final RoundLinearLayout rllOrderGoWaiver;
  @NonNull public final TextView tvOrderEndTime;
  /**
   * The app's PageStatusView, kept alongside the plain views so the screen can reach it through
   * the same binding object.
   */
  @NonNull public final PageStatusView pageStatus;

  /**
   * Arguments arrive in the same order as the fields, and the concrete subclass
   * passes views positionally. Adding, removing or renaming an id in the layout changes this
   * signature, so it must stay in step with the layout and not be edited by hand.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactCustomerService, ImageView ivOrderDetailCall, ImageView ivOrderListDistance,
      ImageView ivReturnVehicleDistance, TextView ivVehicleName, RadiuImageView ivVehiclePreviewIcon,
      NestedScrollView layoutTop, SmartRefreshLayout listSmartRefresh, LinearLayout llBottomButtonList,
      LinearLayout llCarRentalDepositLayout, LinearLayout llDepositFlow,
      LinearLayout llGetVehicleTimeLayout, LinearLayout llInstructionsForUseLayout,
      LinearLayout llOfflinePaymentOfDeposit, LinearLayout llOrderCancelTime,
      LinearLayout llOrderMoneyDetail2, LinearLayout llOrderPaymentTimeLayout,
      LinearLayout llOrderRefundTime, LinearLayout llOrderStatusLayout,
      LinearLayout llPaymentMethodLayout, LinearLayout llReturnVehicleTime,
      LinearLayout llSesameCreditFree, LinearLayout llValueAddedServicesLayout,
      RelativeLayout rlCarRentalDepositCancel, RelativeLayout rlCopyOrderNumber,
      RelativeLayout rlGoBackButton, RelativeLayout rlInstructionsForUseCancel,
      RelativeLayout rlValueAddedServicesCancel, LinearLayout rllCarRentalDeposit,
      RoundLinearLayout rllCarRentalDepositShow, RoundLinearLayout rllInstructionsForUseShow,
      RoundLinearLayout rllValueAddedServicesShow, RecyclerView rlvOrderMoneyDetail1,
      RecyclerView rlvOrderMoneyDetail2, RecyclerView rlvOrderTags, RoundTextView rtvOrderBackCar,
      RoundTextView rtvOrderCancel, RoundTextView rtvOrderDelete, RoundTextView rtvOrderExpired,
      RoundTextView rtvOrderPay, RoundTextView rtvOrderReview, TextView tvAddedServicesName,
      TextView tvCarAttribute1, TextView tvCarAttribute2, TextView tvCarAttribute3,
      TextView tvCarAttributeInterval1, TextView tvCarAttributeInterval2,
      TextView tvCarRentalDeposit, TextView tvCarRentalDeposit1, TextView tvCarRentalDepositMask,
      TextView tvCarRentalDepositMore, TextView tvCarRentalDepositTips, TextView tvContactNumber,
      TextView tvGetVehicleTime, TextView tvIllegalDeposit, TextView tvIllegalDeposit1,
      TextView tvInstructionsForUseMask, TextView tvInstructionsForUseMore,
      TextView tvLayoutTitleContent, TextView tvMoneyTitle, TextView tvOrderCancelTime,
      RoundTextView tvOrderGoWaiver, TextView tvOrderNumber, TextView tvOrderPayCountdown,
      TextView tvOrderPaymentTime, TextView tvOrderRefundTime, TextView tvOrderStartTime,
      TextView tvOrderStatusHint, TextView tvPaymentMethod, TextView tvPersonUsingVehicle,
      TextView tvReturnVehicleTime, TextView tvShopName, TextView tvTotalPrice,
      TextView tvValueAddedServicesMask, TextView tvVehiclePickupAddress,
      TextView tvVehiclePickupTime, TextView tvVehicleReturnAddress, TextView tvVehicleReturnTime,
      WebView webAddedServicesContent, WebView webDetails,
      TextView tvOrderStatus, LinearLayout llOrderStatusLpavl, TextView tvOrderAmount,
      TextView tvOwnerVehicleBrandModelName, TextView tvOrderModelDetailsCar,
      TextView tvPlateNumber, TextView tvAddress, ImageView ivInstructionsForUseFoldOpen,
      RelativeLayout rlvInstructionsForUseShow, LinearLayout llMileageFeeManage,
      TextView tvMileageFeeManage, TextView tvOrderDetailPrice,
      ImageView ivCarRentalDepositFoldOpen, RelativeLayout rlDepositFlow,
      RoundLinearLayout rllOrderGoWaiver, TextView tvOrderEndTime, PageStatusView pageStatus) {
    // The super call must come first in Java, so the base class receives the binding component,
    // root view and local field count before any view field is assigned. The field count is passed
    // through unchanged; this class does no observable-field tracking of its own.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference it was given with no null check, so a null argument
    // leaves a null in a field marked @NonNull. Parameters are assigned in declaration order, and
    // two arguments of the same type swapped by a caller would be stored in the wrong fields
    // without any error.
    this.ivContactCustomerService = ivContactCustomerService;
    this.ivOrderDetailCall = ivOrderDetailCall;
    this.ivOrderListDistance = ivOrderListDistance;
    this.ivReturnVehicleDistance = ivReturnVehicleDistance;
    this.ivVehicleName = ivVehicleName;
    this.ivVehiclePreviewIcon = ivVehiclePreviewIcon;
    this.layoutTop = layoutTop;
    this.listSmartRefresh = listSmartRefresh;
    this.llBottomButtonList = llBottomButtonList;
    this.llCarRentalDepositLayout = llCarRentalDepositLayout;
    this.llDepositFlow = llDepositFlow;
    this.llGetVehicleTimeLayout = llGetVehicleTimeLayout;
    this.llInstructionsForUseLayout = llInstructionsForUseLayout;
    this.llOfflinePaymentOfDeposit = llOfflinePaymentOfDeposit;
    this.llOrderCancelTime = llOrderCancelTime;
    this.llOrderMoneyDetail2 = llOrderMoneyDetail2;
    this.llOrderPaymentTimeLayout = llOrderPaymentTimeLayout;
    this.llOrderRefundTime = llOrderRefundTime;
    this.llOrderStatusLayout = llOrderStatusLayout;
    this.llPaymentMethodLayout = llPaymentMethodLayout;
    this.llReturnVehicleTime = llReturnVehicleTime;
    this.llSesameCreditFree = llSesameCreditFree;
    this.llValueAddedServicesLayout = llValueAddedServicesLayout;
    this.rlCarRentalDepositCancel = rlCarRentalDepositCancel;
    this.rlCopyOrderNumber = rlCopyOrderNumber;
    this.rlGoBackButton = rlGoBackButton;
    this.rlInstructionsForUseCancel = rlInstructionsForUseCancel;
    this.rlValueAddedServicesCancel = rlValueAddedServicesCancel;
    this.rllCarRentalDeposit = rllCarRentalDeposit;
    this.rllCarRentalDepositShow = rllCarRentalDepositShow;
    this.rllInstructionsForUseShow = rllInstructionsForUseShow;
    this.rllValueAddedServicesShow = rllValueAddedServicesShow;
    this.rlvOrderMoneyDetail1 = rlvOrderMoneyDetail1;
    this.rlvOrderMoneyDetail2 = rlvOrderMoneyDetail2;
    this.rlvOrderTags = rlvOrderTags;
    this.rtvOrderBackCar = rtvOrderBackCar;
    this.rtvOrderCancel = rtvOrderCancel;
    this.rtvOrderDelete = rtvOrderDelete;
    this.rtvOrderExpired = rtvOrderExpired;
    this.rtvOrderPay = rtvOrderPay;
    this.rtvOrderReview = rtvOrderReview;
    this.tvAddedServicesName = tvAddedServicesName;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCarRentalDeposit = tvCarRentalDeposit;
    this.tvCarRentalDeposit1 = tvCarRentalDeposit1;
    this.tvCarRentalDepositMask = tvCarRentalDepositMask;
    this.tvCarRentalDepositMore = tvCarRentalDepositMore;
    this.tvCarRentalDepositTips = tvCarRentalDepositTips;
    this.tvContactNumber = tvContactNumber;
    this.tvGetVehicleTime = tvGetVehicleTime;
    this.tvIllegalDeposit = tvIllegalDeposit;
    this.tvIllegalDeposit1 = tvIllegalDeposit1;
    this.tvInstructionsForUseMask = tvInstructionsForUseMask;
    this.tvInstructionsForUseMore = tvInstructionsForUseMore;
    this.tvLayoutTitleContent = tvLayoutTitleContent;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrderCancelTime = tvOrderCancelTime;
    this.tvOrderGoWaiver = tvOrderGoWaiver;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPayCountdown = tvOrderPayCountdown;
    this.tvOrderPaymentTime = tvOrderPaymentTime;
    this.tvOrderRefundTime = tvOrderRefundTime;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvOrderStatusHint = tvOrderStatusHint;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPersonUsingVehicle = tvPersonUsingVehicle;
    this.tvReturnVehicleTime = tvReturnVehicleTime;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvValueAddedServicesMask = tvValueAddedServicesMask;
    this.tvVehiclePickupAddress = tvVehiclePickupAddress;
    this.tvVehiclePickupTime = tvVehiclePickupTime;
    this.tvVehicleReturnAddress = tvVehicleReturnAddress;
    this.tvVehicleReturnTime = tvVehicleReturnTime;
    this.webAddedServicesContent = webAddedServicesContent;
    this.webDetails = webDetails;
    this.tvOrderStatus = tvOrderStatus;
    this.llOrderStatusLpavl = llOrderStatusLpavl;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOwnerVehicleBrandModelName = tvOwnerVehicleBrandModelName;
    this.tvOrderModelDetailsCar = tvOrderModelDetailsCar;
    this.tvPlateNumber = tvPlateNumber;
    this.tvAddress = tvAddress;
    this.ivInstructionsForUseFoldOpen = ivInstructionsForUseFoldOpen;
    this.rlvInstructionsForUseShow = rlvInstructionsForUseShow;
    this.llMileageFeeManage = llMileageFeeManage;
    this.tvMileageFeeManage = tvMileageFeeManage;
    this.tvOrderDetailPrice = tvOrderDetailPrice;
    this.ivCarRentalDepositFoldOpen = ivCarRentalDepositFoldOpen;
    this.rlDepositFlow = rlDepositFlow;
    this.rllOrderGoWaiver = rllOrderGoWaiver;
    this.tvOrderEndTime = tvOrderEndTime;
    this.pageStatus = pageStatus;
  }

  /**
   * Most common entry point for adapters and fragments that know the parent. The root is used to
   * build the layout parameters of the inflated tree, and attachToRoot decides whether the tree is
   * also added to that parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default binding component and passes it on, so this overload and the deprecated
    // four-argument one inflate the layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated overload above calls
   * it with the default component rather than duplicating the inflate logic.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_order_detail, so this method always builds the
    // order-detail tree whatever root is passed. The type argument lets the base helper's result
    // be returned as this class without a separate cast.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * For activities that set the returned root view as their content themselves: no parent is
   * supplied and nothing is attached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload below, which supplies null for the
    // root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of the one-argument inflate; it exists so a caller can pass a component
   * other than the default.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater cannot resolve the top view's layout_ attributes against a
    // parent, so the caller's container decides the layout parameters once the view is added.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Used when the order-detail views were already inflated elsewhere, for example by a plain
   * setContentView call. It wraps that existing tree instead of creating a new one.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Same delegation pattern as inflate: the default component is fetched here and handed to the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts an explicit component, kept so both bind overloads share a single
   * implementation.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the fixed layout id to the base class, then casts the result. The cast
    // relies on the binding produced for R.layout.activity_order_detail being an
    // ActivityOrderDetailBinding, so passing a view from another layout does not give a usable
    // instance of this class.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}

/*
 * Turns Android layout resource IDs into view binding objects for the data binding runtime. A
 * static table maps each of 54 R.layout values to an internal number from 1 to 54. getDataBinder
 * looks up that number, checks the root view's tag, and sends the number to one of two switch
 * helpers, split at 50, which construct the matching binding class. getLayoutId works the other
 * way, from a tag string back to an R.layout value, and convertBrIdToString returns names for five
 * small integer ids. collectDependencies returns three more mappers, and every lookup table is
 * filled in a static initialiser and only read afterwards.
 */
package com.mellatix.retail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.databinding.ActivityAdvCarlistBindingImpl;
import com.mellatix.retail.databinding.ActivityAllVehicleDetailsBindingImpl;
import com.mellatix.retail.databinding.ActivityAllVehicleListBindingImpl;
import com.mellatix.retail.databinding.ActivityChangePhoneBindingImpl;
import com.mellatix.retail.databinding.ActivityContainerBindingImpl;
import com.mellatix.retail.databinding.ActivityDriverInformationBindingImpl;
import com.mellatix.retail.databinding.ActivityEditNicknameBindingImpl;
import com.mellatix.retail.databinding.ActivityFeedbackBindingImpl;
import com.mellatix.retail.databinding.ActivityInputCodeBindingImpl;
import com.mellatix.retail.databinding.ActivityLimitedTimeLowPriceBindingImpl;
import com.mellatix.retail.databinding.ActivityLoginBindingImpl;
import com.mellatix.retail.databinding.ActivityMainBindingImpl;
import com.mellatix.retail.databinding.ActivityMessageListBindingImpl;
import com.mellatix.retail.databinding.ActivityMessageNotificationBindingImpl;
import com.mellatix.retail.databinding.ActivityMoneyDetailBindingImpl;
import com.mellatix.retail.databinding.ActivityMyCouponBindingImpl;
import com.mellatix.retail.databinding.ActivityOrderDetailBindingImpl;
import com.mellatix.retail.databinding.ActivityOrderListBindingImpl;
import com.mellatix.retail.databinding.ActivityOrderPaymentResultBindingImpl;
import com.mellatix.retail.databinding.ActivityOrderSubmitBindingImpl;
import com.mellatix.retail.databinding.ActivityPayStyleBindingImpl;
import com.mellatix.retail.databinding.ActivityPersonalCenterBindingImpl;
import com.mellatix.retail.databinding.ActivityPersonalInformationBindingImpl;
import com.mellatix.retail.databinding.ActivityReceiveCouponBindingImpl;
import com.mellatix.retail.databinding.ActivityRegisterBindingImpl;
import com.mellatix.retail.databinding.ActivityRegisterPhoneBindingImpl;
import com.mellatix.retail.databinding.ActivitySearchBindingImpl;
import com.mellatix.retail.databinding.ActivitySetPwdBindingImpl;
import com.mellatix.retail.databinding.ActivitySettingAboutBindingImpl;
import com.mellatix.retail.databinding.ActivitySettingBindingImpl;
import com.mellatix.retail.databinding.ActivityUseCouponBindingImpl;
import com.mellatix.retail.databinding.ActivityVehicleLongRentalBindingImpl;
import com.mellatix.retail.databinding.ActivityVehicleRecommendedBindingImpl;
import com.mellatix.retail.databinding.ActivityVehicleRentalTypeBindingImpl;
import com.mellatix.retail.databinding.ActivityVerificationPhoneBindingImpl;
import com.mellatix.retail.databinding.ActivityViolationReportBindingImpl;
import com.mellatix.retail.databinding.ActivityViolationReportResultBindingImpl;
import com.mellatix.retail.databinding.ActivityWalletIncomeBindingImpl;
import com.mellatix.retail.databinding.ActivityWebtextDetailsBindingImpl;
import com.mellatix.retail.databinding.ActivityWebviewAgentBindingImpl;
import com.mellatix.retail.databinding.ActivityWebviewBindingImpl;
import com.mellatix.retail.databinding.ActivityWithdrawBindalipayBindingImpl;
import com.mellatix.retail.databinding.ActivityWithdrawBindingImpl;
import com.mellatix.retail.databinding.ActivityWithdrawResultBindingImpl;
import com.mellatix.retail.databinding.FragmentAuthenticationBindingImpl;
import com.mellatix.retail.databinding.FragmentAuthenticationConfirmBindingImpl;
import com.mellatix.retail.databinding.FragmentCouponListBindingImpl;
import com.mellatix.retail.databinding.FragmentMessageBindingImpl;
import com.mellatix.retail.databinding.FragmentOrderListBindingImpl;
import com.mellatix.retail.databinding.FragmentSelectTimeAddressBindingImpl;
import com.mellatix.retail.databinding.FragmentTabHomeBindingImpl;
import com.mellatix.retail.databinding.FragmentTabMineBindingImpl;
import com.mellatix.retail.databinding.FragmentTabMsgBindingImpl;
import com.mellatix.retail.databinding.FragmentTabOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so separate instances behave the same; all its state lives in
 * the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 because getDataBinder treats 0 from INTERNAL_LAYOUT_ID_LOOKUP as
     * "not handled here". Each number must also fall in the range its helper covers: 1 to 50 for
     * internalGetViewDataBinding0, 51 to 100 for internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYADVCARLIST = 1;

    private static final int LAYOUT_ACTIVITYALLVEHICLEDETAILS = 2;

    private static final int LAYOUT_ACTIVITYALLVEHICLELIST = 3;

    private static final int LAYOUT_ACTIVITYCHANGEPHONE = 4;

    private static final int LAYOUT_ACTIVITYCONTAINER = 5;

    private static final int LAYOUT_ACTIVITYDRIVERINFORMATION = 6;

    private static final int LAYOUT_ACTIVITYEDITNICKNAME = 7;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

    private static final int LAYOUT_ACTIVITYINPUTCODE = 9;

    private static final int LAYOUT_ACTIVITYLIMITEDTIMELOWPRICE = 10;

    private static final int LAYOUT_ACTIVITYLOGIN = 11;

    private static final int LAYOUT_ACTIVITYMAIN = 12;

    private static final int LAYOUT_ACTIVITYMESSAGELIST = 13;

    private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATION = 14;

    private static final int LAYOUT_ACTIVITYMONEYDETAIL = 15;

    private static final int LAYOUT_ACTIVITYMYCOUPON = 16;

    private static final int LAYOUT_ACTIVITYORDERDETAIL = 17;

    private static final int LAYOUT_ACTIVITYORDERLIST = 18;

    private static final int LAYOUT_ACTIVITYORDERPAYMENTRESULT = 19;

    private static final int LAYOUT_ACTIVITYORDERSUBMIT = 20;

    private static final int LAYOUT_ACTIVITYPAYSTYLE = 21;

    private static final int LAYOUT_ACTIVITYPERSONALCENTER = 22;

    private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 23;

    private static final int LAYOUT_ACTIVITYRECEIVECOUPON = 24;

    private static final int LAYOUT_ACTIVITYREGISTER = 25;

    private static final int LAYOUT_ACTIVITYREGISTERPHONE = 26;

    private static final int LAYOUT_ACTIVITYSEARCH = 27;

    private static final int LAYOUT_ACTIVITYSETPWD = 28;

    private static final int LAYOUT_ACTIVITYSETTING = 29;

    private static final int LAYOUT_ACTIVITYSETTINGABOUT = 30;

    private static final int LAYOUT_ACTIVITYUSECOUPON = 31;

    private static final int LAYOUT_ACTIVITYVEHICLELONGRENTAL = 32;

    private static final int LAYOUT_ACTIVITYVEHICLERECOMMENDED = 33;

    private static final int LAYOUT_ACTIVITYVEHICLERENTALTYPE = 34;

    private static final int LAYOUT_ACTIVITYVERIFICATIONPHONE = 35;

    private static final int LAYOUT_ACTIVITYVIOLATIONREPORT = 36;

    private static final int LAYOUT_ACTIVITYVIOLATIONREPORTRESULT = 37;

    private static final int LAYOUT_ACTIVITYWALLETINCOME = 38;

    private static final int LAYOUT_ACTIVITYWEBTEXTDETAILS = 39;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 40;

    private static final int LAYOUT_ACTIVITYWEBVIEWAGENT = 41;

    private static final int LAYOUT_ACTIVITYWITHDRAW = 42;

    private static final int LAYOUT_ACTIVITYWITHDRAWBINDALIPAY = 43;

    private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 44;

    /**
     * Fragment layouts continue the numbering after the 44 activity layouts, so numbers 45 to 50
     * still go to the first helper.
     */
    private static final int LAYOUT_FRAGMENTAUTHENTICATION = 45;

    private static final int LAYOUT_FRAGMENTAUTHENTICATIONCONFIRM = 46;

    private static final int LAYOUT_FRAGMENTCOUPONLIST = 47;

    private static final int LAYOUT_FRAGMENTMESSAGE = 48;

    private static final int LAYOUT_FRAGMENTORDERLIST = 49;

    private static final int LAYOUT_FRAGMENTSELECTTIMEADDRESS = 50;

    /**
     * From here on numbers exceed 50: (51 - 1) / 50 = 1, so this constant and the next three are
     * handled only by internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTTABHOME = 51;

    private static final int LAYOUT_FRAGMENTTABMINE = 52;

    private static final int LAYOUT_FRAGMENTTABMSG = 53;

    /**
     * 54 is the highest number in use. A new layout numbered 55 would still reach the second
     * helper, but one numbered 101 gives (101 - 1) / 50 = 2, a group getDataBinder has no case
     * for, so it would yield null.
     */
    private static final int LAYOUT_FRAGMENTTABORDER = 54;

    /**
     * Keyed by R.layout resource ID, with the internal number as the value. The capacity of 54
     * matches the 54 puts below. SparseIntArray.get returns 0 for an absent key, which is why no
     * internal number uses 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

    static {
        // Runs once when the class is initialised, before any getDataBinder call can read the
        // table. Each put pairs a layout with the constant of the same name. A layout left out
        // here would make getDataBinder return null for it, even though a helper case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adv_carlist, LAYOUT_ACTIVITYADVCARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_vehicle_details, LAYOUT_ACTIVITYALLVEHICLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_vehicle_list, LAYOUT_ACTIVITYALLVEHICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_information, LAYOUT_ACTIVITYDRIVERINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limited_time_low_price, LAYOUT_ACTIVITYLIMITEDTIMELOWPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notification, LAYOUT_ACTIVITYMESSAGENOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_detail, LAYOUT_ACTIVITYMONEYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_payment_result, LAYOUT_ACTIVITYORDERPAYMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_submit, LAYOUT_ACTIVITYORDERSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_style, LAYOUT_ACTIVITYPAYSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_coupon, LAYOUT_ACTIVITYRECEIVECOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_phone, LAYOUT_ACTIVITYREGISTERPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_about, LAYOUT_ACTIVITYSETTINGABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_coupon, LAYOUT_ACTIVITYUSECOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_long_rental, LAYOUT_ACTIVITYVEHICLELONGRENTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_recommended, LAYOUT_ACTIVITYVEHICLERECOMMENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_rental_type, LAYOUT_ACTIVITYVEHICLERENTALTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_phone, LAYOUT_ACTIVITYVERIFICATIONPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_report, LAYOUT_ACTIVITYVIOLATIONREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_report_result, LAYOUT_ACTIVITYVIOLATIONREPORTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_income, LAYOUT_ACTIVITYWALLETINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webtext_details, LAYOUT_ACTIVITYWEBTEXTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_agent, LAYOUT_ACTIVITYWEBVIEWAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_bindalipay, LAYOUT_ACTIVITYWITHDRAWBINDALIPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_confirm, LAYOUT_FRAGMENTAUTHENTICATIONCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_time_address, LAYOUT_FRAGMENTSELECTTIMEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_mine, LAYOUT_FRAGMENTTABMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_msg, LAYOUT_FRAGMENTTABMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_order, LAYOUT_FRAGMENTTABORDER);
    }

    /**
     * Builds the binding for internal numbers 1 to 50. For a number it has a case for, it either
     * returns a new binding or throws; it returns null only for a number with no case here.
     * getDataBinder has already rejected a null tag, and the tag stays typed as Object, so a
     * non-String tag simply fails the equals test.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
            // Each case pairs an internal number with the exact tag string the root view must
            // carry. The same strings are the keys of InnerLayoutIdLookup, so a tag renamed in one
            // place must be renamed in the other.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADVCARLIST: {
                    // The string literal is the receiver of equals, so a tag of any type can be
                    // compared without a cast. For example, a tag of
                    // "layout/activity_adv_carlist_1" fails here and reaches the throw below.
                    if ("layout/activity_adv_carlist_0".equals(tag)) {
                        // The binding receives the component and the root view and is returned at
                        // once; every call builds a new object and nothing is cached.
                        return new ActivityAdvCarlistBindingImpl(component, view);
                    }
                    // Throws instead of returning null, so a view whose layout is known but whose
                    // tag differs fails at once. The message includes the received tag.
                    throw new IllegalArgumentException("The tag for activity_adv_carlist is invalid. Received: " + tag);
                }
                // Every case repeats the same three steps: compare the tag, build the binding on a
                // match, otherwise throw. Only the number, the tag literal and the binding class
                // change.
                case  LAYOUT_ACTIVITYALLVEHICLEDETAILS: {
                    if ("layout/activity_all_vehicle_details_0".equals(tag)) {
                        return new ActivityAllVehicleDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_vehicle_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALLVEHICLELIST: {
                    if ("layout/activity_all_vehicle_list_0".equals(tag)) {
                        return new ActivityAllVehicleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_vehicle_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPHONE: {
                    if ("layout/activity_change_phone_0".equals(tag)) {
                        return new ActivityChangePhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
                }
                // activity_container is number 5; its case must stay in this helper because (5 -
                // 1) / 50 = 0.
                case  LAYOUT_ACTIVITYCONTAINER: {
                    if ("layout/activity_container_0".equals(tag)) {
                        return new ActivityContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDRIVERINFORMATION: {
                    if ("layout/activity_driver_information_0".equals(tag)) {
                        return new ActivityDriverInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_driver_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITNICKNAME: {
                    if ("layout/activity_edit_nickname_0".equals(tag)) {
                        return new ActivityEditNicknameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINPUTCODE: {
                    if ("layout/activity_input_code_0".equals(tag)) {
                        return new ActivityInputCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIMITEDTIMELOWPRICE: {
                    if ("layout/activity_limited_time_low_price_0".equals(tag)) {
                        return new ActivityLimitedTimeLowPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_limited_time_low_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Cases follow the constants' numeric order, 12 here, though a Java switch does
                // not depend on order. What matters is that each number has a case in exactly one
                // helper.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGELIST: {
                    if ("layout/activity_message_list_0".equals(tag)) {
                        return new ActivityMessageListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGENOTIFICATION: {
                    if ("layout/activity_message_notification_0".equals(tag)) {
                        return new ActivityMessageNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMONEYDETAIL: {
                    if ("layout/activity_money_detail_0".equals(tag)) {
                        return new ActivityMoneyDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_money_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCOUPON: {
                    if ("layout/activity_my_coupon_0".equals(tag)) {
                        return new ActivityMyCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
                }
                // activity_order_detail (17) and activity_order_list (18) have different tags, so
                // a view inflated from one is never bound as the other.
                case  LAYOUT_ACTIVITYORDERDETAIL: {
                    if ("layout/activity_order_detail_0".equals(tag)) {
                        return new ActivityOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERLIST: {
                    if ("layout/activity_order_list_0".equals(tag)) {
                        return new ActivityOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERPAYMENTRESULT: {
                    if ("layout/activity_order_payment_result_0".equals(tag)) {
                        return new ActivityOrderPaymentResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_payment_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERSUBMIT: {
                    if ("layout/activity_order_submit_0".equals(tag)) {
                        return new ActivityOrderSubmitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_submit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAYSTYLE: {
                    if ("layout/activity_pay_style_0".equals(tag)) {
                        return new ActivityPayStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONALCENTER: {
                    if ("layout/activity_personal_center_0".equals(tag)) {
                        return new ActivityPersonalCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
                    if ("layout/activity_personal_information_0".equals(tag)) {
                        return new ActivityPersonalInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECEIVECOUPON: {
                    if ("layout/activity_receive_coupon_0".equals(tag)) {
                        return new ActivityReceiveCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_receive_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERPHONE: {
                    if ("layout/activity_register_phone_0".equals(tag)) {
                        return new ActivityRegisterPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_phone is invalid. Received: " + tag);
                }
                // Reached with number 27 only when the view's layoutId is
                // R.layout.activity_search. The tag check then confirms that the view really
                // carries that layout's tag.
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETPWD: {
                    if ("layout/activity_set_pwd_0".equals(tag)) {
                        return new ActivitySetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGABOUT: {
                    if ("layout/activity_setting_about_0".equals(tag)) {
                        return new ActivitySettingAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSECOUPON: {
                    if ("layout/activity_use_coupon_0".equals(tag)) {
                        return new ActivityUseCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_use_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVEHICLELONGRENTAL: {
                    if ("layout/activity_vehicle_long_rental_0".equals(tag)) {
                        return new ActivityVehicleLongRentalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vehicle_long_rental is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVEHICLERECOMMENDED: {
                    if ("layout/activity_vehicle_recommended_0".equals(tag)) {
                        return new ActivityVehicleRecommendedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vehicle_recommended is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVEHICLERENTALTYPE: {
                    if ("layout/activity_vehicle_rental_type_0".equals(tag)) {
                        return new ActivityVehicleRentalTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vehicle_rental_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERIFICATIONPHONE: {
                    if ("layout/activity_verification_phone_0".equals(tag)) {
                        return new ActivityVerificationPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verification_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIOLATIONREPORT: {
                    if ("layout/activity_violation_report_0".equals(tag)) {
                        return new ActivityViolationReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_violation_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIOLATIONREPORTRESULT: {
                    if ("layout/activity_violation_report_result_0".equals(tag)) {
                        return new ActivityViolationReportResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_violation_report_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWALLETINCOME: {
                    if ("layout/activity_wallet_income_0".equals(tag)) {
                        return new ActivityWalletIncomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet_income is invalid. Received: " + tag);
                }
                // The webtext_details, webview and webview_agent tags share a prefix, but equals
                // needs an exact match. So "layout/activity_webview_0" matches only the
                // activity_webview case and never the agent case.
                case  LAYOUT_ACTIVITYWEBTEXTDETAILS: {
                    if ("layout/activity_webtext_details_0".equals(tag)) {
                        return new ActivityWebtextDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webtext_details is invalid. Received: " + tag);
                }
                // Number 40. Its tag ends in "_0" like every tag in this table, and a view tagged
                // with a different suffix is rejected with the exception below.
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEWAGENT: {
                    if ("layout/activity_webview_agent_0".equals(tag)) {
                        return new ActivityWebviewAgentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview_agent is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAW: {
                    if ("layout/activity_withdraw_0".equals(tag)) {
                        return new ActivityWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWBINDALIPAY: {
                    if ("layout/activity_withdraw_bindalipay_0".equals(tag)) {
                        return new ActivityWithdrawBindalipayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_bindalipay is invalid. Received: " + tag);
                }
                // 44 is the last activity layout. The fragment cases that follow use the same tag
                // pattern: "layout/", then the layout name, then "_0".
                case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
                    if ("layout/activity_withdraw_result_0".equals(tag)) {
                        return new ActivityWithdrawResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTHENTICATION: {
                    if ("layout/fragment_authentication_0".equals(tag)) {
                        return new FragmentAuthenticationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
                }
                // fragment_authentication (45) and fragment_authentication_confirm (46) are told
                // apart only by their full tag strings, matched exactly.
                case  LAYOUT_FRAGMENTAUTHENTICATIONCONFIRM: {
                    if ("layout/fragment_authentication_confirm_0".equals(tag)) {
                        return new FragmentAuthenticationConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authentication_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOUPONLIST: {
                    if ("layout/fragment_coupon_list_0".equals(tag)) {
                        return new FragmentCouponListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGE: {
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new FragmentMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                // fragment_order_list and activity_order_list have different tags and numbers (49
                // and 18), so each maps to its own binding class.
                case  LAYOUT_FRAGMENTORDERLIST: {
                    if ("layout/fragment_order_list_0".equals(tag)) {
                        return new FragmentOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
                }
                // 50 is the highest number this helper handles. It still comes here because (50 -
                // 1) / 50 = 0, while 51 would go to the second helper.
                case  LAYOUT_FRAGMENTSELECTTIMEADDRESS: {
                    if ("layout/fragment_select_time_address_0".equals(tag)) {
                        return new FragmentSelectTimeAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_time_address is invalid. Received: " + tag);
                }
            }
        // Reached only when localizedLayoutId has no case above. Numbers 1 to 50 all have cases,
        // so getDataBinder never gets null from here, but the method itself accepts any int.
        return null;
    }

    /**
     * Works the same way as internalGetViewDataBinding0, for numbers 51 to 100. Only 51 to 54 are
     * in use, so any other number returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
      switch (localizedLayoutId) {
          // 51 is the first number in this group: getDataBinder computes (51 - 1) / 50 = 1 and
          // calls this method.
          case  LAYOUT_FRAGMENTTABHOME: {
              if ("layout/fragment_tab_home_0".equals(tag)) {
                  return new FragmentTabHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
          }
          // fragment_tab_mine is number 52; like the other tab fragments, its tag must match
          // exactly or the case throws.
          case  LAYOUT_FRAGMENTTABMINE: {
              if ("layout/fragment_tab_mine_0".equals(tag)) {
                  return new FragmentTabMineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_mine is invalid. Received: " + tag);
          }
          // Number 53: (53 - 1) / 50 = 1, so only this helper builds FragmentTabMsgBindingImpl.
          case  LAYOUT_FRAGMENTTABMSG: {
              if ("layout/fragment_tab_msg_0".equals(tag)) {
                  return new FragmentTabMsgBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_msg is invalid. Received: " + tag);
          }
          // 54 is the last layout in the table, and (54 - 1) / 50 = 1 also lands here.
          case  LAYOUT_FRAGMENTTABORDER: {
              if ("layout/fragment_tab_order_0".equals(tag)) {
                  return new FragmentTabOrderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_tab_order is invalid. Received: " + tag);
          }
      }
      // Returned for numbers 55 to 100, which getDataBinder could send here but no layout uses.
      return null;
    }

  /**
   * Entry point for a single root view. An unknown layoutId gives null; a known one with a null
   * tag throws. A known one with a tag goes to a helper chosen by group, which builds the binding
   * or throws on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layoutId not put in the
    // static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Depends on no internal number being 0. Every stored value is between 1 and 54, so a positive
    // result means the layout is known.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the layout is known, so an unknown layout with no tag
      // returns null instead of throwing.
      if(tag == null) {
        // A missing tag is an error, not a null result: the layout is known here, but the view has
        // nothing to match against the case's tag literal.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers numbers 1 to 50. For example, activity_main is 12, and (12 - 1) / 50 = 0,
        // so the first helper builds it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100. For example, fragment_tab_msg is 53, and (53 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId. It would also be reached for a group with no case, which
    // the numbers 1 to 54 never produce.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array gives null before any
   * lookup. For a known layout, a null tag on the first view throws, as in the single-view
   * overload. This method constructs no binding, so every path that returns gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the helpers' tag checks. A tag such as "layout/activity_login_0" is looked
   * up in InnerLayoutIdLookup and its R.layout value is returned; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag returns 0 without initialising
    // that nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The HashMap is
    // therefore filled on the first lookup, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is mapped to 0 here; unboxing it directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for localId. Only 0 to 4 are stored, and
   * SparseArray.get returns null for any other id; that null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers, each from a different package. Every call builds a new list of new
   * instances, sized 3 to match the three adds, so a caller may keep or change it without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry comes from the androidx data binding library's baseAdapters package. All
    // three entries are written with fully qualified names because each class has the same simple
    // name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dramevex.library.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names returned by convertBrIdToString. As a nested class, its static block runs only
   * on the first access to sKeys, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five puts below, which use ids 0 to 4 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is paired with "_all"; ids 1 to 4 follow with the other four names. A localId outside
      // 0 to 4 finds no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "inputType");
      sKeys.put(3, "view");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, from root-view tag to R.layout value. Every key equals one of
   * the tag literals tested in the two helpers, and every value is a key of
   * INTERNAL_LAYOUT_ID_LOOKUP. So a tag resolved here and passed back as layoutId reaches the case
   * that checks that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with an initial capacity of 54, the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // For example, "layout/activity_adv_carlist_0" maps to R.layout.activity_adv_carlist, whose
      // internal number is 1. getDataBinder for that layout therefore ends in the first case of
      // internalGetViewDataBinding0.
      sKeys.put("layout/activity_adv_carlist_0", R.layout.activity_adv_carlist);
      sKeys.put("layout/activity_all_vehicle_details_0", R.layout.activity_all_vehicle_details);
      sKeys.put("layout/activity_all_vehicle_list_0", R.layout.activity_all_vehicle_list);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_driver_information_0", R.layout.activity_driver_information);
      sKeys.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_input_code_0", R.layout.activity_input_code);
      sKeys.put("layout/activity_limited_time_low_price_0", R.layout.activity_limited_time_low_price);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_message_notification_0", R.layout.activity_message_notification);
      sKeys.put("layout/activity_money_detail_0", R.layout.activity_money_detail);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_payment_result_0", R.layout.activity_order_payment_result);
      sKeys.put("layout/activity_order_submit_0", R.layout.activity_order_submit);
      sKeys.put("layout/activity_pay_style_0", R.layout.activity_pay_style);
      sKeys.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_receive_coupon_0", R.layout.activity_receive_coupon);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_phone_0", R.layout.activity_register_phone);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_0", R.layout.activity_setting_about);
      sKeys.put("layout/activity_use_coupon_0", R.layout.activity_use_coupon);
      sKeys.put("layout/activity_vehicle_long_rental_0", R.layout.activity_vehicle_long_rental);
      sKeys.put("layout/activity_vehicle_recommended_0", R.layout.activity_vehicle_recommended);
      sKeys.put("layout/activity_vehicle_rental_type_0", R.layout.activity_vehicle_rental_type);
      sKeys.put("layout/activity_verification_phone_0", R.layout.activity_verification_phone);
      sKeys.put("layout/activity_violation_report_0", R.layout.activity_violation_report);
      sKeys.put("layout/activity_violation_report_result_0", R.layout.activity_violation_report_result);
      sKeys.put("layout/activity_wallet_income_0", R.layout.activity_wallet_income);
      sKeys.put("layout/activity_webtext_details_0", R.layout.activity_webtext_details);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_webview_agent_0", R.layout.activity_webview_agent);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_bindalipay_0", R.layout.activity_withdraw_bindalipay);
      sKeys.put("layout/activity_withdraw_result_0", R.layout.activity_withdraw_result);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_authentication_confirm_0", R.layout.fragment_authentication_confirm);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_select_time_address_0", R.layout.fragment_select_time_address);
      // The four tab fragment tags resolve to layouts numbered 51 to 54, which getDataBinder sends
      // to internalGetViewDataBinding1.
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_mine_0", R.layout.fragment_tab_mine);
      sKeys.put("layout/fragment_tab_msg_0", R.layout.fragment_tab_msg);
      // A tag added here without a matching put in INTERNAL_LAYOUT_ID_LOOKUP would resolve in
      // getLayoutId, yet getDataBinder would return null for the same layout.
      sKeys.put("layout/fragment_tab_order_0", R.layout.fragment_tab_order);
    }
  }
}

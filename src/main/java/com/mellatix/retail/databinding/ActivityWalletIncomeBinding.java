/*
 * Holds final references to the thirteen id-bearing views of the wallet income layout: the balance
 * and income figures, the two record tabs, the record list and its empty state. Its static
 * factories either inflate R.layout.activity_wallet_income or bind to an existing view of that
 * layout. All of them go through ViewDataBinding, with DataBindingUtil.getDefaultComponent() as
 * the fallback component. A subclass supplies the views in constructor order, after which the
 * fields are fixed.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

/**
 * Base class for activity_wallet_income: the balance and income figures, the two record tabs
 * and the record list.
 */
public abstract class ActivityWalletIncomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAllProfit;

  @NonNull
  public final RelativeLayout rlEmptyPage;

  @NonNull
  public final RelativeLayout rlWithdrawProfit;

  @NonNull
  public final RecyclerView rlvMoneyDetails;

  @NonNull
  public final RoundTextView rtvAllProfitUnderscore;

  @NonNull
  public final RoundTextView rtvGetMoney;

  @NonNull
  public final RoundTextView rtvWithdrawProfitUnderscore;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvAllProfit;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWithdrawProfit;

  @NonNull
  public final TextView tvYesterdayIncome;

  /**
   * Arguments are matched by position, in alphabetical order of the field names. The six TextView,
   * three RoundTextView and three RelativeLayout parameters must come in exactly this order; a
   * swap within a type compiles but points a field at the wrong view.
   */
  protected ActivityWalletIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAllProfit, RelativeLayout rlEmptyPage, RelativeLayout rlWithdrawProfit,
      RecyclerView rlvMoneyDetails, RoundTextView rtvAllProfitUnderscore, RoundTextView rtvGetMoney,
      RoundTextView rtvWithdrawProfitUnderscore, TextView tvAllIncome, TextView tvAllProfit,
      TextView tvMonthIncome, TextView tvTotalMoney, TextView tvWithdrawProfit,
      TextView tvYesterdayIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAllProfit = rlAllProfit;
    this.rlEmptyPage = rlEmptyPage;
    this.rlWithdrawProfit = rlWithdrawProfit;
    this.rlvMoneyDetails = rlvMoneyDetails;
    this.rtvAllProfitUnderscore = rtvAllProfitUnderscore;
    this.rtvGetMoney = rtvGetMoney;
    this.rtvWithdrawProfitUnderscore = rtvWithdrawProfitUnderscore;
    this.tvAllIncome = tvAllIncome;
    this.tvAllProfit = tvAllProfit;
    this.tvMonthIncome = tvMonthIncome;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithdrawProfit = tvWithdrawProfit;
    this.tvYesterdayIncome = tvYesterdayIncome;
  }

  /**
   * Attaches to root when attachToRoot is true; otherwise root, which may be null, only supplies
   * layout params.
   */
  @NonNull
  public static ActivityWalletIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletIncomeBinding>inflateInternal(inflater, R.layout.activity_wallet_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the one-argument inflate calls this with the default component, passing a null
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletIncomeBinding>inflateInternal(inflater, R.layout.activity_wallet_income, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_wallet_income instead of inflating a new one,
   * using the default component.
   */
  public static ActivityWalletIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletIncomeBinding)bind(component, view, R.layout.activity_wallet_income);
  }
}

/*
 * Holds typed references to the views of the withdraw-money layout so callers reach them without
 * repeated id lookups. A binding is made either by inflate, which inflates the layout and hands
 * its root to bind, or by bind on an already inflated view, as ContentMainBinding does for its
 * withdraw section. bind looks up each required child in a fixed order and throws, naming the id,
 * at the first one absent. Otherwise it builds an immutable holder whose root is the layout's
 * RelativeLayout.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAnotherAccounts;

  @NonNull
  public final LinearLayout dismissWithdrawView;

  @NonNull
  public final EditText etWithdraw;

  @NonNull
  public final ImageView ivDismissWithdraw;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final AutoCompleteTextView spWithdraw;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final LinearLayout withdrawMoneyNoclickLl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field is
   * non-null for the life of the binding.
   */
  private ActivityWithdrawMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAnotherAccounts, @NonNull LinearLayout dismissWithdrawView,
      @NonNull EditText etWithdraw, @NonNull ImageView ivDismissWithdraw,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlTopView,
      @NonNull AutoCompleteTextView spWithdraw, @NonNull TextView tvAmount,
      @NonNull TextView tvAmounts, @NonNull TextView tvFrom, @NonNull TextView tvWithdrawMoney,
      @NonNull LinearLayout withdrawMoneyNoclickLl) {
    this.rootView = rootView;
    this.addAnotherAccounts = addAnotherAccounts;
    this.dismissWithdrawView = dismissWithdrawView;
    this.etWithdraw = etWithdraw;
    this.ivDismissWithdraw = ivDismissWithdraw;
    this.rlAmount = rlAmount;
    this.rlTopView = rlTopView;
    this.spWithdraw = spWithdraw;
    this.tvAmount = tvAmount;
    this.tvAmounts = tvAmounts;
    this.tvFrom = tvFrom;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.withdrawMoneyNoclickLl = withdrawMoneyNoclickLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because an attaching inflate returns the
    // parent rather than the layout root; the root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_withdraw_money, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id; reaching
    // the return means all twelve children were found.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.add_another_accounts;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent.
      TextView addAnotherAccounts = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAccounts == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.dismiss_withdraw_view;
      LinearLayout dismissWithdrawView = ViewBindings.findChildViewById(rootView, id);
      if (dismissWithdrawView == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_withdraw;
      EditText etWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etWithdraw == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.iv_dismiss_withdraw;
      ImageView ivDismissWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDismissWithdraw == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.sp_withdraw;
      AutoCompleteTextView spWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (spWithdraw == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amounts;
      TextView tvAmounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAmounts == null) {
        break missingId;
      }

      id = R.id.tv_From;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.withdraw_money_noclick_ll;
      LinearLayout withdrawMoneyNoclickLl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyNoclickLl == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root itself is never searched for, only
      // cast.
      return new ActivityWithdrawMoneyBinding((RelativeLayout) rootView, addAnotherAccounts,
          dismissWithdrawView, etWithdraw, ivDismissWithdraw, rlAmount, rlTopView, spWithdraw,
          tvAmount, tvAmounts, tvFrom, tvWithdrawMoney, withdrawMoneyNoclickLl);
    }
    // The id left by the break is turned into its package:type/entry resource name for the
    // message, e.g. the entry for the first absent child such as et_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

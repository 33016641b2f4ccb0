/*
 * Holds typed references to the views of the add-money layout, whose root is a RelativeLayout with
 * two text inputs, several labels, a radio group with two buttons and a nested loading box.
 * inflate builds R.layout.activity_add_screen and passes its root to bind. bind looks up each
 * required id in a fixed order. It either returns an instance with every field filled or throws an
 * exception naming the first id it could not find. Because the constructor is private and bind
 * calls it only after every lookup succeeds, no field of a returned instance is null.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityAddScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it stays private and is handed out only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMoneyNoclickLl;

  @NonNull
  public final LinearLayout dismissAddView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAddAmount;

  @NonNull
  public final EditText etTransactionId;

  @NonNull
  public final TextView fiveHundred;

  @NonNull
  public final ImageView ivDismissBalance;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView onek;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final LinearLayout rgMethod;

  /**
   * Holds a LoadingBoxBinding rather than the raw View; bind builds it from the rl_add_progress
   * view only after that view has been found.
   */
  @NonNull
  public final LoadingBoxBinding rlAddProgress;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView twok;

  private ActivityAddScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMoneyNoclickLl, @NonNull LinearLayout dismissAddView,
      @NonNull View divider, @NonNull EditText etAddAmount, @NonNull EditText etTransactionId,
      @NonNull TextView fiveHundred, @NonNull ImageView ivDismissBalance,
      @NonNull LinearLayout linLayout, @NonNull LinearLayout llLayout, @NonNull TextView onek,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbOffline, @NonNull RadioButton rbOnline,
      @NonNull LinearLayout rgMethod, @NonNull LoadingBoxBinding rlAddProgress,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlTopView,
      @NonNull TextView tvAmount, @NonNull TextView tvAmounts, @NonNull TextView tvDeposit,
      @NonNull TextView tvId, @NonNull TextView twok) {
    this.rootView = rootView;
    this.addMoneyNoclickLl = addMoneyNoclickLl;
    this.dismissAddView = dismissAddView;
    this.divider = divider;
    this.etAddAmount = etAddAmount;
    this.etTransactionId = etTransactionId;
    this.fiveHundred = fiveHundred;
    this.ivDismissBalance = ivDismissBalance;
    this.linLayout = linLayout;
    this.llLayout = llLayout;
    this.onek = onek;
    this.radioGroup = radioGroup;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rgMethod = rgMethod;
    this.rlAddProgress = rlAddProgress;
    this.rlAmount = rlAmount;
    this.rlTopView = rlTopView;
    this.tvAmount = tvAmount;
    this.tvAmounts = tvAmounts;
    this.tvDeposit = tvDeposit;
    this.tvId = tvId;
    this.twok = twok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create layout params suited to it, but never attaches
    // here. With attachToRoot true, inflate would return the parent, and bind must receive the
    // layout's own root; attaching, when asked, happens on the next step instead.
    View root = inflater.inflate(R.layout.activity_add_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScreenBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, when one fails, it still holds the id being searched
    // for; the throw after the block reads it.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return at its end and
    // falls through to the throw. Lookups stop at the first missing view, so later ids are never
    // checked. For example, if add_money_noclick_ll and dismiss_add_view are found but divider is
    // not, id is left at the divider id and the message names it.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.add_money_noclick_ll;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // rootView is not a ViewGroup or no descendant has the id. The assignment casts the result
      // to LinearLayout, so a view of another class with this id throws ClassCastException.
      LinearLayout addMoneyNoclickLl = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyNoclickLl == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.dismiss_add_view;
      LinearLayout dismissAddView = ViewBindings.findChildViewById(rootView, id);
      if (dismissAddView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_add_amount;
      EditText etAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAddAmount == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_transaction_id;
      EditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.fiveHundred;
      TextView fiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (fiveHundred == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.iv_dismiss_balance;
      ImageView ivDismissBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivDismissBalance == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.lin_layout;
      LinearLayout linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.onek;
      TextView onek = ViewBindings.findChildViewById(rootView, id);
      if (onek == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rb_offline;
      RadioButton rbOffline = ViewBindings.findChildViewById(rootView, id);
      if (rbOffline == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rb_Online;
      RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rg_method;
      LinearLayout rgMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgMethod == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_add_progress;
      // Kept as a plain View because only the binding built from it is stored.
      View rlAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddProgress == null) {
        break missingId;
      }
      // Built after the null check, so LoadingBoxBinding.bind never receives null.
      LoadingBoxBinding binding_rlAddProgress = LoadingBoxBinding.bind(rlAddProgress);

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

      id = gomatka.two.gowebs.in.R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.twok;
      TextView twok = ViewBindings.findChildViewById(rootView, id);
      if (twok == null) {
        break missingId;
      }

      // Reached only when every view was found; the cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      return new ActivityAddScreenBinding((RelativeLayout) rootView, addMoneyNoclickLl,
          dismissAddView, divider, etAddAmount, etTransactionId, fiveHundred, ivDismissBalance,
          linLayout, llLayout, onek, radioGroup, rbOffline, rbOnline, rgMethod,
          binding_rlAddProgress, rlAmount, rlTopView, tvAmount, tvAmounts, tvDeposit, tvId, twok);
    }
    // getResourceName turns the int id into its full resource name so the message is readable;
    // only a break from the block above leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

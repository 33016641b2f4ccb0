/*
 * Holds typed references to the views of the withdrawal screen layout, whose top view is a
 * SwipeRefreshLayout. inflate builds R.layout.activity_withdraw_method and hands the result to
 * bind, which can also be called directly on an existing view tree. bind checks each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The loading box and the toolbar are included sub-layouts and become nested binding
 * objects. The root view is stored twice, privately for getRoot and publicly as swipeRefreash, and
 * both fields point to one object.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

/**
 * Exposes thirty-three public view fields plus the private root. All of them are final and filled
 * once by the private constructor, so each bind call produces an independent snapshot of
 * references into the same views.
 */
public final class ActivityWithdrawMethodBinding implements ViewBinding {
  /**
   * Same object as swipeRefreash, because bind passes the one root view into both constructor
   * slots.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout accountDetailsRL;

  @NonNull
  public final ImageView addWithdrawMode;

  /**
   * The only editable field here. The amount text views around it are plain TextViews, so typed
   * input is read from this view only.
   */
  @NonNull
  public final EditText amountET;

  @NonNull
  public final LinearLayout amountFirstLL;

  @NonNull
  public final LinearLayout amountSecondLL;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivGooglePay;

  @NonNull
  public final ImageView ivPaytm;

  @NonNull
  public final ImageView ivPhonepe;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llPaytm;

  @NonNull
  public final LinearLayout llPhonepe;

  @NonNull
  public final CardView noticeCard;

  @NonNull
  public final LinearLayout rlBank;

  /**
   * Wraps the included loading-box layout. Its inner views are reached as rlProgress.<field>
   * rather than as direct members of this class.
   */
  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final LinearLayout secondLL;

  /**
   * Not found by id. bind assigns the root view itself, so this is always the object getRoot
   * returns, and a refresh listener or state set through either name affects one widget.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreash;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView withdrawAmount1000;

  @NonNull
  public final TextView withdrawAmount1500;

  @NonNull
  public final TextView withdrawAmount500;

  @NonNull
  public final Button withdrawBtn;

  @NonNull
  public final TextView withdrawDetails;

  @NonNull
  public final TextView withdrawMode;

  @NonNull
  public final TextView withdrawModeAccount;

  @NonNull
  public final TextView withdrawModeGPay;

  @NonNull
  public final TextView withdrawModePaytm;

  @NonNull
  public final TextView withdrawModePhonePe;

  /**
   * Private, so instances come only from bind, after every looked-up argument has passed its null
   * check.
   */
  private ActivityWithdrawMethodBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout accountDetailsRL, @NonNull ImageView addWithdrawMode,
      @NonNull EditText amountET, @NonNull LinearLayout amountFirstLL,
      @NonNull LinearLayout amountSecondLL, @NonNull TextView amountTV, @NonNull TextView available,
      @NonNull TextView availableBalance, @NonNull LinearLayout firstLL, @NonNull ImageView ivBank,
      @NonNull ImageView ivGooglePay, @NonNull ImageView ivPaytm, @NonNull ImageView ivPhonepe,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llGooglePay,
      @NonNull LinearLayout llPaytm, @NonNull LinearLayout llPhonepe, @NonNull CardView noticeCard,
      @NonNull LinearLayout rlBank, @NonNull LoadingBoxBinding rlProgress,
      @NonNull LinearLayout secondLL, @NonNull SwipeRefreshLayout swipeRefreash,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView withdrawAmount1000,
      @NonNull TextView withdrawAmount1500, @NonNull TextView withdrawAmount500,
      @NonNull Button withdrawBtn, @NonNull TextView withdrawDetails, @NonNull TextView withdrawMode,
      @NonNull TextView withdrawModeAccount, @NonNull TextView withdrawModeGPay,
      @NonNull TextView withdrawModePaytm, @NonNull TextView withdrawModePhonePe) {
    this.rootView = rootView;
    this.accountDetailsRL = accountDetailsRL;
    this.addWithdrawMode = addWithdrawMode;
    this.amountET = amountET;
    this.amountFirstLL = amountFirstLL;
    this.amountSecondLL = amountSecondLL;
    this.amountTV = amountTV;
    this.available = available;
    this.availableBalance = availableBalance;
    this.firstLL = firstLL;
    this.ivBank = ivBank;
    this.ivGooglePay = ivGooglePay;
    this.ivPaytm = ivPaytm;
    this.ivPhonepe = ivPhonepe;
    this.llBank = llBank;
    this.llGooglePay = llGooglePay;
    this.llPaytm = llPaytm;
    this.llPhonepe = llPhonepe;
    this.noticeCard = noticeCard;
    this.rlBank = rlBank;
    this.rlProgress = rlProgress;
    this.secondLL = secondLL;
    this.swipeRefreash = swipeRefreash;
    this.toolbar = toolbar;
    this.withdrawAmount1000 = withdrawAmount1000;
    this.withdrawAmount1500 = withdrawAmount1500;
    this.withdrawAmount500 = withdrawAmount500;
    this.withdrawBtn = withdrawBtn;
    this.withdrawDetails = withdrawDetails;
    this.withdrawMode = withdrawMode;
    this.withdrawModeAccount = withdrawModeAccount;
    this.withdrawModeGPay = withdrawModeGPay;
    this.withdrawModePaytm = withdrawModePaytm;
    this.withdrawModePhonePe = withdrawModePhonePe;
  }

  /**
   * Returns the SwipeRefreshLayout given to bind, typed precisely so callers can use its refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The returned root is detached until
   * the caller adds it to a container.
   */
  @NonNull
  public static ActivityWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own
    // SwipeRefreshLayout rather than the parent. That is the view the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_withdraw_method, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawMethodBinding bind(@NonNull View rootView) {
    // Tracks the id under test. After a break it still holds the failing id, which the error code
    // turns into a resource name.
    int id;
    // Labelled block: every failed lookup breaks out past the return, so the constructor is
    // reached only when all thirty-two looked-up child views exist.
    missingId: {
      id = R.id.accountDetailsRL;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. The generic result is cast to RelativeLayout on assignment, so a
      // view of another type with this id throws ClassCastException.
      RelativeLayout accountDetailsRL = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsRL == null) {
        break missingId;
      }

      id = R.id.addWithdrawMode;
      ImageView addWithdrawMode = ViewBindings.findChildViewById(rootView, id);
      if (addWithdrawMode == null) {
        break missingId;
      }

      id = R.id.amountET;
      EditText amountET = ViewBindings.findChildViewById(rootView, id);
      if (amountET == null) {
        break missingId;
      }

      id = R.id.amountFirstLL;
      LinearLayout amountFirstLL = ViewBindings.findChildViewById(rootView, id);
      if (amountFirstLL == null) {
        break missingId;
      }

      id = R.id.amountSecondLL;
      LinearLayout amountSecondLL = ViewBindings.findChildViewById(rootView, id);
      if (amountSecondLL == null) {
        break missingId;
      }

      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.available;
      TextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.availableBalance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.firstLL;
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_google_pay;
      ImageView ivGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.iv_paytm;
      ImageView ivPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytm == null) {
        break missingId;
      }

      id = R.id.iv_phonepe;
      ImageView ivPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonepe == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_google_pay;
      LinearLayout llGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePay == null) {
        break missingId;
      }

      id = R.id.ll_paytm;
      LinearLayout llPaytm = ViewBindings.findChildViewById(rootView, id);
      if (llPaytm == null) {
        break missingId;
      }

      id = R.id.ll_phonepe;
      LinearLayout llPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (llPhonepe == null) {
        break missingId;
      }

      id = R.id.noticeCard;
      CardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      LinearLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      // In this method, only this id comes from gomatka.two.gowebs.in.R; every other id is taken
      // from com.dev.gomatka.R. Each lookup uses exactly the constant named on its line.
      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      // Binding the include checks its inner children right away. A child missing inside the
      // loading box therefore throws here, before secondLL and the later ids are tried.
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = R.id.secondLL;
      LinearLayout secondLL = ViewBindings.findChildViewById(rootView, id);
      if (secondLL == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. If the layout's top view is not a
      // SwipeRefreshLayout, bind fails here with ClassCastException, not with the missing-id
      // error, and the ids after this point are never checked.
      SwipeRefreshLayout swipeRefreash = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the loading box: the toolbar include is found by id and then bound, so its
      // own missing children surface before the withdrawal amount views are checked.
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = R.id.withdrawAmount1000;
      TextView withdrawAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount1000 == null) {
        break missingId;
      }

      id = R.id.withdrawAmount1500;
      TextView withdrawAmount1500 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount1500 == null) {
        break missingId;
      }

      id = R.id.withdrawAmount500;
      TextView withdrawAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount500 == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      Button withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      id = R.id.withdrawDetails;
      TextView withdrawDetails = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetails == null) {
        break missingId;
      }

      id = R.id.withdrawMode;
      TextView withdrawMode = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMode == null) {
        break missingId;
      }

      id = R.id.withdrawModeAccount;
      TextView withdrawModeAccount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawModeAccount == null) {
        break missingId;
      }

      id = R.id.withdrawModeGPay;
      TextView withdrawModeGPay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawModeGPay == null) {
        break missingId;
      }

      id = R.id.withdrawModePaytm;
      TextView withdrawModePaytm = ViewBindings.findChildViewById(rootView, id);
      if (withdrawModePaytm == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase. Callers use the field name, and
      // the lookup uses whatever name the layout declares.
      id = R.id.withdraw_mode_phone_pe;
      TextView withdrawModePhonePe = ViewBindings.findChildViewById(rootView, id);
      if (withdrawModePhonePe == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many parameters share
      // a type, such as TextView or LinearLayout, so swapping two of them would still compile but
      // would bind the wrong views to the fields.
      return new ActivityWithdrawMethodBinding((SwipeRefreshLayout) rootView, accountDetailsRL,
          addWithdrawMode, amountET, amountFirstLL, amountSecondLL, amountTV, available,
          availableBalance, firstLL, ivBank, ivGooglePay, ivPaytm, ivPhonepe, llBank, llGooglePay,
          llPaytm, llPhonepe, noticeCard, rlBank, binding_rlProgress, secondLL, swipeRefreash,
          binding_toolbar, withdrawAmount1000, withdrawAmount1500, withdrawAmount500, withdrawBtn,
          withdrawDetails, withdrawMode, withdrawModeAccount, withdrawModeGPay, withdrawModePaytm,
          withdrawModePhonePe);
    }
    // getResourceName gives the package:type/name form; for example, a missing withdrawBtn gives a
    // message ending in id/withdrawBtn. For an id the resources do not contain, it throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

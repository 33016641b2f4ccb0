/*
 * Binds the item_withdraw_method_spinner layout, rooted in a LinearLayout, to five typed child
 * views. Callers get a binding either from an inflate overload, which inflates the layout and
 * passes the new view to bind, or by calling bind on an existing view. bind requires every child
 * to be present and throws a NullPointerException naming the first id it cannot find. Every id
 * here comes from com.dev.gomatka.R.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ItemWithdrawMethodSpinnerBinding implements ViewBinding {
  /**
   * The layout's root, typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accAdd;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodAccount;

  /**
   * A separate LinearLayout found by id under the root; it is distinct from rootView.
   */
  @NonNull
  public final LinearLayout paymentMethodSelect;

  /**
   * Private; only bind constructs instances, after checking each view for null.
   */
  private ItemWithdrawMethodSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accAdd, @NonNull ImageView imageView3,
      @NonNull TextView paymentMethod, @NonNull TextView paymentMethodAccount,
      @NonNull LinearLayout paymentMethodSelect) {
    this.rootView = rootView;
    this.accAdd = accAdd;
    this.imageView3 = imageView3;
    this.paymentMethod = paymentMethod;
    this.paymentMethodAccount = paymentMethodAccount;
    this.paymentMethodSelect = paymentMethodSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawMethodSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawMethodSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_withdraw_method_spinner, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawMethodSpinnerBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it.
    int id;
    // Any failed lookup breaks to the throw below; only a full set of five views reaches the
    // return.
    missingId: {
      id = R.id.acc_add;
      RelativeLayout accAdd = ViewBindings.findChildViewById(rootView, id);
      if (accAdd == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodAccount;
      TextView paymentMethodAccount = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAccount == null) {
        break missingId;
      }

      id = R.id.paymentMethodSelect;
      LinearLayout paymentMethodSelect = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWithdrawMethodSpinnerBinding((LinearLayout) rootView, accAdd, imageView3,
          paymentMethod, paymentMethodAccount, paymentMethodSelect);
    }
    // Example: if paymentMethod is absent, acc_add and imageView3 have been found, id holds
    // R.id.paymentMethod, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

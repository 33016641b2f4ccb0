/*
 * Holds typed references to the views of the send-money layout, so callers need no repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind resolves each required
 * child by ID and wraps the two included sub-layouts in their own binding objects. Only after that
 * does it build the instance, so a returned object holds no null direct view. All fields are final
 * and set once by the private constructor, which fixes the object to one inflated view tree.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySendMoneyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout
   * because bind casts the inflated root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dismissSendView;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSendAmount;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout rlAmount;

  /**
   * Not a view but the binding of an included loading-box layout; its inner views are reached
   * through this object, which LoadingBoxBinding.bind builds from the included root.
   */
  @NonNull
  public final LoadingBoxBinding rlProgressSend;

  /**
   * Likewise a nested binding, built by DialogPopupBinding.bind from the included popup's root
   * view.
   */
  @NonNull
  public final DialogPopupBinding rlSendDialogPopup;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final LinearLayout sendMoneyNoclickLl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTo;

  /**
   * Private so that instances come only from bind, which has checked every direct view argument
   * for null before calling it.
   */
  private ActivitySendMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dismissSendView, @NonNull EditText etMobileNo,
      @NonNull EditText etName, @NonNull EditText etSendAmount, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout rlAmount, @NonNull LoadingBoxBinding rlProgressSend,
      @NonNull DialogPopupBinding rlSendDialogPopup, @NonNull RelativeLayout rlTopView,
      @NonNull LinearLayout sendMoneyNoclickLl, @NonNull TextView tvAmount,
      @NonNull TextView tvAmounts, @NonNull TextView tvSend, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.dismissSendView = dismissSendView;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etSendAmount = etSendAmount;
    this.ivDismiss = ivDismiss;
    this.rlAmount = rlAmount;
    this.rlProgressSend = rlProgressSend;
    this.rlSendDialogPopup = rlSendDialogPopup;
    this.rlTopView = rlTopView;
    this.sendMoneyNoclickLl = sendMoneyNoclickLl;
    this.tvAmount = tvAmount;
    this.tvAmounts = tvAmounts;
    this.tvSend = tvSend;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no container to apply to, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and bind receives the layout's own root rather than the parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_send_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMoneyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID that failed
    // to resolve, which the error message then reports.
    int id;
    // Each step sets id first and breaks on null; lookups run in field order, so if several views
    // are missing only the first, e.g. dismiss_send_view ahead of et_mobile_no, is named.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.dismiss_send_view;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      LinearLayout dismissSendView = ViewBindings.findChildViewById(rootView, id);
      if (dismissSendView == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_mobile_no;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_send_amount;
      EditText etSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSendAmount == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_progress_send;
      View rlProgressSend = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressSend == null) {
        break missingId;
      }
      // The included root is found as a plain View and handed to LoadingBoxBinding.bind; that call
      // resolves the sub-layout's own children, which this block does not check.
      LoadingBoxBinding binding_rlProgressSend = LoadingBoxBinding.bind(rlProgressSend);

      id = gomatka.two.gowebs.in.R.id.rl_send_dialog_popup;
      View rlSendDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlSendDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlSendDialogPopup = DialogPopupBinding.bind(rlSendDialogPopup);

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.send_money_noclick_ll;
      LinearLayout sendMoneyNoclickLl = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyNoclickLl == null) {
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

      id = gomatka.two.gowebs.in.R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast assumes the layout's root element
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySendMoneyBinding((RelativeLayout) rootView, dismissSendView, etMobileNo,
          etName, etSendAmount, ivDismiss, rlAmount, binding_rlProgressSend,
          binding_rlSendDialogPopup, rlTopView, sendMoneyNoclickLl, tvAmount, tvAmounts, tvSend,
          tvTo);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message, so a
    // missing tv_send is reported with a name ending in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_otp_verification layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id, wraps each included
 * sub-layout in its own binding object and passes everything to the private constructor. Every
 * field is final and set once there, so a returned instance holds every view. If any lookup fails,
 * bind throws instead of returning a partial binding.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot; bind casts it to
   * ScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the included layout as its binding object rather than a bare View, so callers reach the
   * inner views through errorAlert's own fields.
   */
  @NonNull
  public final AlertBinding errorAlert;

  /**
   * et1 to et4 are looked up in that order in bind, and each one must be present for bind to
   * return.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llOtp;

  /**
   * Like errorAlert, this field and the next two hold bindings of included layouts, each built in
   * bind from the child found at its id.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialog;

  @NonNull
  public final DialogPopupBinding rlDialogPopupLogin;

  @NonNull
  public final LoadingBoxBinding rlProgressOtp;

  @NonNull
  public final TextView tvOtpVeify;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView verifyNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private ActivityOtpVerificationBinding(@NonNull ScrollView rootView,
      @NonNull AlertBinding errorAlert, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llOtp,
      @NonNull NoInternetDialogBinding noInternetDialog,
      @NonNull DialogPopupBinding rlDialogPopupLogin, @NonNull LoadingBoxBinding rlProgressOtp,
      @NonNull TextView tvOtpVeify, @NonNull TextView tvRegister, @NonNull TextView tvResend,
      @NonNull TextView tvTimer, @NonNull TextView verifyNumber) {
    this.rootView = rootView;
    this.errorAlert = errorAlert;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llOtp = llOtp;
    this.noInternetDialog = noInternetDialog;
    this.rlDialogPopupLogin = rlDialogPopupLogin;
    this.rlProgressOtp = rlProgressOtp;
    this.tvOtpVeify = tvOtpVeify;
    this.tvRegister = tvRegister;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.verifyNumber = verifyNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams and the tree is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes inflate return the layout's own root rather
    // than parent, which bind needs; parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing view is ever
    // named; if et3 and tvTimer were both absent, the error names et3.
    missingId: {
      id = R.id.error_alert;
      View errorAlert = ViewBindings.findChildViewById(rootView, id);
      if (errorAlert == null) {
        break missingId;
      }
      // Only the binding built from the found child is kept; the raw View is not stored in the
      // result.
      AlertBinding binding_errorAlert = AlertBinding.bind(errorAlert);

      id = gomatka.two.gowebs.in.R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.no_internet_dialog;
      View noInternetDialog = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialog == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialog = NoInternetDialogBinding.bind(noInternetDialog);

      id = R.id.rl_dialog_popup_login;
      View rlDialogPopupLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopupLogin == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopupLogin = DialogPopupBinding.bind(rlDialogPopupLogin);

      id = gomatka.two.gowebs.in.R.id.rl_progress_otp;
      View rlProgressOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressOtp == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressOtp = LoadingBoxBinding.bind(rlProgressOtp);

      id = gomatka.two.gowebs.in.R.id.tv_otp_veify;
      TextView tvOtpVeify = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpVeify == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.verify_number;
      TextView verifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new ActivityOtpVerificationBinding((ScrollView) rootView, binding_errorAlert, et1, et2,
          et3, et4, linearLayout3, linearLayout4, llOtp, binding_noInternetDialog,
          binding_rlDialogPopupLogin, binding_rlProgressOtp, tvOtpVeify, tvRegister, tvResend,
          tvTimer, verifyNumber);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into a full name like <package>:id/et3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

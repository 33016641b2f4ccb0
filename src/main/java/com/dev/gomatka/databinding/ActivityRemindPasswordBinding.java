/*
 * Binds the password-reminder screen's layout to typed fields: a phone input, back and submit text
 * views, two container rows and four included sub-layouts held as their own bindings. Creation
 * always goes through bind, either directly on an existing root or after inflate builds one. bind
 * checks each required id in a set order, wraps each include as soon as it is found and constructs
 * the holder only after every lookup succeeds. The first id that cannot be found ends the block
 * and produces a NullPointerException carrying that id's resource name.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityRemindPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four fields here are nested bindings, not views: the error alert, the no-internet dialog, the
   * popup dialog and the loading box. Their inner views are reached through these objects.
   */
  @NonNull
  public final AlertBinding errorAlertForgotPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final NoInternetDialogBinding noInternetDialogForgotScreen;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRemindPassSubmit;

  /**
   * Only bind calls this constructor, and only after all eleven lookups return non-null results.
   */
  private ActivityRemindPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertBinding errorAlertForgotPass, @NonNull EditText etPhone,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull NoInternetDialogBinding noInternetDialogForgotScreen,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgress,
      @NonNull TextView textView22, @NonNull TextView tvBack,
      @NonNull TextView tvRemindPassSubmit) {
    this.rootView = rootView;
    this.errorAlertForgotPass = errorAlertForgotPass;
    this.etPhone = etPhone;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.noInternetDialogForgotScreen = noInternetDialogForgotScreen;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgress = rlProgress;
    this.textView22 = textView22;
    this.tvBack = tvBack;
    this.tvRemindPassSubmit = tvRemindPassSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root that bind expects; the attaching is
    // done by hand just after. A null parent together with attachToParent true breaks at addView.
    View root = inflater.inflate(R.layout.activity_remind_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break the value left in id identifies the
    // exact view that was missing.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.error_alert_forgot_pass;
      View errorAlertForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertForgotPass == null) {
        break missingId;
      }
      // The included alert layout is wrapped here, before the remaining ids are checked.
      AlertBinding binding_errorAlertForgotPass = AlertBinding.bind(errorAlertForgotPass);

      id = gomatka.two.gowebs.in.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.no_internet_dialog_forgot_screen;
      View noInternetDialogForgotScreen = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogForgotScreen == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogForgotScreen = NoInternetDialogBinding.bind(noInternetDialogForgotScreen);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      // The popup include is bound the same way as the alert and the no-internet dialog.
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_remind_pass_submit;
      TextView tvRemindPassSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindPassSubmit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityRemindPasswordBinding((RelativeLayout) rootView,
          binding_errorAlertForgotPass, etPhone, linearLayout3, linearLayout4,
          binding_noInternetDialogForgotScreen, binding_rlDialogPopup, binding_rlProgress,
          textView22, tvBack, tvRemindPassSubmit);
    }
    // Reached only after a break. For example, if tv_back is absent, the later lookups never run
    // and the message ends with tv_back's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

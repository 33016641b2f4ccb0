/*
 * Holds the views of a login-style screen whose root is a RelativeLayout: two text inputs, three
 * text views, two inner layouts, and three included sub-layouts, each with its own binding.
 * inflate creates the view tree and bind resolves every child by id in declaration order. The
 * first missing id stops the process with a NullPointerException, so callers either get a fully
 * populated object or an exception.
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

public final class ActivityLoginScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a nested binding for an included layout, reached through its own fields rather
   * than as a View.
   */
  @NonNull
  public final AlertBinding errorAlertLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * These two layouts are plain containers, kept as fields so that callers can reach them
   * directly. The lookup checks only their id; a wrong view type fails with a ClassCastException
   * at the assignment.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final NoInternetDialogBinding noInternetDialogLogin;

  @NonNull
  public final LoadingBoxBinding rlProgressLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvRemind;

  /**
   * The private constructor takes its arguments in field order and is called only from bind after
   * every lookup has passed.
   */
  private ActivityLoginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertBinding errorAlertLogin, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull NoInternetDialogBinding noInternetDialogLogin,
      @NonNull LoadingBoxBinding rlProgressLogin, @NonNull TextView tvLogin,
      @NonNull TextView tvRegisterNow, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.errorAlertLogin = errorAlertLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.noInternetDialogLogin = noInternetDialogLogin;
    this.rlProgressLogin = rlProgressLogin;
    this.tvLogin = tvLogin;
    this.tvRegisterNow = tvRegisterNow;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of this block to the shared error below.
    int id;
    missingId: {
      // Lookups follow the field order. Each included layout is bound right after its container is
      // found, so a failure inside AlertBinding.bind happens before the text inputs are checked.
      id = gomatka.two.gowebs.in.R.id.error_alert_login;
      View errorAlertLogin = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertLogin == null) {
        break missingId;
      }
      AlertBinding binding_errorAlertLogin = AlertBinding.bind(errorAlertLogin);

      id = gomatka.two.gowebs.in.R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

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

      id = R.id.no_internet_dialog_login;
      View noInternetDialogLogin = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogLogin == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogLogin = NoInternetDialogBinding.bind(noInternetDialogLogin);

      id = gomatka.two.gowebs.in.R.id.rl_progress_login;
      View rlProgressLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLogin == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressLogin = LoadingBoxBinding.bind(rlProgressLogin);

      id = gomatka.two.gowebs.in.R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_register_now;
      TextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups are non-null.
      return new ActivityLoginScreenBinding((RelativeLayout) rootView, binding_errorAlertLogin,
          etPassword, etPhone, linearLayout3, linearLayout4, binding_noInternetDialogLogin,
          binding_rlProgressLogin, tvLogin, tvRegisterNow, tvRemind);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the registration screen's layout to one object whose fields expose its name, phone and
 * password inputs, its text actions, two container rows and three included sub-layouts. inflate
 * creates the view tree and then defers to bind. bind walks the required ids in field order, wraps
 * each included layout in its own binding and builds the holder only after every lookup succeeds.
 * If any lookup returns nothing, it throws a NullPointerException naming that id, so a partly
 * bound holder is never returned.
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

public final class ActivityRegisterScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three fields here hold binding objects for included layouts instead of views: the error alert,
   * the no-internet dialog and the loading box.
   */
  @NonNull
  public final AlertBinding errorAlertRegister;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final NoInternetDialogBinding noInternetDialogRegisterScreen;

  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvRegister;

  private ActivityRegisterScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertBinding errorAlertRegister, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNo,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull NoInternetDialogBinding noInternetDialogRegisterScreen,
      @NonNull LoadingBoxBinding rlProgress, @NonNull TextView textView22,
      @NonNull TextView tvLoginNow, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.errorAlertRegister = errorAlertRegister;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhoneNo = etPhoneNo;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.noInternetDialogRegisterScreen = noInternetDialogRegisterScreen;
    this.rlProgress = rlProgress;
    this.textView22 = textView22;
    this.tvLoginNow = tvLoginNow;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The returned root is unattached and has to be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not parent, which
    // bind requires; parent still informs layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_register_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The lookups run in the same order as the fields. If two views are absent, only the earlier
    // one is reported, because the first break leaves the block.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.error_alert_register;
      View errorAlertRegister = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertRegister == null) {
        break missingId;
      }
      // The include's root view is turned into an AlertBinding at once, so the later views are
      // looked up only after this wrapping.
      AlertBinding binding_errorAlertRegister = AlertBinding.bind(errorAlertRegister);

      id = gomatka.two.gowebs.in.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_phone_no;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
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

      id = R.id.no_internet_dialog_register_screen;
      View noInternetDialogRegisterScreen = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogRegisterScreen == null) {
        break missingId;
      }
      // Wraps the included no-internet layout the same way as the alert above.
      NoInternetDialogBinding binding_noInternetDialogRegisterScreen = NoInternetDialogBinding.bind(noInternetDialogRegisterScreen);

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

      id = gomatka.two.gowebs.in.R.id.tv_Login_now;
      TextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout with another root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityRegisterScreenBinding((RelativeLayout) rootView, binding_errorAlertRegister,
          etName, etPassword, etPhoneNo, linearLayout3, linearLayout4,
          binding_noInternetDialogRegisterScreen, binding_rlProgress, textView22, tvLoginNow,
          tvRegister);
    }
    // id still holds the failed lookup. For example, a missing tv_register gives "Missing required
    // view with ID: " followed by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

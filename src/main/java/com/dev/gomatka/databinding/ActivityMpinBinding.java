/*
 * Gives typed access to the views of the activity_mpin layout, so callers do not have to repeat
 * findViewById lookups. A binding comes from inflate, which inflates the layout and passes its
 * root to bind, or from calling bind on a root that is already inflated. bind finds each required
 * child by id and wraps each included layout in its own binding class. It then passes everything
 * to the private constructor, so every field of a returned instance is set. If any view is absent,
 * bind throws NullPointerException naming the first missing id instead of returning a partial
 * binding.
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

public final class ActivityMpinBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout confirmLl;

  @NonNull
  public final TextView confirmTitle;

  /**
   * Nested binding for an included layout, made in bind by passing the view found under
   * error_alert to AlertBinding.bind. Views inside that include are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final AlertBinding errorAlert;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etConfirm2;

  @NonNull
  public final EditText etConfirm3;

  @NonNull
  public final EditText etConfirm4;

  @NonNull
  public final EditText etOt2;

  @NonNull
  public final EditText etOt3;

  @NonNull
  public final EditText etOt4;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final NoInternetDialogBinding noInternetDialog;

  @NonNull
  public final DialogPopupBinding rlDialogToast;

  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView verifyNumber;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityMpinBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull TextView btnSkip, @NonNull LinearLayout confirmLl,
      @NonNull TextView confirmTitle, @NonNull AlertBinding errorAlert,
      @NonNull EditText etConfirm, @NonNull EditText etConfirm2, @NonNull EditText etConfirm3,
      @NonNull EditText etConfirm4, @NonNull EditText etOt2, @NonNull EditText etOt3,
      @NonNull EditText etOt4, @NonNull EditText etOtp, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llOtp,
      @NonNull NoInternetDialogBinding noInternetDialog, @NonNull DialogPopupBinding rlDialogToast,
      @NonNull LoadingBoxBinding rlProgress, @NonNull TextView tvText, @NonNull TextView verifyNumber) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSkip = btnSkip;
    this.confirmLl = confirmLl;
    this.confirmTitle = confirmTitle;
    this.errorAlert = errorAlert;
    this.etConfirm = etConfirm;
    this.etConfirm2 = etConfirm2;
    this.etConfirm3 = etConfirm3;
    this.etConfirm4 = etConfirm4;
    this.etOt2 = etOt2;
    this.etOt3 = etOt3;
    this.etOt4 = etOt4;
    this.etOtp = etOtp;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llOtp = llOtp;
    this.noInternetDialog = noInternetDialog;
    this.rlDialogToast = rlDialogToast;
    this.rlProgress = rlProgress;
    this.tvText = tvText;
    this.verifyNumber = verifyNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout parameters. Use the
    // three-argument form when a container is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root, which is
    // what bind needs. Attaching is done by hand below, while the parent is still used to build
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it set to the missing
    // view's id, which the exception message below reports.
    int id;
    // Labeled block: each null result breaks out, skipping the constructor and falling through to
    // the throw. So the first missing view in this order is the only one reported.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.confirm_ll;
      LinearLayout confirmLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmLl == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.confirmTitle;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.error_alert;
      View errorAlert = ViewBindings.findChildViewById(rootView, id);
      if (errorAlert == null) {
        break missingId;
      }
      // Converting the found view here means the nested binding's own bind runs before any of the
      // remaining lookups in this method.
      AlertBinding binding_errorAlert = AlertBinding.bind(errorAlert);

      id = gomatka.two.gowebs.in.R.id.et_confirm;
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_confirm2;
      EditText etConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm2 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_confirm3;
      EditText etConfirm3 = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm3 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_confirm4;
      EditText etConfirm4 = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm4 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_ot2;
      EditText etOt2 = ViewBindings.findChildViewById(rootView, id);
      if (etOt2 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_ot3;
      EditText etOt3 = ViewBindings.findChildViewById(rootView, id);
      if (etOt3 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_ot4;
      EditText etOt4 = ViewBindings.findChildViewById(rootView, id);
      if (etOt4 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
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

      id = gomatka.two.gowebs.in.R.id.rl_dialog_toast;
      View rlDialogToast = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogToast == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogToast = DialogPopupBinding.bind(rlDialogToast);

      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = gomatka.two.gowebs.in.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.verify_number;
      TextView verifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumber == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded and the three included layouts were bound.
      return new ActivityMpinBinding((RelativeLayout) rootView, btnDone, btnSkip, confirmLl,
          confirmTitle, binding_errorAlert, etConfirm, etConfirm2, etConfirm3, etConfirm4, etOt2,
          etOt3, etOt4, etOtp, linearLayout3, linearLayout4, llOtp, binding_noInternetDialog,
          binding_rlDialogToast, binding_rlProgress, tvText, verifyNumber);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. For
    // example, a missing et_confirm3 gives a name ending in id/et_confirm3, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

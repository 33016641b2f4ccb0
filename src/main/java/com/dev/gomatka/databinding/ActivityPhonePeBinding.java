/*
 * Binds the activity_phone_pe layout to typed fields. inflate creates the view tree and passes it
 * to bind. bind checks six ids in order, turning the four included sub-layouts into their own
 * bindings and keeping the EditText and TextView as they are. Only a complete set of views reaches
 * the private constructor; a single absent id makes bind throw with that id's resource name.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityPhonePeBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; it must be a RelativeLayout because bind casts it to one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhonepe;

  /**
   * This and the following three fields wrap included layouts in binding objects, so callers go
   * through them to reach the inner views.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialogPhonePe;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgressPhone;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after confirming each argument was found, so the fields are never null.
   */
  private ActivityPhonePeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhonepe,
      @NonNull NoInternetDialogBinding noInternetDialogPhonePe,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgressPhone,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPhonepe = etPhonepe;
    this.noInternetDialogPhonePe = noInternetDialogPhonePe;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgressPhone = rlProgressPhone;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonePeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonePeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root, which bind requires;
    // parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_phone_pe, parent, false);
    // attachToParent true with a null parent fails here, so callers must supply a parent in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonePeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The first missing id stops the search; for instance, if et_phonepe is absent, nothing else
    // is looked up and that id is reported.
    missingId: {
      id = R.id.et_phonepe;
      EditText etPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (etPhonepe == null) {
        break missingId;
      }

      id = R.id.no_internet_dialog_phonePe;
      View noInternetDialogPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogPhonePe == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogPhonePe = NoInternetDialogBinding.bind(noInternetDialogPhonePe);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = R.id.rl_progress_phone;
      View rlProgressPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressPhone == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressPhone = LoadingBoxBinding.bind(rlProgressPhone);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = gomatka.two.gowebs.in.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeds; another root type raises
      // ClassCastException.
      return new ActivityPhonePeBinding((RelativeLayout) rootView, etPhonepe,
          binding_noInternetDialogPhonePe, binding_rlDialogPopup, binding_rlProgressPhone,
          binding_toolbar, tvSubmit);
    }
    // Only a break lands here, so id names the failed lookup for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

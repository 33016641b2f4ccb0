/*
 * Holds typed references to the bank-details layout: four text inputs, two TextInputLayout boxes,
 * a submit label, and four nested layouts held as their own binding types. inflate builds
 * R.layout.activity_bank_details and hands its root to bind. bind checks each required id in order
 * and either returns a complete instance or throws an exception naming the first missing id.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final TextInputLayout etAccountNumberBox;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etConfirmAccountNumber;

  @NonNull
  public final TextInputLayout etConfirmAccountNumberBox;

  @NonNull
  public final EditText etIfscCode;

  /**
   * This field and the next three hold binding objects built from found views, not the views
   * themselves; bind creates each one only after its view lookup succeeds.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialogBankDetails;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvSubmitBankDetail;

  /**
   * Private, so bind is the only way to get an instance, and it arrives here only with every
   * argument non-null.
   */
  private ActivityBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAccountNumber, @NonNull TextInputLayout etAccountNumberBox,
      @NonNull EditText etBankName, @NonNull EditText etConfirmAccountNumber,
      @NonNull TextInputLayout etConfirmAccountNumberBox, @NonNull EditText etIfscCode,
      @NonNull NoInternetDialogBinding noInternetDialogBankDetails,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgress,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvSubmitBankDetail) {
    this.rootView = rootView;
    this.etAccountNumber = etAccountNumber;
    this.etAccountNumberBox = etAccountNumberBox;
    this.etBankName = etBankName;
    this.etConfirmAccountNumber = etConfirmAccountNumber;
    this.etConfirmAccountNumberBox = etConfirmAccountNumberBox;
    this.etIfscCode = etIfscCode;
    this.noInternetDialogBankDetails = noInternetDialogBankDetails;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgress = rlProgress;
    this.toolbar = toolbar;
    this.tvSubmitBankDetail = tvSubmitBankDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape layout params; attaching is left to the next step so that bind
    // always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it names the view that is
    // missing.
    int id;
    // Any null lookup breaks out here, past the return, to the throw below. Checks run top to
    // bottom and end at the first failure; if et_bank_name is absent, the two account-number views
    // are found first and the message names et_bank_name.
    missingId: {
      id = R.id.et_account_number;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than returning null.
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_account_number_box;
      TextInputLayout etAccountNumberBox = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumberBox == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_confirm_account_number;
      EditText etConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_confirm_account_number_box;
      TextInputLayout etConfirmAccountNumberBox = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccountNumberBox == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.no_internet_dialog_bank_details;
      // Looked up as a plain View, since only the NoInternetDialogBinding made from it is kept.
      View noInternetDialogBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogBankDetails == null) {
        break missingId;
      }
      // Made only after the null check above, so the nested bind is never handed null.
      NoInternetDialogBinding binding_noInternetDialogBankDetails = NoInternetDialogBinding.bind(noInternetDialogBankDetails);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = R.id.tv_submit_bank_detail;
      TextView tvSubmitBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBankDetail == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityBankDetailsBinding((RelativeLayout) rootView, etAccountNumber,
          etAccountNumberBox, etBankName, etConfirmAccountNumber, etConfirmAccountNumberBox,
          etIfscCode, binding_noInternetDialogBankDetails, binding_rlDialogPopup, binding_rlProgress,
          binding_toolbar, tvSubmitBankDetail);
    }
    // Converts the int id into its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

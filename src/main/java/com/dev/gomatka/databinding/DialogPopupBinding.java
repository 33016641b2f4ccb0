/*
 * Gives typed access to the dialog_popup layout: a card, two image views, two linear layouts and
 * two text views under a RelativeLayout root. inflate builds the view tree and hands it to bind,
 * and bind can also wrap a tree inflated elsewhere. All seven views are looked up in one pass
 * before the constructor runs, so it never receives a missing view, and the final public fields
 * keep the same views for the binding's whole life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCardPopup;

  @NonNull
  public final ImageView ivCloseDialogPopUp;

  @NonNull
  public final ImageView ivDialogUser;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final TextView tvPopupMessage;

  @NonNull
  public final TextView tvUserNameDialogPopup;

  private DialogPopupBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCardPopup,
      @NonNull ImageView ivCloseDialogPopUp, @NonNull ImageView ivDialogUser,
      @NonNull LinearLayout llError, @NonNull LinearLayout llUserDetail,
      @NonNull TextView tvPopupMessage, @NonNull TextView tvUserNameDialogPopup) {
    this.rootView = rootView;
    this.cvCardPopup = cvCardPopup;
    this.ivCloseDialogPopUp = ivCloseDialogPopUp;
    this.ivDialogUser = ivDialogUser;
    this.llError = llError;
    this.llUserDetail = llUserDetail;
    this.tvPopupMessage = tvPopupMessage;
    this.tvUserNameDialogPopup = tvUserNameDialogPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent decides the addView
    // below, and true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each writes id first, so a break leaves id on the first
    // missing view. With ll_error absent, for example, cv_card_popup and both image views are
    // found, the fourth lookup breaks, and id is R.id.ll_error.
    missingId: {
      id = R.id.cv_card_popup;
      CardView cvCardPopup = ViewBindings.findChildViewById(rootView, id);
      if (cvCardPopup == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog_pop_up;
      ImageView ivCloseDialogPopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogPopUp == null) {
        break missingId;
      }

      id = R.id.iv_dialog_user;
      ImageView ivDialogUser = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogUser == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_user_detail;
      LinearLayout llUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_popup_message;
      TextView tvPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_name_dialog_popup;
      TextView tvUserNameDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameDialogPopup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a RelativeLayout.
      return new DialogPopupBinding((RelativeLayout) rootView, cvCardPopup, ivCloseDialogPopUp,
          ivDialogUser, llError, llUserDetail, tvPopupMessage, tvUserNameDialogPopup);
    }
    // Converts the stored id to its resource name so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

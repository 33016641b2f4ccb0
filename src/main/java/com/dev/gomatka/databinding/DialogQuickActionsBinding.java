/*
 * Binds the dialog_quick_actions layout, whose root is a CardView, to three text fields and one
 * text view. Both inflate overloads inflate that layout and pass it to bind, which finds all four
 * views by id before creating the binding, so its fields are either all set or no binding is
 * returned.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class DialogQuickActionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText dialogEtAmount;

  @NonNull
  public final EditText dialogEtFrom;

  @NonNull
  public final EditText dialogEtTo;

  @NonNull
  public final TextView dialogTvProceed;

  private DialogQuickActionsBinding(@NonNull CardView rootView,
      @NonNull EditText dialogEtAmount, @NonNull EditText dialogEtFrom,
      @NonNull EditText dialogEtTo, @NonNull TextView dialogTvProceed) {
    this.rootView = rootView;
    this.dialogEtAmount = dialogEtAmount;
    this.dialogEtFrom = dialogEtFrom;
    this.dialogEtTo = dialogEtTo;
    this.dialogTvProceed = dialogTvProceed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching, so the addView below is the only attach step; it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_quick_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before it searches, so a break leaves id on the missing view. If
    // dialog_et_to is missing, for example, the amount and from fields are found, the third lookup
    // breaks, and id is R.id.dialog_et_to.
    missingId: {
      id = R.id.dialog_et_amount;
      EditText dialogEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtAmount == null) {
        break missingId;
      }

      id = R.id.dialog_et_from;
      EditText dialogEtFrom = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtFrom == null) {
        break missingId;
      }

      id = R.id.dialog_et_to;
      EditText dialogEtTo = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtTo == null) {
        break missingId;
      }

      id = R.id.dialog_tv_proceed;
      TextView dialogTvProceed = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvProceed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a CardView.
      return new DialogQuickActionsBinding((CardView) rootView, dialogEtAmount, dialogEtFrom,
          dialogEtTo, dialogTvProceed);
    }
    // The resource name of the stored id goes into the message, naming the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_no_withdraw_mode layout, whose root is a LinearLayout, to typed fields for that
 * root and for one text view under it. Both inflate overloads pass the inflated tree to bind, and
 * bind looks up only tv_add.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class DialogNoWithdrawModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for it, so llView and getRoot() are one view.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvAdd;

  private DialogNoWithdrawModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoWithdrawModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoWithdrawModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_withdraw_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoWithdrawModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llView = (LinearLayout) rootView;

    int id;
    missingId: {
      // If tv_add is absent, id still holds R.id.tv_add when the block is left, so the thrown
      // message names it.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails earlier, at the llView cast, with
      // ClassCastException.
      return new DialogNoWithdrawModeBinding((LinearLayout) rootView, llView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

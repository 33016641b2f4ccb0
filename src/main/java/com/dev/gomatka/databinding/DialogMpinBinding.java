/*
 * Holds typed references to the views of the dialog_mpin layout, so callers reach its two text
 * buttons and four text fields without their own lookups. Both inflate overloads end in bind, and
 * bind can also take a view tree inflated elsewhere. bind resolves every view by id before
 * building the object, so a returned binding always has all six fields set, and getRoot gives back
 * the RelativeLayout they were found under.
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

public final class DialogMpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final EditText etOt2;

  @NonNull
  public final EditText etOt3;

  @NonNull
  public final EditText etOt4;

  @NonNull
  public final EditText etOtp;

  private DialogMpinBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull TextView btnForget, @NonNull EditText etOt2, @NonNull EditText etOt3,
      @NonNull EditText etOt4, @NonNull EditText etOtp) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnForget = btnForget;
    this.etOt2 = etOt2;
    this.etOt3 = etOt3;
    this.etOt4 = etOt4;
    this.etOtp = etOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching is left to
    // addView below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMpinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // without et_ot3, for example, btn_done, btn_forget and et_ot2 are found and id ends as
    // R.id.et_ot3.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.et_ot2;
      EditText etOt2 = ViewBindings.findChildViewById(rootView, id);
      if (etOt2 == null) {
        break missingId;
      }

      id = R.id.et_ot3;
      EditText etOt3 = ViewBindings.findChildViewById(rootView, id);
      if (etOt3 == null) {
        break missingId;
      }

      id = R.id.et_ot4;
      EditText etOt4 = ViewBindings.findChildViewById(rootView, id);
      if (etOt4 == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogMpinBinding((RelativeLayout) rootView, btnDone, btnForget, etOt2, etOt3,
          etOt4, etOtp);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

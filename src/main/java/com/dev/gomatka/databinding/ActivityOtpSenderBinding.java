/*
 * Wraps the activity_otp_sender layout, whose ConstraintLayout root is the only view exposed. No
 * child views are looked up, so bind just checks the root and casts it.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.gomatka.R;

public final class ActivityOtpSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOtpSenderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root. When attachToParent is true it is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_otp_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpSenderBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityOtpSenderBinding((ConstraintLayout) rootView);
  }
}

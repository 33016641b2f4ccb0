/*
 * Binds the loading_box layout, whose root must be a RelativeLayout. No child lookups are done,
 * and rlProgress refers to the same object as the root, so both fields hold one view.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.gomatka.R;

public final class LoadingBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same view as rootView, as set up in bind.
   */
  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Private; bind passes the root view for both parameters.
   */
  private LoadingBoxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, the addView below attaches the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.loading_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBoxBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView, since the annotation
    // alone does not stop null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is of the root itself, not a child lookup, so rlProgress and getRoot return the
    // same RelativeLayout.
    RelativeLayout rlProgress = (RelativeLayout) rootView;

    // ClassCastException is thrown at the first cast above if the root is not a RelativeLayout.
    return new LoadingBoxBinding((RelativeLayout) rootView, rlProgress);
  }
}

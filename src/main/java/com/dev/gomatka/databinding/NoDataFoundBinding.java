/*
 * Wraps a no_data_found view, whose root is a RelativeLayout; bind only checks the root for null
 * and casts it, so the binding gives access to the root and nothing else.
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

/**
 * Binds no_data_found. It has no views with ids, so the binding holds only the root, reached
 * through the id of the include that names this layout.
 */
public final class NoDataFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NoDataFoundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child views to look up; a null root throws at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataFoundBinding((RelativeLayout) rootView);
  }
}

/*
 * Binds the no_internet_dialog layout, whose root must be a RelativeLayout, to a close ImageView
 * and a child RelativeLayout. The inflate overloads inflate the layout and call bind. bind finds
 * both children in order and throws a NullPointerException naming the first missing id. The close
 * button's id is read from the gomatka.two.gowebs.in R class, while rl1 and the layout come from
 * com.dev.gomatka.R.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by the gomatka.two.gowebs.in iv_close_no_internet id.
   */
  @NonNull
  public final ImageView ivCloseNoInternet;

  /**
   * A child RelativeLayout found by id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout rl1;

  /**
   * Private; bind is the only caller, and only with non-null views.
   */
  private NoInternetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseNoInternet, @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.ivCloseNoInternet = ivCloseNoInternet;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is left to the explicit addView, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // Id of the latest lookup, used in the error message after a break.
    int id;
    // A failed lookup breaks out to the throw; both views found leads to the return.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.iv_close_no_internet;
      ImageView ivCloseNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNoInternet == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new NoInternetDialogBinding((RelativeLayout) rootView, ivCloseNoInternet, rl1);
    }
    // Example: if rl1 is missing, the close button lookup has already passed, id holds R.id.rl1,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

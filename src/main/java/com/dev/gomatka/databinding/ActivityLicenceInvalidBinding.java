/*
 * Binds a layout that has a single required button, with the root cast to LinearLayout. It is
 * inflated like the other bindings, and another screen's binding also builds it directly with
 * bind.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityLicenceInvalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contactusBtn;

  private ActivityLicenceInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull Button contactusBtn) {
    this.rootView = rootView;
    this.contactusBtn = contactusBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenceInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenceInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_licence_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenceInvalidBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed, and the check throws directly with
    // the readable name of the id.
    int id = gomatka.two.gowebs.in.R.id.contactusBtn;
    Button contactusBtn = ViewBindings.findChildViewById(rootView, id);
    if (contactusBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root passed in to be a LinearLayout. When an outer binding calls bind
    // on an included view, that view must be a LinearLayout too.
    return new ActivityLicenceInvalidBinding((LinearLayout) rootView, contactusBtn);
  }
}

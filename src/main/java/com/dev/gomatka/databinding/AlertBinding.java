/*
 * Binds the alert layout, a CardView, to typed fields for its bars, icon, title and description.
 * inflate inflates the layout and passes the root to bind, which finds each required child in
 * order and throws with the resource name of the first one missing. The card itself is exposed
 * twice, as the root and as errorAlertDialog, because the dialog view is the layout root rather
 * than a child.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View alertBar;

  @NonNull
  public final View errorAlertBar;

  @NonNull
  public final TextView errorAlertDescription;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final CardView errorAlertDialog;

  @NonNull
  public final ImageView errorAlertIcon;

  @NonNull
  public final TextView errorAlertTitle;

  @NonNull
  public final View verifyAlertBar;

  private AlertBinding(@NonNull CardView rootView, @NonNull View alertBar,
      @NonNull View errorAlertBar, @NonNull TextView errorAlertDescription,
      @NonNull CardView errorAlertDialog, @NonNull ImageView errorAlertIcon,
      @NonNull TextView errorAlertTitle, @NonNull View verifyAlertBar) {
    this.rootView = rootView;
    this.alertBar = alertBar;
    this.errorAlertBar = errorAlertBar;
    this.errorAlertDescription = errorAlertDescription;
    this.errorAlertDialog = errorAlertDialog;
    this.errorAlertIcon = errorAlertIcon;
    this.errorAlertTitle = errorAlertTitle;
    this.verifyAlertBar = verifyAlertBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added manually, so bind always receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: any missing child breaks out with id set to that child, skipping
    // construction.
    missingId: {
      id = R.id.alert_bar;
      View alertBar = ViewBindings.findChildViewById(rootView, id);
      if (alertBar == null) {
        break missingId;
      }

      id = R.id.error_alert_bar;
      View errorAlertBar = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertBar == null) {
        break missingId;
      }

      id = R.id.error_alert_description;
      TextView errorAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertDescription == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it has no id check and cannot trigger the
      // missing-view error; a root that is not a CardView throws ClassCastException here.
      CardView errorAlertDialog = (CardView) rootView;

      id = gomatka.two.gowebs.in.R.id.error_alert_icon;
      ImageView errorAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertIcon == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.error_alert_title;
      TextView errorAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertTitle == null) {
        break missingId;
      }

      id = R.id.verify_alert_bar;
      View verifyAlertBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyAlertBar == null) {
        break missingId;
      }

      // Reached only when all six searched children exist; the root is cast again for the private
      // root field.
      return new AlertBinding((CardView) rootView, alertBar, errorAlertBar, errorAlertDescription,
          errorAlertDialog, errorAlertIcon, errorAlertTitle, verifyAlertBar);
    }
    // Converts the recorded id to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

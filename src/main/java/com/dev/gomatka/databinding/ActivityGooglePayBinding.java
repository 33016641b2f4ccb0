/*
 * Wraps one inflated screen layout in an object that holds a typed reference to each view the
 * screen needs, so callers can use fields instead of repeated lookups. Both inflate overloads
 * inflate the layout detached, add the root to the parent only when asked, and then pass the root
 * to bind. bind looks up each required child by id and wraps each included sub-layout in its own
 * binding object before calling the private constructor. If any required view is absent, bind
 * throws instead of returning a partial object, so every public field is non-null once an instance
 * exists.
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

public final class ActivityGooglePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etGooglePay;

  /**
   * This field holds the binding of an included layout rather than a raw view: bind already ran
   * that binding's own bind on the child found under this id, so its inner views are resolved too.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialogGooglePay;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgressGoogle;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvGooglepaySubmit;

  /**
   * The constructor is private, so the only way to create an instance is through bind. Every field
   * is therefore filled from a successful lookup.
   */
  private ActivityGooglePayBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etGooglePay, @NonNull NoInternetDialogBinding noInternetDialogGooglePay,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgressGoogle,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvGooglepaySubmit) {
    this.rootView = rootView;
    this.etGooglePay = etGooglePay;
    this.noInternetDialogGooglePay = noInternetDialogGooglePay;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgressGoogle = rlProgressGoogle;
    this.toolbar = toolbar;
    this.tvGooglepaySubmit = tvGooglepaySubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any parent. Since
    // nothing is attached, the caller must set the root as content or add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating detached
    // returns the layout's own root, which bind needs; with true, inflate would return the parent.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_google_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of this block to the shared error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found. The error message below reports that id.
      id = R.id.et_google_pay;
      EditText etGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (etGooglePay == null) {
        break missingId;
      }

      id = R.id.no_internet_dialog_google_pay;
      View noInternetDialogGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogGooglePay == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogGooglePay = NoInternetDialogBinding.bind(noInternetDialogGooglePay);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = R.id.rl_progress_google;
      View rlProgressGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressGoogle == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressGoogle = LoadingBoxBinding.bind(rlProgressGoogle);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = R.id.tv_googlepay_submit;
      TextView tvGooglepaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglepaySubmit == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast requires the layout's top
      // element to be a RelativeLayout, or it throws a ClassCastException.
      return new ActivityGooglePayBinding((RelativeLayout) rootView, etGooglePay,
          binding_noInternetDialogGooglePay, binding_rlDialogPopup, binding_rlProgressGoogle,
          binding_toolbar, tvGooglepaySubmit);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. If the id itself is unknown to the resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

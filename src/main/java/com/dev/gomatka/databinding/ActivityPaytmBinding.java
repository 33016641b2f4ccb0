/*
 * Binds the activity_paytm layout. inflate builds the RelativeLayout tree, and bind finds one
 * EditText, one TextView and four included sub-layouts, wrapping each included one in its own
 * binding class. A binding is returned only when all six lookups succeed. Otherwise bind throws,
 * naming the first id it could not find.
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

public final class ActivityPaytmBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts it to RelativeLayout, so the layout must
   * start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPaytm;

  /**
   * This field and the next three are bindings of included layouts rather than plain views, so
   * their inner views are reached through them.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialogPaytm;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgressPaytm;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvSubmitPay;

  /**
   * Private so that only bind, after finding every view, can build an instance.
   */
  private ActivityPaytmBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPaytm,
      @NonNull NoInternetDialogBinding noInternetDialogPaytm,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgressPaytm,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvSubmitPay) {
    this.rootView = rootView;
    this.etPaytm = etPaytm;
    this.noInternetDialogPaytm = noInternetDialogPaytm;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgressPaytm = rlProgressPaytm;
    this.toolbar = toolbar;
    this.tvSubmitPay = tvSubmitPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the call returns the layout root itself;
    // attaching, if asked, is done by hand just after.
    View root = inflater.inflate(R.layout.activity_paytm, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if only toolbar were missing, the first four lookups pass, id is left at
    // R.id.toolbar, and the message names toolbar.
    missingId: {
      id = R.id.et_Paytm;
      EditText etPaytm = ViewBindings.findChildViewById(rootView, id);
      if (etPaytm == null) {
        break missingId;
      }

      id = R.id.no_internet_dialog_paytm;
      View noInternetDialogPaytm = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogPaytm == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogPaytm = NoInternetDialogBinding.bind(noInternetDialogPaytm);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = R.id.rl_progress_paytm;
      View rlProgressPaytm = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressPaytm == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressPaytm = LoadingBoxBinding.bind(rlProgressPaytm);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = R.id.tv_submit_pay;
      TextView tvSubmitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPay == null) {
        break missingId;
      }

      // All six lookups passed; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new ActivityPaytmBinding((RelativeLayout) rootView, etPaytm, binding_noInternetDialogPaytm,
          binding_rlDialogPopup, binding_rlProgressPaytm, binding_toolbar, tvSubmitPay);
    }
    // id holds whichever lookup broke out of the block, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

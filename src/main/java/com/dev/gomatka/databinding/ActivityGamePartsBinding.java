/*
 * Binds a form layout under a RelativeLayout root: two text inputs, a button row, two text views
 * and an included toolbar. An instance can only be obtained through inflate or bind. bind returns
 * only when all six children exist, so callers can use the fields without null checks.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityGamePartsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDigits;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPro;

  /**
   * Private, so fields are only ever set from views bind has already confirmed.
   */
  private ActivityGamePartsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDigits,
      @NonNull EditText etPoint, @NonNull LinearLayout llBtn, @NonNull ToolbarsBinding toolbar,
      @NonNull TextView tvPay, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.etDigits = etDigits;
    this.etPoint = etPoint;
    this.llBtn = llBtn;
    this.toolbar = toolbar;
    this.tvPay = tvPay;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamePartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_game_parts, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamePartsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = gomatka.two.gowebs.in.R.id.et_digits;
      EditText etDigits = ViewBindings.findChildViewById(rootView, id);
      if (etDigits == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_point;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The id is set before the lookup, so a missing toolbar is reported under the toolbar id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar root is wrapped in its own binding type once it is known to exist.
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      // Resource ids are matched by exact name, so this looks for tv_Pay with that capital letter.
      id = R.id.tv_Pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityGamePartsBinding((RelativeLayout) rootView, etDigits, etPoint, llBtn,
          binding_toolbar, tvPay, tvPro);
    }
    // Turns the id of the first missing child into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the floating_dialog layout, whose root is a ConstraintLayout, to nine views: five text
 * fields, two linear layouts, a relative layout and a text view. Both inflate overloads inflate
 * that layout and send it to bind, which resolves all nine views by id before calling the
 * constructor. A missing view stops binding with an exception naming it, so a returned binding
 * always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class FloatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etClosePana2;

  @NonNull
  public final EditText etDigit2;

  /**
   * Holds a LinearLayout; its lookup in bind assigns to a LinearLayout variable, so a view of
   * another type under et_ll2 makes that assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout etLl2;

  @NonNull
  public final EditText etOpenPana2;

  @NonNull
  public final EditText etPana2;

  @NonNull
  public final EditText etPoints2;

  @NonNull
  public final LinearLayout llOpenclo2;

  @NonNull
  public final RelativeLayout rlTopView2;

  @NonNull
  public final TextView tvProceed2;

  private FloatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etClosePana2, @NonNull EditText etDigit2, @NonNull LinearLayout etLl2,
      @NonNull EditText etOpenPana2, @NonNull EditText etPana2, @NonNull EditText etPoints2,
      @NonNull LinearLayout llOpenclo2, @NonNull RelativeLayout rlTopView2,
      @NonNull TextView tvProceed2) {
    this.rootView = rootView;
    this.etClosePana2 = etClosePana2;
    this.etDigit2 = etDigit2;
    this.etLl2 = etLl2;
    this.etOpenPana2 = etOpenPana2;
    this.etPana2 = etPana2;
    this.etPoints2 = etPoints2;
    this.llOpenclo2 = llOpenclo2;
    this.rlTopView2 = rlTopView2;
    this.tvProceed2 = tvProceed2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.floating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each stores its id first, so a break leaves id naming the
    // first missing view. If rl_top_view2 is absent, for example, the seven earlier lookups
    // succeed, the eighth breaks, and id is R.id.rl_top_view2.
    missingId: {
      id = R.id.et_close_pana2;
      EditText etClosePana2 = ViewBindings.findChildViewById(rootView, id);
      if (etClosePana2 == null) {
        break missingId;
      }

      id = R.id.et_digit2;
      EditText etDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit2 == null) {
        break missingId;
      }

      id = R.id.et_ll2;
      LinearLayout etLl2 = ViewBindings.findChildViewById(rootView, id);
      if (etLl2 == null) {
        break missingId;
      }

      id = R.id.et_open_pana2;
      EditText etOpenPana2 = ViewBindings.findChildViewById(rootView, id);
      if (etOpenPana2 == null) {
        break missingId;
      }

      id = R.id.et_pana2;
      EditText etPana2 = ViewBindings.findChildViewById(rootView, id);
      if (etPana2 == null) {
        break missingId;
      }

      id = R.id.et_points2;
      EditText etPoints2 = ViewBindings.findChildViewById(rootView, id);
      if (etPoints2 == null) {
        break missingId;
      }

      id = R.id.ll_openclo2;
      LinearLayout llOpenclo2 = ViewBindings.findChildViewById(rootView, id);
      if (llOpenclo2 == null) {
        break missingId;
      }

      id = R.id.rl_top_view2;
      RelativeLayout rlTopView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView2 == null) {
        break missingId;
      }

      id = R.id.tv_proceed2;
      TextView tvProceed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new FloatingDialogBinding((ConstraintLayout) rootView, etClosePana2, etDigit2, etLl2,
          etOpenPana2, etPana2, etPoints2, llOpenclo2, rlTopView2, tvProceed2);
    }
    // The numeric id becomes its resource name in the message, so the failure names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

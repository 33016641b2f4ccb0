/*
 * Binds the details-screen layout. bind looks up the included dialog and toolbar layouts, wrapping
 * each in its binding type, then seven image views. Only when all nine are present does it build
 * the object that holds them. The first absent id aborts the lookup and is named in a
 * NullPointerException. Both inflate overloads end in bind, so a layout lacking any of these ids
 * fails at inflation instead of when a field is first used.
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

public final class ActivityDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included layout rather than a View; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final DialogPopupBinding rlDialogProfile;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final ImageView tvDoublePatti;

  @NonNull
  public final ImageView tvFullSangam;

  @NonNull
  public final ImageView tvHalfSangam;

  @NonNull
  public final ImageView tvJodiDigit;

  @NonNull
  public final ImageView tvSingleDigit;

  @NonNull
  public final ImageView tvSinglePatti;

  @NonNull
  public final ImageView tvTriplePatti;

  private ActivityDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogPopupBinding rlDialogProfile, @NonNull ToolbarsBinding toolbar,
      @NonNull ImageView tvDoublePatti, @NonNull ImageView tvFullSangam,
      @NonNull ImageView tvHalfSangam, @NonNull ImageView tvJodiDigit,
      @NonNull ImageView tvSingleDigit, @NonNull ImageView tvSinglePatti,
      @NonNull ImageView tvTriplePatti) {
    this.rootView = rootView;
    this.rlDialogProfile = rlDialogProfile;
    this.toolbar = toolbar;
    this.tvDoublePatti = tvDoublePatti;
    this.tvFullSangam = tvFullSangam;
    this.tvHalfSangam = tvHalfSangam;
    this.tvJodiDigit = tvJodiDigit;
    this.tvSingleDigit = tvSingleDigit;
    this.tvSinglePatti = tvSinglePatti;
    this.tvTriplePatti = tvTriplePatti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root comes back instead of parent; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_details_screen, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = gomatka.two.gowebs.in.R.id.rl_dialog_profile;
      View rlDialogProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogProfile == null) {
        break missingId;
      }
      // Wrapped only after the include is confirmed present, so its absence is reported with this
      // layout's id.
      DialogPopupBinding binding_rlDialogProfile = DialogPopupBinding.bind(rlDialogProfile);

      // The id is assigned inside the argument before the lookup, so a missing toolbar is reported
      // under its own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = gomatka.two.gowebs.in.R.id.tv_double_patti;
      ImageView tvDoublePatti = ViewBindings.findChildViewById(rootView, id);
      if (tvDoublePatti == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_full_sangam;
      ImageView tvFullSangam = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSangam == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_half_sangam;
      ImageView tvHalfSangam = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfSangam == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_jodi_digit;
      ImageView tvJodiDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvJodiDigit == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_single_digit;
      ImageView tvSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDigit == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_single_patti;
      ImageView tvSinglePatti = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePatti == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_triple_patti;
      ImageView tvTriplePatti = ViewBindings.findChildViewById(rootView, id);
      if (tvTriplePatti == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ActivityDetailsScreenBinding((RelativeLayout) rootView, binding_rlDialogProfile,
          binding_toolbar, tvDoublePatti, tvFullSangam, tvHalfSangam, tvJodiDigit, tvSingleDigit,
          tvSinglePatti, tvTriplePatti);
    }
    // Only reached by a break; the reported name has the form package:id/entry, for example ending
    // in id/tv_double_patti if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

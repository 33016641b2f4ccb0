/*
 * Binds the result chart screen's layout: a RecyclerView, a toolbar, a popup dialog and a loading
 * box, with the last three held as nested bindings. inflate builds the tree and passes its root to
 * bind. bind either returns a fully populated holder or throws, naming the first required view it
 * could not find.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityResultChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chartRv;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final ToolbarsBinding toolbar;

  /**
   * Private, so every instance comes from bind after all four children have been found.
   */
  private ActivityResultChartBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chartRv, @NonNull DialogPopupBinding rlDialogPopup,
      @NonNull LoadingBoxBinding rlProgress, @NonNull ToolbarsBinding toolbar) {
    this.rootView = rootView;
    this.chartRv = chartRv;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgress = rlProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind needs, not parent; attaching then
    // happens by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_result_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the first one is reported.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.chart_rv;
      // The lookup is generic, so a view with this id that is not a RecyclerView fails with
      // ClassCastException at this assignment rather than being treated as missing.
      RecyclerView chartRv = ViewBindings.findChildViewById(rootView, id);
      if (chartRv == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      // The cast requires a RelativeLayout root.
      return new ActivityResultChartBinding((RelativeLayout) rootView, chartRv, binding_rlDialogPopup,
          binding_rlProgress, binding_toolbar);
    }
    // For example, if rl_progress is absent, id still holds its value, and the message names that
    // resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

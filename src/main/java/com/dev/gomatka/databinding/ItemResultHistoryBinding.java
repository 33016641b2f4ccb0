/*
 * Wraps an inflated item_result_history row with its two TextViews, found by id in bind after
 * inflate has built the layout; bind throws instead of returning when either is missing.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

/**
 * Binds item_result_history, one game and its result.
 */
public final class ItemResultHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextX;

  @NonNull
  public final TextView tvTime;

  private ItemResultHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextX,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTextX = tvTextX;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so bind receives the row's
    // root.
    View root = inflater.inflate(R.layout.item_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultHistoryBinding bind(@NonNull View rootView) {
    int id;
    // tv_text_x is looked up first, so it is the one named when both are missing.
    missingId: {
      id = R.id.tv_text_x;
      TextView tvTextX = ViewBindings.findChildViewById(rootView, id);
      if (tvTextX == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a LinearLayout.
      return new ItemResultHistoryBinding((LinearLayout) rootView, tvTextX, tvTime);
    }
    // Resolves the saved id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

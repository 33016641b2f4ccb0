/*
 * Binds a layout whose root is a LinearLayout holding four image views and an included toolbar.
 * inflate builds the tree and passes it to bind. bind checks the children in declaration order. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityGameForm3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView doublePatti;

  @NonNull
  public final ImageView singleDigit;

  @NonNull
  public final ImageView singlePatti;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final ImageView triplePatti;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ActivityGameForm3Binding(@NonNull LinearLayout rootView, @NonNull ImageView doublePatti,
      @NonNull ImageView singleDigit, @NonNull ImageView singlePatti,
      @NonNull ToolbarsBinding toolbar, @NonNull ImageView triplePatti) {
    this.rootView = rootView;
    this.doublePatti = doublePatti;
    this.singleDigit = singleDigit;
    this.singlePatti = singlePatti;
    this.toolbar = toolbar;
    this.triplePatti = triplePatti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameForm3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameForm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; attaching, when asked,
    // follows as a separate addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_game_form3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameForm3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = gomatka.two.gowebs.in.R.id.double_patti;
      ImageView doublePatti = ViewBindings.findChildViewById(rootView, id);
      if (doublePatti == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.single_digit;
      ImageView singleDigit = ViewBindings.findChildViewById(rootView, id);
      if (singleDigit == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.single_patti;
      ImageView singlePatti = ViewBindings.findChildViewById(rootView, id);
      if (singlePatti == null) {
        break missingId;
      }

      // The id is assigned inside the argument before the lookup, so a missing toolbar is reported
      // with the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar root is wrapped in its own binding only after it is found.
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = gomatka.two.gowebs.in.R.id.triple_patti;
      ImageView triplePatti = ViewBindings.findChildViewById(rootView, id);
      if (triplePatti == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityGameForm3Binding((LinearLayout) rootView, doublePatti, singleDigit,
          singlePatti, binding_toolbar, triplePatti);
    }
    // getResourceName gives the full package:id/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

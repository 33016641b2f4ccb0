/*
 * Gives typed access to the views of the rating screen's layout, so callers reach them without
 * looking each one up. Callers can inflate the layout, which passes the new root on to bind, or
 * hand a root they already inflated straight to bind. bind looks up every required child in a
 * fixed order and returns a holder only when all of them are found; otherwise it throws and names
 * the first one that is absent. Included sub-layouts are held as their own binding objects rather
 * than as raw views.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityRatingAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar Rating;

  @NonNull
  public final EditText etMessage;

  /**
   * Holds the included loading layout through its own binding object, so its inner views are
   * reached through this field and not through the root.
   */
  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvRating;

  /**
   * The constructor is private, so bind is the only way an instance comes to exist, and bind
   * passes only views it has already checked for null.
   */
  private ActivityRatingAppBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar Rating,
      @NonNull EditText etMessage, @NonNull LoadingBoxBinding rlProgress,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.Rating = Rating;
    this.etMessage = etMessage;
    this.rlProgress = rlProgress;
    this.toolbar = toolbar;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and bind
    // needs that root. When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_rating_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the resource of the latest lookup, so the code after the block can name the
    // view that failed.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.Rating;
      RatingBar Rating = ViewBindings.findChildViewById(rootView, id);
      if (Rating == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      // The included view found above is wrapped in its own binding before the next lookup runs.
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = gomatka.two.gowebs.in.R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityRatingAppBinding((RelativeLayout) rootView, Rating, etMessage,
          binding_rlProgress, binding_toolbar, tvRating);
    }
    // Reached only by a break. For example, if et_message is absent, id still holds its value, and
    // the message ends with the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

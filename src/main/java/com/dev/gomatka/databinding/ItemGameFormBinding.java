/*
 * Holds the views of one item_game_form row: inflate builds the layout and bind looks up its four
 * TextViews by id, keeping them for the caller. bind throws rather than return when a view is
 * absent, so a returned binding always has all four.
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
 * Binds item_game_form, one bid row of the game form.
 */
public final class ItemGameFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView game;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPana;

  private ItemGameFormBinding(@NonNull LinearLayout rootView, @NonNull TextView game,
      @NonNull TextView points, @NonNull TextView tvDelete, @NonNull TextView tvPana) {
    this.rootView = rootView;
    this.game = game;
    this.points = points;
    this.tvDelete = tvDelete;
    this.tvPana = tvPana;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_form, parent, false);
    // With attachToParent true the parent must be non-null; addView appends the row after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFormBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id, skipping the
    // constructor and reaching the throw.
    missingId: {
      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pana;
      TextView tvPana = ViewBindings.findChildViewById(rootView, id);
      if (tvPana == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to LinearLayout.
      return new ItemGameFormBinding((LinearLayout) rootView, game, points, tvDelete, tvPana);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

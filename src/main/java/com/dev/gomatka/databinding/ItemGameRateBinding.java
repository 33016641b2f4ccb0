/*
 * Gives typed access to an item_game_rate view's RecyclerView and TextView. inflate creates the
 * view from the layout and calls bind; bind finds both children by id and throws a
 * NullPointerException naming the first one missing, so a binding never holds a null field.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

/**
 * Binds item_game_rate, a game type heading over its nested list of rates.
 */
public final class ItemGameRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list inside the row; this binding only finds it and sets nothing on it.
   */
  @NonNull
  public final RecyclerView rvGameRecycler;

  @NonNull
  public final TextView tvStandardGame;

  private ItemGameRateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGameRecycler,
      @NonNull TextView tvStandardGame) {
    this.rootView = rootView;
    this.rvGameRecycler = rvGameRecycler;
    this.tvStandardGame = tvStandardGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is not passed on to the inflater; attaching happens in the branch
    // below, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.item_game_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRateBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups; a null from either jumps past the return to the throw with id naming that view.
    missingId: {
      id = R.id.rv_game_recycler;
      RecyclerView rvGameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvGameRecycler == null) {
        break missingId;
      }

      id = R.id.tv_standard_game;
      TextView tvStandardGame = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardGame == null) {
        break missingId;
      }

      return new ItemGameRateBinding((LinearLayout) rootView, rvGameRecycler, tvStandardGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

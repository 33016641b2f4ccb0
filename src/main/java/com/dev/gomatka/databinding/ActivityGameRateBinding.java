/*
 * Binds the game-rate screen under a RelativeLayout root. It holds a list, a pull-to-refresh
 * container and the toolbar, plus three included layouts for a no-internet dialog, a loading box
 * and a popup dialog. bind checks the six children in a fixed order and wraps each include in its
 * binding type as soon as it is found. It then either returns the complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityGameRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included layout, not a View; its inner views are reached through its own fields.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialogGameRate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgressGame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreash;

  @NonNull
  public final ToolbarsBinding toolbar;

  /**
   * Private; bind is its only caller and supplies all six children non-null.
   */
  private ActivityGameRateBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetDialogBinding noInternetDialogGameRate,
      @NonNull RecyclerView recyclerView, @NonNull DialogPopupBinding rlDialogPopup,
      @NonNull LoadingBoxBinding rlProgressGame, @NonNull SwipeRefreshLayout swipeRefreash,
      @NonNull ToolbarsBinding toolbar) {
    this.rootView = rootView;
    this.noInternetDialogGameRate = noInternetDialogGameRate;
    this.recyclerView = recyclerView;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgressGame = rlProgressGame;
    this.swipeRefreash = swipeRefreash;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; parent only contributes
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_game_rate, parent, false);
    if (attachToParent) {
      // Manual attach, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_game_rate;
      View noInternetDialogGameRate = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogGameRate == null) {
        break missingId;
      }
      // Wrapped only after the include is known to exist, so a missing include is reported with
      // this layout's id.
      NoInternetDialogBinding binding_noInternetDialogGameRate = NoInternetDialogBinding.bind(noInternetDialogGameRate);

      id = gomatka.two.gowebs.in.R.id.recyclerView;
      // The assignment's type casts the lookup result, so a view of another class under this id
      // would throw ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = gomatka.two.gowebs.in.R.id.rl_progress_game;
      View rlProgressGame = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressGame == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressGame = LoadingBoxBinding.bind(rlProgressGame);

      id = gomatka.two.gowebs.in.R.id.swipeRefreash;
      SwipeRefreshLayout swipeRefreash = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreash == null) {
        break missingId;
      }

      // The id is assigned inside the argument before the lookup, keeping the failure report
      // accurate for the toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityGameRateBinding((RelativeLayout) rootView, binding_noInternetDialogGameRate,
          recyclerView, binding_rlDialogPopup, binding_rlProgressGame, swipeRefreash,
          binding_toolbar);
    }
    // Reached only by a break; reports the first missing id as a package:id/entry name, for
    // example ending in id/recyclerView if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

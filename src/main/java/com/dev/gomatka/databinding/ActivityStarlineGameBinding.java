/*
 * Binds the starline game screen: a SwipeRefreshLayout, a RecyclerView, five text labels and four
 * included layouts (a no-internet dialog, a dialog popup, a loading box and a toolbar), each
 * wrapped in its own binding object. Both inflate methods build the tree from
 * R.layout.activity_starline_game and pass its root to bind. bind looks up each child in a fixed
 * order and aborts at the first missing one. Only a fully resolved set reaches the private
 * constructor, which stores the references in final fields.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityStarlineGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included no-internet dialog, created from its root view inside bind.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialogStarline;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgressStar;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The toolbar is an included layout, so this is a ToolbarsBinding built from that root rather
   * than a Toolbar view.
   */
  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvBidHistory;

  @NonNull
  public final TextView tvResultChart;

  @NonNull
  public final TextView tvResultHistory;

  @NonNull
  public final TextView tvSingleDigit;

  @NonNull
  public final TextView tvStarline;

  /**
   * Private: bind is the only entry point and has null-checked each direct view before calling it.
   */
  private ActivityStarlineGameBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetDialogBinding noInternetDialogStarline,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgressStar,
      @NonNull RecyclerView rvRecyclerview, @NonNull SwipeRefreshLayout swipe,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvBidHistory,
      @NonNull TextView tvResultChart, @NonNull TextView tvResultHistory,
      @NonNull TextView tvSingleDigit, @NonNull TextView tvStarline) {
    this.rootView = rootView;
    this.noInternetDialogStarline = noInternetDialogStarline;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgressStar = rlProgressStar;
    this.rvRecyclerview = rvRecyclerview;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvBidHistory = tvBidHistory;
    this.tvResultChart = tvResultChart;
    this.tvResultHistory = tvResultHistory;
    this.tvSingleDigit = tvSingleDigit;
    this.tvStarline = tvStarline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind gets the layout's root and not the
    // parent; addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_starline_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineGameBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the ID that failed, survives the break for
    // the error message.
    int id;
    // The order of lookups fixes which ID is reported when several are missing:
    // no_internet_dialog_starline is checked first, tv_starline last.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_starline;
      View noInternetDialogStarline = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogStarline == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the included dialog's own children are
      // resolved by NoInternetDialogBinding.bind before the later lookups run.
      NoInternetDialogBinding binding_noInternetDialogStarline = NoInternetDialogBinding.bind(noInternetDialogStarline);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = gomatka.two.gowebs.in.R.id.rl_progress_star;
      View rlProgressStar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressStar == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressStar = LoadingBoxBinding.bind(rlProgressStar);

      id = gomatka.two.gowebs.in.R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The same pattern for the toolbar: the included root is found as a View, then
      // ToolbarsBinding.bind resolves its inner views.
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = gomatka.two.gowebs.in.R.id.tv_bid_history;
      TextView tvBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBidHistory == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_result_chart;
      TextView tvResultChart = ViewBindings.findChildViewById(rootView, id);
      if (tvResultChart == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_result_history;
      TextView tvResultHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHistory == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_single_digit;
      TextView tvSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDigit == null) {
        break missingId;
      }

      id = R.id.tv_starline;
      TextView tvStarline = ViewBindings.findChildViewById(rootView, id);
      if (tvStarline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException if the layout's root element has another type.
      return new ActivityStarlineGameBinding((RelativeLayout) rootView,
          binding_noInternetDialogStarline, binding_rlDialogPopup, binding_rlProgressStar,
          rvRecyclerview, swipe, binding_toolbar, tvBidHistory, tvResultChart, tvResultHistory,
          tvSingleDigit, tvStarline);
    }
    // Converts the failing numeric ID into a package:id/name string, e.g. ending in id/swipe if
    // the SwipeRefreshLayout is absent, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

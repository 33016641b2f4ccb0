/*
 * Holds typed references to the views of the win-history screen layout so callers can reach them
 * without repeated lookups. A caller gets an instance through inflate, which builds
 * R.layout.activity_win_history, or by calling bind on a view tree that already exists; both paths
 * end in bind. bind looks up each required child by id in a fixed order. At the first one it
 * cannot find, it stops and throws a NullPointerException naming that id's resource. Included
 * sub-layouts become their own binding objects, so their inner views are reached through nested
 * fields such as toolbar or rlProgress2.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Every field is final and set once by the private constructor. Each call to bind therefore yields
 * a new object, even when two calls receive the same root.
 */
public final class ActivityWinHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * received as its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final BottomNavigationView mainNavView;

  /**
   * A field whose type ends in Binding wraps an included sub-layout. bind first finds the
   * include's top view by id and then binds that view's own children, so this and the other nested
   * bindings are never null once construction succeeds.
   */
  @NonNull
  public final NoDataFoundBinding noDataFound;

  @NonNull
  public final NoInternetDialogBinding noInternetDialogWinHistory;

  @NonNull
  public final TextView noWinHistory;

  @NonNull
  public final DialogPopupBinding rlDialogPopupWin;

  @NonNull
  public final LinearLayout rlFromDate;

  @NonNull
  public final LinearLayout rlNumber;

  @NonNull
  public final LoadingBoxBinding rlProgress2;

  @NonNull
  public final LinearLayout rlToDate;

  @NonNull
  public final RecyclerView rvWinRecyclerview;

  @NonNull
  public final AutoCompleteTextView spMarketWin;

  @NonNull
  public final SwipeRefreshLayout srWinSwipe;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvFDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvSubmitWin;

  @NonNull
  public final TextView tvTDate;

  @NonNull
  public final TextView tvToDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWinHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNumber,
      @NonNull BottomNavigationView mainNavView, @NonNull NoDataFoundBinding noDataFound,
      @NonNull NoInternetDialogBinding noInternetDialogWinHistory, @NonNull TextView noWinHistory,
      @NonNull DialogPopupBinding rlDialogPopupWin, @NonNull LinearLayout rlFromDate,
      @NonNull LinearLayout rlNumber, @NonNull LoadingBoxBinding rlProgress2,
      @NonNull LinearLayout rlToDate, @NonNull RecyclerView rvWinRecyclerview,
      @NonNull AutoCompleteTextView spMarketWin, @NonNull SwipeRefreshLayout srWinSwipe,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvFDate, @NonNull TextView tvFromDate,
      @NonNull TextView tvSubmitWin, @NonNull TextView tvTDate, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.llNumber = llNumber;
    this.mainNavView = mainNavView;
    this.noDataFound = noDataFound;
    this.noInternetDialogWinHistory = noInternetDialogWinHistory;
    this.noWinHistory = noWinHistory;
    this.rlDialogPopupWin = rlDialogPopupWin;
    this.rlFromDate = rlFromDate;
    this.rlNumber = rlNumber;
    this.rlProgress2 = rlProgress2;
    this.rlToDate = rlToDate;
    this.rvWinRecyclerview = rvWinRecyclerview;
    this.spMarketWin = spMarketWin;
    this.srWinSwipe = srWinSwipe;
    this.toolbar = toolbar;
    this.tvFDate = tvFDate;
    this.tvFromDate = tvFromDate;
    this.tvSubmitWin = tvSubmitWin;
    this.tvTDate = tvTDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The returned root is detached until
   * the caller adds it to a container.
   */
  @NonNull
  public static ActivityWinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent then only supplies
    // layout parameters, and the returned view stays the layout's own top view rather than the
    // parent. That matters because bind below needs the layout's top view.
    View root = inflater.inflate(R.layout.activity_win_history, parent, false);
    // When attachToParent is true, the caller must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinHistoryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the break leaves it set to the
    // failing id, so the error code below can name it.
    int id;
    // Labelled block: any break skips the return and jumps to the error code. Reaching the return
    // therefore means all nineteen child views were found.
    missingId: {
      // Ids are read from two R classes, this one and com.dev.gomatka.R. Each lookup uses exactly
      // the constant named on its line.
      id = gomatka.two.gowebs.in.R.id.ll_number;
      // findChildViewById searches only the descendants of rootView and returns null when none
      // carries the id. The result is cast to the declared type, so a view of an unrelated class
      // with this id would throw ClassCastException.
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.main_nav_view;
      BottomNavigationView mainNavView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // The include's top view was found just above. Binding it then checks the nested layout's
      // own children, so a child missing inside the include throws before any later id here is
      // tried.
      NoDataFoundBinding binding_noDataFound = NoDataFoundBinding.bind(noDataFound);

      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_win_history;
      View noInternetDialogWinHistory = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogWinHistory == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogWinHistory = NoInternetDialogBinding.bind(noInternetDialogWinHistory);

      id = gomatka.two.gowebs.in.R.id.no_win_history;
      TextView noWinHistory = ViewBindings.findChildViewById(rootView, id);
      if (noWinHistory == null) {
        break missingId;
      }

      id = R.id.rl_dialog_popup_win;
      View rlDialogPopupWin = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopupWin == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopupWin = DialogPopupBinding.bind(rlDialogPopupWin);

      id = gomatka.two.gowebs.in.R.id.rl_from_date;
      LinearLayout rlFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDate == null) {
        break missingId;
      }

      id = R.id.rl_number;
      LinearLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_progress2;
      View rlProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress2 == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgress2 = LoadingBoxBinding.bind(rlProgress2);

      id = gomatka.two.gowebs.in.R.id.rl_to_date;
      LinearLayout rlToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlToDate == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rv_win_recyclerview;
      RecyclerView rvWinRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvWinRecyclerview == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.sp_market_win;
      AutoCompleteTextView spMarketWin = ViewBindings.findChildViewById(rootView, id);
      if (spMarketWin == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.sr_winSwipe;
      SwipeRefreshLayout srWinSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srWinSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = gomatka.two.gowebs.in.R.id.tv_f_date;
      TextView tvFDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFDate == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_submitWin;
      TextView tvSubmitWin = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitWin == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_t_date;
      TextView tvTDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTDate == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // The root itself is not looked up but cast. A layout whose top view is not a RelativeLayout
      // fails here with ClassCastException, and only after every child lookup has succeeded.
      return new ActivityWinHistoryBinding((RelativeLayout) rootView, llNumber, mainNavView,
          binding_noDataFound, binding_noInternetDialogWinHistory, noWinHistory,
          binding_rlDialogPopupWin, rlFromDate, rlNumber, binding_rlProgress2, rlToDate,
          rvWinRecyclerview, spMarketWin, srWinSwipe, binding_toolbar, tvFDate, tvFromDate,
          tvSubmitWin, tvTDate, tvToDate);
    }
    // getResourceName turns the numeric id back into its package:type/name form; for example, a
    // missing rl_to_date gives a message ending in id/rl_to_date. If the resources do not know the
    // id at all, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

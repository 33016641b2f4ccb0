/*
 * Binds the result history screen's layout to typed fields: a RecyclerView inside a
 * SwipeRefreshLayout, plus a toolbar, a no-internet dialog, a popup dialog and a loading box held
 * as nested bindings. Instances are made only by bind, which inflate calls on the root it creates.
 * bind looks up the children in field order, wraps each include as soon as it is found and returns
 * a holder only when every lookup succeeds. Otherwise it throws with the name of the first id that
 * failed.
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

public final class ActivityResultHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoInternetDialogBinding noInternetDialogResultHistory;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  /**
   * Uses the rl_progress_history id, not rl_progress, for its included loading layout.
   */
  @NonNull
  public final LoadingBoxBinding rlProgressHistory;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swiperesult;

  @NonNull
  public final ToolbarsBinding toolbar;

  /**
   * Private, so bind is the only caller, and each argument it receives has passed a null check.
   */
  private ActivityResultHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetDialogBinding noInternetDialogResultHistory,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgressHistory,
      @NonNull RecyclerView rvRecyclerview, @NonNull SwipeRefreshLayout swiperesult,
      @NonNull ToolbarsBinding toolbar) {
    this.rootView = rootView;
    this.noInternetDialogResultHistory = noInternetDialogResultHistory;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgressHistory = rlProgressHistory;
    this.rvRecyclerview = rvRecyclerview;
    this.swiperesult = swiperesult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind must receive.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_result_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id names the view that failed, and
    // later views are never checked.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_result_history;
      View noInternetDialogResultHistory = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogResultHistory == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogResultHistory = NoInternetDialogBinding.bind(noInternetDialogResultHistory);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = gomatka.two.gowebs.in.R.id.rl_progress_history;
      View rlProgressHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressHistory == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressHistory = LoadingBoxBinding.bind(rlProgressHistory);

      id = gomatka.two.gowebs.in.R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.swiperesult;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException here.
      SwipeRefreshLayout swiperesult = ViewBindings.findChildViewById(rootView, id);
      if (swiperesult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      // The layout root has to be a RelativeLayout, or this cast throws.
      return new ActivityResultHistoryBinding((RelativeLayout) rootView,
          binding_noInternetDialogResultHistory, binding_rlDialogPopup, binding_rlProgressHistory,
          rvRecyclerview, swiperesult, binding_toolbar);
    }
    // Reached only by a break. For example, if swiperesult is absent, the message ends with that
    // id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

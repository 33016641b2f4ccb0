/*
 * Binds the account-screen layout's views to typed final fields, so callers reach them without
 * lookups of their own. inflate builds the view tree from the layout and hands its root to bind.
 * bind finds each required child and wraps included sub-layouts in their own binding classes. It
 * then either returns a complete binding or throws as soon as one child is absent.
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

public final class ActivityAccountScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout accountRefresh;

  @NonNull
  public final NoInternetDialogBinding noInternetDialogAccountScreen;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final RecyclerView rvAccountDetail;

  @NonNull
  public final ToolbarsBinding toolbar;

  private ActivityAccountScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout accountRefresh,
      @NonNull NoInternetDialogBinding noInternetDialogAccountScreen,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgress,
      @NonNull RecyclerView rvAccountDetail, @NonNull ToolbarsBinding toolbar) {
    this.rootView = rootView;
    this.accountRefresh = accountRefresh;
    this.noInternetDialogAccountScreen = noInternetDialogAccountScreen;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgress = rlProgress;
    this.rvAccountDetail = rvAccountDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent must be false whenever parent is null, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.activity_account_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = gomatka.two.gowebs.in.R.id.accountRefresh;
      SwipeRefreshLayout accountRefresh = ViewBindings.findChildViewById(rootView, id);
      if (accountRefresh == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_account_screen;
      // Found as a plain View because its type comes from the included layout; it is then handed
      // to that layout's binding class.
      View noInternetDialogAccountScreen = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogAccountScreen == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogAccountScreen = NoInternetDialogBinding.bind(noInternetDialogAccountScreen);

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

      id = gomatka.two.gowebs.in.R.id.rv_account_detail;
      RecyclerView rvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      // Reached only when every lookup succeeded; the cast throws if the root passed in is not a
      // RelativeLayout.
      return new ActivityAccountScreenBinding((RelativeLayout) rootView, accountRefresh,
          binding_noInternetDialogAccountScreen, binding_rlDialogPopup, binding_rlProgress,
          rvAccountDetail, binding_toolbar);
    }
    // id still holds the identifier of the lookup that failed, since it is assigned just before
    // each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

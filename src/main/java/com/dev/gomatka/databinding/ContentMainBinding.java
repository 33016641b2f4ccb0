/*
 * Binds the main content layout, whose views include a pager, a recycler list, bottom navigation,
 * contact rows and three included sub-layouts. Those sub-layouts are wrapped in their own
 * bindings, so noDataFound, rlProgress and rlWithdrawMain are binding objects rather than views.
 * bind finds each child in order; for an included layout it finds the include's root and
 * immediately calls the nested class's bind on it. A missing top-level child throws here with its
 * resource name, while a missing child inside an included layout throws from the nested bind with
 * the inner id instead.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dev.gomatka.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final BottomNavigationView mainNavView;

  /**
   * Nested binding for the included empty-state layout; reach its views through this object, and
   * its root through getRoot.
   */
  @NonNull
  public final NoDataFoundBinding noDataFound;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Nested binding for the included loading layout, found by the rl_progress id.
   */
  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Nested binding over the included withdraw layout, built by ActivityWithdrawMoneyBinding.bind,
   * which requires that include's root to be a RelativeLayout.
   */
  @NonNull
  public final ActivityWithdrawMoneyBinding rlWithdrawMain;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvWhatsappp;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Receives the nested bindings already built, so every field, nested ones included, is complete
   * once this runs.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llWhatsapp,
      @NonNull BottomNavigationView mainNavView, @NonNull NoDataFoundBinding noDataFound,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlPhone,
      @NonNull LoadingBoxBinding rlProgress, @NonNull RelativeLayout rlShare,
      @NonNull ActivityWithdrawMoneyBinding rlWithdrawMain, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvContact, @NonNull TextView tvWhatsappp, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.llHome = llHome;
    this.llPhone = llPhone;
    this.llWhatsapp = llWhatsapp;
    this.mainNavView = mainNavView;
    this.noDataFound = noDataFound;
    this.rlHome = rlHome;
    this.rlPhone = rlPhone;
    this.rlProgress = rlProgress;
    this.rlShare = rlShare;
    this.rlWithdrawMain = rlWithdrawMain;
    this.rvRecyclerview = rvRecyclerview;
    this.tvContact = tvContact;
    this.tvWhatsappp = tvWhatsappp;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand if asked, so bind sees the content root rather than
    // the parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed top-level lookup leaves id set to the child being sought and breaks out here.
    missingId: {
      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.main_nav_view;
      BottomNavigationView mainNavView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      // Looked up as a plain View because only its existence is checked here; typed access comes
      // from the nested binding.
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a child missing inside this included layout is
      // reported, by NoDataFoundBinding, ahead of any later missing top-level view. For example,
      // with no_data_found present but one of its inner views absent and rv_recyclerview also
      // absent, the exception names the inner view.
      NoDataFoundBinding binding_noDataFound = NoDataFoundBinding.bind(noDataFound);

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      // Same pattern: the include's root is found first, then its own bind validates the children
      // inside it.
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_withdraw_main;
      View rlWithdrawMain = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawMain == null) {
        break missingId;
      }
      // The withdraw binding's bind throws with its own missing id, such as sp_withdraw, without
      // passing through this method's labeled block.
      ActivityWithdrawMoneyBinding binding_rlWithdrawMain = ActivityWithdrawMoneyBinding.bind(rlWithdrawMain);

      id = gomatka.two.gowebs.in.R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_whatsappp;
      TextView tvWhatsappp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappp == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // All fifteen fields are resolved; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ContentMainBinding((RelativeLayout) rootView, llHome, llPhone, llWhatsapp,
          mainNavView, binding_noDataFound, rlHome, rlPhone, binding_rlProgress, rlShare,
          binding_rlWithdrawMain, rvRecyclerview, tvContact, tvWhatsappp, vpContainer);
    }
    // Only ids from top-level lookups reach this message; failures inside included layouts have
    // already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

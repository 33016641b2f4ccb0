/*
 * Gives typed access to the views of the activity_nagigation_drawable layout, whose root is a
 * ScrollView. inflate builds the view tree and hands its root to bind; bind can also be called on
 * an existing root. bind looks up each child by id in a fixed order and passes the results to the
 * private constructor. Callers therefore get either a binding with every field set or a
 * NullPointerException that names the first missing id. No state is shared between instances, and
 * each call to bind produces a new object.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityNagigationDrawableBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ScrollView, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final LinearLayout drawerLayoutProfile;

  /**
   * Typed as the AppCompat SwitchCompat, as is mpinSwitch. The assignment in bind casts the found
   * view to this type, so a view of an incompatible class fails with ClassCastException rather
   * than a null check.
   */
  @NonNull
  public final SwitchCompat fingerSwitch;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as TextView, like llDeposit. The field's type, not its name, decides the cast applied in
   * bind.
   */
  @NonNull
  public final TextView llChart;

  @NonNull
  public final TextView llDeposit;

  @NonNull
  public final SwitchCompat mpinSwitch;

  @NonNull
  public final TextView shareWithFriend;

  @NonNull
  public final TextView tvBidHistory;

  @NonNull
  public final TextView tvChangeMpin;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEnquiry;

  @NonNull
  public final TextView tvGameRate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvStarline;

  @NonNull
  public final TextView tvWinHistory;

  @NonNull
  public final TextView tvWithdrawMethods;

  /**
   * Private so that construction goes only through bind, after each argument has been checked
   * against null.
   */
  private ActivityNagigationDrawableBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeDrawer, @NonNull LinearLayout drawerLayoutProfile,
      @NonNull SwitchCompat fingerSwitch, @NonNull ImageView ivLogo, @NonNull TextView llChart,
      @NonNull TextView llDeposit, @NonNull SwitchCompat mpinSwitch,
      @NonNull TextView shareWithFriend, @NonNull TextView tvBidHistory,
      @NonNull TextView tvChangeMpin, @NonNull TextView tvChangePassword,
      @NonNull TextView tvContactUs, @NonNull TextView tvEnquiry, @NonNull TextView tvGameRate,
      @NonNull TextView tvHome, @NonNull TextView tvHowToPlay, @NonNull TextView tvLogout,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvProfile,
      @NonNull TextView tvRateApp, @NonNull TextView tvStarline, @NonNull TextView tvWinHistory,
      @NonNull TextView tvWithdrawMethods) {
    this.rootView = rootView;
    this.closeDrawer = closeDrawer;
    this.drawerLayoutProfile = drawerLayoutProfile;
    this.fingerSwitch = fingerSwitch;
    this.ivLogo = ivLogo;
    this.llChart = llChart;
    this.llDeposit = llDeposit;
    this.mpinSwitch = mpinSwitch;
    this.shareWithFriend = shareWithFriend;
    this.tvBidHistory = tvBidHistory;
    this.tvChangeMpin = tvChangeMpin;
    this.tvChangePassword = tvChangePassword;
    this.tvContactUs = tvContactUs;
    this.tvEnquiry = tvEnquiry;
    this.tvGameRate = tvGameRate;
    this.tvHome = tvHome;
    this.tvHowToPlay = tvHowToPlay;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvRateApp = tvRateApp;
    this.tvStarline = tvStarline;
    this.tvWinHistory = tvWinHistory;
    this.tvWithdrawMethods = tvWithdrawMethods;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Gives the ScrollView itself, so callers can pass it to setContentView or add it to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityNagigationDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root's layout_ attributes then have no parent
    // to produce layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNagigationDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of the
    // parent, which bind expects. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_nagigation_drawable, parent, false);
    // A null parent with attachToParent true fails on addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 24 required views in declaration order and fails on the first one that is missing.
   * A returned binding never holds a null field.
   */
  @NonNull
  public static ActivityNagigationDrawableBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. After a failed lookup the break keeps it, and the
    // error message is built from it.
    int id;
    // Labeled block: any null lookup breaks out, bypasses the constructor call and reaches the
    // throw below the block.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.closeDrawer;
      // findChildViewById searches only the descendants of rootView, so the root view itself never
      // matches any of these ids.
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.drawer_layout_profile;
      LinearLayout drawerLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutProfile == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.fingerSwitch;
      SwitchCompat fingerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerSwitch == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.ll_chart;
      TextView llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.ll_deposit;
      TextView llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.mpinSwitch;
      SwitchCompat mpinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mpinSwitch == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.share_with_friend;
      TextView shareWithFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFriend == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_bid_history;
      TextView tvBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBidHistory == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_change_mpin;
      TextView tvChangeMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMpin == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_enquiry;
      TextView tvEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiry == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_game_rate;
      TextView tvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRate == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_how_to_play;
      TextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_rate_app;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tv_starline;
      TextView tvStarline = ViewBindings.findChildViewById(rootView, id);
      if (tvStarline == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_win_history;
      TextView tvWinHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWinHistory == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_withdraw_methods;
      TextView tvWithdrawMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMethods == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view. The cast assumes the layout's
      // root is a ScrollView.
      return new ActivityNagigationDrawableBinding((ScrollView) rootView, closeDrawer,
          drawerLayoutProfile, fingerSwitch, ivLogo, llChart, llDeposit, mpinSwitch,
          shareWithFriend, tvBidHistory, tvChangeMpin, tvChangePassword, tvContactUs, tvEnquiry,
          tvGameRate, tvHome, tvHowToPlay, tvLogout, tvMobile, tvName, tvProfile, tvRateApp,
          tvStarline, tvWinHistory, tvWithdrawMethods);
    }
    // getResourceName maps the int id to a name of the form package:type/entry. For example, a
    // missing tv_logout yields a message ending in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

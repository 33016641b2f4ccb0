/*
 * Exposes the app bar layout's views, such as the drawer image, wallet area, amount text and the
 * notification toggle with its enabled and disabled images, as typed fields. Callers get an
 * instance from inflate, which inflates the layout detached and then binds it, or from bind on a
 * view that is already inflated. bind checks all eight children in a fixed order and stops at the
 * first absent one, throwing with that id's resource name. Otherwise it returns a holder rooted at
 * the layout's RelativeLayout.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDrawn;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RelativeLayout notificationToggle;

  /**
   * Both toggle images are required children; bind fails if either is absent, whichever one the
   * screen currently shows.
   */
  @NonNull
  public final ImageView notificationToggleDisable;

  @NonNull
  public final ImageView notificationToggleEnable;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Private so that every instance comes from bind with all fields already found.
   */
  private AppBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDrawn,
      @NonNull ImageView ivWallet, @NonNull LinearLayout llBar,
      @NonNull RelativeLayout notificationToggle, @NonNull ImageView notificationToggleDisable,
      @NonNull ImageView notificationToggleEnable, @NonNull RelativeLayout rlWallet,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.ivDrawn = ivDrawn;
    this.ivWallet = ivWallet;
    this.llBar = llBar;
    this.notificationToggle = notificationToggle;
    this.notificationToggleDisable = notificationToggleDisable;
    this.notificationToggleEnable = notificationToggleEnable;
    this.rlWallet = rlWallet;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root; attaching, when asked,
    // happens on the next line.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a missing child control jumps past the return with id still naming that child.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.iv_drawn;
      // Searches below rootView; the root itself is not a candidate for this id.
      ImageView ivDrawn = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawn == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.notification_toggle;
      RelativeLayout notificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggle == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.notification_toggle_disable;
      ImageView notificationToggleDisable = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggleDisable == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.notification_toggle_enable;
      ImageView notificationToggleEnable = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggleEnable == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_wallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_wallet_amount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the cast of the root is the only remaining
      // way to fail.
      return new AppBarBinding((RelativeLayout) rootView, ivDrawn, ivWallet, llBar,
          notificationToggle, notificationToggleDisable, notificationToggleEnable, rlWallet,
          tvWalletAmount);
    }
    // Builds the message from the resource name of whichever id was being sought when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the share screen's layout to typed fields: invite images and labels, a heading, three
 * linear containers, a constraint layout, a bottom navigation bar and an included loading box.
 * inflate builds the tree from R.layout.activity_share and forwards its root to bind. bind alone
 * checks each child ID and constructs the object, so the constructor receives no null direct view.
 * The instance is immutable and tied to the one tree it was bound from; binding another tree needs
 * another bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView inviteAll;

  @NonNull
  public final TextView inviteAll2;

  @NonNull
  public final ImageView inviteSms;

  @NonNull
  public final ImageView inviteTelegram;

  @NonNull
  public final TextView inviteWa;

  @NonNull
  public final TextView invitetabTopHead;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * bind only checks that a view with this ID exists below the root and is typed as
   * BottomNavigationView; menu contents are left to the caller.
   */
  @NonNull
  public final BottomNavigationView mainNavView;

  /**
   * Binding object for the included loading box rather than a view, built from the included root
   * inside bind.
   */
  @NonNull
  public final LoadingBoxBinding rlReferralInviteTabProgress;

  @NonNull
  public final TextView textView14;

  /**
   * Only bind calls this, after checking each direct view for null, so the constructor itself does
   * no validation.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView inviteAll,
      @NonNull TextView inviteAll2, @NonNull ImageView inviteSms, @NonNull ImageView inviteTelegram,
      @NonNull TextView inviteWa, @NonNull TextView invitetabTopHead,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout8, @NonNull BottomNavigationView mainNavView,
      @NonNull LoadingBoxBinding rlReferralInviteTabProgress, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.inviteAll = inviteAll;
    this.inviteAll2 = inviteAll2;
    this.inviteSms = inviteSms;
    this.inviteTelegram = inviteTelegram;
    this.inviteWa = inviteWa;
    this.invitetabTopHead = invitetabTopHead;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.linearLayout8 = linearLayout8;
    this.mainNavView = mainNavView;
    this.rlReferralInviteTabProgress = rlReferralInviteTabProgress;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() into a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to provide layout params, with attach false; addView then attaches
    // explicitly, so bind always sees the layout root, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error can name the view
    // that was missing.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing ID is
    // reported, e.g. constraintLayout before invite_all.
    missingId: {
      id = R.id.constraintLayout;
      // The result is checked for null before use because findChildViewById yields null when no
      // descendant carries this ID.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.invite_all;
      ImageView inviteAll = ViewBindings.findChildViewById(rootView, id);
      if (inviteAll == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.invite_all2;
      TextView inviteAll2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteAll2 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.invite_sms;
      ImageView inviteSms = ViewBindings.findChildViewById(rootView, id);
      if (inviteSms == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.invite_telegram;
      ImageView inviteTelegram = ViewBindings.findChildViewById(rootView, id);
      if (inviteTelegram == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.invite_wa;
      TextView inviteWa = ViewBindings.findChildViewById(rootView, id);
      if (inviteWa == null) {
        break missingId;
      }

      id = R.id.invitetab_top_head;
      TextView invitetabTopHead = ViewBindings.findChildViewById(rootView, id);
      if (invitetabTopHead == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.main_nav_view;
      BottomNavigationView mainNavView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavView == null) {
        break missingId;
      }

      id = R.id.rl_referral_invite_tab_progress;
      View rlReferralInviteTabProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralInviteTabProgress == null) {
        break missingId;
      }
      // LoadingBoxBinding.bind resolves the loading box's own children from its root; the null
      // check above covers only that root.
      LoadingBoxBinding binding_rlReferralInviteTabProgress = LoadingBoxBinding.bind(rlReferralInviteTabProgress);

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // Every required view has been found at this point; the cast throws ClassCastException if
      // the layout's root element is not a RelativeLayout.
      return new ActivityShareBinding((RelativeLayout) rootView, constraintLayout, inviteAll,
          inviteAll2, inviteSms, inviteTelegram, inviteWa, invitetabTopHead, linearLayout4,
          linearLayout6, linearLayout8, mainNavView, binding_rlReferralInviteTabProgress, textView14
          );
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

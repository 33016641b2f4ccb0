/*
 * Binds the contact-us layout. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by id, wraps the three included layouts in their own binding types, and
 * stores everything in final fields of one object. It checks the children in a fixed order and
 * stops at the first one that is absent. In that case it throws a NullPointerException naming that
 * id rather than returning a partly filled binding. getRoot returns the RelativeLayout that the
 * caller sets as content or adds to a hierarchy.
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

/**
 * Holds direct references to the root and to nineteen named children, so callers avoid repeated
 * findViewById calls; every reference is fixed once bind succeeds.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which is what the ViewBinding interface exposes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView linkFacebook;

  @NonNull
  public final ImageView linkInstagram;

  @NonNull
  public final ImageView linkTwitter;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * Not a View but the binding of an included layout; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialogContactUs;

  @NonNull
  public final LoadingBoxBinding rlProgressContact;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final TextView tvWhatsapps;

  /**
   * Private, so instances come only from bind, which passes only views it has already found
   * non-null.
   */
  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmail,
      @NonNull ImageView ivNext, @NonNull ImageView ivWhatsapp, @NonNull ImageView linkFacebook,
      @NonNull ImageView linkInstagram, @NonNull ImageView linkTwitter,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile, @NonNull LinearLayout llView,
      @NonNull LinearLayout llWithdraw, @NonNull NoInternetDialogBinding noInternetDialogContactUs,
      @NonNull LoadingBoxBinding rlProgressContact, @NonNull ToolbarsBinding toolbar,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailText, @NonNull TextView tvMobile,
      @NonNull TextView tvNumber, @NonNull TextView tvWhatsapp, @NonNull TextView tvWhatsapps) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.ivNext = ivNext;
    this.ivWhatsapp = ivWhatsapp;
    this.linkFacebook = linkFacebook;
    this.linkInstagram = linkInstagram;
    this.linkTwitter = linkTwitter;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llView = llView;
    this.llWithdraw = llWithdraw;
    this.noInternetDialogContactUs = noInternetDialogContactUs;
    this.rlProgressContact = rlProgressContact;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvEmailText = tvEmailText;
    this.tvMobile = tvMobile;
    this.tvNumber = tvNumber;
    this.tvWhatsapp = tvWhatsapp;
    this.tvWhatsapps = tvWhatsapps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any container
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root, which
    // bind needs, rather than parent; parent, when given, only supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.link_facebook;
      ImageView linkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linkFacebook == null) {
        break missingId;
      }

      id = R.id.link_instagram;
      ImageView linkInstagram = ViewBindings.findChildViewById(rootView, id);
      if (linkInstagram == null) {
        break missingId;
      }

      id = R.id.link_twitter;
      ImageView linkTwitter = ViewBindings.findChildViewById(rootView, id);
      if (linkTwitter == null) {
        break missingId;
      }

      // Some ids come from a second R class rather than the imported one; either way the value is
      // what findChildViewById searches for and what a failure reports.
      id = gomatka.two.gowebs.in.R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_contact_us;
      View noInternetDialogContactUs = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogContactUs == null) {
        break missingId;
      }
      // The included root is checked before it is wrapped, so a missing include is reported here
      // with this layout's id.
      NoInternetDialogBinding binding_noInternetDialogContactUs = NoInternetDialogBinding.bind(noInternetDialogContactUs);

      id = gomatka.two.gowebs.in.R.id.rl_progress_contact;
      View rlProgressContact = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressContact == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressContact = LoadingBoxBinding.bind(rlProgressContact);

      // The id is assigned inside the call argument, before the lookup runs, so a missing toolbar
      // is still reported with the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_whatsapps;
      TextView tvWhatsapps = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapps == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContactUsBinding((RelativeLayout) rootView, ivEmail, ivNext, ivWhatsapp,
          linkFacebook, linkInstagram, linkTwitter, llEmail, llMobile, llView, llWithdraw,
          binding_noInternetDialogContactUs, binding_rlProgressContact, binding_toolbar, tvEmail,
          tvEmailText, tvMobile, tvNumber, tvWhatsapp, tvWhatsapps);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/iv_email when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

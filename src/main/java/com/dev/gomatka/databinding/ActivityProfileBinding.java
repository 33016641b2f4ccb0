/*
 * Binds the activity_profile layout. inflate builds the tree, and bind finds eleven fields' worth
 * of views: three EditTexts, a Material FloatingActionButton, a ShapeableImageView, a
 * RelativeLayout, a TextView and three included sub-layouts. bind wraps each included sub-layout
 * in its own binding before calling the private constructor. Every lookup must succeed; the first
 * missing id ends bind with an exception naming it.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind's cast means the layout must begin with a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etMobiles;

  @NonNull
  public final EditText etProfileName;

  /**
   * Typed as the Material library's FloatingActionButton, so the view at this id must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final FloatingActionButton faBtn;

  @NonNull
  public final ShapeableImageView ivProfilePhoto;

  /**
   * Holds the included layout's binding, not the raw view; callers reach its children through this
   * object.
   */
  @NonNull
  public final DialogPopupBinding rlDialogProfile;

  /**
   * A plain RelativeLayout found directly, unlike rlDialogProfile and rlProgress, which are
   * included layouts with their own bindings.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so only bind builds instances, and it does so only once all ten children are found.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEmailAddress, @NonNull EditText etMobiles,
      @NonNull EditText etProfileName, @NonNull FloatingActionButton faBtn,
      @NonNull ShapeableImageView ivProfilePhoto, @NonNull DialogPopupBinding rlDialogProfile,
      @NonNull RelativeLayout rlImage, @NonNull LoadingBoxBinding rlProgress,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.etEmailAddress = etEmailAddress;
    this.etMobiles = etMobiles;
    this.etProfileName = etProfileName;
    this.faBtn = faBtn;
    this.ivProfilePhoto = ivProfilePhoto;
    this.rlDialogProfile = rlDialogProfile;
    this.rlImage = rlImage;
    this.rlProgress = rlProgress;
    this.toolbar = toolbar;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout root that bind expects;
    // attaching, if requested, follows by hand.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups go in declared order and the first failure ends the block; if both iv_profile_photo
    // and tv_update were missing, only iv_profile_photo is reported.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_mobiles;
      EditText etMobiles = ViewBindings.findChildViewById(rootView, id);
      if (etMobiles == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_profile_name;
      EditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.fa_btn;
      FloatingActionButton faBtn = ViewBindings.findChildViewById(rootView, id);
      if (faBtn == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.iv_profile_photo;
      ShapeableImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_dialog_profile;
      View rlDialogProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogProfile == null) {
        break missingId;
      }
      // The found child is handed to DialogPopupBinding.bind and only the resulting binding is
      // passed on.
      DialogPopupBinding binding_rlDialogProfile = DialogPopupBinding.bind(rlDialogProfile);

      id = gomatka.two.gowebs.in.R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = gomatka.two.gowebs.in.R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only with every view found; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityProfileBinding((RelativeLayout) rootView, etEmailAddress, etMobiles,
          etProfileName, faBtn, ivProfilePhoto, binding_rlDialogProfile, rlImage, binding_rlProgress,
          binding_toolbar, tvUpdate);
    }
    // id holds the lookup that broke out of the block, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

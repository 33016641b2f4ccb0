/*
 * Binds the photo-options dialog layout to typed fields for its three text options. inflate
 * inflates the layout detached, optionally adds it to a parent and passes it to bind. bind looks
 * up each text view in order and throws, naming the first id not found; otherwise it returns a
 * holder rooted at the dialog's RelativeLayout.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class DialogChooseOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvChooseFromGallery;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Private; instances exist only after bind has found all three text views.
   */
  private DialogChooseOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvChooseFromGallery,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvAddPhoto = tvAddPhoto;
    this.tvChooseFromGallery = tvChooseFromGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the dialog root; adding to parent is
    // done separately.
    View root = inflater.inflate(R.layout.dialog_choose_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this block means the child whose id is currently in id was not found under rootView.
    missingId: {
      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_gallery;
      TextView tvChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException instead of
      // the missing-view error.
      return new DialogChooseOptionsBinding((RelativeLayout) rootView, tvAddPhoto,
          tvChooseFromGallery, tvTakePhoto);
    }
    // The resource name of the missing id makes the exception message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves the children of a screen layout whose root is a LinearLayout into final fields, using
 * the same inflate-then-bind path as the other bindings. Seven lookups run in a fixed order, and
 * three of them bind included layouts through their own binding classes. The first missing id ends
 * the lookups and throws a NullPointerException that names the missing id, so no instance is ever
 * created with a view absent.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityHowToPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field is a nested binding, so a missing view inside the included layout fails inside
   * NoInternetDialogBinding.bind, not in this class's own lookup chain.
   */
  @NonNull
  public final NoInternetDialogBinding noInternetDialogHowToPlay;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgressPlay;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvTextPlay;

  @NonNull
  public final TextView tvYoutube;

  /**
   * The constructor is private and only stores its arguments. bind is the only caller, and it
   * passes the parameters in the same order as the fields.
   */
  private ActivityHowToPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull NoInternetDialogBinding noInternetDialogHowToPlay,
      @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgressPlay,
      @NonNull ToolbarsBinding toolbar, @NonNull TextView tvTextPlay, @NonNull TextView tvYoutube) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.noInternetDialogHowToPlay = noInternetDialogHowToPlay;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgressPlay = rlProgressPlay;
    this.toolbar = toolbar;
    this.tvTextPlay = tvTextPlay;
    this.tvYoutube = tvYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root and not the parent.
    // The root is attached afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of this block to the shared error below.
    int id;
    missingId: {
      // Lookups run top to bottom, and each one overwrites id before checking it. If both
      // imageView2 and the toolbar were missing, for example, the error names imageView2, because
      // the chain stops at the first failure.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_how_to_play;
      View noInternetDialogHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogHowToPlay == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the remaining lookups. A
      // failure inside it throws from there with that layout's own missing id.
      NoInternetDialogBinding binding_noInternetDialogHowToPlay = NoInternetDialogBinding.bind(noInternetDialogHowToPlay);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = gomatka.two.gowebs.in.R.id.rl_progress_play;
      View rlProgressPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressPlay == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressPlay = LoadingBoxBinding.bind(rlProgressPlay);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = gomatka.two.gowebs.in.R.id.tv_text_play;
      TextView tvTextPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPlay == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_youtube;
      TextView tvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutube == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. Any other top element in the layout makes bind
      // throw a ClassCastException after all the lookups have succeeded.
      return new ActivityHowToPlayBinding((LinearLayout) rootView, imageView2,
          binding_noInternetDialogHowToPlay, binding_rlDialogPopup, binding_rlProgressPlay,
          binding_toolbar, tvTextPlay, tvYoutube);
    }
    // This point is reached only by a break, and id then holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

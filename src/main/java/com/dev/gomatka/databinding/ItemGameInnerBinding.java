/*
 * Pairs an inflated item_game_inner view with its RelativeLayout and two TextViews, found by id in
 * bind. inflate and bind are the entry points; the private constructor is called only from bind
 * after each lookup has returned non-null, so the public fields are always set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

/**
 * Binds item_game_inner, one game name and its rate.
 */
public final class ItemGameInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGameRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  private ItemGameInnerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlGameRate,
      @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.rlGameRate = rlGameRate;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root returned is this row's own view; when asked, addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.item_game_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order rl_game_rate, tv_name, tv_rate, and the first that returns null ends the
    // block with id left pointing at it.
    missingId: {
      id = R.id.rl_game_rate;
      RelativeLayout rlGameRate = ViewBindings.findChildViewById(rootView, id);
      if (rlGameRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ItemGameInnerBinding((LinearLayout) rootView, rlGameRate, tvName, tvRate);
    }
    // Builds the message from the resource name of that id, so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

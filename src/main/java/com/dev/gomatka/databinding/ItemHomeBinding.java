/*
 * Binds one item_home row: inflate turns the layout into views and bind collects its three
 * ImageViews and five TextViews by id into final fields. The lookups run in a fixed order and stop
 * at the first id with no matching view, which is then named in a NullPointerException, so a
 * binding that comes back has all eight views. bind also works on a root inflated elsewhere, as
 * long as it is a LinearLayout.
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

/**
 * Binds item_home, one market row of the home list.
 */
public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final ImageView icIconClose;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final TextView tvBetting;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icIcon,
      @NonNull ImageView icIconClose, @NonNull ImageView ivCalender, @NonNull TextView tvBetting,
      @NonNull TextView tvClose, @NonNull TextView tvMorning, @NonNull TextView tvOpen,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.icIconClose = icIconClose;
    this.ivCalender = ivCalender;
    this.tvBetting = tvBetting;
    this.tvClose = tvClose;
    this.tvMorning = tvMorning;
    this.tvOpen = tvOpen;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned View is the row root, not the parent; with attachToParent true
    // the code adds it to a non-null parent itself.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and a break leaves it at the failed one; for example,
    // if tv_open were absent, the message would name tv_open even though tv_close and tv_morning
    // before it were found.
    missingId: {
      id = R.id.ic_icon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.ic_icon_close;
      ImageView icIconClose = ViewBindings.findChildViewById(rootView, id);
      if (icIconClose == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.tv_betting;
      TextView tvBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBetting == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      TextView tvMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvMorning == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemHomeBinding((LinearLayout) rootView, icIcon, icIconClose, ivCalender,
          tvBetting, tvClose, tvMorning, tvOpen, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_win_history layout, whose root must be a CardView, to seven typed child views:
 * one LinearLayout, five TextViews and one plain View. Both inflate overloads inflate the layout
 * and then call bind, and bind can also be called on a view inflated elsewhere. bind checks the
 * children one at a time and stops at the first one that is missing, turning its id into a
 * NullPointerException message. Two of the ids are read from the gomatka.two.gowebs.in R class and
 * the rest from com.dev.gomatka.R.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ItemWinHistoryBinding implements ViewBinding {
  /**
   * Root CardView, exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWin;

  /**
   * Typed only as View, so any kind of view with the vv_view id satisfies the lookup.
   */
  @NonNull
  public final View vvView;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemWinHistoryBinding(@NonNull CardView rootView, @NonNull LinearLayout llNumber,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvWin, @NonNull View vvView) {
    this.rootView = rootView;
    this.llNumber = llNumber;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvWin = tvWin;
    this.vvView = vvView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the optional addView below does the attaching, so parent
    // otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.item_win_history, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinHistoryBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it identifies the missing view.
    int id;
    missingId: {
      // Uses the gomatka.two.gowebs.in R class, so the layout must carry that package's ll_number
      // id.
      id = gomatka.two.gowebs.in.R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_Amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Also resolved through the gomatka.two.gowebs.in R class.
      id = gomatka.two.gowebs.in.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_Win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.vv_view;
      View vvView = ViewBindings.findChildViewById(rootView, id);
      if (vvView == null) {
        break missingId;
      }

      // ClassCastException if the root is not a CardView.
      return new ItemWinHistoryBinding((CardView) rootView, llNumber, tvAmount, tvDate, tvName,
          tvType, tvWin, vvView);
    }
    // Example: if tv_type is missing, the four earlier lookups pass, id is R.id.tv_type, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

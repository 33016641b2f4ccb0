/*
 * Wraps the item_transaction_details layout, whose root must be a CardView, in an object that
 * holds typed references to ten of its child views. Both inflate overloads end in bind, and a
 * caller can also pass an already inflated view straight to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when every lookup succeeds. The first
 * missing id ends the lookups and is reported in a NullPointerException. All fields are final, so
 * the references never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ItemTransactionDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; the cast in bind ensures it is a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlHomeItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMarketBet;

  @NonNull
  public final TextView tvRupee10;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemTransactionDetailsBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull RelativeLayout item, @NonNull ImageView ivGame,
      @NonNull LinearLayout llTransaction, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlHomeItem, @NonNull TextView tvDate, @NonNull TextView tvMarketBet,
      @NonNull TextView tvRupee10, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.date = date;
    this.item = item;
    this.ivGame = ivGame;
    this.llTransaction = llTransaction;
    this.rlDate = rlDate;
    this.rlHomeItem = rlHomeItem;
    this.tvDate = tvDate;
    this.tvMarketBet = tvMarketBet;
    this.tvRupee10 = tvRupee10;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only so the inflater can build layout params for the root. Attaching
    // is always left to the explicit addView below, so false is passed whatever attachToParent
    // says.
    View root = inflater.inflate(R.layout.item_transaction_details, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; control reaches the
    // return only when all ten lookups succeed.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ll_transaction;
      LinearLayout llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_home_item;
      RelativeLayout rlHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_marketBet;
      TextView tvMarketBet = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketBet == null) {
        break missingId;
      }

      id = R.id.tv_rupee10;
      TextView tvRupee10 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee10 == null) {
        break missingId;
      }

      // This id is read from the R class of the gomatka.two.gowebs.in package, not the imported
      // com.dev.gomatka.R, so the layout must contain a view that carries that id.
      id = gomatka.two.gowebs.in.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a CardView.
      return new ItemTransactionDetailsBinding((CardView) rootView, date, item, ivGame,
          llTransaction, rlDate, rlHomeItem, tvDate, tvMarketBet, tvRupee10, tvText);
    }
    // Example: if rl_date is absent, the five earlier lookups succeed, id equals R.id.rl_date at
    // the break, and the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of item_account_detail, so callers avoid repeated lookups.
 * inflate builds the view tree without attaching it, adds it to the parent if asked, then passes
 * the root to bind. bind looks up each required child by id and fails on the first id it cannot
 * find.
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
 * Binds item_account_detail: a UPI block and a bank block, of which the adapter shows one.
 */
public final class ItemAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankLl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUpiLogo;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvIFSCNumber;

  @NonNull
  public final TextView tvUpi;

  @NonNull
  public final TextView tvUpiAccountName;

  @NonNull
  public final LinearLayout upiLl;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ItemAccountDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankLl,
      @NonNull ImageView ivLogo, @NonNull ImageView ivUpiLogo, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvIFSCNumber, @NonNull TextView tvUpi,
      @NonNull TextView tvUpiAccountName, @NonNull LinearLayout upiLl) {
    this.rootView = rootView;
    this.bankLl = bankLl;
    this.ivLogo = ivLogo;
    this.ivUpiLogo = ivUpiLogo;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvIFSCNumber = tvIFSCNumber;
    this.tvUpi = tvUpi;
    this.tvUpiAccountName = tvUpiAccountName;
    this.upiLl = upiLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root captured in the constructor, a narrower type than
    // ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the root itself is returned, then adds it by hand.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, while id still
    // holds the id that failed.
    missingId: {
      // findChildViewById searches only beneath rootView, so a root carrying this id would not
      // itself match.
      id = R.id.bank_ll;
      LinearLayout bankLl = ViewBindings.findChildViewById(rootView, id);
      if (bankLl == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_upi_logo;
      ImageView ivUpiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpiLogo == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_IFSC_number;
      TextView tvIFSCNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIFSCNumber == null) {
        break missingId;
      }

      id = R.id.tv_upi;
      TextView tvUpi = ViewBindings.findChildViewById(rootView, id);
      if (tvUpi == null) {
        break missingId;
      }

      id = R.id.tv_upi_account_name;
      TextView tvUpiAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiAccountName == null) {
        break missingId;
      }

      id = R.id.upi_ll;
      LinearLayout upiLl = ViewBindings.findChildViewById(rootView, id);
      if (upiLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAccountDetailBinding((LinearLayout) rootView, bankLl, ivLogo, ivUpiLogo,
          tvAccountName, tvAccountNumber, tvIFSCNumber, tvUpi, tvUpiAccountName, upiLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // com.dev.gomatka:id/upi_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of the nine views therefore fails at bind time rather than at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

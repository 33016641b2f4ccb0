/*
 * Binds the add-money screen layout to twenty-six typed final child fields plus its
 * NestedScrollView root. inflate creates the view tree from the layout and passes its root to
 * bind. bind searches that tree for each child in a fixed order, recording each identifier before
 * its search. Only when all twenty-six lookups succeed does it call the private constructor, which
 * stores the views unchanged. The first failed lookup ends the search and becomes an exception
 * naming that view, so a half-built binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityAddMoneyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView copyPhonePe;

  @NonNull
  public final TextView copyUPI;

  /**
   * Material progress indicator; bind assigns the lookup result to this type, so a view of another
   * class at that id would fail the cast inside bind.
   */
  @NonNull
  public final LinearProgressIndicator firstProgress;

  @NonNull
  public final ImageView firstStep;

  @NonNull
  public final ImageView gPay;

  @NonNull
  public final TextView leftTV;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView mainQR;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView paytm;

  @NonNull
  public final ImageView phonePe;

  @NonNull
  public final TextView phonePeNumber;

  @NonNull
  public final LinearProgressIndicator secondProgress;

  @NonNull
  public final ImageView secondStep;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final ImageView thirdStep;

  @NonNull
  public final TextView upi;

  @NonNull
  public final ImageView uploadTransImage;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout puts at this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, after every argument was found; it only stores
   * each reference in its field.
   */
  private ActivityAddMoneyBinding(@NonNull NestedScrollView rootView, @NonNull TextView cancleBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView copyPhonePe,
      @NonNull TextView copyUPI, @NonNull LinearProgressIndicator firstProgress,
      @NonNull ImageView firstStep, @NonNull ImageView gPay, @NonNull TextView leftTV,
      @NonNull TextView leftTime, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout7, @NonNull ImageView mainQR, @NonNull TextView nextBtn,
      @NonNull ImageView paytm, @NonNull ImageView phonePe, @NonNull TextView phonePeNumber,
      @NonNull LinearProgressIndicator secondProgress, @NonNull ImageView secondStep,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull ImageView thirdStep, @NonNull TextView upi, @NonNull ImageView uploadTransImage,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.constraintLayout2 = constraintLayout2;
    this.copyPhonePe = copyPhonePe;
    this.copyUPI = copyUPI;
    this.firstProgress = firstProgress;
    this.firstStep = firstStep;
    this.gPay = gPay;
    this.leftTV = leftTV;
    this.leftTime = leftTime;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.mainQR = mainQR;
    this.nextBtn = nextBtn;
    this.paytm = paytm;
    this.phonePe = phonePe;
    this.phonePeNumber = phonePeNumber;
    this.secondProgress = secondProgress;
    this.secondStep = secondStep;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.thirdStep = thirdStep;
    this.upi = upi;
    this.uploadTransImage = uploadTransImage;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that bind received as its root.
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when a parent is given, it still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout missing any required id fails here, at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // id is written before every search so that, after a break, it names the view that was not
      // found.
      id = R.id.cancleBtn;
      // findChildViewById looks among the descendants of rootView and returns null when none has
      // that id.
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.copyPhonePe;
      TextView copyPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (copyPhonePe == null) {
        break missingId;
      }

      id = R.id.copyUPI;
      TextView copyUPI = ViewBindings.findChildViewById(rootView, id);
      if (copyUPI == null) {
        break missingId;
      }

      id = R.id.firstProgress;
      // The generic lookup result is cast to LinearProgressIndicator on assignment, so the
      // declared class in the layout must match.
      LinearProgressIndicator firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.firstStep;
      ImageView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.gPay;
      ImageView gPay = ViewBindings.findChildViewById(rootView, id);
      if (gPay == null) {
        break missingId;
      }

      id = R.id.leftTV;
      TextView leftTV = ViewBindings.findChildViewById(rootView, id);
      if (leftTV == null) {
        break missingId;
      }

      id = R.id.leftTime;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.mainQR;
      ImageView mainQR = ViewBindings.findChildViewById(rootView, id);
      if (mainQR == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.paytm;
      ImageView paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.phonePe;
      ImageView phonePe = ViewBindings.findChildViewById(rootView, id);
      if (phonePe == null) {
        break missingId;
      }

      id = R.id.phonePeNumber;
      TextView phonePeNumber = ViewBindings.findChildViewById(rootView, id);
      if (phonePeNumber == null) {
        break missingId;
      }

      id = R.id.secondProgress;
      LinearProgressIndicator secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.secondStep;
      ImageView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.thirdStep;
      ImageView thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.upi;
      TextView upi = ViewBindings.findChildViewById(rootView, id);
      if (upi == null) {
        break missingId;
      }

      id = R.id.uploadTransImage;
      ImageView uploadTransImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadTransImage == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so this lookup fails only when the id is absent, never on the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires the root to be a
      // NestedScrollView and throws otherwise.
      return new ActivityAddMoneyBinding((NestedScrollView) rootView, cancleBtn, constraintLayout2,
          copyPhonePe, copyUPI, firstProgress, firstStep, gPay, leftTV, leftTime, linearLayout5,
          linearLayout7, mainQR, nextBtn, paytm, phonePe, phonePeNumber, secondProgress, secondStep,
          textView28, textView29, textView30, thirdStep, upi, uploadTransImage, view, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_test layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from the layout and hands its
 * root to bind. bind finds each required view by ID, wraps four included sub-layouts in their own
 * binding objects, and passes everything to the private constructor. If any view is missing, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * set. The RelativeLayout root is kept separately and returned by getRoot.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.CommonViews.MovableFloatingActionButton;
import com.dev.gomatka.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * The top of the inflated tree: the view passed to bind, cast to RelativeLayout. It is not
   * looked up by ID like the fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView clearData;

  /**
   * Holds the binding of an included layout rather than a view. bind creates it from the view
   * found under error_alert_game, and noInternetDialogGame, rlProgress and toolbar are built the
   * same way.
   */
  @NonNull
  public final AlertBinding errorAlertGame;

  @NonNull
  public final EditText et1digit;

  @NonNull
  public final EditText et1panna;

  @NonNull
  public final EditText etPanna;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final TextView game;

  @NonNull
  public final LinearLayout hfEtPanna;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPanna;

  @NonNull
  public final LinearLayout llRuppe;

  @NonNull
  public final NoInternetDialogBinding noInternetDialogGame;

  @NonNull
  public final TextView points;

  @NonNull
  public final MovableFloatingActionButton quickFab;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final LoadingBoxBinding rlProgress;

  @NonNull
  public final RecyclerView rvFormRecyclerview;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final ToolbarsBinding toolbar;

  @NonNull
  public final TextView tvActions;

  @NonNull
  public final TextView tvPana;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * succeeded. The argument order must match the field list, because many arguments share a type
   * and a swap would still compile.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView clearData, @NonNull AlertBinding errorAlertGame, @NonNull EditText et1digit,
      @NonNull EditText et1panna, @NonNull EditText etPanna, @NonNull EditText etPoints,
      @NonNull TextView game, @NonNull LinearLayout hfEtPanna, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llPanna, @NonNull LinearLayout llRuppe,
      @NonNull NoInternetDialogBinding noInternetDialogGame, @NonNull TextView points,
      @NonNull MovableFloatingActionButton quickFab, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbOpen,
      @NonNull LoadingBoxBinding rlProgress, @NonNull RecyclerView rvFormRecyclerview,
      @NonNull TextView textView23, @NonNull ToolbarsBinding toolbar, @NonNull TextView tvActions,
      @NonNull TextView tvPana, @NonNull TextView tvPlay, @NonNull TextView tvProceed,
      @NonNull TextView tvText, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clearData = clearData;
    this.errorAlertGame = errorAlertGame;
    this.et1digit = et1digit;
    this.et1panna = et1panna;
    this.etPanna = etPanna;
    this.etPoints = etPoints;
    this.game = game;
    this.hfEtPanna = hfEtPanna;
    this.llBtn = llBtn;
    this.llPanna = llPanna;
    this.llRuppe = llRuppe;
    this.noInternetDialogGame = noInternetDialogGame;
    this.points = points;
    this.quickFab = quickFab;
    this.radioGroup = radioGroup;
    this.rbClose = rbClose;
    this.rbOpen = rbOpen;
    this.rlProgress = rlProgress;
    this.rvFormRecyclerview = rvFormRecyclerview;
    this.textView23 = textView23;
    this.toolbar = toolbar;
    this.tvActions = tvActions;
    this.tvPana = tvPana;
    this.tvPlay = tvPlay;
    this.tvProceed = tvProceed;
    this.tvText = tvText;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, not a fresh inflation.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to add it.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root. The parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // Attaching is done by hand after inflation, so a caller passing attachToParent true must also
    // supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout root of activity_test, since the final step casts
   * it. The checks run in declaration order and stop at the first absent view.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    // id is reassigned before each lookup so that, on a break, it still holds the ID that failed.
    // For example, if clear_data is absent, checking stops there, the views after it are never
    // looked up, and the exception names clear_data.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Some IDs are read from gomatka.two.gowebs.in.R and others from com.dev.gomatka.R.
      // Whichever class is used, the value placed in id must match an ID present in the inflated
      // layout, or the lookup returns null and bind fails.
      id = gomatka.two.gowebs.in.R.id.clear_data;
      TextView clearData = ViewBindings.findChildViewById(rootView, id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.error_alert_game;
      // Included layouts are first looked up as a plain View and only wrapped after a non-null
      // check, so a nested binding is built only when the include exists.
      View errorAlertGame = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertGame == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it surfaces ahead
      // of any later missing view.
      AlertBinding binding_errorAlertGame = AlertBinding.bind(errorAlertGame);

      id = gomatka.two.gowebs.in.R.id.et_1digit;
      EditText et1digit = ViewBindings.findChildViewById(rootView, id);
      if (et1digit == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_1panna;
      EditText et1panna = ViewBindings.findChildViewById(rootView, id);
      if (et1panna == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_panna;
      EditText etPanna = ViewBindings.findChildViewById(rootView, id);
      if (etPanna == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.et_points;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.hf_et_panna;
      LinearLayout hfEtPanna = ViewBindings.findChildViewById(rootView, id);
      if (hfEtPanna == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_panna;
      LinearLayout llPanna = ViewBindings.findChildViewById(rootView, id);
      if (llPanna == null) {
        break missingId;
      }

      id = R.id.ll_ruppe;
      LinearLayout llRuppe = ViewBindings.findChildViewById(rootView, id);
      if (llRuppe == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_game;
      View noInternetDialogGame = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogGame == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogGame = NoInternetDialogBinding.bind(noInternetDialogGame);

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.quickFab;
      // The generic lookup takes its type from this variable, so a view of another class under
      // this ID ends in ClassCastException rather than the missing-view error.
      MovableFloatingActionButton quickFab = ViewBindings.findChildViewById(rootView, id);
      if (quickFab == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rb_close;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

      id = gomatka.two.gowebs.in.R.id.rv_form_recyclerview;
      RecyclerView rvFormRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvFormRecyclerview == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

      id = R.id.tv_actions;
      TextView tvActions = ViewBindings.findChildViewById(rootView, id);
      if (tvActions == null) {
        break missingId;
      }

      id = R.id.tv_pana;
      TextView tvPana = ViewBindings.findChildViewById(rootView, id);
      if (tvPana == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every check passed. The cast of rootView is the one place a wrong root
      // type fails, with ClassCastException.
      return new ActivityTestBinding((RelativeLayout) rootView, cardView, clearData,
          binding_errorAlertGame, et1digit, et1panna, etPanna, etPoints, game, hfEtPanna, llBtn,
          llPanna, llRuppe, binding_noInternetDialogGame, points, quickFab, radioGroup, rbClose,
          rbOpen, binding_rlProgress, rvFormRecyclerview, textView23, binding_toolbar, tvActions,
          tvPana, tvPlay, tvProceed, tvText, tvTotal);
    }
    // Turns the numeric ID left in id into its full resource name, so the message reads as
    // package:type/entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with a NullPointerException, so no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

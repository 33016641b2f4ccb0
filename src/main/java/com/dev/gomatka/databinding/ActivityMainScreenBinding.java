/*
 * Binds the main screen layout, which has a RelativeLayout root holding a drawer, a swipe-refresh
 * container, plain layouts, and seven included sub-layouts. One of those includes is the layout
 * that ActivityLicenceInvalidBinding describes, so its bind runs here as a nested step. bind
 * resolves twelve children in declaration order, binding each include immediately. The first
 * missing view, at this level or inside a nested bind, throws a NullPointerException, and no
 * instance is returned.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityMainScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * header and header1 are included layouts held as their own binding types. Their inner views are
   * resolved when this class binds them.
   */
  @NonNull
  public final AppBarBinding header;

  @NonNull
  public final ContentMainBinding header1;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final NoInternetDialogBinding noInternetDialogMain;

  /**
   * This field reuses another screen's binding class for an included layout. Its bind throws if
   * the single button it requires is absent from this include.
   */
  @NonNull
  public final ActivityLicenceInvalidBinding noLicence;

  @NonNull
  public final DialogPopupBinding rlDialogPopup;

  @NonNull
  public final LoadingBoxBinding rlProgress1;

  /**
   * This field is another nested binding, built from the child found under this id.
   */
  @NonNull
  public final ActivityNagigationDrawableBinding showDrawer;

  @NonNull
  public final SwipeRefreshLayout swipeView;

  /**
   * The private constructor is reached only through bind, and its thirteen parameters match the
   * field order.
   */
  private ActivityMainScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull AppBarBinding header,
      @NonNull ContentMainBinding header1, @NonNull LinearLayoutCompat layout,
      @NonNull NoInternetDialogBinding noInternetDialogMain,
      @NonNull ActivityLicenceInvalidBinding noLicence, @NonNull DialogPopupBinding rlDialogPopup,
      @NonNull LoadingBoxBinding rlProgress1, @NonNull ActivityNagigationDrawableBinding showDrawer,
      @NonNull SwipeRefreshLayout swipeView) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.header = header;
    this.header1 = header1;
    this.layout = layout;
    this.noInternetDialogMain = noInternetDialogMain;
    this.noLicence = noLicence;
    this.rlDialogPopup = rlDialogPopup;
    this.rlProgress1 = rlProgress1;
    this.showDrawer = showDrawer;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is then added to the parent only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of this block to the shared error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // findChildViewById matches by id only. The result's type is enforced by the assignment, so
      // a view of another class under this id throws a ClassCastException rather than breaking
      // out.
      id = gomatka.two.gowebs.in.R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AppBarBinding binding_header = AppBarBinding.bind(header);

      id = R.id.header1;
      View header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }
      ContentMainBinding binding_header1 = ContentMainBinding.bind(header1);

      id = com.paytm.pgsdk.R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.no_internet_dialog_main;
      View noInternetDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (noInternetDialogMain == null) {
        break missingId;
      }
      NoInternetDialogBinding binding_noInternetDialogMain = NoInternetDialogBinding.bind(noInternetDialogMain);

      id = gomatka.two.gowebs.in.R.id.noLicence;
      View noLicence = ViewBindings.findChildViewById(rootView, id);
      if (noLicence == null) {
        break missingId;
      }
      // A failure inside this nested bind throws with the inner missing id, not with noLicence's
      // id, and the lookups after it never run.
      ActivityLicenceInvalidBinding binding_noLicence = ActivityLicenceInvalidBinding.bind(noLicence);

      id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
      View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPopup == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

      id = gomatka.two.gowebs.in.R.id.rl_progress1;
      View rlProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress1 == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgress1 = LoadingBoxBinding.bind(rlProgress1);

      id = R.id.showDrawer;
      View showDrawer = ViewBindings.findChildViewById(rootView, id);
      if (showDrawer == null) {
        break missingId;
      }
      ActivityNagigationDrawableBinding binding_showDrawer = ActivityNagigationDrawableBinding.bind(showDrawer);

      id = gomatka.two.gowebs.in.R.id.swipeView;
      SwipeRefreshLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The root must be a
      // RelativeLayout for the cast to succeed.
      return new ActivityMainScreenBinding((RelativeLayout) rootView, container, drawerLayout,
          frameLayout, binding_header, binding_header1, layout, binding_noInternetDialogMain,
          binding_noLicence, binding_rlDialogPopup, binding_rlProgress1, binding_showDrawer,
          swipeView);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

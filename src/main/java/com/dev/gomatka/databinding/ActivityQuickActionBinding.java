/*
 * Binds the activity_quick_action layout. inflate builds the tree, and bind finds two
 * LinearLayouts directly plus two included sub-layouts, which it wraps in their own binding
 * classes. A binding is returned only when all four lookups succeed; otherwise bind throws with
 * the first missing id's name.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityQuickActionBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to RelativeLayout, so the layout must
   * start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dismissQuickActionView2;

  @NonNull
  public final LinearLayout quickActionNoclickLl2;

  /**
   * This and the next field hold included layouts as binding objects rather than bare views.
   */
  @NonNull
  public final LoadingBoxBinding rlProgressSend2;

  @NonNull
  public final DialogPopupBinding rlSendDialogPopup2;

  /**
   * Private so that only bind, after checking every lookup, creates instances.
   */
  private ActivityQuickActionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dismissQuickActionView2, @NonNull LinearLayout quickActionNoclickLl2,
      @NonNull LoadingBoxBinding rlProgressSend2,
      @NonNull DialogPopupBinding rlSendDialogPopup2) {
    this.rootView = rootView;
    this.dismissQuickActionView2 = dismissQuickActionView2;
    this.quickActionNoclickLl2 = quickActionNoclickLl2;
    this.rlProgressSend2 = rlProgressSend2;
    this.rlSendDialogPopup2 = rlSendDialogPopup2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's own root for bind; any attach
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_quick_action, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Order matters for the error: if rl_progress_send2 is the first absent id, the two
    // LinearLayout lookups pass, id is left at that value, and it is the one reported.
    missingId: {
      id = R.id.dismiss_quick_action_view2;
      LinearLayout dismissQuickActionView2 = ViewBindings.findChildViewById(rootView, id);
      if (dismissQuickActionView2 == null) {
        break missingId;
      }

      id = R.id.quick_action_noclick_ll2;
      LinearLayout quickActionNoclickLl2 = ViewBindings.findChildViewById(rootView, id);
      if (quickActionNoclickLl2 == null) {
        break missingId;
      }

      id = R.id.rl_progress_send2;
      View rlProgressSend2 = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressSend2 == null) {
        break missingId;
      }
      LoadingBoxBinding binding_rlProgressSend2 = LoadingBoxBinding.bind(rlProgressSend2);

      id = R.id.rl_send_dialog_popup2;
      View rlSendDialogPopup2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSendDialogPopup2 == null) {
        break missingId;
      }
      DialogPopupBinding binding_rlSendDialogPopup2 = DialogPopupBinding.bind(rlSendDialogPopup2);

      // All four views exist here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityQuickActionBinding((RelativeLayout) rootView, dismissQuickActionView2,
          quickActionNoclickLl2, binding_rlProgressSend2, binding_rlSendDialogPopup2);
    }
    // Only a break reaches this point, so id names the failed lookup in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

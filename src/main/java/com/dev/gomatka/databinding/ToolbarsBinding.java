/*
 * Binds the toolbars layout, whose root must be a RelativeLayout, to a back ImageView and two
 * TextViews. The layout resource comes from com.dev.gomatka.R, but all three child ids are read
 * from the gomatka.two.gowebs.in R class, so the layout must contain views with those ids.
 * Inflating goes through an inflate overload and then bind, and bind can also wrap an existing
 * view. bind finds the children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ToolbarsBinding implements ViewBinding {
  /**
   * Root RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private ToolbarsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the addView below attaches the root only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbars, parent, false);
    // parent must be non-null in this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarsBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can report it.
    int id;
    // Any null lookup breaks to the throw below; the return runs only when all three views are
    // found.
    missingId: {
      id = gomatka.two.gowebs.in.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = gomatka.two.gowebs.in.R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ToolbarsBinding((RelativeLayout) rootView, ivBack, tvTitle, tvWatch);
    }
    // Example: if tv_watch is absent, iv_back and tv_title are found first, id is the tv_watch id
    // at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

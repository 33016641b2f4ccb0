/*
 * Wraps the fragment_game_tab layout by holding its FrameLayout root, and exposes no child views.
 * The inflate overloads inflate the layout and pass the result to bind, which rejects null, casts
 * the root and keeps it for getRoot.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.gomatka.R;

public final class FragmentGameTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGameTabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately gives the same result as attaching
    // directly; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_game_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTabBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", because @NonNull is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new FragmentGameTabBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the chart game list layout, a LinearLayout root holding a RecyclerView and an included
 * toolbar, to typed fields. inflate builds the tree from activity_chart_game_list, and bind finds
 * both children by id before calling the private constructor, throwing if either is missing.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;

public final class ActivityChartGameListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRecyclerview;

    @NonNull
    public final ToolbarsBinding toolbar;

    private ActivityChartGameListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecyclerview,
            @NonNull ToolbarsBinding toolbar) {
        this.rootView = rootView;
        this.rvRecyclerview = rvRecyclerview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChartGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChartGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params; attaching is done by hand so that the inflated
        // root, not the parent, is what gets bound. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chart_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChartGameListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the missing view is named in the exception; the
            // recycler view is checked before the toolbar, so if both are absent the recycler view
            // is the one reported.
            id = gomatka.two.gowebs.in.R.id.rv_recyclerview;
            RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

            // The cast to LinearLayout happens only after both lookups succeed, and it fails for
            // any other root type.
            return new ActivityChartGameListBinding((LinearLayout) rootView, rvRecyclerview, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

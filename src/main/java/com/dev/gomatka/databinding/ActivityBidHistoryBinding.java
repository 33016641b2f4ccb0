/*
 * Binds the bid-history screen's layout to typed references: inflate builds the view tree from
 * activity_bid_history, bind walks it once to find each required child by id, and the private
 * constructor stores the results in final fields. Plain widgets are held as views, while five
 * included sub-layouts are held as their own binding objects. The instance does not change after
 * construction, so callers read its fields directly after one inflate or bind call. A missing view
 * stops binding with an exception rather than leaving a null field.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBidHistoryBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts whatever view it is given to RelativeLayout, so
     * binding a different root type fails with ClassCastException once all lookups have passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llDetails;

    @NonNull
    public final LinearLayout llFromDate;

    @NonNull
    public final LinearLayout llToCome;

    @NonNull
    public final BottomNavigationView mainNavView;

    /**
     * Holds the binding object made from the included view, not the view itself, so that layout's
     * own children are read through it.
     */
    @NonNull
    public final NoDataFoundBinding noDataFound;

    @NonNull
    public final TextView noHistory;

    @NonNull
    public final NoInternetDialogBinding noInternetDialogBidHistory;

    @NonNull
    public final DialogPopupBinding rlDialogPopup;

    @NonNull
    public final LoadingBoxBinding rlProgress;

    @NonNull
    public final RecyclerView rvBidRecyclerview;

    @NonNull
    public final AutoCompleteTextView spMarket;

    @NonNull
    public final SwipeRefreshLayout srSwipe;

    @NonNull
    public final TextView toCome;

    @NonNull
    public final ToolbarsBinding toolbar;

    @NonNull
    public final TextView tvFDate;

    @NonNull
    public final TextView tvFromDate;

    @NonNull
    public final TextView tvMarket;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTDate;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private ActivityBidHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDetails,
            @NonNull LinearLayout llFromDate, @NonNull LinearLayout llToCome,
            @NonNull BottomNavigationView mainNavView, @NonNull NoDataFoundBinding noDataFound,
            @NonNull TextView noHistory, @NonNull NoInternetDialogBinding noInternetDialogBidHistory,
            @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgress,
            @NonNull RecyclerView rvBidRecyclerview, @NonNull AutoCompleteTextView spMarket,
            @NonNull SwipeRefreshLayout srSwipe, @NonNull TextView toCome, @NonNull ToolbarsBinding toolbar,
            @NonNull TextView tvFDate, @NonNull TextView tvFromDate, @NonNull TextView tvMarket,
            @NonNull TextView tvSubmit, @NonNull TextView tvTDate) {
        this.rootView = rootView;
        this.llDetails = llDetails;
        this.llFromDate = llFromDate;
        this.llToCome = llToCome;
        this.mainNavView = mainNavView;
        this.noDataFound = noDataFound;
        this.noHistory = noHistory;
        this.noInternetDialogBidHistory = noInternetDialogBidHistory;
        this.rlDialogPopup = rlDialogPopup;
        this.rlProgress = rlProgress;
        this.rvBidRecyclerview = rvBidRecyclerview;
        this.spMarket = spMarket;
        this.srSwipe = srSwipe;
        this.toCome = toCome;
        this.toolbar = toolbar;
        this.tvFDate = tvFDate;
        this.tvFromDate = tvFromDate;
        this.tvMarket = tvMarket;
        this.tvSubmit = tvSubmit;
        this.tvTDate = tvTDate;
    }

    /**
     * Returns the same view bind received; every field refers to a view inside this tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes from the file have no parent to build layout
     * params from, and the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps
        // inflate from returning the parent instead of the root; attachment is done by hand below.
        // If attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_bid_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBidHistoryBinding bind(@NonNull View rootView) {
        // Each step stores its id here before searching, so when a lookup fails and breaks out of
        // the labelled block, id still holds the id of the view that was not found.
        int id;
        missingId: {
            id = gomatka.two.gowebs.in.R.id.ll_details;
            // findChildViewById searches the descendants of rootView, not rootView itself; lookups
            // run in a fixed order, so if several views are absent only the first one in this
            // order is reported.
            LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDetails == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.ll_from_date;
            LinearLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
            if (llFromDate == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.ll_to_come;
            LinearLayout llToCome = ViewBindings.findChildViewById(rootView, id);
            if (llToCome == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.main_nav_view;
            BottomNavigationView mainNavView = ViewBindings.findChildViewById(rootView, id);
            if (mainNavView == null) {
                break missingId;
            }

            id = R.id.no_data_found;
            View noDataFound = ViewBindings.findChildViewById(rootView, id);
            if (noDataFound == null) {
                break missingId;
            }
            // Binding an included layout runs that layout's own checks, which can throw for an id
            // inside it before the remaining lookups here run.
            NoDataFoundBinding binding_noDataFound = NoDataFoundBinding.bind(noDataFound);

            id = gomatka.two.gowebs.in.R.id.noHistory;
            TextView noHistory = ViewBindings.findChildViewById(rootView, id);
            if (noHistory == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.no_internet_dialog_bid_history;
            View noInternetDialogBidHistory = ViewBindings.findChildViewById(rootView, id);
            if (noInternetDialogBidHistory == null) {
                break missingId;
            }
            NoInternetDialogBinding binding_noInternetDialogBidHistory = NoInternetDialogBinding.bind(noInternetDialogBidHistory);

            id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
            View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
            if (rlDialogPopup == null) {
                break missingId;
            }
            DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

            id = gomatka.two.gowebs.in.R.id.rl_progress;
            View rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }
            LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

            id = gomatka.two.gowebs.in.R.id.rv_bid_recyclerview;
            RecyclerView rvBidRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rvBidRecyclerview == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.sp_market;
            AutoCompleteTextView spMarket = ViewBindings.findChildViewById(rootView, id);
            if (spMarket == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.sr_swipe;
            SwipeRefreshLayout srSwipe = ViewBindings.findChildViewById(rootView, id);
            if (srSwipe == null) {
                break missingId;
            }

            id = R.id.to_come;
            TextView toCome = ViewBindings.findChildViewById(rootView, id);
            if (toCome == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

            id = gomatka.two.gowebs.in.R.id.tv_f_date;
            TextView tvFDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFDate == null) {
                break missingId;
            }

            id = R.id.tv_from_date;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tv_market;
            TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvMarket == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.tv_t_date;
            TextView tvTDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTDate == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned views, so the constructor receives
            // no nulls.
            return new ActivityBidHistoryBinding((RelativeLayout) rootView, llDetails, llFromDate, llToCome,
                    mainNavView, binding_noDataFound, noHistory, binding_noInternetDialogBidHistory,
                    binding_rlDialogPopup, binding_rlProgress, rvBidRecyclerview, spMarket, srSwipe, toCome,
                    binding_toolbar, tvFDate, tvFromDate, tvMarket, tvSubmit, tvTDate);
        }
        // Turns the failing id into its full resource name for the message; for example, if the
        // sp_market lookup fails, id still holds R.id.sp_market and the message ends with that
        // id's name. getResourceName throws its own exception if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

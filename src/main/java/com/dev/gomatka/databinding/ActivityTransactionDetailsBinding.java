/*
 * Wraps the activity_transaction_details layout in an object that holds a typed reference to each
 * of its required views, so callers reach views through fields instead of repeated id lookups.
 * Callers get an instance from inflate, which builds the view tree, or from bind, which takes an
 * existing tree. bind resolves every required id under the root, turns each included sub-layout
 * into its own binding, and then passes everything to the private constructor. If any required
 * view is missing, no instance is created and bind throws instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dev.gomatka.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a binding
 * always reflects the tree it was created from. Calling inflate or bind again yields a new binding
 * rather than updating this one.
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {
    /**
     * The top of the bound tree, held as a SwipeRefreshLayout because bind casts the root to that
     * type. getRoot exposes it, and it is the same object as swipeView.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView ivAccount;

    @NonNull
    public final ImageView ivAddBalance;

    @NonNull
    public final ImageView ivAddMoney;

    @NonNull
    public final ImageView ivSendMoney;

    @NonNull
    public final ImageView ivWithdraw;

    @NonNull
    public final LinearLayout llAccoount;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final LinearLayout llTransBalance;

    @NonNull
    public final LinearLayout llTransition;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final LinearLayout llWithdraw;

    @NonNull
    public final BottomNavigationView mainNavView;

    /**
     * Unlike the plain view fields, this one and the other fields typed as bindings wrap an
     * included sub-layout. Their own fields reach the children of that sub-layout, and their
     * getRoot gives the include's top view.
     */
    @NonNull
    public final NoInternetDialogBinding noInternetDialogTransactionDetails;

    @NonNull
    public final ActivityAddScreenBinding rlAddMoney;

    @NonNull
    public final RelativeLayout rlCardView;

    @NonNull
    public final DialogPopupBinding rlDialogPopup;

    @NonNull
    public final NoDataFoundBinding rlNoDataFound;

    @NonNull
    public final LoadingBoxBinding rlProgress;

    @NonNull
    public final ActivitySendMoneyBinding rlSendMoney;

    @NonNull
    public final ActivityWithdrawMoneyBinding rlWithdraw;

    @NonNull
    public final RecyclerView rvTransactionDetail;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Not looked up by id. bind fills it by casting the root, so it is the very object that
     * getRoot returns, not a separate child.
     */
    @NonNull
    public final SwipeRefreshLayout swipeView;

    @NonNull
    public final TextView tabAdd;

    @NonNull
    public final TextView tabAll;

    @NonNull
    public final TextView tabGame;

    @NonNull
    public final TextView tabSend;

    @NonNull
    public final TextView tabWithdraw;

    @NonNull
    public final ToolbarsBinding toolbar;

    @NonNull
    public final TabLayout transitionTab;

    @NonNull
    public final ViewPager2 transitionViewpager;

    @NonNull
    public final TextView tvRs;

    @NonNull
    public final TextView tvRsSign;

    @NonNull
    public final TextView tvTransaction;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only once every
     * lookup has succeeded. It stores the references as given and does no checks of its own.
     */
    private ActivityTransactionDetailsBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageView ivAccount, @NonNull ImageView ivAddBalance,
            @NonNull ImageView ivAddMoney, @NonNull ImageView ivSendMoney,
            @NonNull ImageView ivWithdraw, @NonNull LinearLayout llAccoount,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llSend,
            @NonNull LinearLayout llTransBalance, @NonNull LinearLayout llTransition,
            @NonNull LinearLayout llWallet, @NonNull LinearLayout llWithdraw,
            @NonNull BottomNavigationView mainNavView,
            @NonNull NoInternetDialogBinding noInternetDialogTransactionDetails,
            @NonNull ActivityAddScreenBinding rlAddMoney, @NonNull RelativeLayout rlCardView,
            @NonNull DialogPopupBinding rlDialogPopup, @NonNull NoDataFoundBinding rlNoDataFound,
            @NonNull LoadingBoxBinding rlProgress, @NonNull ActivitySendMoneyBinding rlSendMoney,
            @NonNull ActivityWithdrawMoneyBinding rlWithdraw,
            @NonNull RecyclerView rvTransactionDetail,
            @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull SwipeRefreshLayout swipeView, @NonNull TextView tabAdd,
            @NonNull TextView tabAll, @NonNull TextView tabGame, @NonNull TextView tabSend,
            @NonNull TextView tabWithdraw, @NonNull ToolbarsBinding toolbar,
            @NonNull TabLayout transitionTab, @NonNull ViewPager2 transitionViewpager,
            @NonNull TextView tvRs, @NonNull TextView tvRsSign, @NonNull TextView tvTransaction) {
        this.rootView = rootView;
        this.ivAccount = ivAccount;
        this.ivAddBalance = ivAddBalance;
        this.ivAddMoney = ivAddMoney;
        this.ivSendMoney = ivSendMoney;
        this.ivWithdraw = ivWithdraw;
        this.llAccoount = llAccoount;
        this.llAdd = llAdd;
        this.llSend = llSend;
        this.llTransBalance = llTransBalance;
        this.llTransition = llTransition;
        this.llWallet = llWallet;
        this.llWithdraw = llWithdraw;
        this.mainNavView = mainNavView;
        this.noInternetDialogTransactionDetails = noInternetDialogTransactionDetails;
        this.rlAddMoney = rlAddMoney;
        this.rlCardView = rlCardView;
        this.rlDialogPopup = rlDialogPopup;
        this.rlNoDataFound = rlNoDataFound;
        this.rlProgress = rlProgress;
        this.rlSendMoney = rlSendMoney;
        this.rlWithdraw = rlWithdraw;
        this.rvTransactionDetail = rvTransactionDetail;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeView = swipeView;
        this.tabAdd = tabAdd;
        this.tabAll = tabAll;
        this.tabGame = tabGame;
        this.tabSend = tabSend;
        this.tabWithdraw = tabWithdraw;
        this.toolbar = toolbar;
        this.transitionTab = transitionTab;
        this.transitionViewpager = transitionViewpager;
        this.tvRs = tvRs;
        this.tvRsSign = tvRsSign;
        this.tvTransaction = tvTransaction;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. The new root therefore gets no layout
     * params from a container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds a fresh view tree from the layout resource and then binds it. Each call creates new
     * views, so two calls give two unrelated bindings.
     */
    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the inflater never attaches on its own. A non-null parent
        // is still used to work out the root's layout params. Attaching is done below by hand, so
        // that inflate returns the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly. It also has to happen before bind, so the tree is already in the parent when
        // the binding is built.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree that already exists, for example one inflated elsewhere or set as content.
     * It looks up each required view in a fixed order and returns as soon as all have been found.
     * The order sets which id is reported when more than one is missing: the first absent one
     * wins. Any id that is not found is treated as an error, because every field here is declared
     * non-null.
     */
    @NonNull
    public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup currently being tried. After a break it therefore
        // names the view that was not found, and the code after the block reads it for the error
        // message.
        int id;
        // The labelled block gives every failed lookup one exit: break skips the return and lands
        // on the code that throws. A successful pass never reaches the code after the block,
        // because the return comes first.
        missingId: {
            id = R.id.iv_account;
            // findChildViewById searches the descendants of rootView and not rootView itself. It
            // returns null when the id is not present. A null result here does not throw at once;
            // it breaks out so the shared path can report which id was missing.
            ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivAccount == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.iv_add_balance;
            ImageView ivAddBalance = ViewBindings.findChildViewById(rootView, id);
            if (ivAddBalance == null) {
                break missingId;
            }

            id = R.id.iv_add_money;
            ImageView ivAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivAddMoney == null) {
                break missingId;
            }

            id = R.id.iv_send_money;
            ImageView ivSendMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivSendMoney == null) {
                break missingId;
            }

            id = R.id.iv_withdraw;
            ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (ivWithdraw == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.ll_Accoount;
            LinearLayout llAccoount = ViewBindings.findChildViewById(rootView, id);
            if (llAccoount == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.ll_send;
            LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.ll_trans_balance;
            LinearLayout llTransBalance = ViewBindings.findChildViewById(rootView, id);
            if (llTransBalance == null) {
                break missingId;
            }

            id = R.id.ll_transition;
            LinearLayout llTransition = ViewBindings.findChildViewById(rootView, id);
            if (llTransition == null) {
                break missingId;
            }

            id = R.id.ll_wallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.ll_withdraw;
            LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (llWithdraw == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.main_nav_view;
            BottomNavigationView mainNavView = ViewBindings.findChildViewById(rootView, id);
            if (mainNavView == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.no_internet_dialog_transaction_details;
            // An included layout is found through the id on its include, typed as a plain View. It
            // is then handed to the included layout's own binding class.
            View noInternetDialogTransactionDetails = ViewBindings.findChildViewById(rootView, id);
            if (noInternetDialogTransactionDetails == null) {
                break missingId;
            }
            // The nested bind checks its own required children. If one of them is missing, it
            // throws its own exception from inside this call, before any of the lookups that
            // follow here are tried.
            NoInternetDialogBinding binding_noInternetDialogTransactionDetails = NoInternetDialogBinding.bind(noInternetDialogTransactionDetails);

            id = gomatka.two.gowebs.in.R.id.rl_add_money;
            View rlAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (rlAddMoney == null) {
                break missingId;
            }
            ActivityAddScreenBinding binding_rlAddMoney = ActivityAddScreenBinding.bind(rlAddMoney);

            id = R.id.rl_cardView;
            RelativeLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
            if (rlCardView == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.rl_dialog_popup;
            View rlDialogPopup = ViewBindings.findChildViewById(rootView, id);
            if (rlDialogPopup == null) {
                break missingId;
            }
            DialogPopupBinding binding_rlDialogPopup = DialogPopupBinding.bind(rlDialogPopup);

            id = R.id.rl_no_data_found;
            View rlNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (rlNoDataFound == null) {
                break missingId;
            }
            NoDataFoundBinding binding_rlNoDataFound = NoDataFoundBinding.bind(rlNoDataFound);

            id = gomatka.two.gowebs.in.R.id.rl_progress;
            View rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }
            LoadingBoxBinding binding_rlProgress = LoadingBoxBinding.bind(rlProgress);

            id = gomatka.two.gowebs.in.R.id.rl_send_money;
            View rlSendMoney = ViewBindings.findChildViewById(rootView, id);
            if (rlSendMoney == null) {
                break missingId;
            }
            ActivitySendMoneyBinding binding_rlSendMoney = ActivitySendMoneyBinding.bind(rlSendMoney);

            id = gomatka.two.gowebs.in.R.id.rl_withdraw;
            View rlWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (rlWithdraw == null) {
                break missingId;
            }
            ActivityWithdrawMoneyBinding binding_rlWithdraw = ActivityWithdrawMoneyBinding.bind(rlWithdraw);

            id = gomatka.two.gowebs.in.R.id.rv_transaction_detail;
            RecyclerView rvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactionDetail == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, because that searches only children,
            // so it is taken by cast instead. If the root is not a SwipeRefreshLayout, this line
            // throws ClassCastException, and that happens before the lookups that follow it.
            SwipeRefreshLayout swipeView = (SwipeRefreshLayout) rootView;

            id = gomatka.two.gowebs.in.R.id.tab_add;
            TextView tabAdd = ViewBindings.findChildViewById(rootView, id);
            if (tabAdd == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.tab_all;
            TextView tabAll = ViewBindings.findChildViewById(rootView, id);
            if (tabAll == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.tab_game;
            TextView tabGame = ViewBindings.findChildViewById(rootView, id);
            if (tabGame == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.tab_send;
            TextView tabSend = ViewBindings.findChildViewById(rootView, id);
            if (tabSend == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.tab_withdraw;
            TextView tabWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tabWithdraw == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Like the other includes, the toolbar is located as a plain View and wrapped in
            // ToolbarsBinding below. Code that uses it goes through binding.toolbar to reach the
            // toolbar's own views.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

            id = R.id.transition_tab;
            TabLayout transitionTab = ViewBindings.findChildViewById(rootView, id);
            if (transitionTab == null) {
                break missingId;
            }

            id = R.id.transition_viewpager;
            ViewPager2 transitionViewpager = ViewBindings.findChildViewById(rootView, id);
            if (transitionViewpager == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.tv_Rs;
            TextView tvRs = ViewBindings.findChildViewById(rootView, id);
            if (tvRs == null) {
                break missingId;
            }

            id = R.id.tv_rs_sign;
            TextView tvRsSign = ViewBindings.findChildViewById(rootView, id);
            if (tvRsSign == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means every required view and every included
            // binding was resolved, so the constructor receives no nulls.
            id = R.id.tv_transaction;
            TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
            if (tvTransaction == null) {
                break missingId;
            }

            // The root is cast again here for the rootView parameter. That gives the same object
            // as swipeView, so rootView and swipeView always end up pointing at one view.
            return new ActivityTransactionDetailsBinding((SwipeRefreshLayout) rootView, ivAccount,
                    ivAddBalance, ivAddMoney, ivSendMoney, ivWithdraw, llAccoount, llAdd, llSend,
                    llTransBalance, llTransition, llWallet, llWithdraw, mainNavView,
                    binding_noInternetDialogTransactionDetails, binding_rlAddMoney, rlCardView,
                    binding_rlDialogPopup, binding_rlNoDataFound, binding_rlProgress,
                    binding_rlSendMoney, binding_rlWithdraw, rvTransactionDetail,
                    shimmerViewContainer, swipeView, tabAdd, tabAll, tabGame, tabSend, tabWithdraw,
                    binding_toolbar, transitionTab, transitionViewpager, tvRs, tvRsSign,
                    tvTransaction);
        }
        // Turns the numeric id from the failed lookup into its full resource name, in the
        // package:type/entry form. For example, a missing iv_add_money gives a message that ends
        // in id/iv_add_money, which is easier to read than the number.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException to signal the missing view, so callers catch it as an
        // unchecked exception. Nothing is returned on this path, so callers never see a binding
        // that is only partly filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the change-password screen's layout: inflate builds the tree from
 * activity_change_password, and bind finds each required child by id and passes them to the
 * private constructor, which keeps them in final fields. Each of the three password entries is
 * held twice, as the inner EditText for reading text and as the surrounding TextInputLayout for
 * box-level state such as errors. Four included sub-layouts are held as their own binding objects.
 * After one inflate or bind call the object does not change, and a missing view ends binding with
 * an exception.
 */
package com.dev.gomatka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.gomatka.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind uses the root itself instead of looking it up, so this field
     * and getRoot return one view.
     */
    @NonNull
    public final RelativeLayout changePassword;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final TextInputLayout etConfirmPasswordBox;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final TextInputLayout etNewPasswordBox;

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final TextInputLayout etOldPasswordBox;

    @NonNull
    public final NoInternetDialogBinding noInternetDialogChangePassword;

    @NonNull
    public final DialogPopupBinding rlDialogPopup;

    @NonNull
    public final LoadingBoxBinding rlProgress;

    @NonNull
    public final ToolbarsBinding toolbar;

    @NonNull
    public final TextView tvUpdatePass;

    private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout changePassword,
            @NonNull EditText etConfirmPassword, @NonNull TextInputLayout etConfirmPasswordBox,
            @NonNull EditText etNewPassword, @NonNull TextInputLayout etNewPasswordBox,
            @NonNull EditText etOldPassword, @NonNull TextInputLayout etOldPasswordBox,
            @NonNull NoInternetDialogBinding noInternetDialogChangePassword,
            @NonNull DialogPopupBinding rlDialogPopup, @NonNull LoadingBoxBinding rlProgress,
            @NonNull ToolbarsBinding toolbar, @NonNull TextView tvUpdatePass) {
        this.rootView = rootView;
        this.changePassword = changePassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etConfirmPasswordBox = etConfirmPasswordBox;
        this.etNewPassword = etNewPassword;
        this.etNewPasswordBox = etNewPasswordBox;
        this.etOldPassword = etOldPassword;
        this.etOldPasswordBox = etOldPasswordBox;
        this.noInternetDialogChangePassword = noInternetDialogChangePassword;
        this.rlDialogPopup = rlDialogPopup;
        this.rlProgress = rlProgress;
        this.toolbar = toolbar;
        this.tvUpdatePass = tvUpdatePass;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the returned root to a hierarchy.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attachment stays off, so the inflater returns
        // the root rather than the parent; attachToParent true with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root that is not a RelativeLayout throws ClassCastException
            // before any lookup; id is still unset here, which is harmless because no break can
            // happen before the first lookup assigns it.
            RelativeLayout changePassword = (RelativeLayout) rootView;

            // Each id is assigned before its lookup so that a failed lookup leaves it in id for
            // the error message; the search covers rootView's descendants only.
            id = gomatka.two.gowebs.in.R.id.et_confirm_password;
            EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.et_confirm_password_box;
            TextInputLayout etConfirmPasswordBox = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPasswordBox == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.et_new_password;
            EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.et_new_password_box;
            TextInputLayout etNewPasswordBox = ViewBindings.findChildViewById(rootView, id);
            if (etNewPasswordBox == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.et_old_password;
            EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (etOldPassword == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.et_old_password_box;
            TextInputLayout etOldPasswordBox = ViewBindings.findChildViewById(rootView, id);
            if (etOldPasswordBox == null) {
                break missingId;
            }

            id = gomatka.two.gowebs.in.R.id.no_internet_dialog_change_password;
            View noInternetDialogChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (noInternetDialogChangePassword == null) {
                break missingId;
            }
            // Binding the included view runs that layout's own checks, which can throw for ids
            // inside it before the later lookups here run.
            NoInternetDialogBinding binding_noInternetDialogChangePassword = NoInternetDialogBinding.bind(noInternetDialogChangePassword);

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

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarsBinding binding_toolbar = ToolbarsBinding.bind(toolbar);

            id = gomatka.two.gowebs.in.R.id.tv_update_pass;
            TextView tvUpdatePass = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatePass == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found views, so the constructor never receives
            // a null.
            return new ActivityChangePasswordBinding((RelativeLayout) rootView, changePassword, etConfirmPassword,
                    etConfirmPasswordBox, etNewPassword, etNewPasswordBox, etOldPassword, etOldPasswordBox,
                    binding_noInternetDialogChangePassword, binding_rlDialogPopup, binding_rlProgress,
                    binding_toolbar, tvUpdatePass);
        }
        // For example, if tv_update_pass is absent, id still holds that id and the exception
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_bind_phone layout and keeps its nine named child views in final fields,
 * filled once by bind. Both inflate methods inflate this layout and then call bind on the result.
 * bind resolves the ids in a fixed order and creates the object only when all are present; the
 * first absent id produces a NullPointerException naming it. The root must be a ConstraintLayout,
 * which getRoot returns.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

/**
 * Only bind can create an instance, so every field is non-null from construction.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final AppCompatImageButton ivBack;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final TextView mTvLogin;

    /**
     * Held as an EditText, so the view under mTvVerify must be editable text for bind to succeed.
     */
    @NonNull
    public final EditText mTvVerify;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Typed as SuperTextView, so the view under tv_send_code must be of that library class for
     * bind to succeed.
     */
    @NonNull
    public final SuperTextView tvSendCode;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores references that bind has already checked; it does no checking itself.
     */
    private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edPhone,
            @NonNull AppCompatImageButton ivBack, @NonNull ImageView ivDel,
            @NonNull LinearLayout llPhone, @NonNull TextView mTvLogin, @NonNull EditText mTvVerify,
            @NonNull Toolbar toolbar, @NonNull SuperTextView tvSendCode,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.edPhone = edPhone;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.llPhone = llPhone;
        this.mTvLogin = mTvLogin;
        this.mTvVerify = mTvVerify;
        this.toolbar = toolbar;
        this.tvSendCode = tvSendCode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is detached and has no container layout params.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true, in which case the root is
     * added to parent, which must then be non-null.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means root is the layout's own root, never the
        // parent.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only when all nine ids are found; the first missing one throws NullPointerException,
     * and a type mismatch throws ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // A break from any lookup skips the return below and falls through to the error message.
        missingId: {
            id = R.id.ed_phone;
            EditText edPhone = rootView.findViewById(id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageButton ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = rootView.findViewById(id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.mTvLogin;
            TextView mTvLogin = rootView.findViewById(id);
            if (mTvLogin == null) {
                break missingId;
            }

            id = R.id.mTvVerify;
            EditText mTvVerify = rootView.findViewById(id);
            if (mTvVerify == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            SuperTextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type fails this cast after all the
            // lookups.
            return new ActivityBindPhoneBinding((ConstraintLayout) rootView, edPhone, ivBack, ivDel,
                    llPhone, mTvLogin, mTvVerify, toolbar, tvSendCode, tvTitle);
        }
        // id is the lookup that failed, turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

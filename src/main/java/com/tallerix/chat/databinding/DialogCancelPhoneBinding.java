/*
 * Gives typed access to the dialog_cancel_phone layout: a close icon, a hint text and two
 * SuperTextView views from com.coorchice.library, under a RoundLinearLayout root. inflate builds
 * the tree from the layout resource and delegates to bind. bind resolves the four children by id
 * and builds the binding only when all of them are present.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogCancelPhoneBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final TextView mTvHint;

    @NonNull
    public final SuperTextView tvAgree;

    @NonNull
    public final SuperTextView tvLoginOff;

    /**
     * Takes views that bind has already checked for null, in the same order bind looks them up.
     */
    private DialogCancelPhoneBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView mIvClose,
            @NonNull TextView mTvHint, @NonNull SuperTextView tvAgree,
            @NonNull SuperTextView tvLoginOff) {
        this.rootView = rootView;
        this.mIvClose = mIvClose;
        this.mTvHint = mTvHint;
        this.tvAgree = tvAgree;
        this.tvLoginOff = tvLoginOff;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the LayoutInflater only uses the parent's layout
        // parameters. The optional addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cancel_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.mIvClose;
            ImageView mIvClose = (ImageView) rootView.findViewById(id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mTvHint;
            TextView mTvHint = (TextView) rootView.findViewById(id);
            if (mTvHint == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            // The cast expects the view under tv_agree to be a SuperTextView; a view of another
            // class throws ClassCastException rather than the missing-view error.
            SuperTextView tvAgree = (SuperTextView) rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvLoginOff;
            SuperTextView tvLoginOff = (SuperTextView) rootView.findViewById(id);
            if (tvLoginOff == null) {
                break missingId;
            }

            return new DialogCancelPhoneBinding((RoundLinearLayout) rootView, mIvClose, mTvHint,
                    tvAgree, tvLoginOff);
        }
        // id holds the lookup that failed. For example, it is R.id.tv_agree when mIvClose and
        // mTvHint were found but tv_agree was not, so the exception names exactly one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_close_root layout, giving typed access to one text view, mTvSure, under a
 * RoundLinearLayout root. inflate builds the tree and bind finds the one child by id. If that view
 * is absent, bind throws a NullPointerException with the resource name.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogCloseRootBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final TextView mTvSure;

    /**
     * Private, so a binding exists only after bind has found mTvSure.
     */
    private DialogCloseRootBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView mTvSure) {
        this.rootView = rootView;
        this.mTvSure = mTvSure;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCloseRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCloseRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; addView below attaches the root only
        // when asked.
        View root = inflater.inflate(R.layout.dialog_close_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCloseRootBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        // With one lookup, a break here always means R.id.mTvSure is missing.
        missingId: {
            id = R.id.mTvSure;
            TextView mTvSure = (TextView) rootView.findViewById(id);
            if (mTvSure == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root of the wrong type throws
            // ClassCastException instead of the missing-view error.
            return new DialogCloseRootBinding((RoundLinearLayout) rootView, mTvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the help and feedback header layout, which has a ConstraintLayout root and two TextViews.
 * inflate builds the tree from item_help_feedback_header and hands it to bind. bind finds
 * tv_feedback and then tv_kefu by id and wraps them with the root. A missing view ends binding
 * with a NullPointerException that names its resource.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemHelpFeedbackHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvKefu;

    private ItemHelpFeedbackHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvFeedback, @NonNull TextView tvKefu) {
        this.rootView = rootView;
        this.tvFeedback = tvFeedback;
        this.tvKefu = tvKefu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root that container's layout params while
        // the value returned stays the ConstraintLayout.
        View root = inflater.inflate(R.layout.item_help_feedback_header, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpFeedbackHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // tv_feedback is checked first, so if both views are absent only tv_feedback is
            // reported.
            id = R.id.tv_feedback;
            TextView tvFeedback = rootView.findViewById(id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_kefu;
            TextView tvKefu = rootView.findViewById(id);
            if (tvKefu == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast needs the root to be a
            // ConstraintLayout.
            return new ItemHelpFeedbackHeaderBinding((ConstraintLayout) rootView, tvFeedback,
                    tvKefu);
        }
        // Converts the id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

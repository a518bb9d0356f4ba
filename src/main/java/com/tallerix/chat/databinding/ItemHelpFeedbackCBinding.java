/*
 * Binds the help and feedback item layout, which has a FrameLayout root and a single title
 * TextView. inflate builds the tree from item_help_feedback_c and passes the root to bind. bind
 * finds the title by id and wraps it with the root, or throws an exception naming tv_title if it
 * is missing.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemHelpFeedbackCBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemHelpFeedbackCBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpFeedbackCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpFeedbackCBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only sizes layout params; the root is attached below only when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_help_feedback_c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpFeedbackCBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // With only one lookup, the only id this block can report is tv_title.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a FrameLayout.
            return new ItemHelpFeedbackCBinding((FrameLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

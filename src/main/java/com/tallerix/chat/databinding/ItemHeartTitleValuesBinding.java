/*
 * Binds a row layout with a LinearLayout root and three TextViews for left, center and right text.
 * inflate builds the tree from item_heart_title_values and hands the root to bind. bind finds the
 * three views by id and wraps them, so callers set the texts through typed fields.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemHeartTitleValuesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCenterText;

    @NonNull
    public final TextView tvLeftText;

    @NonNull
    public final TextView tvRightText;

    private ItemHeartTitleValuesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCenterText, @NonNull TextView tvLeftText,
            @NonNull TextView tvRightText) {
        this.rootView = rootView;
        this.tvCenterText = tvCenterText;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeartTitleValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeartTitleValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only supplies layout params here; the root is attached below only on request,
        // so bind always gets the LinearLayout.
        View root = inflater.inflate(R.layout.item_heart_title_values, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeartTitleValuesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Lookups run center, then left, then right, not in the screen order left to right. If
            // both left and right are missing, only tv_left_text is reported.
            id = R.id.tv_center_text;
            TextView tvCenterText = rootView.findViewById(id);
            if (tvCenterText == null) {
                break missingId;
            }

            id = R.id.tv_left_text;
            TextView tvLeftText = rootView.findViewById(id);
            if (tvLeftText == null) {
                break missingId;
            }

            id = R.id.tv_right_text;
            TextView tvRightText = rootView.findViewById(id);
            if (tvRightText == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast needs the root to be a
            // LinearLayout.
            return new ItemHeartTitleValuesBinding((LinearLayout) rootView, tvCenterText,
                    tvLeftText, tvRightText);
        }
        // Resolves the id left by the failed lookup into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the heart values item layout: a RelativeLayout root and eight views found by id. These
 * include two nested RelativeLayouts, a SuperTextView, two TextViews, two ImageViews and one plain
 * View. inflate builds the tree from item_heart_values and passes the root to bind. bind finds the
 * eight views in a fixed order and stops at the first one that is missing. Callers can reach each
 * view through a final field that is set once.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ItemHeartValuesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIv;

    @NonNull
    public final RelativeLayout mRl;

    @NonNull
    public final RelativeLayout mRlContent;

    @NonNull
    public final SuperTextView mTvCurrent;

    @NonNull
    public final TextView mTvLevel;

    @NonNull
    public final TextView mTvLevelDetail;

    /**
     * Typed only as View, so widget-specific calls on it need a cast by the caller.
     */
    @NonNull
    public final View mView;

    @NonNull
    public final ImageView mivShow;

    private ItemHeartValuesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIv,
            @NonNull RelativeLayout mRl, @NonNull RelativeLayout mRlContent,
            @NonNull SuperTextView mTvCurrent, @NonNull TextView mTvLevel,
            @NonNull TextView mTvLevelDetail, @NonNull View mView, @NonNull ImageView mivShow) {
        this.rootView = rootView;
        this.mIv = mIv;
        this.mRl = mRl;
        this.mRlContent = mRlContent;
        this.mTvCurrent = mTvCurrent;
        this.mTvLevel = mTvLevel;
        this.mTvLevelDetail = mTvLevelDetail;
        this.mView = mView;
        this.mivShow = mivShow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeartValuesBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeartValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root take that container's layout params
        // while bind still gets the root itself.
        View root = inflater.inflate(R.layout.item_heart_values, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeartValuesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups follow the order in which the ids appear below. If mTvCurrent is missing, mIv,
        // mRl and mRlContent have already been found, and the exception names mTvCurrent.
        missingId: {
            id = R.id.mIv;
            ImageView mIv = rootView.findViewById(id);
            if (mIv == null) {
                break missingId;
            }

            id = R.id.mRl;
            // This RelativeLayout is a child found by id; it is not the root.
            RelativeLayout mRl = rootView.findViewById(id);
            if (mRl == null) {
                break missingId;
            }

            id = R.id.mRlContent;
            RelativeLayout mRlContent = rootView.findViewById(id);
            if (mRlContent == null) {
                break missingId;
            }

            id = R.id.mTvCurrent;
            SuperTextView mTvCurrent = rootView.findViewById(id);
            if (mTvCurrent == null) {
                break missingId;
            }

            id = R.id.mTvLevel;
            TextView mTvLevel = rootView.findViewById(id);
            if (mTvLevel == null) {
                break missingId;
            }

            id = R.id.mTvLevelDetail;
            TextView mTvLevelDetail = rootView.findViewById(id);
            if (mTvLevelDetail == null) {
                break missingId;
            }

            // A plain View lookup, so any view type with this id passes the check.
            id = R.id.mView;
            View mView = rootView.findViewById(id);
            if (mView == null) {
                break missingId;
            }

            id = R.id.mivShow;
            ImageView mivShow = rootView.findViewById(id);
            if (mivShow == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast needs the root to be a
            // RelativeLayout.
            return new ItemHeartValuesBinding((RelativeLayout) rootView, mIv, mRl, mRlContent,
                    mTvCurrent, mTvLevel, mTvLevelDetail, mView, mivShow);
        }
        // Reports the first missing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

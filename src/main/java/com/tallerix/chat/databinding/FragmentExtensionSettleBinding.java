/*
 * Wraps the inflated fragment_extension_settle layout, whose root is a ConstraintLayout, and
 * exposes 8 typed, non-null child views: a RecyclerView, three SuperTextView fields, a plain View,
 * the smart refresh library's MaterialHeader and SmartRefreshLayout, and a TextView. Both inflate
 * methods end in bind, which checks each child by id in a fixed order and only then calls the
 * private constructor. The first id that cannot be found ends bind with an exception naming it, so
 * no partly bound instance is ever returned.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public final class FragmentExtensionSettleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final SuperTextView mTvChoose;

    @NonNull
    public final SuperTextView mTvTime1;

    @NonNull
    public final SuperTextView mTvTime2;

    @NonNull
    public final View mView;

    /**
     * Bound from R.id.mater_header, and tvNull from R.id.tv_null, so these two names do not match
     * their layout ids.
     */
    @NonNull
    public final MaterialHeader materHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNull;

    /**
     * Private, so only bind builds instances, always with references it has already checked for
     * null.
     */
    private FragmentExtensionSettleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRecycler, @NonNull SuperTextView mTvChoose,
            @NonNull SuperTextView mTvTime1, @NonNull SuperTextView mTvTime2, @NonNull View mView,
            @NonNull MaterialHeader materHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvNull) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.mTvChoose = mTvChoose;
        this.mTvTime1 = mTvTime1;
        this.mTvTime2 = mTvTime2;
        this.mView = mView;
        this.materHeader = materHeader;
        this.refreshLayout = refreshLayout;
        this.tvNull = tvNull;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExtensionSettleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
     */
    @NonNull
    public static FragmentExtensionSettleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, not the
        // parent; the parent, if given, only shapes the LayoutParams until the view is added by
        // hand.
        View root = inflater.inflate(R.layout.fragment_extension_settle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExtensionSettleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed.
            id = R.id.mRecycler;
            RecyclerView mRecycler = rootView.findViewById(id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.mTvChoose;
            SuperTextView mTvChoose = rootView.findViewById(id);
            if (mTvChoose == null) {
                break missingId;
            }

            id = R.id.mTvTime1;
            SuperTextView mTvTime1 = rootView.findViewById(id);
            if (mTvTime1 == null) {
                break missingId;
            }

            id = R.id.mTvTime2;
            SuperTextView mTvTime2 = rootView.findViewById(id);
            if (mTvTime2 == null) {
                break missingId;
            }

            id = R.id.mView;
            View mView = rootView.findViewById(id);
            if (mView == null) {
                break missingId;
            }

            id = R.id.mater_header;
            MaterialHeader materHeader = rootView.findViewById(id);
            if (materHeader == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView tvNull = rootView.findViewById(id);
            if (tvNull == null) {
                break missingId;
            }

            // Reached only when all 8 views were found; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentExtensionSettleBinding((ConstraintLayout) rootView, mRecycler,
                    mTvChoose, mTvTime1, mTvTime2, mView, materHeader, refreshLayout, tvNull);
        }
        // Converts the failing id to its full resource name, so a missing mTvTime2 yields a
        // message ending in id/mTvTime2 rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

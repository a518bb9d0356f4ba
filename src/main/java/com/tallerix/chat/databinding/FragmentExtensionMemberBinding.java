/*
 * Wraps the inflated fragment_extension_member layout, whose root is a ConstraintLayout, and
 * exposes 11 typed, non-null child views, among them an EditText, a RecyclerView, three
 * SuperTextView fields and the smart refresh library's SmartRefreshLayout and MaterialHeader. Both
 * inflate methods end in bind, which looks up every child by id in a fixed order before building
 * the instance through the private constructor. If any lookup returns null, bind throws with the
 * resource name of that first missing id, so a returned binding always has every view.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

public final class FragmentExtensionMemberBinding implements ViewBinding {
    /**
     * The layout root, cast from the view given to bind, so bind fails with a ClassCastException
     * if the root is not a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout mBg;

    @NonNull
    public final EditText mEtId;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final SuperTextView mTvChoose;

    @NonNull
    public final SuperTextView mTvReSet;

    @NonNull
    public final SuperTextView mTvSearch;

    @NonNull
    public final TextView mTvTittle;

    @NonNull
    public final View mView;

    /**
     * Bound from R.id.mater_header, and tvNull below from R.id.tv_null; these two field names
     * differ from their ids, so the underscored form is the one to look for in the layout.
     */
    @NonNull
    public final MaterialHeader materHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNull;

    /**
     * Private, so bind is the only caller here, and it passes only references already checked for
     * null.
     */
    private FragmentExtensionMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout mBg, @NonNull EditText mEtId, @NonNull RecyclerView mRecycler,
            @NonNull SuperTextView mTvChoose, @NonNull SuperTextView mTvReSet,
            @NonNull SuperTextView mTvSearch, @NonNull TextView mTvTittle, @NonNull View mView,
            @NonNull MaterialHeader materHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvNull) {
        this.rootView = rootView;
        this.mBg = mBg;
        this.mEtId = mEtId;
        this.mRecycler = mRecycler;
        this.mTvChoose = mTvChoose;
        this.mTvReSet = mTvReSet;
        this.mTvSearch = mTvSearch;
        this.mTvTittle = mTvTittle;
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
    public static FragmentExtensionMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
     */
    @NonNull
    public static FragmentExtensionMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent,
        // while a non-null parent still supplies matching LayoutParams; any attaching is done by
        // hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_extension_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExtensionMemberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.mBg;
            RelativeLayout mBg = rootView.findViewById(id);
            if (mBg == null) {
                break missingId;
            }

            id = R.id.mEtId;
            EditText mEtId = rootView.findViewById(id);
            if (mEtId == null) {
                break missingId;
            }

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

            id = R.id.mTvReSet;
            SuperTextView mTvReSet = rootView.findViewById(id);
            if (mTvReSet == null) {
                break missingId;
            }

            id = R.id.mTvSearch;
            SuperTextView mTvSearch = rootView.findViewById(id);
            if (mTvSearch == null) {
                break missingId;
            }

            id = R.id.mTvTittle;
            TextView mTvTittle = rootView.findViewById(id);
            if (mTvTittle == null) {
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

            // Reached only after all 11 lookups succeed; the cast is where a root of the wrong
            // type fails.
            return new FragmentExtensionMemberBinding((ConstraintLayout) rootView, mBg, mEtId,
                    mRecycler, mTvChoose, mTvReSet, mTvSearch, mTvTittle, mView, materHeader,
                    refreshLayout, tvNull);
        }
        // Converts the failing id to its full resource name, so a missing refreshLayout produces a
        // message ending in id/refreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

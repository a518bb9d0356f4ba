/*
 * Binds the eleven views of the fragment_home_hw layout to typed fields, among them a
 * CardRecyclerView and a plain View. inflate creates the tree and passes its root to bind. bind
 * checks the ids one by one and throws at the first that is absent. It builds the object only when
 * all eleven are found, so a built binding holds only the root and non-null references.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.swipcard.CardRecyclerView;

public final class FragmentHomeHwBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to RelativeLayout to fill it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and set once by the private constructor from views bind
     * already checked.
     */
    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView mIvFocus;

    @NonNull
    public final ImageView mIvNext;

    @NonNull
    public final LinearLayout mLl;

    @NonNull
    public final CardRecyclerView mRecycler;

    @NonNull
    public final RelativeLayout mRlHello;

    @NonNull
    public final RelativeLayout mRlVideo;

    @NonNull
    public final TextView mTvNull;

    /**
     * Declared as plain View, so any view type carrying the mView id satisfies the lookup.
     */
    @NonNull
    public final View mView;

    @NonNull
    public final LinearLayout mViewTop;

    /**
     * Private: instances come only from bind, after all eleven lookups have succeeded.
     */
    private FragmentHomeHwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
        @NonNull ImageView ivSearch, @NonNull ImageView mIvFocus, @NonNull ImageView mIvNext,
        @NonNull LinearLayout mLl, @NonNull CardRecyclerView mRecycler,
        @NonNull RelativeLayout mRlHello, @NonNull RelativeLayout mRlVideo,
        @NonNull TextView mTvNull, @NonNull View mView, @NonNull LinearLayout mViewTop) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivSearch = ivSearch;
        this.mIvFocus = mIvFocus;
        this.mIvNext = mIvNext;
        this.mLl = mLl;
        this.mRecycler = mRecycler;
        this.mRlHello = mRlHello;
        this.mRlVideo = mRlVideo;
        this.mTvNull = mTvNull;
        this.mView = mView;
        this.mViewTop = mViewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach is always false in the inflater call so that the layout root, not the parent, comes
     * back for bind. The parent only shapes the root's LayoutParams. A true attachToParent then
     * adds the root itself and requires a non-null parent.
     */
    @NonNull
    public static FragmentHomeHwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_hw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHwBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // The success path returns from within this labeled block; only a break reaches the code
        // after it.
        missingId: {
            id = R.id.iv_gift;
            ImageView ivGift = rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.mIvFocus;
            ImageView mIvFocus = rootView.findViewById(id);
            if (mIvFocus == null) {
                break missingId;
            }

            id = R.id.mIvNext;
            ImageView mIvNext = rootView.findViewById(id);
            if (mIvNext == null) {
                break missingId;
            }

            id = R.id.mLl;
            LinearLayout mLl = rootView.findViewById(id);
            if (mLl == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            // A view under this id of another class makes the assignment throw ClassCastException
            // before the null check is reached.
            CardRecyclerView mRecycler = rootView.findViewById(id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.mRlHello;
            RelativeLayout mRlHello = rootView.findViewById(id);
            if (mRlHello == null) {
                break missingId;
            }

            id = R.id.mRlVideo;
            RelativeLayout mRlVideo = rootView.findViewById(id);
            if (mRlVideo == null) {
                break missingId;
            }

            // Example: if mTvNull is missing, the eight earlier lookups pass. id then equals
            // R.id.mTvNull, and the exception names mTvNull without looking up mView or mViewTop.
            id = R.id.mTvNull;
            TextView mTvNull = rootView.findViewById(id);
            if (mTvNull == null) {
                break missingId;
            }

            id = R.id.mView;
            View mView = rootView.findViewById(id);
            if (mView == null) {
                break missingId;
            }

            id = R.id.mViewTop;
            LinearLayout mViewTop = rootView.findViewById(id);
            if (mViewTop == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all eleven views were found.
            return new FragmentHomeHwBinding((RelativeLayout) rootView, ivGift, ivSearch, mIvFocus,
                mIvNext, mLl, mRecycler, mRlHello, mRlVideo, mTvNull, mView, mViewTop);
        }
        // The name comes out as package:type/entry, for example "com.tallerix.chat:id/iv_gift".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps a binding with null fields from ever reaching a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

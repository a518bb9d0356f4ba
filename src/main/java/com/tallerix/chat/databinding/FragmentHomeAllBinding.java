/*
 * Gives typed access to the nineteen views of the fragment_home_all layout, including library
 * widgets from SuperTextView, pager2banner's Banner, MagicIndicator and a ViewPager. Inflation
 * goes through inflate, which hands the resulting root to bind. bind resolves every required id in
 * declaration order and builds the binding only if all of them are present. If one is missing it
 * raises an exception that names that id. Once built, the object holds only the root and these
 * fixed view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.to.aboomy.pager2banner.Banner;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeAllBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a RelativeLayout, matching the cast bind applies to its argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * None of the public view fields can be null once the object exists, because bind returns
     * early with an exception on the first absent view.
     */
    @NonNull
    public final ConstraintLayout clMtNote;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final CirImageView ivMtHead;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView mIvChat;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final ImageView mIvRed;

    @NonNull
    public final ImageView mIvTask;

    @NonNull
    public final ImageView mIvVideo;

    @NonNull
    public final ImageView mIvVoice;

    @NonNull
    public final LinearLayout mLlFast;

    @NonNull
    public final LinearLayout mRlTask;

    @NonNull
    public final SuperTextView mTvGo;

    @NonNull
    public final TextView mTvTask;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * The field holds a Banner from the pager2banner library; the rv prefix does not make it a
     * RecyclerView.
     */
    @NonNull
    public final Banner rvBanner;

    @NonNull
    public final TextView tvMtNickName;

    @NonNull
    public final TextView tvMtTotal;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, and only after the nineteen lookups have all succeeded, so the
     * argument order here must match the order of the return statement in bind.
     */
    private FragmentHomeAllBinding(@NonNull RelativeLayout rootView,
        @NonNull ConstraintLayout clMtNote, @NonNull ConstraintLayout clTop,
        @NonNull CirImageView ivMtHead, @NonNull ImageView ivSearch, @NonNull ImageView mIvChat,
        @NonNull ImageView mIvClose, @NonNull ImageView mIvRed, @NonNull ImageView mIvTask,
        @NonNull ImageView mIvVideo, @NonNull ImageView mIvVoice, @NonNull LinearLayout mLlFast,
        @NonNull LinearLayout mRlTask, @NonNull SuperTextView mTvGo, @NonNull TextView mTvTask,
        @NonNull MagicIndicator magicIndicator, @NonNull Banner rvBanner,
        @NonNull TextView tvMtNickName, @NonNull TextView tvMtTotal, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.clMtNote = clMtNote;
        this.clTop = clTop;
        this.ivMtHead = ivMtHead;
        this.ivSearch = ivSearch;
        this.mIvChat = mIvChat;
        this.mIvClose = mIvClose;
        this.mIvRed = mIvRed;
        this.mIvTask = mIvTask;
        this.mIvVideo = mIvVideo;
        this.mIvVoice = mIvVoice;
        this.mLlFast = mLlFast;
        this.mRlTask = mRlTask;
        this.mTvGo = mTvGo;
        this.mTvTask = mTvTask;
        this.magicIndicator = magicIndicator;
        this.rvBanner = rvBanner;
        this.tvMtNickName = tvMtNickName;
        this.tvMtTotal = tvMtTotal;
        this.viewPager = viewPager;
    }

    /**
     * Gives back the same view bind was called with, so it is the top of the tree every field
     * points into.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent: nothing is attached, and the root's layout_*
     * attributes are not resolved against any container.
     */
    @NonNull
    public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false even when attachToParent is true. That keeps
     * the returned view the layout root that bind expects, while parent still supplies the right
     * LayoutParams type. Attaching happens afterwards through addView.
     */
    @NonNull
    public static FragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_all, parent, false);
        // Passing true with a null parent fails at addView, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeAllBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Falling off the end of this block, which happens only through a break, leads to the
        // exception. A full run of successful lookups returns from inside it.
        missingId: {
            id = R.id.cl_mt_note;
            ConstraintLayout clMtNote = rootView.findViewById(id);
            if (clMtNote == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_mt_head;
            // If a view with this id exists but is not a CirImageView, this assignment throws
            // ClassCastException instead of reaching the null check.
            CirImageView ivMtHead = rootView.findViewById(id);
            if (ivMtHead == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.mIvChat;
            ImageView mIvChat = rootView.findViewById(id);
            if (mIvChat == null) {
                break missingId;
            }

            id = R.id.mIvClose;
            ImageView mIvClose = rootView.findViewById(id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mIvRed;
            ImageView mIvRed = rootView.findViewById(id);
            if (mIvRed == null) {
                break missingId;
            }

            id = R.id.mIvTask;
            ImageView mIvTask = rootView.findViewById(id);
            if (mIvTask == null) {
                break missingId;
            }

            id = R.id.mIvVideo;
            ImageView mIvVideo = rootView.findViewById(id);
            if (mIvVideo == null) {
                break missingId;
            }

            id = R.id.mIvVoice;
            ImageView mIvVoice = rootView.findViewById(id);
            if (mIvVoice == null) {
                break missingId;
            }

            id = R.id.mLlFast;
            LinearLayout mLlFast = rootView.findViewById(id);
            if (mLlFast == null) {
                break missingId;
            }

            id = R.id.mRlTask;
            LinearLayout mRlTask = rootView.findViewById(id);
            if (mRlTask == null) {
                break missingId;
            }

            id = R.id.mTvGo;
            SuperTextView mTvGo = rootView.findViewById(id);
            if (mTvGo == null) {
                break missingId;
            }

            id = R.id.mTvTask;
            TextView mTvTask = rootView.findViewById(id);
            if (mTvTask == null) {
                break missingId;
            }

            // Example: when magic_indicator is absent but the fourteen views before it exist, id
            // holds R.id.magic_indicator at the break. The later views are never looked up.
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rv_banner;
            Banner rvBanner = rootView.findViewById(id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.tv_mt_nick_name;
            TextView tvMtNickName = rootView.findViewById(id);
            if (tvMtNickName == null) {
                break missingId;
            }

            id = R.id.tv_mt_total;
            TextView tvMtTotal = rootView.findViewById(id);
            if (tvMtTotal == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last step, so a root of another class surfaces as
            // ClassCastException only after every lookup succeeded.
            return new FragmentHomeAllBinding((RelativeLayout) rootView, clMtNote, clTop, ivMtHead,
                ivSearch, mIvChat, mIvClose, mIvRed, mIvTask, mIvVideo, mIvVoice, mLlFast, mRlTask,
                mTvGo, mTvTask, magicIndicator, rvBanner, tvMtNickName, tvMtTotal, viewPager);
        }
        // The message carries the full resource name, for example
        // "com.tallerix.chat:id/cl_mt_note".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

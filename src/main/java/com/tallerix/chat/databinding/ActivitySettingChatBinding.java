/*
 * Turns the activity_setting_chat layout into an object whose final fields hold its fourteen child
 * views, so callers can reach them without repeated lookups. Both inflate overloads inflate the
 * layout detached from any parent and pass the root to bind. bind resolves each id in a fixed
 * order and calls the private constructor only when every lookup succeeds. The first failed lookup
 * ends the search with a NullPointerException naming that id, so a layout edit that drops or
 * renames a view surfaces at binding time rather than when the field is first used.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundedImagView;

/**
 * The constructor is private, so bind is the only path that creates an instance, and every field
 * is non-null once one exists.
 */
@SuppressWarnings("ALL")
public final class ActivitySettingChatBinding implements ViewBinding {
     /**
      * Holds the view given to bind, cast to LinearLayout; it is not found by id, so it has no
      * place in the lookup chain.
      */
     @NonNull
     private final LinearLayout rootView;

     @NonNull
     public final AppCompatImageButton ivBack;
     @NonNull
     public final RoundedImagView ivImg;
     @NonNull
     public final ImageView ivMlOn;
     @NonNull
     public final FrameLayout mLlFocus;
     @NonNull
     public final RelativeLayout mRlHead;
     @NonNull
     public final RelativeLayout mRlReMarks;
     @NonNull
     public final TextView mTvBlack;
     @NonNull
     public final SuperTextView mTvFocus;
     @NonNull
     public final SuperTextView mTvFocused;
     @NonNull
     public final TextView mTvMark;
     @NonNull
     public final TextView mTvNick;
     @NonNull
     public final TextView mTvReport;
     @NonNull
     public final Toolbar toolbar;
     @NonNull
     public final AppCompatTextView toolbarTitle;

    /**
     * Stores views that bind has already checked and does no null checks of its own. mTvMark,
     * mTvNick and mTvReport share a type, so a swapped argument would still compile.
     */
    private ActivitySettingChatBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton ivBack, @NonNull RoundedImagView ivImg,
            @NonNull ImageView ivMlOn, @NonNull FrameLayout mLlFocus,
            @NonNull RelativeLayout mRlHead, @NonNull RelativeLayout mRlReMarks,
            @NonNull TextView mTvBlack, @NonNull SuperTextView mTvFocus,
            @NonNull SuperTextView mTvFocused, @NonNull TextView mTvMark,
            @NonNull TextView mTvNick, @NonNull TextView mTvReport, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivMlOn = ivMlOn;
        this.mLlFocus = mLlFocus;
        this.mRlHead = mRlHead;
        this.mRlReMarks = mRlReMarks;
        this.mTvBlack = mTvBlack;
        this.mTvFocus = mTvFocus;
        this.mTvFocused = mTvFocused;
        this.mTvMark = mTvMark;
        this.mTvNick = mTvNick;
        this.mTvReport = mTvReport;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingChatBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no ViewGroup to build LayoutParams from, so the root's
        // layout_ width and height attributes are not applied; whoever adds the root later
        // supplies its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand below, so the returned view is the
        // layout's own root; a non-null parent still supplies the root's LayoutParams. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed lookup throws with the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingChatBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed check breaks out of this labeled block, which skips the constructor call and
        // lands on the error path below.
        missingId: {
            id = R.id.iv_back;
            // The generic findViewById result is cast to the local's type, so a view of another
            // class under iv_back throws ClassCastException here rather than reporting a missing
            // id.
            AppCompatImageButton ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundedImagView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_ml_on;
            ImageView ivMlOn = rootView.findViewById(id);
            if (ivMlOn == null) {
                break missingId;
            }

            id = R.id.mLlFocus;
            FrameLayout mLlFocus = rootView.findViewById(id);
            if (mLlFocus == null) {
                break missingId;
            }

            id = R.id.mRlHead;
            RelativeLayout mRlHead = rootView.findViewById(id);
            if (mRlHead == null) {
                break missingId;
            }

            id = R.id.mRlReMarks;
            RelativeLayout mRlReMarks = rootView.findViewById(id);
            if (mRlReMarks == null) {
                break missingId;
            }

            id = R.id.mTvBlack;
            TextView mTvBlack = rootView.findViewById(id);
            if (mTvBlack == null) {
                break missingId;
            }

            id = R.id.mTvFocus;
            SuperTextView mTvFocus = rootView.findViewById(id);
            if (mTvFocus == null) {
                break missingId;
            }

            id = R.id.mTvFocused;
            SuperTextView mTvFocused = rootView.findViewById(id);
            if (mTvFocused == null) {
                break missingId;
            }

            id = R.id.mTvMark;
            TextView mTvMark = rootView.findViewById(id);
            if (mTvMark == null) {
                break missingId;
            }

            id = R.id.mTvNick;
            TextView mTvNick = rootView.findViewById(id);
            if (mTvNick == null) {
                break missingId;
            }

            id = R.id.mTvReport;
            TextView mTvReport = rootView.findViewById(id);
            if (mTvReport == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            AppCompatTextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout. Another root type fails here with
            // ClassCastException, even if all fourteen ids were found.
            return new ActivitySettingChatBinding((LinearLayout) rootView, ivBack, ivImg, ivMlOn,
                    mLlFocus, mRlHead, mRlReMarks, mTvBlack, mTvFocus, mTvFocused, mTvMark,
                    mTvNick, mTvReport, toolbar, toolbarTitle);
        }
        // This is reached only through a break, so id still holds the failing lookup. The local
        // reuses the label's name, which is legal because labels and variables are separate
        // namespaces. getResourceName yields the package:type/name form, for example
        // "com.tallerix.chat:id/iv_back".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

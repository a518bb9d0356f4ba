/*
 * Wraps the inflated fragment_extension_main layout, whose root is a ScrollView, and gives typed,
 * non-null references to 32 of its child views. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or hand an already inflated view straight to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * once every lookup has succeeded, so a returned instance never holds a null view. A missing view
 * stops the lookups early with an exception that names that view's resource id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class FragmentExtensionMainBinding implements ViewBinding {
    /**
     * The layout root itself, kept private and handed out only through getRoot; it is the exact
     * view bind received, cast to ScrollView, so a root of any other type fails inside bind with a
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView mDay1;

    @NonNull
    public final TextView mDayAll;

    @NonNull
    public final TextView mDayGift;

    @NonNull
    public final TextView mDayInvite;

    @NonNull
    public final TextView mDayVoice;

    /**
     * The three Guideline fields are ConstraintLayout positioning helpers rather than visible
     * content, yet bind still requires each of them to be present in the layout.
     */
    @NonNull
    public final Guideline mGuide;

    @NonNull
    public final Guideline mGuide2;

    @NonNull
    public final Guideline mGuide3;

    @NonNull
    public final LinearLayout mLayout;

    @NonNull
    public final ConstraintLayout mLlData;

    @NonNull
    public final LinearLayout mLlLayout;

    @NonNull
    public final ConstraintLayout mLlMemberData;

    @NonNull
    public final TextView mTv1;

    @NonNull
    public final TextView mTv2;

    /**
     * The only field here typed as the library's SuperTextView class, so that class's own methods
     * can be called without a cast.
     */
    @NonNull
    public final SuperTextView mTvAccount;

    @NonNull
    public final TextView mTvChoose;

    @NonNull
    public final TextView mTvChoose2;

    @NonNull
    public final TextView mTvChoose3;

    @NonNull
    public final TextView mTvIncome;

    @NonNull
    public final TextView mTvLastWeek;

    @NonNull
    public final TextView mTvMsg;

    @NonNull
    public final TextView mTvOnline;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final TextView mTvVideo;

    @NonNull
    public final TextView mTvWeek;

    @NonNull
    public final TextView mTvYes;

    /**
     * mView, mView2 and mView3 are typed only as View, so only the base View API is available on
     * them without a cast.
     */
    @NonNull
    public final View mView;

    @NonNull
    public final View mView2;

    @NonNull
    public final View mView3;

    @NonNull
    public final TextView mtvAddYes;

    @NonNull
    public final TextView mtvMemAll;

    @NonNull
    public final TextView mtvMemYes;

    private FragmentExtensionMainBinding(@NonNull ScrollView rootView, @NonNull TextView mDay1,
            @NonNull TextView mDayAll, @NonNull TextView mDayGift, @NonNull TextView mDayInvite,
            @NonNull TextView mDayVoice, @NonNull Guideline mGuide, @NonNull Guideline mGuide2,
            @NonNull Guideline mGuide3, @NonNull LinearLayout mLayout, @NonNull ConstraintLayout mLlData,
            @NonNull LinearLayout mLlLayout, @NonNull ConstraintLayout mLlMemberData, @NonNull TextView mTv1,
            @NonNull TextView mTv2, @NonNull SuperTextView mTvAccount, @NonNull TextView mTvChoose,
            @NonNull TextView mTvChoose2, @NonNull TextView mTvChoose3, @NonNull TextView mTvIncome,
            @NonNull TextView mTvLastWeek, @NonNull TextView mTvMsg, @NonNull TextView mTvOnline,
            @NonNull TextView mTvTime, @NonNull TextView mTvVideo, @NonNull TextView mTvWeek,
            @NonNull TextView mTvYes, @NonNull View mView, @NonNull View mView2, @NonNull View mView3,
            @NonNull TextView mtvAddYes, @NonNull TextView mtvMemAll, @NonNull TextView mtvMemYes) {
        this.rootView = rootView;
        this.mDay1 = mDay1;
        this.mDayAll = mDayAll;
        this.mDayGift = mDayGift;
        this.mDayInvite = mDayInvite;
        this.mDayVoice = mDayVoice;
        this.mGuide = mGuide;
        this.mGuide2 = mGuide2;
        this.mGuide3 = mGuide3;
        this.mLayout = mLayout;
        this.mLlData = mLlData;
        this.mLlLayout = mLlLayout;
        this.mLlMemberData = mLlMemberData;
        this.mTv1 = mTv1;
        this.mTv2 = mTv2;
        this.mTvAccount = mTvAccount;
        this.mTvChoose = mTvChoose;
        this.mTvChoose2 = mTvChoose2;
        this.mTvChoose3 = mTvChoose3;
        this.mTvIncome = mTvIncome;
        this.mTvLastWeek = mTvLastWeek;
        this.mTvMsg = mTvMsg;
        this.mTvOnline = mTvOnline;
        this.mTvTime = mTvTime;
        this.mTvVideo = mTvVideo;
        this.mTvWeek = mTvWeek;
        this.mTvYes = mTvYes;
        this.mView = mView;
        this.mView2 = mView2;
        this.mView3 = mView3;
        this.mtvAddYes = mtvAddYes;
        this.mtvMemAll = mtvMemAll;
        this.mtvMemYes = mtvMemYes;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView and returns the same view that was passed
     * to bind.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
     * container and the view is left unattached for the caller to place.
     */
    @NonNull
    public static FragmentExtensionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
     * add the view.
     */
    @NonNull
    public static FragmentExtensionMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // the parent while still returning the layout's own root instead of the parent; attaching
        // by hand afterwards means bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_extension_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that holds all 32 ids, whether it came from inflate or elsewhere;
     * findViewById searches the given view and all its descendants, so each id may sit at any
     * depth.
     */
    @NonNull
    public static FragmentExtensionMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed; for example, if mDay1 through mDayGift are found but mDayInvite is not, id
            // is left at R.id.mDayInvite.
            id = R.id.mDay1;
            TextView mDay1 = rootView.findViewById(id);
            if (mDay1 == null) {
                break missingId;
            }

            id = R.id.mDayAll;
            TextView mDayAll = rootView.findViewById(id);
            if (mDayAll == null) {
                break missingId;
            }

            id = R.id.mDayGift;
            TextView mDayGift = rootView.findViewById(id);
            if (mDayGift == null) {
                break missingId;
            }

            id = R.id.mDayInvite;
            TextView mDayInvite = rootView.findViewById(id);
            if (mDayInvite == null) {
                break missingId;
            }

            id = R.id.mDayVoice;
            TextView mDayVoice = rootView.findViewById(id);
            if (mDayVoice == null) {
                break missingId;
            }

            id = R.id.mGuide;
            Guideline mGuide = rootView.findViewById(id);
            if (mGuide == null) {
                break missingId;
            }

            id = R.id.mGuide2;
            Guideline mGuide2 = rootView.findViewById(id);
            if (mGuide2 == null) {
                break missingId;
            }

            id = R.id.mGuide3;
            Guideline mGuide3 = rootView.findViewById(id);
            if (mGuide3 == null) {
                break missingId;
            }

            id = R.id.mLayout;
            LinearLayout mLayout = rootView.findViewById(id);
            if (mLayout == null) {
                break missingId;
            }

            id = R.id.mLlData;
            ConstraintLayout mLlData = rootView.findViewById(id);
            if (mLlData == null) {
                break missingId;
            }

            id = R.id.mLlLayout;
            LinearLayout mLlLayout = rootView.findViewById(id);
            if (mLlLayout == null) {
                break missingId;
            }

            id = R.id.mLlMemberData;
            ConstraintLayout mLlMemberData = rootView.findViewById(id);
            if (mLlMemberData == null) {
                break missingId;
            }

            id = R.id.mTv1;
            TextView mTv1 = rootView.findViewById(id);
            if (mTv1 == null) {
                break missingId;
            }

            id = R.id.mTv2;
            TextView mTv2 = rootView.findViewById(id);
            if (mTv2 == null) {
                break missingId;
            }

            id = R.id.mTvAccount;
            SuperTextView mTvAccount = rootView.findViewById(id);
            if (mTvAccount == null) {
                break missingId;
            }

            id = R.id.mTvChoose;
            TextView mTvChoose = rootView.findViewById(id);
            if (mTvChoose == null) {
                break missingId;
            }

            id = R.id.mTvChoose2;
            TextView mTvChoose2 = rootView.findViewById(id);
            if (mTvChoose2 == null) {
                break missingId;
            }

            id = R.id.mTvChoose3;
            TextView mTvChoose3 = rootView.findViewById(id);
            if (mTvChoose3 == null) {
                break missingId;
            }

            id = R.id.mTvIncome;
            TextView mTvIncome = rootView.findViewById(id);
            if (mTvIncome == null) {
                break missingId;
            }

            id = R.id.mTvLastWeek;
            TextView mTvLastWeek = rootView.findViewById(id);
            if (mTvLastWeek == null) {
                break missingId;
            }

            id = R.id.mTvMsg;
            TextView mTvMsg = rootView.findViewById(id);
            if (mTvMsg == null) {
                break missingId;
            }

            id = R.id.mTvOnline;
            TextView mTvOnline = rootView.findViewById(id);
            if (mTvOnline == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = rootView.findViewById(id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mTvVideo;
            TextView mTvVideo = rootView.findViewById(id);
            if (mTvVideo == null) {
                break missingId;
            }

            id = R.id.mTvWeek;
            TextView mTvWeek = rootView.findViewById(id);
            if (mTvWeek == null) {
                break missingId;
            }

            id = R.id.mTvYes;
            TextView mTvYes = rootView.findViewById(id);
            if (mTvYes == null) {
                break missingId;
            }

            id = R.id.mView;
            View mView = rootView.findViewById(id);
            if (mView == null) {
                break missingId;
            }

            id = R.id.mView2;
            View mView2 = rootView.findViewById(id);
            if (mView2 == null) {
                break missingId;
            }

            id = R.id.mView3;
            View mView3 = rootView.findViewById(id);
            if (mView3 == null) {
                break missingId;
            }

            id = R.id.mtvAddYes;
            TextView mtvAddYes = rootView.findViewById(id);
            if (mtvAddYes == null) {
                break missingId;
            }

            id = R.id.mtvMemAll;
            TextView mtvMemAll = rootView.findViewById(id);
            if (mtvMemAll == null) {
                break missingId;
            }

            id = R.id.mtvMemYes;
            TextView mtvMemYes = rootView.findViewById(id);
            if (mtvMemYes == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned a view; the cast here is where a root that
            // is not a ScrollView fails.
            return new FragmentExtensionMainBinding((ScrollView) rootView, mDay1, mDayAll, mDayGift,
                    mDayInvite, mDayVoice, mGuide, mGuide2, mGuide3, mLayout, mLlData, mLlLayout,
                    mLlMemberData, mTv1, mTv2, mTvAccount, mTvChoose, mTvChoose2, mTvChoose3, mTvIncome,
                    mTvLastWeek, mTvMsg, mTvOnline, mTvTime, mTvVideo, mTvWeek, mTvYes, mView, mView2,
                    mView3, mtvAddYes, mtvMemAll, mtvMemYes);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing mTvIncome
        // yields a message ending in id/mTvIncome instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so a layout lacking any one view fails here at bind
        // time rather than later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

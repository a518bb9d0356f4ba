/*
 * Wraps the fragment_home_accost layout so callers can reach its sixteen views through typed
 * fields without looking them up again. Both inflate overloads build the view tree and then pass
 * its root to bind. bind looks up each required id in a fixed order and builds the object only if
 * every lookup succeeds. Otherwise it throws and names the first id it could not find. After
 * construction the object holds no state beyond the root and these view references.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class FragmentHomeAccostBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; it is typed ConstraintLayout because bind casts whatever
     * root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is a final reference into the tree under rootView; bind null-checks every
     * one before the constructor runs, so none is null on a built object.
     */
    @NonNull
    public final FrameLayout flAccost;

    @NonNull
    public final ImageView ivAccost;

    @NonNull
    public final ImageView ivAccostRunning;

    @NonNull
    public final LinearLayout llAccostNote;

    @NonNull
    public final LinearLayout llAccostTextRun;

    @NonNull
    public final LinearLayout llTopOne;

    @NonNull
    public final LinearLayout llTopThree;

    @NonNull
    public final LinearLayout llTopTwo;

    @NonNull
    public final TextView tvAccostNum;

    @NonNull
    public final TextView tvAccostPower;

    @NonNull
    public final TextView tvAccostTextStart;

    @NonNull
    public final TextView tvCharmValue;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvPowerNote;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that bind is the only way to get an instance, and bind calls it only after all
     * sixteen lookups have returned non-null views.
     */
    private FragmentHomeAccostBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout flAccost, @NonNull ImageView ivAccost,
        @NonNull ImageView ivAccostRunning, @NonNull LinearLayout llAccostNote,
        @NonNull LinearLayout llAccostTextRun, @NonNull LinearLayout llTopOne,
        @NonNull LinearLayout llTopThree, @NonNull LinearLayout llTopTwo,
        @NonNull TextView tvAccostNum, @NonNull TextView tvAccostPower,
        @NonNull TextView tvAccostTextStart, @NonNull TextView tvCharmValue,
        @NonNull TextView tvIncome, @NonNull TextView tvPowerNote, @NonNull TextView tvScore,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flAccost = flAccost;
        this.ivAccost = ivAccost;
        this.ivAccostRunning = ivAccostRunning;
        this.llAccostNote = llAccostNote;
        this.llAccostTextRun = llAccostTextRun;
        this.llTopOne = llTopOne;
        this.llTopThree = llTopThree;
        this.llTopTwo = llTopTwo;
        this.tvAccostNum = tvAccostNum;
        this.tvAccostPower = tvAccostPower;
        this.tvAccostTextStart = tvAccostTextStart;
        this.tvCharmValue = tvCharmValue;
        this.tvIncome = tvIncome;
        this.tvPowerNote = tvPowerNote;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the exact view given to bind, which is the ancestor of, or the same as, every view
     * in the fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no LayoutParams from a parent, so its layout_* attributes
     * take effect only once some container adds it.
     */
    @NonNull
    public static FragmentHomeAccostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. Passing parent still lets the root's layout_*
     * attributes become LayoutParams of the parent's type. Inflating with attach set to true would
     * return the parent instead of the layout root, and bind needs the root.
     */
    @NonNull
    public static FragmentHomeAccostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_accost, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeAccostBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // The normal path returns from inside this labeled block. Code after the block runs only
        // when a break fires, which keeps the throw separate from the success path.
        missingId: {
            id = R.id.fl_accost;
            // findViewById checks rootView itself and then its descendants.
            FrameLayout flAccost = rootView.findViewById(id);
            if (flAccost == null) {
                break missingId;
            }

            id = R.id.iv_accost;
            ImageView ivAccost = rootView.findViewById(id);
            if (ivAccost == null) {
                break missingId;
            }

            id = R.id.iv_accost_running;
            ImageView ivAccostRunning = rootView.findViewById(id);
            if (ivAccostRunning == null) {
                break missingId;
            }

            id = R.id.ll_accost_note;
            LinearLayout llAccostNote = rootView.findViewById(id);
            if (llAccostNote == null) {
                break missingId;
            }

            id = R.id.ll_accost_text_run;
            LinearLayout llAccostTextRun = rootView.findViewById(id);
            if (llAccostTextRun == null) {
                break missingId;
            }

            id = R.id.ll_top_one;
            LinearLayout llTopOne = rootView.findViewById(id);
            if (llTopOne == null) {
                break missingId;
            }

            id = R.id.ll_top_three;
            LinearLayout llTopThree = rootView.findViewById(id);
            if (llTopThree == null) {
                break missingId;
            }

            id = R.id.ll_top_two;
            LinearLayout llTopTwo = rootView.findViewById(id);
            if (llTopTwo == null) {
                break missingId;
            }

            id = R.id.tv_accost_num;
            TextView tvAccostNum = rootView.findViewById(id);
            if (tvAccostNum == null) {
                break missingId;
            }

            id = R.id.tv_accost_power;
            TextView tvAccostPower = rootView.findViewById(id);
            if (tvAccostPower == null) {
                break missingId;
            }

            id = R.id.tv_accost_text_start;
            TextView tvAccostTextStart = rootView.findViewById(id);
            if (tvAccostTextStart == null) {
                break missingId;
            }

            id = R.id.tv_charm_value;
            TextView tvCharmValue = rootView.findViewById(id);
            if (tvCharmValue == null) {
                break missingId;
            }

            // Example: if only tv_income is absent, every lookup up to tv_charm_value succeeds. id
            // is then set to R.id.tv_income, the check breaks out, and the message names
            // tv_income.
            id = R.id.tv_income;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_power_note;
            TextView tvPowerNote = rootView.findViewById(id);
            if (tvPowerNote == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a root of another class fails with
            // ClassCastException only after all sixteen views were found.
            return new FragmentHomeAccostBinding((ConstraintLayout) rootView, flAccost, ivAccost,
                ivAccostRunning, llAccostNote, llAccostTextRun, llTopOne, llTopThree, llTopTwo,
                tvAccostNum, tvAccostPower, tvAccostTextStart, tvCharmValue, tvIncome, tvPowerNote,
                tvScore, tvTitle);
        }
        // getResourceName returns the package:type/entry form, for example
        // "com.tallerix.chat:id/fl_accost".
        String missingId = rootView.getResources().getResourceName(id);
        // One exception naming the first missing id replaces a partly filled binding whose null
        // fields would fail later, far from the cause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

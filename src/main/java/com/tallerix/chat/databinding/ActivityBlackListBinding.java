/*
 * Wraps the activity_black_list layout and holds its five named child views, found once, in final
 * fields. The inflate methods inflate the layout and call bind, and bind checks each id in turn.
 * It throws a NullPointerException naming the first missing view and otherwise builds the object
 * around a ConstraintLayout root, which getRoot returns.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

/**
 * Created only by bind, so all five views and the root are non-null.
 */
public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton ivBack;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNull;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigns the views that bind found; it performs no checks of its own.
     */
    private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton ivBack, @NonNull RecyclerView rvList,
            @NonNull Toolbar toolbar, @NonNull TextView tvNull, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvNull = tvNull;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when non-null, supplies layout params; with attachToParent true, parent must be
     * non-null because the root is added to it.
     */
    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the returned view is the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first id below with no view under rootView ends the lookups and is reported by name.
     */
    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Breaking out of this block skips the return and reaches the exception.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageButton ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView tvNull = rootView.findViewById(id);
            if (tvNull == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after all the lookups
            // succeed.
            return new ActivityBlackListBinding((ConstraintLayout) rootView, ivBack, rvList, toolbar,
                    tvNull, tvTitle);
        }
        // id still names the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the view tree of the dialog_call_power layout so callers reach its delete icon, three row
 * containers and three text views through final fields. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each child by id, stops at the first one that is absent, and
 * otherwise hands every view to the private constructor.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogCallPowerBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; every public field is a view that bind found by id under this
     * root.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final LinearLayout llNotify;

    @NonNull
    public final LinearLayout llWindow;

    @NonNull
    public final TextView tvOpenBackground;

    @NonNull
    public final TextView tvOpenNotify;

    @NonNull
    public final TextView tvOpenWindow;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private DialogCallPowerBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
            @NonNull LinearLayout llBackground, @NonNull LinearLayout llNotify,
            @NonNull LinearLayout llWindow, @NonNull TextView tvOpenBackground,
            @NonNull TextView tvOpenNotify, @NonNull TextView tvOpenWindow) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.llBackground = llBackground;
        this.llNotify = llNotify;
        this.llWindow = llWindow;
        this.tvOpenBackground = tvOpenBackground;
        this.tvOpenNotify = tvOpenNotify;
        this.tvOpenWindow = tvOpenWindow;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCallPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout parameters and
        // the addView below does the attaching. If attachToParent is true while parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_call_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallPowerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        // Lookups run in field order, so when several views are absent the error names the first
        // one checked. For example, with ll_notify and tv_open_window both missing, id still holds
        // R.id.ll_notify at the break.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = (ImageView) rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ll_background;
            LinearLayout llBackground = (LinearLayout) rootView.findViewById(id);
            if (llBackground == null) {
                break missingId;
            }

            id = R.id.ll_notify;
            LinearLayout llNotify = (LinearLayout) rootView.findViewById(id);
            if (llNotify == null) {
                break missingId;
            }

            id = R.id.ll_window;
            LinearLayout llWindow = (LinearLayout) rootView.findViewById(id);
            if (llWindow == null) {
                break missingId;
            }

            id = R.id.tv_open_background;
            TextView tvOpenBackground = (TextView) rootView.findViewById(id);
            if (tvOpenBackground == null) {
                break missingId;
            }

            id = R.id.tv_open_notify;
            TextView tvOpenNotify = (TextView) rootView.findViewById(id);
            if (tvOpenNotify == null) {
                break missingId;
            }

            id = R.id.tv_open_window;
            TextView tvOpenWindow = (TextView) rootView.findViewById(id);
            if (tvOpenWindow == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new DialogCallPowerBinding((RoundLinearLayout) rootView, ivDel, llBackground,
                    llNotify, llWindow, tvOpenBackground, tvOpenNotify, tvOpenWindow);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

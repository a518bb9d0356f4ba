/*
 * Binds the dialog_daily_task layout, exposing a close icon, a top RelativeLayout and a
 * RecyclerView under a RoundRelativeLayout root. inflate builds the tree from the resource and
 * delegates to bind. bind finds each child by id in field order and throws on the first one
 * absent.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundRelativeLayout;

public final class DialogDailyTaskBinding implements ViewBinding {
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * Only the view is bound here; its adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind with all three children already found non-null.
     */
    private DialogDailyTaskBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull RelativeLayout layoutTop,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag means the returned root is detached unless attachToParent asks for
        // addView below.
        View root = inflater.inflate(R.layout.dialog_daily_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailyTaskBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            // The id is camelCase, unlike iv_close and layout_top, and is used exactly as declared
            // in R.id.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root of any type other than RoundRelativeLayout throws ClassCastException here,
            // after all lookups succeeded.
            return new DialogDailyTaskBinding((RoundRelativeLayout) rootView, ivClose, layoutTop,
                    recyclerView);
        }
        // If layout_top and recyclerView are both absent, the block breaks at layout_top, so the
        // message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

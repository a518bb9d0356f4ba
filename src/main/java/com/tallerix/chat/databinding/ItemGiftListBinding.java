/*
 * Binds the gift list item layout to typed fields. inflate builds the view tree from
 * item_gift_list and passes its root to bind. bind finds six child views by id and wraps them,
 * together with the RelativeLayout root, in one binding. A caller can also call bind alone on a
 * tree it already has, such as a reused item view. The fields are final and set once, so a binding
 * always points at the tree it was built from.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ItemGiftListBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; every public field is a view found beneath this
     * root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final SuperTextView mTvCorner;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvNum;

    private ItemGiftListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
            @NonNull ConstraintLayout layoutMain, @NonNull SuperTextView mTvCorner,
            @NonNull TextView tvCost, @NonNull TextView tvGiftName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.layoutMain = layoutMain;
        this.mTvCorner = mTvCorner;
        this.tvCost = tvCost;
        this.tvGiftName = tvGiftName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done separately
        // below, so bind always gets the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.item_gift_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the view that
        // failed. For example, if tv_cost is absent, the first three lookups succeed and the
        // exception names tv_cost.
        missingId: {
            id = R.id.iv_gift;
            ImageView ivGift = rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.layout_main;
            ConstraintLayout layoutMain = rootView.findViewById(id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.mTvCorner;
            SuperTextView mTvCorner = rootView.findViewById(id);
            if (mTvCorner == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = rootView.findViewById(id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast needs the layout's root to be a
            // RelativeLayout.
            return new ItemGiftListBinding((RelativeLayout) rootView, ivGift, layoutMain,
                    mTvCorner, tvCost, tvGiftName, tvNum);
        }
        // Turns the numeric id into its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

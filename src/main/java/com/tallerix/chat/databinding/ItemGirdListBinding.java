/*
 * Binds the grid list item layout. The root RelativeLayout is exposed twice, as the private
 * rootView and the public itemView, next to two children found by id: ivHead, a CirImageView, and
 * ivSelect. inflate builds the tree from item_gird_list and passes it to bind, which fills all the
 * fields at once.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemGirdListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final CirImageView ivHead;

    @NonNull
    public final ImageView ivSelect;

    private ItemGirdListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
            @NonNull CirImageView ivHead, @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivHead = ivHead;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGirdListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGirdListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only supplies layout params; attaching, if requested, is done by addView
        // below, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_gird_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGirdListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // and never reaches the missing-view exception.
            RelativeLayout itemView = (RelativeLayout) rootView;

            // The lookup is assigned to CirImageView, so the view with this id must be of that
            // type.
            id = R.id.iv_head;
            CirImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root is passed twice, as rootView and as
            // itemView.
            return new ItemGirdListBinding((RelativeLayout) rootView, itemView, ivHead, ivSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

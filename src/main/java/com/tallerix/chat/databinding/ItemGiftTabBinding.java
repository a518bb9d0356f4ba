/*
 * Binds the gift tab layout: a RelativeLayout root holding an ImageView named mIvSelect and a
 * title TextView. inflate builds the tree from item_gift_tab and passes it to bind. bind finds
 * both children by id and wraps them with the root. bind can also be called alone on an existing
 * tab view.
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
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemGiftTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvSelect;

    @NonNull
    public final TextView tvTitleGift;

    private ItemGiftTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvSelect,
            @NonNull TextView tvTitleGift) {
        this.rootView = rootView;
        this.mIvSelect = mIvSelect;
        this.tvTitleGift = tvTitleGift;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_tab, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftTabBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // mIvSelect is looked up first and tv_title_gift second. If both are absent, only
        // mIvSelect is reported, because the first break ends the block.
        missingId: {
            id = R.id.mIvSelect;
            ImageView mIvSelect = rootView.findViewById(id);
            if (mIvSelect == null) {
                break missingId;
            }

            id = R.id.tv_title_gift;
            TextView tvTitleGift = rootView.findViewById(id);
            if (tvTitleGift == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast needs the root to be a RelativeLayout.
            return new ItemGiftTabBinding((RelativeLayout) rootView, mIvSelect, tvTitleGift);
        }
        // Converts the stored numeric id into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a layout whose whole tree is one RecyclerView. inflate builds it from item_gift_pager and
 * hands the root to bind. rvContent and the root are the same list view, so no child lookups take
 * place.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemGiftPagerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvContent;

    private ItemGiftPagerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only sizes layout params here; attaching happens below, so the value returned
        // is always the RecyclerView itself.
        View root = inflater.inflate(R.layout.item_gift_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftPagerBinding bind(@NonNull View rootView) {
        // No lookup follows that would fail on a null root, so this explicit check is what rejects
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the content list itself; the cast throws if the layout's root is not a
        // RecyclerView.
        RecyclerView rvContent = (RecyclerView) rootView;

        return new ItemGiftPagerBinding((RecyclerView) rootView, rvContent);
    }
}

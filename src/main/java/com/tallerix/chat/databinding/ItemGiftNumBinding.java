/*
 * Binds a layout whose whole tree is one TextView. inflate builds it from item_gift_num and bind
 * wraps it. tvNum and the root are the same view, so bind does no child lookups.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemGiftNumBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvNum;

    private ItemGiftNumBinding(@NonNull TextView rootView, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftNumBinding bind(@NonNull View rootView) {
        // No findViewById call comes first here to fail on null, so this check is what rejects a
        // null root, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the number view; the cast throws if the layout's root is not a
        // TextView.
        TextView tvNum = (TextView) rootView;

        return new ItemGiftNumBinding((TextView) rootView, tvNum);
    }
}

/*
 * Binds the dialog_chat_guide_ture_man layout: a RoundLinearLayout root with a delete icon and a
 * text view, stored as final fields. inflate creates the views, and bind pulls each child out by
 * id before constructing the binding. A missing child ends in a NullPointerException that names
 * the absent id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogChatGuideTureManBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvToIdentity;

    /**
     * Only bind calls this, so both child references are always non-null when it runs.
     */
    private DialogChatGuideTureManBinding(@NonNull RoundLinearLayout rootView,
            @NonNull ImageView ivDel, @NonNull TextView tvToIdentity) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvToIdentity = tvToIdentity;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatGuideTureManBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatGuideTureManBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, or with the single-argument overload, the returned root is
        // detached and the caller must add it to a container.
        View root = inflater.inflate(R.layout.dialog_chat_guide_ture_man, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatGuideTureManBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = (ImageView) rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            // Looked up after iv_del, so this id is reported only when iv_del exists and this view
            // does not.
            id = R.id.tv_to_identity;
            TextView tvToIdentity = (TextView) rootView.findViewById(id);
            if (tvToIdentity == null) {
                break missingId;
            }

            return new DialogChatGuideTureManBinding((RoundLinearLayout) rootView, ivDel,
                    tvToIdentity);
        }
        // The resource name, not the numeric id, goes into the message so the failing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

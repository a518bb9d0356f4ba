/*
 * Binds the dialog_chat_guide_setting_accost layout to typed fields for its delete icon and one
 * text view. Unlike the RoundLinearLayout bindings next to it, the root here is a plain
 * LinearLayout, which getRoot returns. inflate builds the tree, and bind looks up the two children
 * and reports the first missing one by its resource name.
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

public final class DialogChatGuideSettingAccostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvToIdentity;

    /**
     * The root is stored as a LinearLayout, so bind must cast the incoming View to that type
     * before calling here.
     */
    private DialogChatGuideSettingAccostBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDel, @NonNull TextView tvToIdentity) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvToIdentity = tvToIdentity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChatGuideSettingAccostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatGuideSettingAccostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives matching layout parameters; the false
        // flag keeps the inflater from adding it.
        View root = inflater.inflate(R.layout.dialog_chat_guide_setting_accost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatGuideSettingAccostBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = (ImageView) rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            // findViewById searches the root and all of its descendants, so this view may sit at
            // any depth in the layout.
            id = R.id.tv_to_identity;
            TextView tvToIdentity = (TextView) rootView.findViewById(id);
            if (tvToIdentity == null) {
                break missingId;
            }

            // Casting a root that is not a LinearLayout throws ClassCastException at this point,
            // after both children were found.
            return new DialogChatGuideSettingAccostBinding((LinearLayout) rootView, ivDel,
                    tvToIdentity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

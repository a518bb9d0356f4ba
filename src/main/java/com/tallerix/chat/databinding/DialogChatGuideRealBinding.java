/*
 * Binds the dialog_chat_guide_real layout, whose root is a RoundLinearLayout holding a delete icon
 * and a single text view. inflate creates the tree and bind finds both children by id. The
 * constructor runs only when neither lookup returns null.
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

public final class DialogChatGuideRealBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvToIdentity;

    /**
     * Private; bind is the only caller, and it passes the two children only after checking both.
     */
    private DialogChatGuideRealBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
            @NonNull TextView tvToIdentity) {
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
    public static DialogChatGuideRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatGuideRealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand rather than passed to the inflater, so a true value
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_chat_guide_real, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatGuideRealBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = (ImageView) rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            // Checked second, so when both ids are missing the error reports iv_del, not
            // tv_to_identity.
            id = R.id.tv_to_identity;
            TextView tvToIdentity = (TextView) rootView.findViewById(id);
            if (tvToIdentity == null) {
                break missingId;
            }

            return new DialogChatGuideRealBinding((RoundLinearLayout) rootView, ivDel, tvToIdentity);
        }
        // Only a break gets here, so id is always the id of a view that findViewById could not
        // find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_common layout, whose RoundRelativeLayout root holds a delete icon, a title
 * text, a hint text and two RoundTextView views. inflate creates the tree from the layout resource
 * and passes it to bind. bind resolves the five children by id in a fixed order and builds the
 * binding only when every one is found.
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
import com.tallerix.chat.view.RoundRelativeLayout;
import com.tallerix.chat.view.RoundTextView;

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final ImageView ivDel;

    /**
     * RoundTextView is the declared type, so bind casts the view under tv_cancal to it; tvOk
     * follows the same rule.
     */
    @NonNull
    public final RoundTextView tvCancal;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final RoundTextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order matches the lookup order in bind: delete icon, tv_cancal, hint, ok,
     * title.
     */
    private DialogCommonBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivDel,
            @NonNull RoundTextView tvCancal, @NonNull TextView tvHint, @NonNull RoundTextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvCancal = tvCancal;
        this.tvHint = tvHint;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent, which may be null, is used
        // only to create layout parameters.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = (ImageView) rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            // A tv_cancal view that is not a RoundTextView fails with ClassCastException here, not
            // with the missing-view error.
            id = R.id.tv_cancal;
            RoundTextView tvCancal = (RoundTextView) rootView.findViewById(id);
            if (tvCancal == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            RoundTextView tvOk = (RoundTextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // Checked last, so a missing title is reported only when the four views before it were
            // all found.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogCommonBinding((RoundRelativeLayout) rootView, ivDel, tvCancal, tvHint,
                    tvOk, tvTitle);
        }
        // For example, if tv_hint and tv_title are both absent, id is R.id.tv_hint when the block
        // breaks, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

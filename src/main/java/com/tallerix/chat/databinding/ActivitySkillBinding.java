/*
 * Binds the activity_skill layout's ten child views to final fields behind a ConstraintLayout
 * root. The inflate overloads inflate the layout detached and defer to bind. bind checks each id
 * in order and either builds the binding or throws a NullPointerException naming the first id not
 * found. Callers then read views from the fields and from getRoot.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.KeyboardLayout;
import com.tallerix.chat.view.RoundTextView;

/**
 * bind is the only creator, since the constructor is private.
 */
@SuppressWarnings("ALL")
public final class ActivitySkillBinding implements ViewBinding {
     @NonNull
     private final ConstraintLayout rootView;

     @NonNull
     public final EditText edtWeixin;
     @NonNull
     public final ImageView ivBack;
     @NonNull
     public final KeyboardLayout keyboardLayout;
     @NonNull
     public final NestedScrollView nsv;
     @NonNull
     public final RecyclerView rvList;
     @NonNull
     public final TextView tvHint;
     @NonNull
     public final RoundTextView tvSub;
     @NonNull
     public final TextView tvTitle;
     @NonNull
     public final RoundTextView tvWexinBg;
     /**
      * Typed as plain View, so any widget carrying the v_line id satisfies the lookup.
      */
     @NonNull
     public final View vLine;

    /**
     * tvHint and tvTitle share TextView, and tvSub and tvWexinBg share RoundTextView. The argument
     * order in bind must therefore match this list, because a swap between equal types would
     * compile and bind the wrong view.
     */
    private ActivitySkillBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtWeixin,
            @NonNull ImageView ivBack, @NonNull KeyboardLayout keyboardLayout,
            @NonNull NestedScrollView nsv, @NonNull RecyclerView rvList, @NonNull TextView tvHint,
            @NonNull RoundTextView tvSub, @NonNull TextView tvTitle,
            @NonNull RoundTextView tvWexinBg, @NonNull View vLine) {
        this.rootView = rootView;
        this.edtWeixin = edtWeixin;
        this.ivBack = ivBack;
        this.keyboardLayout = keyboardLayout;
        this.nsv = nsv;
        this.rvList = rvList;
        this.tvHint = tvHint;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
        this.tvWexinBg = tvWexinBg;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from the inflater; the container
        // that later adds it provides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends its LayoutParams type here. Attachment is done separately so that
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySkillBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.edt_weixin;
            EditText edtWeixin = rootView.findViewById(id);
            if (edtWeixin == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // keyboard_layout must resolve to a KeyboardLayout; any other view class under that id
            // fails the cast on this assignment.
            id = R.id.keyboard_layout;
            KeyboardLayout keyboardLayout = rootView.findViewById(id);
            if (keyboardLayout == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = rootView.findViewById(id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            RoundTextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wexin_bg;
            RoundTextView tvWexinBg = rootView.findViewById(id);
            if (tvWexinBg == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Casting to ConstraintLayout assumes bind received the layout's root. A view of
            // another class that holds all ten ids throws ClassCastException.
            return new ActivitySkillBinding((ConstraintLayout) rootView, edtWeixin, ivBack,
                    keyboardLayout, nsv, rvList, tvHint, tvSub, tvTitle, tvWexinBg, vLine);
        }
        // For example, if nsv and rv_list are both absent, the nsv lookup breaks first and the
        // message ends with id/nsv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

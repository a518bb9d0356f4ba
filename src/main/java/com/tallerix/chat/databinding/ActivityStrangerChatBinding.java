/*
 * Binds the activity_stranger_chat layout's six child views, including a Toolbar and a
 * RecyclerView, to final fields behind a LinearLayout root. The inflate overloads inflate the
 * layout unattached and hand its root to bind. bind checks each id in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

/**
 * The private constructor leaves bind as the sole way to obtain an instance.
 */
@SuppressWarnings("ALL")
public final class ActivityStrangerChatBinding implements ViewBinding {
     @NonNull
     private final LinearLayout rootView;

     @NonNull
     public final AppCompatImageButton ivBack;
     /**
      * Shares the AppCompatImageButton type with ivBack, so the two arguments could be swapped in
      * bind without a compile error; only their positions keep them apart.
      */
     @NonNull
     public final AppCompatImageButton ivMsgMore;
     @NonNull
     public final RecyclerView rvMessage;
     @NonNull
     public final Toolbar toolbar;
     @NonNull
     public final TextView tvNull;
     @NonNull
     public final AppCompatTextView tvTitle;

    private ActivityStrangerChatBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton ivBack, @NonNull AppCompatImageButton ivMsgMore,
            @NonNull RecyclerView rvMessage, @NonNull Toolbar toolbar, @NonNull TextView tvNull,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMsgMore = ivMsgMore;
        this.rvMessage = rvMessage;
        this.toolbar = toolbar;
        this.tvNull = tvNull;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStrangerChatBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams come from the root's XML size attributes; the caller
        // who adds the root supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStrangerChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root, which bind needs. The
        // parent, when given, only supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_stranger_chat, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStrangerChatBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageButton ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_msg_more;
            AppCompatImageButton ivMsgMore = rootView.findViewById(id);
            if (ivMsgMore == null) {
                break missingId;
            }

            id = R.id.rv_message;
            RecyclerView rvMessage = rootView.findViewById(id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView tvNull = rootView.findViewById(id);
            if (tvNull == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The result is cast to AppCompatTextView on assignment, so a view under tv_title that
            // is not one throws ClassCastException here.
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout, so binding a different root type fails
            // with ClassCastException after all six lookups succeed.
            return new ActivityStrangerChatBinding((LinearLayout) rootView, ivBack, ivMsgMore,
                    rvMessage, toolbar, tvNull, tvTitle);
        }
        // id still holds the lookup that broke out, giving for example
        // "com.tallerix.chat:id/tv_null".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

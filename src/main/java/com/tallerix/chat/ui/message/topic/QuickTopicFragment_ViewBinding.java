/*
 * Binds the fragment's rv_list RecyclerView into mRvList on creation and clears that field on
 * unbind.
 */
package com.tallerix.chat.ui.message.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class QuickTopicFragment_ViewBinding implements Unbinder {

    private QuickTopicFragment fragment;

    @UiThread
    public QuickTopicFragment_ViewBinding(QuickTopicFragment fragment, View view) {
        this.fragment = fragment;

        // Throws if the view has no rv_list of type RecyclerView, and the message names the field.
        fragment.mRvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public @CallSuper
    void unbind() {
        QuickTopicFragment target = this.fragment;
        // A second call finds fragment already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;
        target.mRvList = null;
    }
}

/*
 * Binds the activity's view fields to views found by resource id and clears them again on unbind,
 * in the Butter Knife binder style.
 */
package com.tallerix.chat.ui.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

/**
 * @description: 动态详情
 */
public class DynamicDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity is held here until unbind sets it to null, which also marks the binder as
     * used up.
     */
    private DynamicDetailsActivity activity;

    @UiThread
    public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
        // With no root view given, lookups start from the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType looks up each id under source and casts it, failing at bind time
        // if a view is missing or of the wrong type.
        activity.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        activity.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        activity.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
        activity.edit_commit = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'edit_commit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailsActivity activity = this.activity;
        // A second unbind call throws instead of silently doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Nulling the fields releases the views, so the activity must not touch them after
        // unbinding.
        activity.iv_back = null;
        activity.iv_more = null;
        activity.refreshLayout = null;
        activity.rv_list = null;
        activity.iv_send = null;
        activity.edit_commit = null;
    }
}

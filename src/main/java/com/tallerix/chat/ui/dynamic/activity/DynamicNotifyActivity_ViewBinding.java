/*
 * Assigns the activity's title, list, refresh-layout and empty-text fields from views found under
 * a root view, and routes back-button clicks to the activity's onClick. unbind reverses this by
 * clearing those fields and the click listener, and can be called only once.
 */
package com.tallerix.chat.ui.dynamic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class DynamicNotifyActivity_ViewBinding implements Unbinder {
    private DynamicNotifyActivity activity;
    private View backView;

    public @UiThread
    DynamicNotifyActivity_ViewBinding(DynamicNotifyActivity activity) {
        // Uses the window's decor view as the root, so all bound ids are searched across the whole
        // window.
        this(activity, activity.getWindow().getDecorView());
    }

    public @UiThread
    DynamicNotifyActivity_ViewBinding(final DynamicNotifyActivity activity, View view) {
        this.activity = activity;
        // Each lookup fails when the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        activity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.mRvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.tvNull = Utils.findRequiredViewAsType(view, R.id.tv_null, "field 'tvNull'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        backView = view2;
        // Clicks arriving in quick succession are dropped before being forwarded to the activity's
        // onClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicNotifyActivity target = activity;
        // activity is nulled below, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mTvTitle = null;
        target.mRvList = null;
        target.refreshLayout = null;
        target.tvNull = null;

        // Removing the listener drops the back view's reference to this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}

/*
 * Binds ExtensionAccountActivity's views from a root view. Nine views go into the activity's
 * fields. Four clickable views (the withdraw button, the account row mLlLayout2, back and
 * mTvDetail) send their clicks to the activity's onClick(View) through debouncing listeners. Only
 * the clickable views are kept here, so that unbind can remove their listeners after nulling the
 * activity's fields. A second unbind throws.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ExtensionAccountActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, and the guard in unbind relies on that.
     */
    private ExtensionAccountActivity target;
    private View withDrawView;
    private View backView;
    private View layout2View;
    private View detailView;


    @UiThread
    public ExtensionAccountActivity_ViewBinding(ExtensionAccountActivity target) {
        // Searches the whole window. Call this only after the content view is set, since every
        // lookup is required and a missing id throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtensionAccountActivity_ViewBinding(final ExtensionAccountActivity target, View source) {
        this.target = target;

        View view;
        target.mTvAll = Utils.findRequiredViewAsType(source, R.id.mTvAll, "field 'mTvAll'", TextView.class);
        target.mtvRule = Utils.findRequiredViewAsType(source, R.id.mtvRule, "field 'mtvRule'", TextView.class);

        // mTvWithDraw is both a field and a click source. It is looked up once and then cast,
        // instead of being found twice.
        view = Utils.findRequiredView(source, R.id.mTvWithDraw, "field 'mTvWithDraw' and method 'onClick'");
        target.mTvWithDraw = Utils.castView(view, R.id.mTvWithDraw, "field 'mTvWithDraw'", TextView.class);
        withDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.mTvAdd, "field 'mTvAdd'", TextView.class);
        target.mLlAccount = Utils.findRequiredViewAsType(source, R.id.mLlAccount, "field 'mLlAccount'", ConstraintLayout.class);
        target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_account_number = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tv_account_number'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.mTv2, "field 'mTv2'", TextView.class);
        // mLlLayout2, iv_back and mTvDetail get listeners but no activity field.
        view = Utils.findRequiredView(source, R.id.mLlLayout2, "method 'onClick'");
        layout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvDetail, "method 'onClick'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        ExtensionAccountActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard trips on any later call.
        this.target = null;

        target.mTvAll = null;
        target.mtvRule = null;
        target.mTvWithDraw = null;
        target.mTvAdd = null;
        target.mLlAccount = null;
        target.iv_type = null;
        target.tv_name = null;
        target.tv_account_number = null;
        target.mTv2 = null;


        // Detaching the listeners cuts the link from these views back to the activity, which each
        // anonymous listener holds.
        withDrawView.setOnClickListener(null);
        withDrawView = null;
        backView.setOnClickListener(null);
        backView = null;
        layout2View.setOnClickListener(null);
        layout2View = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}

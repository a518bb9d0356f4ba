/*
 * Connects an AccostDialog to its views. The constructor looks up the cost text and gift image
 * into the dialog's fields, then attaches debounced click listeners to the sure and cancel
 * buttons, both forwarding to AccostDialog.onClick, which tells them apart by view id. unbind
 * undoes all of this exactly once; a second call throws IllegalStateException.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class AccostDialog_ViewBinding implements Unbinder {
    private AccostDialog target;

    private View sureView;
    private View cancelView;

    @UiThread
    public AccostDialog_ViewBinding(AccostDialog target) {
        // Searches from the dialog window's decor view, so the layout must already be in that
        // window or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccostDialog_ViewBinding(final AccostDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type, naming the
        // field in the message.
        target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        sureView = view;
        // The debouncing listener drops clicks that come in quick succession, on top of the
        // ClickUtils check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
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
        AccostDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views so a repeated unbind hits the check above.
        this.target = null;

        target.mTvCost = null;
        target.ivGift = null;

        // Removing the listeners stops the buttons from holding a reference to the dialog.
        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

/*
 * Connects an AccostWomenDialog to its views. The constructor looks up the RecyclerView into the
 * dialog's field and attaches debounced click listeners to the accost and close buttons, both
 * forwarding to AccostWomenDialog.onClick, which branches on the view id. unbind reverses this
 * once, clearing the field and both listeners; calling it again throws IllegalStateException.
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class AccostWomenDialog_ViewBinding implements Unbinder {
    private AccostWomenDialog target;

    private View accostView;
    private View delView;

    @UiThread
    public AccostWomenDialog_ViewBinding(AccostWomenDialog target) {
        // Searches from the dialog window's decor view, so the layout must already be in that
        // window or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccostWomenDialog_ViewBinding(final AccostWomenDialog target, View source) {
        this.target = target;

        View view;
        // Throws if rv_list is missing or is not a RecyclerView; setupAdapter relies on this field
        // being set.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rlList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_accost, "method 'onClick'");
        accostView = view;
        // Quick successive clicks are dropped here before onClick applies its own ClickUtils
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
        delView = view;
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
        AccostWomenDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind fails the check above.
        this.target = null;

        target.rlList = null;

        // Removing the listeners stops the buttons from holding the dialog.
        accostView.setOnClickListener(null);
        accostView = null;
        delView.setOnClickListener(null);
        delView = null;
    }
}

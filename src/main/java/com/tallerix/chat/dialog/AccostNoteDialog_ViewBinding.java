/*
 * Connects an AccostNoteDialog to its views. The constructor looks up the content text into the
 * dialog's field and attaches debounced click listeners to the cancel and pay buttons, both
 * forwarding to AccostNoteDialog.onClick, which branches on the view id. unbind reverses this
 * once, clearing the field and both listeners; calling it again throws IllegalStateException.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class AccostNoteDialog_ViewBinding implements Unbinder {
    private AccostNoteDialog target;

    private View cancelView;
    private View toPayView;

    @UiThread
    public AccostNoteDialog_ViewBinding(AccostNoteDialog target) {
        // Searches from the dialog window's decor view, so the layout must already be in that
        // window or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccostNoteDialog_ViewBinding(final AccostNoteDialog target, View source) {
        this.target = target;

        View view;
        // Throws if tv_content is missing or is not a TextView, naming the field in the message.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        // Quick successive clicks are dropped here before onClick adds its own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onClick'");
        toPayView = view;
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
        AccostNoteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind fails the check above.
        this.target = null;

        target.mTvContent = null;

        // Removing the listeners stops the buttons from holding the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        toPayView.setOnClickListener(null);
        toPayView = null;
    }
}

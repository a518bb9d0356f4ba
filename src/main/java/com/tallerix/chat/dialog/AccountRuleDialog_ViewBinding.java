/*
 * Connects an AccountRuleDialog to its views. The constructor looks up the rule text into the
 * dialog's field and attaches a debounced click listener to the sure button that forwards to
 * AccountRuleDialog.onClick. unbind undoes this once; a second call throws IllegalStateException.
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

public class AccountRuleDialog_ViewBinding implements Unbinder {
    private AccountRuleDialog target;

    private View sureView;

    @UiThread
    public AccountRuleDialog_ViewBinding(AccountRuleDialog target) {
        // Searches from the dialog window's decor view, so the layout must already be in that
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountRuleDialog_ViewBinding(final AccountRuleDialog target, View source) {
        this.target = target;

        View view;
        // Throws if tv_rule is missing or is not a TextView, naming the field in the message.
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        sureView = view;
        // Quick successive clicks are dropped before reaching onClick, which only dismisses.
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
        AccountRuleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind fails the check above.
        this.target = null;

        target.tvRule = null;

        // Removing the listener stops the button from holding the dialog.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}

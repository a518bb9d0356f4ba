/*
 * Binds EditHelloTextActivity's save button, input field and counter from the layout and routes
 * save and back clicks to onViewClick. unbind clears the three fields, detaches both listeners and
 * throws if called twice.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public class EditHelloTextActivity_ViewBinding implements Unbinder {
    private EditHelloTextActivity target;

    private View viewSave;
    private View viewBack;

    @UiThread
    public EditHelloTextActivity_ViewBinding(EditHelloTextActivity target) {
        // Searches under the activity's decor view, so the whole window's layout is in scope.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditHelloTextActivity_ViewBinding(final EditHelloTextActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.stv_save_text, "field 'stv_save_text' and method 'onViewClick'");
        target.stv_save_text = Utils.castView(view, R.id.stv_save_text, "field 'stv_save_text'", SuperTextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.edt_input_text_sh = Utils.findRequiredViewAsType(source, R.id.edt_input_text_sh, "field 'edt_input_text_sh'", EditText.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
        // Back is bound only for its click. viewBack is kept so that unbind can remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditHelloTextActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail at this check rather than
        // on already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stv_save_text = null;
        target.edt_input_text_sh = null;
        target.mTvCount = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

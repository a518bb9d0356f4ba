/*
 * Connects TeenagerCodForgetActivity's view fields and its onClick to views in its layout, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up mTvButton, viv_code and mTvPhone by id, with Utils failing if
 * one is missing or of the wrong type. It also routes clicks on mTvButton and ivback to
 * activity.onClick. unbind may run only once.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.VerCodeInputView;

public class TeenagerCodForgetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null as its "already cleared" marker.
     */
    private TeenagerCodForgetActivity activity;

    /**
     * Kept only so unbind can detach their listeners; ivback has no field on the activity.
     */
    private View tvButtonView;
    private View ivBackView;

    @UiThread
    public TeenagerCodForgetActivity_ViewBinding(TeenagerCodForgetActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TeenagerCodForgetActivity_ViewBinding(TeenagerCodForgetActivity activity, View source) {
        this.activity = activity;

        View view;
        // mTvButton is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.mTvButton, "field 'mTvButton' and method 'onClick'");
        activity.mTvButton = Utils.castView(view, R.id.mTvButton, "field 'mTvButton'", TextView.class);
        tvButtonView = view;
        // Clicks go through DebouncingOnClickListener before reaching activity.onClick, which runs
        // its own ClickUtils.noClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.viv_code = Utils.findRequiredViewAsType(source, R.id.viv_code, "field 'viv_code'", VerCodeInputView.class);
        activity.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeenagerCodForgetActivity target = this.activity;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.mTvButton = null;
        target.viv_code = null;
        target.mTvPhone = null;

        // Removing the listeners drops the views' references back to the activity.
        tvButtonView.setOnClickListener(null);
        tvButtonView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

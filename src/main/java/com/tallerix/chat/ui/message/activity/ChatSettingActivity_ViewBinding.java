/*
 * Connects ChatSettingActivity to its layout. The constructor looks up each view by id under the
 * source view, stores the typed views in the activity's fields and attaches click listeners that
 * forward to onViewClick. It keeps its own references to the six clickable views so unbind can
 * detach their listeners and null the activity's fields. A second unbind throws, and mRlHead,
 * iv_back and mTvReport get listeners but no activity field.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ChatSettingActivity_ViewBinding implements Unbinder {
    private ChatSettingActivity target;

    private View viewReMarks;
    private View viewFocus;
    private View viewBlack;
    private View viewHead;
    private View viewBack;
    private View viewReport;

    @UiThread
    public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout. The message names the
        // field and method that need it.
        view = Utils.findRequiredView(source, R.id.mRlReMarks, "field 'mRlReMarks' and method 'onViewClick'");
        target.mRlReMarks = Utils.castView(view, R.id.mRlReMarks, "field 'mRlReMarks'", RelativeLayout.class);
        viewReMarks = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has finished dispatching; this applies on top of the ClickUtils check in
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Display-only views need no listener, so they are looked up and cast in one step.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
        target.mTvMark = Utils.findRequiredViewAsType(source, R.id.mTvMark, "field 'mTvMark'", TextView.class);
        target.mTvFocus = Utils.findRequiredViewAsType(source, R.id.mTvFocus, "field 'mTvFocus'", TextView.class);
        target.mTvFocused = Utils.findRequiredViewAsType(source, R.id.mTvFocused, "field 'mTvFocused'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlFocus, "field 'mLlFocus' and method 'onViewClick'");
        target.mLlFocus = Utils.castView(view, R.id.mLlFocus, "field 'mLlFocus'", FrameLayout.class);
        viewFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvBlack, "field 'mTvBlack' and method 'onViewClick'");
        target.mTvBlack = Utils.castView(view, R.id.mTvBlack, "field 'mTvBlack'", TextView.class);
        viewBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Head and back are clickable only. Their references are kept so that unbind can detach
        // them.
        viewHead = Utils.findRequiredView(source, R.id.mRlHead, "method 'onViewClick'");
        viewHead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvReport, "method 'onViewClick'");
        viewReport = view;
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
        ChatSettingActivity target = this.target;
        // A null target means unbind already ran; clearing it first makes a repeated call fail
        // here instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlReMarks = null;
        target.iv_img = null;
        target.mTvNick = null;
        target.mTvMark = null;
        target.mTvFocus = null;
        target.mTvFocused = null;
        target.mLlFocus = null;
        target.mTvBlack = null;

        // Detaching listeners means a click on a retained view can no longer call onViewClick on
        // the released activity.
        viewReMarks.setOnClickListener(null);
        viewReMarks = null;
        viewFocus.setOnClickListener(null);
        viewFocus = null;
        viewBlack.setOnClickListener(null);
        viewBlack = null;
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
    }
}

/*
 * ButterKnife view binder for GiftDialog. The constructor looks up each view by id under a root
 * view and writes it into GiftDialog's package-visible fields. It also routes every clickable view
 * to GiftDialog.onClick through ButterKnife's debouncing listener. unbind reverses this exactly
 * once, clearing the fields and detaching the listeners.
 */
package com.tallerix.chat.ui.gift.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class GiftDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private GiftDialog target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View payView;
    private View sendView;
    private View tv1View;
    private View tv5View;
    private View tv10View;
    private View tv99View;
    private View tv520View;

    @UiThread
    public GiftDialog_ViewBinding(GiftDialog target) {
        // Uses the dialog window's decor view as the root, so the dialog's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftDialog_ViewBinding(final GiftDialog target, View source) {
        this.target = target;

        // findRequiredView… throws IllegalStateException when the id is missing from the layout,
        // using the quoted text to name the field.
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_to_pay, "field 'mLlToPay' and method 'onClick'");
        target.mLlToPay = Utils.castView(view, R.id.ll_to_pay, "field 'mLlToPay'", LinearLayout.class);
        payView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding them, in addition to
        // the ClickUtils gate inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        target.mTabRecycler = Utils.findRequiredViewAsType(source, R.id.mTabRecycler, "field 'mTabRecycler'", RecyclerView.class);

        // Each count view is bound the same way: it is looked up, cast, stored for unbind, and its
        // clicks are forwarded to onClick.
        view = Utils.findRequiredView(source, R.id.mTv1, "field 'mTv1' and method 'onClick'");
        target.mTv1 = Utils.castView(view, R.id.mTv1, "field 'mTv1'", TextView.class);
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTv5, "field 'mTv5' and method 'onClick'");
        target.mTv5 = Utils.castView(view, R.id.mTv5, "field 'mTv5'", TextView.class);
        tv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTv10, "field 'mTv10' and method 'onClick'");
        target.mTv10 = Utils.castView(view, R.id.mTv10, "field 'mTv10'", TextView.class);
        tv10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTv99, "field 'mTv99' and method 'onClick'");
        target.mTv99 = Utils.castView(view, R.id.mTv99, "field 'mTv99'", TextView.class);
        tv99View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTv520, "field 'mTv520' and method 'onClick'");
        target.mTv520 = Utils.castView(view, R.id.mTv520, "field 'mTv520'", TextView.class);
        tv520View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * A second call throws. The target is cleared first, so any later call fails at once.
     */
    @Override
    @CallSuper
    public void unbind() {
        GiftDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mLlToPay = null;
        target.mVpContent = null;
        target.mTvSend = null;
        target.clBottom = null;
        target.mTabRecycler = null;

        target.mTv1 = null;
        target.mTv5 = null;
        target.mTv10 = null;
        target.mTv99 = null;
        target.mTv520 = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the dialog.
        payView.setOnClickListener(null);
        payView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv5View.setOnClickListener(null);
        tv5View = null;
        tv10View.setOnClickListener(null);
        tv10View = null;
        tv99View.setOnClickListener(null);
        tv99View = null;
        tv520View.setOnClickListener(null);
        tv520View = null;
    }
}

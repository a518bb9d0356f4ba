/*
 * Binds the profile fragment's views from an inflated layout into the fragment's fields and routes
 * clicks on six views to the fragment's single onViewClick handler. The constructor looks up each
 * required view by id, casts it to the field's type, and keeps each clickable view in a private
 * field. unbind reverses this: it nulls the fragment's view fields and detaches every listener.
 * After unbind the binding is spent, and a second unbind throws. Subclasses overriding unbind must
 * call super.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class UserDataFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null is what marks the binding as already cleared.
     */
    private UserDataFragment target;
    /**
     * viewEditLove through viewGiftMore keep the clickable views only so unbind can remove their
     * listeners.
     */
    private View viewEditLove;
    private View viewEditData;
    private View viewVerify;
    private View viewEditTag;
    private View viewEditSign;
    private View viewGiftMore;

    @UiThread
    public UserDataFragment_ViewBinding(final UserDataFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that both fills a field and receives a click
        // listener.
        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
        // type; the quoted description is used in that error message.
        target.ll_ml = Utils.findRequiredViewAsType(source, R.id.ll_ml, "field 'll_ml'", LinearLayout.class);
        target.mTvMl = Utils.findRequiredViewAsType(source, R.id.mTvMl, "field 'mTvMl'", TextView.class);
        target.mTvLevelMl = Utils.findRequiredViewAsType(source, R.id.mTvLevelMl, "field 'mTvLevelMl'", TextView.class);
        target.ll_hq = Utils.findRequiredViewAsType(source, R.id.ll_hq, "field 'll_hq'", LinearLayout.class);
        target.mTvHq = Utils.findRequiredViewAsType(source, R.id.mTvHq, "field 'mTvHq'", TextView.class);
        target.mTvLevelHq = Utils.findRequiredViewAsType(source, R.id.mTvLevelHq, "field 'mTvLevelHq'", TextView.class);
        target.mLlLevel = Utils.findRequiredViewAsType(source, R.id.mLlLevel, "field 'mLlLevel'", LinearLayout.class);
        target.mLlGift = Utils.findRequiredViewAsType(source, R.id.mLlGift, "field 'mLlGift'", LinearLayout.class);
        target.mReGift = Utils.findRequiredViewAsType(source, R.id.mReGift, "field 'mReGift'", RecyclerView.class);
        target.mLlLove = Utils.findRequiredViewAsType(source, R.id.mLlLove, "field 'mLlLove'", LinearLayout.class);
        // Two steps here: findRequiredView returns the raw view for the listener, then castView
        // converts it for the typed field.
        view = Utils.findRequiredView(source, R.id.mTvEditLove, "field 'mTvEditLove' and method 'onViewClick'");
        target.mTvEditLove = Utils.castView(view, R.id.mTvEditLove, "field 'mTvEditLove'", TextView.class);
        viewEditLove = view;
        // The debouncing listener filters rapid repeated clicks before forwarding one to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view forwards to the same onViewClick, so that handler must tell
                // them apart by the clicked view's id.
                target.onViewClick(clickedView);
            }
        });
        target.mReLove = Utils.findRequiredViewAsType(source, R.id.mReLove, "field 'mReLove'", RecyclerView.class);
        target.mReData = Utils.findRequiredViewAsType(source, R.id.mReData, "field 'mReData'", RecyclerView.class);
        target.mRlData = Utils.findRequiredViewAsType(source, R.id.mRlData, "field 'mRlData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mTvEditData, "field 'mTvEditData' and method 'onViewClick'");
        target.mTvEditData = Utils.castView(view, R.id.mTvEditData, "field 'mTvEditData'", TextView.class);
        viewEditData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlVerify, "field 'mRlVerify' and method 'onViewClick'");
        target.mRlVerify = Utils.castView(view, R.id.mRlVerify, "field 'mRlVerify'", RelativeLayout.class);
        viewVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mIvRealName = Utils.findRequiredViewAsType(source, R.id.mIvRealName, "field 'mIvRealName'", ImageView.class);
        target.mIvRealAvatar = Utils.findRequiredViewAsType(source, R.id.mIvRealAvatar, "field 'mIvRealAvatar'", ImageView.class);
        target.mIvRealPhone = Utils.findRequiredViewAsType(source, R.id.mIvRealPhone, "field 'mIvRealPhone'", ImageView.class);
        target.mLlTag = Utils.findRequiredViewAsType(source, R.id.mLlTag, "field 'mLlTag'", LinearLayout.class);
        target.mReTag = Utils.findRequiredViewAsType(source, R.id.mReTag, "field 'mReTag'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvEditTag, "field 'mTvEditTag' and method 'onViewClick'");
        target.mTvEditTag = Utils.castView(view, R.id.mTvEditTag, "field 'mTvEditTag'", TextView.class);
        viewEditTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.mTvSign, "field 'mTvSign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvEditSign, "field 'mTvEditSign' and method 'onViewClick'");
        target.mTvEditSign = Utils.castView(view, R.id.mTvEditSign, "field 'mTvEditSign'", TextView.class);
        viewEditSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // This view gets only a click binding and no fragment field, so it is held solely in
        // viewGiftMore and unbind has no field to null for it.
        view = Utils.findRequiredView(source, R.id.mTvGiftMore, "method 'onViewClick'");
        viewGiftMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDataFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled listener
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown so any later call fails fast at the guard.
        this.target = null;

        // Dropping these references lets the fragment release its destroyed view hierarchy.
        target.ll_ml = null;
        target.mTvMl = null;
        target.mTvLevelMl = null;
        target.ll_hq = null;
        target.mTvHq = null;
        target.mTvLevelHq = null;
        target.mLlLevel = null;
        target.mLlGift = null;
        target.mReGift = null;
        target.mLlLove = null;
        target.mTvEditLove = null;
        target.mReLove = null;
        target.mReData = null;
        target.mRlData = null;
        target.mTvEditData = null;
        target.mRlVerify = null;
        target.mIvRealName = null;
        target.mIvRealAvatar = null;
        target.mIvRealPhone = null;
        target.mLlTag = null;
        target.mReTag = null;
        target.mTvEditTag = null;
        target.mTvSign = null;
        target.mTvEditSign = null;

        // Each anonymous listener captures the fragment, so removing them stops the views from
        // keeping the fragment reachable.
        viewEditLove.setOnClickListener(null);
        viewEditLove = null;
        viewEditData.setOnClickListener(null);
        viewEditData = null;
        viewVerify.setOnClickListener(null);
        viewVerify = null;
        viewEditTag.setOnClickListener(null);
        viewEditTag = null;
        viewEditSign.setOnClickListener(null);
        viewEditSign = null;
        viewGiftMore.setOnClickListener(null);
        viewGiftMore = null;
    }
}

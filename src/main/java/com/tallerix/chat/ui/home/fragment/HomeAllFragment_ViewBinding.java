/*
 * Binds a HomeAllFragment to views found under a root view. The constructor looks up each required
 * view by resource id and stores typed references in the fragment's fields. It also attaches
 * debounced click listeners, and each listener forwards the clicked view to the fragment's single
 * onClick. Views that carry a listener are also kept in this object's own fields so that unbind
 * can later detach them. unbind clears both the fragment's fields and these references. The
 * constructor must run on the UI thread after the layout exists, and unbind may run only once.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.to.aboomy.pager2banner.Banner;
import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeAllFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null after unbind, and that null is how a second unbind call
     * is detected.
     */
    private HomeAllFragment target;

    /**
     * Each of these fields holds a view that received a click listener and exists only so unbind
     * can remove it; for example, viewIvRed holds the view found by R.id.mIvRed.
     */
    private View viewClMtNote;
    private View viewIvSearch;
    private View viewIvVoice;
    private View viewIvRed;
    private View viewIvChat;
    private View viewIvVideo;
    private View viewIvTask;
    private View viewRlTask;
    private View viewIvClose;

    @UiThread
    public HomeAllFragment_ViewBinding(final HomeAllFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source
        // or the view is not of the given class. A layout change therefore fails here at bind time
        // instead of surfacing as a null later.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mRvAction = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'mRvAction'", Banner.class);
        // The view is looked up untyped first because the same view both fills a field and gets a
        // listener; castView then checks its type as a separate step.
        view = Utils.findRequiredView(source, R.id.cl_mt_note, "field 'clMtNote' and method 'onClick'");
        target.clMtNote = Utils.castView(view, R.id.cl_mt_note, "field 'clMtNote'", ConstraintLayout.class);
        // Kept here so unbind can detach this listener even though it clears the fragment's own
        // field as well.
        viewClMtNote = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, then hands the view to the fragment's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These three are display-only views, so they get a typed field and no listener.
        target.ivMtHead = Utils.findRequiredViewAsType(source, R.id.iv_mt_head, "field 'ivMtHead'", ImageView.class);
        target.tvMtNickName = Utils.findRequiredViewAsType(source, R.id.tv_mt_nick_name, "field 'tvMtNickName'", TextView.class);
        target.tvMtTotal = Utils.findRequiredViewAsType(source, R.id.tv_mt_total, "field 'tvMtTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mIvRed, "field 'mIvRed' and method 'onClick'");
        target.mIvRed = Utils.castView(view, R.id.mIvRed, "field 'mIvRed'", ImageView.class);
        viewIvRed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlTask, "field 'mRlTask' and method 'onClick'");
        target.mRlTask = Utils.castView(view, R.id.mRlTask, "field 'mRlTask'", LinearLayout.class);
        viewRlTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvTask = Utils.findRequiredViewAsType(source, R.id.mTvTask, "field 'mTvTask'", TextView.class);
        // From here on each view gets only a listener and the fragment has no field for it, so
        // this binding holds the only reference used for cleanup.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvChat, "method 'onClick'");
        viewIvChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvTask, "method 'onClick'");
        viewIvTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvVoice, "method 'onClick'");
        viewIvVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvVideo, "method 'onClick'");
        viewIvVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The last listener wired up; the order of these blocks has no effect on behaviour, since
        // each block stands alone.
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClick'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Must be called exactly once, at teardown. target is read and nulled before any cleanup, so a
     * second call hits the null check and throws instead of touching references that were already
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeAllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields lets the old view hierarchy be released while the
        // fragment object itself lives on.
        target.mViewPager = null;
        target.mMagicIndicator = null;
        target.mRvAction = null;
        target.clMtNote = null;
        target.ivMtHead = null;
        target.tvMtNickName = null;
        target.tvMtTotal = null;
        target.mIvRed = null;
        target.mRlTask = null;
        target.mTvTask = null;
        // Each listener is removed before its reference is dropped, because the anonymous listener
        // captures the fragment and would otherwise keep it reachable from the view.
        viewClMtNote.setOnClickListener(null);
        viewClMtNote = null;
        viewIvRed.setOnClickListener(null);
        viewIvRed = null;
        viewRlTask.setOnClickListener(null);
        viewRlTask = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvChat.setOnClickListener(null);
        viewIvChat = null;
        viewIvTask.setOnClickListener(null);
        viewIvTask = null;
        viewIvVoice.setOnClickListener(null);
        viewIvVoice = null;
        viewIvVideo.setOnClickListener(null);
        viewIvVideo = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}

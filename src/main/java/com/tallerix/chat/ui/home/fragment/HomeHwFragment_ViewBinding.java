/*
 * Binds a HomeHwFragment to its layout. The constructor resolves four views into the fragment's
 * fields by resource id. It also wires five more views with debounced click listeners that pass
 * the clicked view to the fragment's onClick. The listener-bearing views are held here so unbind
 * can detach them. unbind clears the fragment's fields and these references, and it throws if run
 * twice.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.swipcard.CardRecyclerView;

public class HomeHwFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbound; the check at the top of unbind relies on this.
     */
    private HomeHwFragment target;

    /**
     * Views that hold listeners. None of them is stored on the fragment, so these are the only
     * references unbind can use to detach the listeners.
     */
    private View viewIvSearch;
    private View viewIvFocus;
    private View viewIvNext;
    private View viewRlHello;
    private View viewRlVideo;

    @UiThread
    public HomeHwFragment_ViewBinding(final HomeHwFragment target, View source) {
        this.target = target;

        View view;
        // The quoted strings only name the field in the failure message; note that R.id.mRecycler
        // fills recyclerView and R.id.mTvNull fills mTvNulll.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'recyclerView'", CardRecyclerView.class);
        // Plain findRequiredView binds mView as a bare View with no type check, though a missing
        // id still throws.
        target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
        target.ivGIft = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGIft'", ImageView.class);
        target.mTvNulll = Utils.findRequiredViewAsType(source, R.id.mTvNull, "field 'mTvNulll'", TextView.class);
        // Each listener below forwards to the same target.onClick with the clicked view, and
        // bursts of clicks are debounced before they reach it.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvNext, "method 'onClick'");
        viewIvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvFocus, "method 'onClick'");
        viewIvFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlHello, "method 'onClick'");
        viewRlHello = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlVideo, "method 'onClick'");
        viewRlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Works only once: target is nulled before any cleanup, so a repeated call throws
     * IllegalStateException rather than calling setOnClickListener on fields already set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeHwFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets the view hierarchy be collected while the
        // fragment remains.
        target.recyclerView = null;
        target.mView = null;
        target.ivGIft = null;
        target.mTvNulll = null;
        // Listeners are detached because each anonymous listener captures the fragment, which
        // would otherwise stay reachable from these views.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvNext.setOnClickListener(null);
        viewIvNext = null;
        viewIvFocus.setOnClickListener(null);
        viewIvFocus = null;
        viewRlHello.setOnClickListener(null);
        viewRlHello = null;
        viewRlVideo.setOnClickListener(null);
        viewRlVideo = null;
    }
}

/*
 * Binds the fragment's view pager and magic indicator from the inflated layout and sends iv_search
 * clicks to target.onClick. unbind clears these references and the click listener again.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeHwThreeFragment_ViewBinding implements Unbinder {
    private HomeHwThreeFragment target;

    private View ivSearch;

    @UiThread
    public HomeHwThreeFragment_ViewBinding(final HomeHwThreeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, so a layout
        // without these ids fails at bind time.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        ivSearch = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks before they reach the fragment's
        // onClick.
        ivSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHwThreeFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mMagicIndicator = null;

        // Removing the listener drops the view's reference to the fragment.
        ivSearch.setOnClickListener(null);
        ivSearch = null;
    }
}

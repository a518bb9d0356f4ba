/*
 * Connects the fragment's annotated view fields to the inflated layout and sends clicks on the
 * location prompt to onViewClick. The constructor finds each required view by id and casts it to
 * the field's type, so a missing id or wrong view type fails at bind time with the field named in
 * the message. unbind reverses this by clearing the fields and the click listener, and a second
 * call throws because target is already null.
 */
package com.tallerix.chat.ui.dynamic.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class DynamicItemFragment_ViewBinding implements Unbinder {
    private DynamicItemFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment's field has been cleared.
     */
    private View locationView;

    @UiThread
    public DynamicItemFragment_ViewBinding(DynamicItemFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
        target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mLlLocation, "field 'mLlLocation' and method 'onViewClick'");
        target.mLlLocation = Utils.castView(view, R.id.mLlLocation, "field 'mLlLocation'", LinearLayout.class);
        locationView = view;
        // Clicks pass through a debouncing listener before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClick(clicked);
          }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicItemFragment target = this.target;
        // Clearing target first makes any repeated unbind fail here, before fields are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.refreshLayout = null;
        target.mater_header = null;
        target.tv_null = null;
        target.mLlLocation = null;

        locationView.setOnClickListener(null);
        locationView = null;
    }
}

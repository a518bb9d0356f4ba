/*
 * Binds the views of an ExtensionMemberFragment layout into its fields and sends clicks on the
 * choose, reset and search views to the fragment's onClick. The constructor finds each required
 * view by id in source and casts it to the field's type. The three clickable views are kept in
 * this object so unbind can detach their listeners; unbind clears them all and throws if called a
 * second time.
 */
package com.tallerix.chat.ui.me.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class ExtensionMemberFragment_ViewBinding implements Unbinder {
  private ExtensionMemberFragment target;

  private View mTvChooseView;

  private View mTvReSetView;

  private View mTvSearchView;

  /**
   * Must run on the UI thread with source holding every id below; Utils.findRequiredView throws,
   * naming the field or method, if one is missing.
   */
  @UiThread
  public ExtensionMemberFragment_ViewBinding(final ExtensionMemberFragment target, View source) {
    this.target = target;

    View view;
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.mEtId, "field 'mEtId'", EditText.class);
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.mTvTittle, "field 'mTvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvChoose, "field 'mTvChoose' and method 'onClick'");
    target.mTvChoose = Utils.castView(view, R.id.mTvChoose, "field 'mTvChoose'", SuperTextView.class);
    mTvChooseView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap on the picker view opens it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvReSet, "field 'mTvReSet' and method 'onClick'");
    target.mTvReSet = Utils.castView(view, R.id.mTvReSet, "field 'mTvReSet'", TextView.class);
    mTvReSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    // mTvSearch has a click handler but no field on the fragment, so it is looked up without a
    // cast and only this binding holds it.
    view = Utils.findRequiredView(source, R.id.mTvSearch, "method 'onClick'");
    mTvSearchView = view;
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
    ExtensionMemberFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtId = null;
    target.mTvTittle = null;
    target.mTvChoose = null;
    target.mRecycler = null;
    target.tv_null = null;
    target.mTvReSet = null;
    target.refreshLayout = null;
    target.mater_header = null;

    // Removing the listeners drops their hold on the fragment; all three view fields are non-null
    // until the first unbind.
    mTvChooseView.setOnClickListener(null);
    mTvChooseView = null;
    mTvReSetView.setOnClickListener(null);
    mTvReSetView = null;
    mTvSearchView.setOnClickListener(null);
    mTvSearchView = null;
  }
}

/*
 * Connects an ExtensionGetFragment to the views of its inflated layout. The constructor looks up
 * each required view by id, stores it in the fragment's fields and attaches click listeners that
 * all forward to the fragment's single onClick method. The five clickable views are also kept
 * here, so unbind can detach their listeners and drop every reference; after that the binding
 * cannot be used again.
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

public class ExtensionGetFragment_ViewBinding implements Unbinder {
  private ExtensionGetFragment target;

  /**
   * These hold the clickable views only so unbind can remove their listeners; searchView and
   * saveDataView have no matching field in the fragment.
   */
  private View timeView;
  private View chooseView;
  private View resetView;
  private View searchView;
  private View saveDataView;

  /**
   * Runs on the UI thread. If any required id is absent from source, the lookup throws with the
   * quoted field or method text in its message. The layout must therefore contain the views for
   * all eight fields and for both buttons that have no field.
   */
  @UiThread
  public ExtensionGetFragment_ViewBinding(final ExtensionGetFragment target, View source) {
    this.target = target;

    target.mEtId = Utils.findRequiredViewAsType(source, R.id.mEtId, "field 'mEtId'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.mTvTime1, "field 'mTvTime1' and method 'onClick'");
    target.mTvTime1 = Utils.castView(view, R.id.mTvTime1, "field 'mTvTime1'", TextView.class);
    timeView = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a rapid double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChoose, "field 'mTvChoose' and method 'onClick'");
    target.mTvChoose = Utils.castView(view, R.id.mTvChoose, "field 'mTvChoose'", SuperTextView.class);
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvReSet, "field 'mTvReSet' and method 'onClick'");
    target.mTvReSet = Utils.castView(view, R.id.mTvReSet, "field 'mTvReSet'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Search and save are bound for clicks only, so only the listener is attached and nothing is
    // cast or stored in the fragment.
    view = Utils.findRequiredView(source, R.id.mTvSearch, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSaveData, "method 'onClick'");
    saveDataView = view;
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
    ExtensionGetFragment target = this.target;
    // A second unbind call fails here instead of nulling the fields again. target is cleared
    // first, so this binding no longer reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtId = null;
    target.mTvTime1 = null;
    target.mTvChoose = null;
    target.mRecycler = null;
    target.refreshLayout = null;
    target.mater_header = null;
    target.tv_null = null;
    target.mTvReSet = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture the fragment.
    timeView.setOnClickListener(null);
    timeView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    saveDataView.setOnClickListener(null);
    saveDataView = null;
  }
}

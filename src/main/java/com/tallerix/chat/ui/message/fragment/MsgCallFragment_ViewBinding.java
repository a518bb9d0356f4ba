/*
 * Assigns MsgCallFragment's refresh layout, list, header and empty-text fields from views under a
 * root. Each lookup throws if the view is missing or of another type. unbind clears those four
 * fields and may run only once: target is nulled on the first call, so a second call throws
 * IllegalStateException.
 */
package com.tallerix.chat.ui.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class MsgCallFragment_ViewBinding implements Unbinder {
  private MsgCallFragment target;

  @UiThread
  public MsgCallFragment_ViewBinding(MsgCallFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once unbinding is done.
    target.refreshLayout = null;
    target.rv_list = null;
    target.mater_header = null;
    target.tv_null = null;
  }
}

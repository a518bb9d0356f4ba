package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class MsgHistoryTagAdapter$HistoryTagHolder_ViewBinding implements Unbinder {
  private MsgHistoryTagAdapter.HistoryTagHolder target;

  @UiThread
  public MsgHistoryTagAdapter$HistoryTagHolder_ViewBinding(MsgHistoryTagAdapter.HistoryTagHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_call_evalute_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgHistoryTagAdapter.HistoryTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
  }
}

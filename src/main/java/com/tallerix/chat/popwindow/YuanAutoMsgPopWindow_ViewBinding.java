/*
 * Links YuanAutoMsgPopWindow's rvContent field to the rv_content RecyclerView of its layout and
 * clears the field on unbind. The lookup is required and type-checked, so a missing or mistyped
 * view fails at bind time.
 */
package com.tallerix.chat.popwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class YuanAutoMsgPopWindow_ViewBinding implements Unbinder {
  private YuanAutoMsgPopWindow target;

  @UiThread
  public YuanAutoMsgPopWindow_ViewBinding(YuanAutoMsgPopWindow target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanAutoMsgPopWindow target = this.target;
    // The first unbind sets target to null. Any later call therefore throws instead of clearing
    // rvContent again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}

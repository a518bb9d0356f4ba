/*
 * Links GiftNumPopwindow's rvNum field to the rv_num RecyclerView of its layout and clears it on
 * unbind. A missing view or a view of the wrong type fails when the binding is created.
 */
package com.tallerix.chat.popwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class GiftNumPopwindow_ViewBinding implements Unbinder {
  private GiftNumPopwindow target;

  @UiThread
  public GiftNumPopwindow_ViewBinding(GiftNumPopwindow target, View source) {
    this.target = target;

    target.rvNum = Utils.findRequiredViewAsType(source, R.id.rv_num, "field 'rvNum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftNumPopwindow target = this.target;
    // Only the first unbind goes through. After that target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNum = null;
  }
}

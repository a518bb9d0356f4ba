/*
 * Links ChatMenuPopWindow's rvList field to the rv_list view of the inflated layout and clears it
 * again on unbind. findRequiredViewAsType fails at bind time if that view is missing or is not a
 * RecyclerView.
 */
package com.tallerix.chat.popwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ChatMenuPopWindow_ViewBinding implements Unbinder {
  private ChatMenuPopWindow target;

  @UiThread
  public ChatMenuPopWindow_ViewBinding(ChatMenuPopWindow target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMenuPopWindow target = this.target;
    // The first unbind sets target to null, so any later call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}

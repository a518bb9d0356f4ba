/*
 * Connects the five text views of one withdrawal-record row to the fields of
 * WithdrawListAdapter.ItemViewHolder by resource id, and sets them to null on unbind. The tv_title
 * id fills the field named tvTitle. Each lookup is required, so a layout without one of these ids
 * fails at bind time. unbind may run only once; a second call throws because the target has
 * already been cleared.
 */
package com.tallerix.chat.ui.me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class WithdrawListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private WithdrawListAdapter.ItemViewHolder target;

  @UiThread
  public WithdrawListAdapter$ItemViewHolder_ViewBinding(WithdrawListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_state = null;
    target.tv_time = null;
    target.tv_mark = null;
    target.tvTitle = null;
  }
}

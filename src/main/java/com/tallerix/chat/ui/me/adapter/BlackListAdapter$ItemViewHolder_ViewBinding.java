/*
 * Fills BlackListAdapter.ItemViewHolder's five view fields from a row view and clears them in
 * unbind. Each lookup throws when the id is missing from the row layout or the view has the wrong
 * type. No listeners are set here, because the remove button's click is attached in the holder's
 * bind.
 */
package com.tallerix.chat.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundTextView;

public class BlackListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BlackListAdapter.ItemViewHolder target;

  @UiThread
  public BlackListAdapter$ItemViewHolder_ViewBinding(BlackListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_remove_black = Utils.findRequiredViewAsType(source, R.id.tv_remove_black, "field 'tv_remove_black'", RoundTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_head = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_remove_black = null;
    target.tv_time = null;
  }
}

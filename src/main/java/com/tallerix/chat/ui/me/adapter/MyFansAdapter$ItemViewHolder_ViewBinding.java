/*
 * Connects the four views of one fans-list row to the fields of MyFansAdapter.ItemViewHolder by
 * resource id, and later sets them back to null. Each lookup in the constructor is required, so a
 * layout without one of these ids fails at bind time. unbind may be called only once; a second
 * call throws because the stored target has already been cleared.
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

public class MyFansAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyFansAdapter.ItemViewHolder target;

  @UiThread
  public MyFansAdapter$ItemViewHolder_ViewBinding(MyFansAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    // tv_attention is looked up as an ImageView, which matches the type of the holder's field.
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_head = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_attention = null;
  }
}

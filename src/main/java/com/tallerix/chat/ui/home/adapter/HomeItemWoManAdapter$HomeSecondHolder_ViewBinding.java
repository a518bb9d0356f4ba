/*
 * Generated ButterKnife binder that fills the view fields of a HomeSecondHolder from its row view
 * and clears them again in unbind. Each field is found by its layout id; missing ids or views of
 * the wrong class throw IllegalStateException naming the quoted field.
 */
package com.tallerix.chat.ui.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class HomeItemWoManAdapter$HomeSecondHolder_ViewBinding implements Unbinder {
  private HomeItemWoManAdapter.HomeSecondHolder target;

  @UiThread
  public HomeItemWoManAdapter$HomeSecondHolder_ViewBinding(
      HomeItemWoManAdapter.HomeSecondHolder target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // vOnline and line are taken as plain View, so no cast is done and any view class in the
    // layout fits them.
    target.vOnline = Utils.findRequiredView(source, R.id.v_online, "field 'vOnline'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // The field ivOneChat is bound to the id iv_one_key, so the field name and the id differ.
    target.ivOneChat = Utils.findRequiredViewAsType(source, R.id.iv_one_key, "field 'ivOneChat'", ImageView.class);
    target.flRealMan = Utils.findRequiredViewAsType(source, R.id.fl_real_man, "field 'flRealMan'", FrameLayout.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemWoManAdapter.HomeSecondHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.iv_head = null;
    target.tvName = null;
    target.tvLevel = null;
    target.vOnline = null;
    target.line = null;
    target.tvCity = null;
    target.tvAge = null;
    target.ivOneChat = null;
    target.flRealMan = null;
    target.tvOnlineTime = null;
    target.ivChat = null;
  }
}

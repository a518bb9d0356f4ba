/*
 * Looks up every view field of HomeListHolder in the inflated row by resource id and casts each
 * one to its declared type, then sets all of them back to null on unbind. All lookups happen in
 * the constructor, so a missing id or a wrong view type fails when the row is created rather than
 * when the view is first used. Unbind clears its own target reference before clearing the fields,
 * so a second call has nothing to work on and throws.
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

public class HomeItemManAdapter$HomeListHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private HomeItemManAdapter.HomeListHolder target;

  @UiThread
  public HomeItemManAdapter$HomeListHolder_ViewBinding(HomeItemManAdapter.HomeListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not an
    // instance of the given class; the quoted field text is used only in that error message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // vOnline and line are declared as plain View, so they need no cast type.
    target.vOnline = Utils.findRequiredView(source, R.id.v_online, "field 'vOnline'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivOneChat = Utils.findRequiredViewAsType(source, R.id.iv_one_key, "field 'ivOneChat'", ImageView.class);
    target.flRealMan = Utils.findRequiredViewAsType(source, R.id.fl_real_man, "field 'flRealMan'", FrameLayout.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    target.ivCallVideo = Utils.findRequiredViewAsType(source, R.id.iv_call_video, "field 'ivCallVideo'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemManAdapter.HomeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references lets the holder drop its views; any later access to them through
    // the holder will see null.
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
    target.ivCallVideo = null;
    target.ivChat = null;
  }
}

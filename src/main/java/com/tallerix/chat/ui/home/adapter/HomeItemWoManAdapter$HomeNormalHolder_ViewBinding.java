/*
 * Generated ButterKnife binder that fills the view fields of a HomeNormalHolder from its row view
 * and later clears them. The constructor looks up each field by its layout id and unbind nulls
 * every one of them, so the two lists must name the same fields.
 */
package com.tallerix.chat.ui.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class HomeItemWoManAdapter$HomeNormalHolder_ViewBinding implements Unbinder {
  private HomeItemWoManAdapter.HomeNormalHolder target;

  @UiThread
  public HomeItemWoManAdapter$HomeNormalHolder_ViewBinding(
      HomeItemWoManAdapter.HomeNormalHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not of the given class, so a layout mismatch fails when the holder is
    // created.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // vOnline is cast to LinearLayout to match its declared type in HomeNormalHolder, so ll_online
    // must be a LinearLayout in the layout.
    target.vOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'vOnline'", LinearLayout.class);
    target.tvIsTureMan = Utils.findRequiredViewAsType(source, R.id.tv_is_ture_man, "field 'tvIsTureMan'", TextView.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvChatOne = Utils.findRequiredViewAsType(source, R.id.tv_chat_one, "field 'tvChatOne'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemWoManAdapter.HomeNormalHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.iv_head = null;
    target.tvName = null;
    target.vOnline = null;
    target.tvIsTureMan = null;
    target.ivHigh = null;
    target.tvCity = null;
    target.tvAge = null;
    target.tvChat = null;
    target.tvChatOne = null;
    target.tvDistance = null;
    target.mFrameLayout = null;
  }
}

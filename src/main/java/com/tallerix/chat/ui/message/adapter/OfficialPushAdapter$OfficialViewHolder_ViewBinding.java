/*
 * Connects an OfficialViewHolder's nine fields to the views with matching ids in an
 * item_official_push row, and later drops those references. The constructor looks up each id under
 * source and casts it to the field's type. unbind nulls every field and detaches the holder, so a
 * holder must be bound before use and unbound at most once.
 */
package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class OfficialPushAdapter$OfficialViewHolder_ViewBinding implements Unbinder {
  private OfficialPushAdapter.OfficialViewHolder target;

  @UiThread
  public OfficialPushAdapter$OfficialViewHolder_ViewBinding(OfficialPushAdapter.OfficialViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or the view is of another
    // type, so the layout and these fields must stay in step.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.llWechatLook = Utils.findRequiredViewAsType(source, R.id.ll_wechat_look, "field 'llWechatLook'", LinearLayout.class);
    target.tvWechatLookRefuse = Utils.findRequiredViewAsType(source, R.id.tv_wechat_look_refuse, "field 'tvWechatLookRefuse'", TextView.class);
    target.tvWechatLookAgree = Utils.findRequiredViewAsType(source, R.id.tv_wechat_look_agree, "field 'tvWechatLookAgree'", TextView.class);
    // The field tvWechatLookStatus is filled from the id tv_wechat_status; the two names differ.
    target.tvWechatLookStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status, "field 'tvWechatLookStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialPushAdapter.OfficialViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_look = null;
    target.tv_time = null;
    target.llWechatLook = null;
    target.tvWechatLookRefuse = null;
    target.tvWechatLookAgree = null;
    target.tvWechatLookStatus = null;
  }
}

/*
 * Connects a dynamic-details header holder to its inflated layout. The constructor finds fifteen
 * views by id (profile, text, voice, photo grid, chat, like, comment and video player views) and
 * assigns them to the holder's fields. unbind clears the same fields so the holder stops
 * referencing the view tree. The constructor must run before the holder reads any field, and
 * unbind can run only once.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.LineWaveVoiceView;
import com.tallerix.chat.view.SmallGSYVideoPlayer;

public class DynamicDetailsAdapter$DynamicHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holds the header holder from construction until unbind; null afterwards marks the binding as
   * cleared.
   */
  private DynamicDetailsAdapter.DynamicHeaderHolder target;

  @UiThread
  public DynamicDetailsAdapter$DynamicHeaderHolder_ViewBinding(
      DynamicDetailsAdapter.DynamicHeaderHolder target, View source) {
    this.target = target;

    // tv_attention is looked up as an ImageView, so the layout must declare an ImageView under
    // that id or the lookup throws.
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.iv_voice_bg = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg, "field 'iv_voice_bg'", LinearLayout.class);
    target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
    target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    // The field name rvPhoto differs from the id rv_photo; the quoted description names the field,
    // so a failed lookup reports which field could not be filled.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // The id player is bound to mPlayer and must be a SmallGSYVideoPlayer in the header layout.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", SmallGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsAdapter.DynamicHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each field nulled below must match one assigned in the constructor; a field left out would
    // keep its view after unbinding.
    this.target = null;

    target.tv_attention = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_voice_bg = null;
    target.lvv = null;
    target.tv_voice_time = null;
    target.rvPhoto = null;
    target.iv_chat = null;
    target.tv_zan = null;
    target.tv_pinglun = null;
    target.tv_comment = null;
    target.mPlayer = null;
  }
}

package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

/**
 * Fills the list row's text, avatar, gift icon and top badge views. Every id must exist in the
 * layout, or the required lookup throws.
 */
public class WallTVListAdapter$WallHolder_ViewBinding implements Unbinder {
  private WallTVListAdapter.WallHolder target;

  @UiThread
  public WallTVListAdapter$WallHolder_ViewBinding(WallTVListAdapter.WallHolder target, View source) {
    this.target = target;

    target.tvWallText = Utils.findRequiredViewAsType(source, R.id.tv_wall_content, "field 'tvWallText'", TextView.class);
    target.ivWallHead = Utils.findRequiredViewAsType(source, R.id.iv_wall_head, "field 'ivWallHead'", ImageView.class);
    target.ivWallGift = Utils.findRequiredViewAsType(source, R.id.iv_wall_gift, "field 'ivWallGift'", ImageView.class);
    target.ivIsTop = Utils.findRequiredViewAsType(source, R.id.iv_is_top, "field 'ivIsTop'", ImageView.class);
  }

  /**
   * Clearing is one-shot. The target is nulled first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    WallTVListAdapter.WallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWallText = null;
    target.ivWallHead = null;
    target.ivWallGift = null;
    target.ivIsTop = null;
  }
}

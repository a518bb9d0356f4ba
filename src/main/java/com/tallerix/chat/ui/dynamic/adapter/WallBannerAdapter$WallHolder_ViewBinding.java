/*
 * Fills a gift-wall banner row's four views (text, sender head, gift icon, top badge) by id.
 * unbind clears them again so the holder releases that row.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class WallBannerAdapter$WallHolder_ViewBinding implements Unbinder {
  private WallBannerAdapter.WallHolder target;

  @UiThread
  public WallBannerAdapter$WallHolder_ViewBinding(WallBannerAdapter.WallHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the inflated banner layout lacks the id or
    // holds a different view type.
    target.tvWallText = Utils.findRequiredViewAsType(source, R.id.tv_wall_content, "field 'tvWallText'", TextView.class);
    target.ivWallHead = Utils.findRequiredViewAsType(source, R.id.iv_wall_head, "field 'ivWallHead'", ImageView.class);
    target.ivWallGift = Utils.findRequiredViewAsType(source, R.id.iv_wall_gift, "field 'ivWallGift'", ImageView.class);
    target.ivIsTop = Utils.findRequiredViewAsType(source, R.id.iv_is_top, "field 'ivIsTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallBannerAdapter.WallHolder target = this.target;
    // Releasing twice throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWallText = null;
    target.ivWallHead = null;
    target.ivWallGift = null;
    target.ivIsTop = null;
  }
}

/*
 * Connects a photo wall row's holder to its views. The constructor looks up the image, the delete
 * icon and the status text by id, and fails if any of them is missing. unbind releases them once.
 */
package com.tallerix.chat.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class UserPhotoWallAdapter$WallNormalHolder_ViewBinding implements Unbinder {
  private UserPhotoWallAdapter.WallNormalHolder target;

  @UiThread
  public UserPhotoWallAdapter$WallNormalHolder_ViewBinding(
      UserPhotoWallAdapter.WallNormalHolder target, View source) {
    // The target is kept so that unbind can later null the fields of this same holder.
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPhotoWallAdapter.WallNormalHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mIvDel = null;
    target.mTvStatus = null;
  }
}

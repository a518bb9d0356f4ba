/*
 * Wires the six views of one home list card into a HomeListHolder by looking each up by id under
 * the card's root view, and clears those fields again in unbind. The constructor must run before
 * the holder's fields are read, and unbind may be called only once per binding.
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

public class HomeItemHwNewAdapter$HomeListHolder_ViewBinding implements Unbinder {
  private HomeItemHwNewAdapter.HomeListHolder target;

  @UiThread
  public HomeItemHwNewAdapter$HomeListHolder_ViewBinding(HomeItemHwNewAdapter.HomeListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // every one of these six ids must exist in the card layout.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.mTvYear, "field 'mTvYear'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
    target.mIvRealAvatar = Utils.findRequiredViewAsType(source, R.id.mIvRealAvatar, "field 'mIvRealAvatar'", ImageView.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.mTvPhoto, "field 'mTvPhoto'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemHwNewAdapter.HomeListHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind call throw here instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvYear = null;
    target.mTvNickName = null;
    target.mIvRealAvatar = null;
    target.mTvPhoto = null;
    target.mIvPhoto = null;
  }
}

/*
 * Binds the five views of one home list row holder from its inflated layout and clears them again
 * on unbind. Each lookup uses ButterKnife's required-view helper, which throws with the quoted
 * field name if the id is missing or the view has another type.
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

public class HomeItemThreeHwAdapter$HomeListHolder_ViewBinding implements Unbinder {
  private HomeItemThreeHwAdapter.HomeListHolder target;

  @UiThread
  public HomeItemThreeHwAdapter$HomeListHolder_ViewBinding(HomeItemThreeHwAdapter.HomeListHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
    target.mIvRealAvatar = Utils.findRequiredViewAsType(source, R.id.mIvRealAvatar, "field 'mIvRealAvatar'", ImageView.class);
    target.mIvAccost = Utils.findRequiredViewAsType(source, R.id.mIvAccost, "field 'mIvAccost'", ImageView.class);
    target.mIvHeadLogo = Utils.findRequiredViewAsType(source, R.id.mIvHeadLogo, "field 'mIvHeadLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemThreeHwAdapter.HomeListHolder target = this.target;
    // Unbinding is single-use: the first call nulls target, so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.mIvHead = null;
    target.mTvNickName = null;
    target.mIvRealAvatar = null;
    target.mIvAccost = null;
    target.mIvHeadLogo = null;
  }
}

/*
 * Binds the add button, the empty message and the post list from UserCommunityFragment's layout to
 * that fragment's fields, failing if any is missing. unbind nulls those fields, and it may be
 * called only once.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class UserCommunityFragment_ViewBinding implements Unbinder {
  private UserCommunityFragment target;

  @UiThread
  public UserCommunityFragment_ViewBinding(UserCommunityFragment target, View source) {
    this.target = target;

    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.mTvAdd, "field 'mTvAdd'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", TextView.class);
    target.mReCommunity = Utils.findRequiredViewAsType(source, R.id.mReCommunity, "field 'mReCommunity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommunityFragment target = this.target;
    // A repeated unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdd = null;
    target.mTvEmpty = null;
    target.mReCommunity = null;
  }
}

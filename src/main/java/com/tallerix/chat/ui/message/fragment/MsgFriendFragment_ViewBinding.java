/*
 * Finds the fragment's four bound views by id in the inflated layout and assigns them to its
 * fields, then clears those fields on unbind. Each lookup is required and checks the view's class,
 * so a missing id or a view of the wrong type fails while the binding is being constructed.
 */
package com.tallerix.chat.ui.message.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class MsgFriendFragment_ViewBinding implements Unbinder {
  private MsgFriendFragment target;

  @UiThread public MsgFriendFragment_ViewBinding(MsgFriendFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.mLlEmpty, "field 'mLlEmpty'", LinearLayout.class);
    target.mTvChat = Utils.findRequiredViewAsType(source, R.id.mTvChat, "field 'mTvChat'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    MsgFriendFragment target = this.target;
    // Unbinding works once only: target is nulled right after this check, so a second call throws
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mLlEmpty = null;
    target.mTvChat = null;
  }
}

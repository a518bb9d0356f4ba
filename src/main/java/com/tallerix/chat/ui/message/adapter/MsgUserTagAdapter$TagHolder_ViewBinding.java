/*
 * Binds a TagHolder's icon view from its item layout and clears it again; the constructor must run
 * before the holder's ivIcon is used, and unbind may run only once.
 */
package com.tallerix.chat.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class MsgUserTagAdapter$TagHolder_ViewBinding implements Unbinder {
  private MsgUserTagAdapter.TagHolder target;

  @UiThread
  public MsgUserTagAdapter$TagHolder_ViewBinding(MsgUserTagAdapter.TagHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgUserTagAdapter.TagHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}

/*
 * Links FreeCouponNotePopWindow's mTvNote field to the tv_note TextView of its layout and sets it
 * back to null on unbind. The lookup is required, so a layout without that view fails at bind
 * time.
 */
package com.tallerix.chat.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class FreeCouponNotePopWindow_ViewBinding implements Unbinder {
  private FreeCouponNotePopWindow target;

  @UiThread
  public FreeCouponNotePopWindow_ViewBinding(FreeCouponNotePopWindow target, View source) {
    this.target = target;

    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCouponNotePopWindow target = this.target;
    // target is cleared on the first unbind, so a second call throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNote = null;
  }
}

/*
 * Links GuideManCallPopWindow's mTvNote field to the tv_note TextView and sets it back to null on
 * unbind. The view is required, so a layout without it fails at bind time.
 */
package com.tallerix.chat.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class GuideManCallPopWindow_ViewBinding implements Unbinder {
  private GuideManCallPopWindow target;

  @UiThread
  public GuideManCallPopWindow_ViewBinding(GuideManCallPopWindow target, View source) {
    this.target = target;

    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideManCallPopWindow target = this.target;
    // Clearing target on the first call makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNote = null;
  }
}

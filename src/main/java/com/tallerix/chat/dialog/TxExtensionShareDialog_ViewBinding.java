/*
 * Binds the three TextView fields of the share dialog to views found under a root view, and clears
 * them again on unbind(). No click listeners are attached here, because the dialog wires its own
 * buttons in setupViews().
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxExtensionShareDialog_ViewBinding implements Unbinder {
  private TxExtensionShareDialog target;

  @UiThread
  public TxExtensionShareDialog_ViewBinding(TxExtensionShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxExtensionShareDialog_ViewBinding(TxExtensionShareDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so all three fields
    // are non-null after construction.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.mTvSure, "field 'mTvSure'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxExtensionShareDialog target = this.target;
    // Copying the target into a local first lets the field be cleared while the dialog's fields
    // are still reachable, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvSure = null;
    target.mTvCancel = null;
  }
}

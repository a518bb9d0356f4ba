/*
 * Assigns the root dialog's mTvSure field from a required TextView lookup and nulls it in
 * unbind(). A second unbind() throws.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxRootDialog_ViewBinding implements Unbinder {
  private TxRootDialog target;

  @UiThread
  public TxRootDialog_ViewBinding(TxRootDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxRootDialog_ViewBinding(TxRootDialog target, View source) {
    this.target = target;

    // Throws if mTvSure is missing or is not a TextView, before setupViews() can use it.
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.mTvSure, "field 'mTvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxRootDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared here, since the click listener was set by the dialog itself.
    target.mTvSure = null;
  }
}

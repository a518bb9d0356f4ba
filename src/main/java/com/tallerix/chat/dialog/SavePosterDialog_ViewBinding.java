/*
 * Binds SavePosterDialog's image and save-button fields to views in the dialog, throwing if either
 * id is missing. No click handlers are attached here, because initView sets the save button's
 * listener. unbind clears both fields and throws if called twice.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class SavePosterDialog_ViewBinding implements Unbinder {
  private SavePosterDialog target;

  @UiThread
  public SavePosterDialog_ViewBinding(SavePosterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePosterDialog_ViewBinding(SavePosterDialog target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavePosterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvSave = null;
  }
}

/*
 * Looks up SetSignatureActivity's five view fields by id under the given source view, failing if
 * any view is missing or has the wrong type. unbind nulls them again and may run only once. No
 * click listeners are bound here, because the activity attaches its own in init.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class SetSignatureActivity_ViewBinding implements Unbinder {
  private SetSignatureActivity target;

  @UiThread
  public SetSignatureActivity_ViewBinding(SetSignatureActivity target) {
    // Binds against the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSignatureActivity_ViewBinding(SetSignatureActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.edit_signature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'edit_signature'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The field name differs from its id: tvPubToDynamic is bound to tv_pub_to_dynamic.
    target.tvPubToDynamic = Utils.findRequiredViewAsType(source, R.id.tv_pub_to_dynamic, "field 'tvPubToDynamic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSignatureActivity target = this.target;
    // The target is nulled just below, so any repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.edit_signature = null;
    target.tv_count = null;
    target.tv_save = null;
    target.tvPubToDynamic = null;
  }
}

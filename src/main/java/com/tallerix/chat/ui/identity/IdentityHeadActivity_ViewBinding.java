/*
 * Attaches IdentityHeadActivity's four annotated view fields to views looked up by id under the
 * decor view or a given root, and nulls them again in unbind. It sets no click listeners, because
 * the activity attaches its own in init. A second unbind throws, since the first one clears
 * target.
 */
package com.tallerix.chat.ui.identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class IdentityHeadActivity_ViewBinding implements Unbinder {
  private IdentityHeadActivity target;

  @UiThread
  public IdentityHeadActivity_ViewBinding(IdentityHeadActivity target) {
    // The decor view must already contain the layout, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityHeadActivity_ViewBinding(IdentityHeadActivity target, View source) {
    this.target = target;

    target.tvToIdentHead = Utils.findRequiredViewAsType(source, R.id.tv_to_identity_head, "field 'tvToIdentHead'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUndateHead = Utils.findRequiredViewAsType(source, R.id.tv_undate_head, "field 'tvUndateHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityHeadActivity target = this.target;
    // Clearing target on the first call is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToIdentHead = null;
    target.ivHead = null;
    target.ivBack = null;
    target.tvUndateHead = null;
  }
}

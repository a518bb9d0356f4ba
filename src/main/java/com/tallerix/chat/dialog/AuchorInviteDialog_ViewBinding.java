/*
 * Binds AuchorInviteDialog's four percent text views and its invite button to views found under a
 * source view, and detaches them on unbind. tv_to_invite and iv_del both get debouncing listeners
 * that forward to the dialog's onClick. The one-argument constructor searches the dialog window's
 * decor view, so it needs the dialog's content to be set first.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class AuchorInviteDialog_ViewBinding implements Unbinder {
  private AuchorInviteDialog target;

  private View viewToInvite;

  private View viewDel;

  @UiThread
  public AuchorInviteDialog_ViewBinding(AuchorInviteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuchorInviteDialog_ViewBinding(final AuchorInviteDialog target, View source) {
    this.target = target;

    View view;
    // All four percent views are required, so a layout missing any one of them makes binding
    // throw, naming that field.
    target.mTvPercent1 = Utils.findRequiredViewAsType(source, R.id.mTvPercent1, "field 'mTvPercent1'", TextView.class);
    target.mTvPercent2 = Utils.findRequiredViewAsType(source, R.id.mTvPercent2, "field 'mTvPercent2'", TextView.class);
    target.mTvPercent3 = Utils.findRequiredViewAsType(source, R.id.mTvPercent3, "field 'mTvPercent3'", TextView.class);
    target.mTvPercent4 = Utils.findRequiredViewAsType(source, R.id.mTvPercent4, "field 'mTvPercent4'", TextView.class);
    // tv_to_invite is both a bound field and a click target, so a single lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_to_invite, "field 'tv_to_invite' and method 'onClick'");
    target.tv_to_invite = Utils.castView(view, R.id.tv_to_invite, "field 'tv_to_invite'", TextView.class);
    viewToInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_del has no field; only its view is kept, in viewDel, so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuchorInviteDialog target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are cleared before the listeners, leaving no view references on the
    // dialog.
    target.mTvPercent1 = null;
    target.mTvPercent2 = null;
    target.mTvPercent3 = null;
    target.mTvPercent4 = null;
    target.tv_to_invite = null;

    // Clearing the listeners drops the anonymous classes that hold the dialog.
    viewToInvite.setOnClickListener(null);
    viewToInvite = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}

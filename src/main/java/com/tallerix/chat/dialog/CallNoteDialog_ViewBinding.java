/*
 * Wires a CallNoteDialog to its layout. The constructor finds two radio buttons, their group and a
 * confirm text view, and stores them into the dialog's fields. It sends clicks on the confirm view
 * and on the delete icon to the dialog's one onClick(View). The clickable views are kept so
 * unbind() can detach their listeners and clear the dialog's fields, and unbind may run only once
 * per binding.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class CallNoteDialog_ViewBinding implements Unbinder {
  private CallNoteDialog target;

  private View viewTvSure;

  private View viewIvDel;

  @UiThread
  public CallNoteDialog_ViewBinding(CallNoteDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallNoteDialog_ViewBinding(final CallNoteDialog target, View source) {
    this.target = target;

    View view;
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    // One lookup serves both the field and the click binding, and the description names both uses,
    // so a missing view's error reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallNoteDialog target = this.target;
    // Nulling target before touching the views makes a second call fail here, not on the already
    // nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRg = null;
    target.mTvSure = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}

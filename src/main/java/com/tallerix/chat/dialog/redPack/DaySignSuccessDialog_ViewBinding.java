/*
 * Binds DaySignSuccessDialog's four view fields and sends taps on the invite text and the close
 * icon to target.onClick through debouncing listeners. The one-argument constructor searches the
 * dialog window's decor view, so it only succeeds once the layout is set. Every lookup is required
 * and throws if the id is missing or the view has another type. unbind nulls the fields and
 * detaches both listeners so the views stop referencing the dialog. Calling it twice throws
 * IllegalStateException.
 */
package com.tallerix.chat.dialog.redPack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class DaySignSuccessDialog_ViewBinding implements Unbinder {
  private DaySignSuccessDialog target;

  private View viewDel;

  private View viewInvitate;

  @UiThread
  public DaySignSuccessDialog_ViewBinding(DaySignSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaySignSuccessDialog_ViewBinding(final DaySignSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    // Only the invite text and the close icon get click listeners; the gift image and both notes
    // are display-only.
    target.mTvNote2 = Utils.findRequiredViewAsType(source, R.id.tv_note2, "field 'mTvNote2'", TextView.class);
    // tv_invitate is both a field and a click source, so one lookup fills the field and carries
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_invitate, "field 'mTvInvitate' and method 'onClick'");
    target.mTvInvitate = Utils.castView(view, R.id.tv_invitate, "field 'mTvInvitate'", TextView.class);
    viewInvitate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    DaySignSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGift = null;
    target.mTvNote = null;
    target.mTvNote2 = null;
    target.mTvInvitate = null;

    viewInvitate.setOnClickListener(null);
    viewInvitate = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}

/*
 * Binds the remark dialog's views. mEtMark and tv_sure are both set as fields and given debouncing
 * listeners that call onClick(View), while mTvNick is only assigned. unbind() nulls all three
 * fields and removes both listeners, and it throws if it is called twice.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TxReMarkDialog_ViewBinding implements Unbinder {
  private TxReMarkDialog target;

  private View mEtMarkView;

  private View tvSureView;

  @UiThread
  public TxReMarkDialog_ViewBinding(TxReMarkDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxReMarkDialog_ViewBinding(final TxReMarkDialog target, View source) {
    this.target = target;

    View view;
    // The label text names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.mEtMark, "field 'mEtMark' and method 'onClick'");
    // castView throws if the found view is not an EditText, so the dialog's field always has the
    // expected type.
    target.mEtMark = Utils.castView(view, R.id.mEtMark, "field 'mEtMark'", EditText.class);
    mEtMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTvNick gets no listener, so unbind() has only its field to clear.
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is held locally so this.target is cleared before the dialog's fields are.
    TxReMarkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMark = null;
    target.tv_sure = null;
    target.mTvNick = null;

    // Listeners are removed after the fields are cleared; the views are still held here, so the
    // order between the two does not matter.
    mEtMarkView.setOnClickListener(null);
    mEtMarkView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

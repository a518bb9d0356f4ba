/*
 * Finds PayDialog's views by id in a source view (by default the dialog window's decor view) and
 * routes taps on mIvVip and iv_del to the dialog's single onClick(View), which has to tell them
 * apart by view id. The binding keeps the target and both clickable views so unbind() can null the
 * dialog's view fields and detach both listeners. unbind() works only once: a second call finds
 * target already cleared and throws.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View mIvVipView;

  private View ivDelView;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_pay_value = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tv_pay_value'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    // The description string names the field and method in the exception thrown when the id is
    // missing from the layout, so every id looked up here must exist in the dialog's layout.
    view = Utils.findRequiredView(source, R.id.mIvVip, "field 'mIvVip' and method 'onClick'");
    target.mIvVip = Utils.castView(view, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    mIvVipView = view;
    // A debouncing listener is used so that rapid repeat taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // PayDialog has no field for iv_del, so the reference kept here is the only way unbind() can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_pay_value = null;
    target.mRecycler = null;
    target.mIvVip = null;

    mIvVipView.setOnClickListener(null);
    mIvVipView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}

/*
 * Binds only click handling for a ChatRechargeHintDialog. The pay and coin views each get a
 * debouncing listener that calls its onClick(View), and both are kept so unbind() can detach them.
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ChatRechargeHintDialog_ViewBinding implements Unbinder {
  private ChatRechargeHintDialog target;

  private View viewTvToPay;

  private View viewTvGetCoin;

  @UiThread
  public ChatRechargeHintDialog_ViewBinding(ChatRechargeHintDialog target) {
    // Looks up views under the dialog window's decor view; a missing id throws
    // IllegalStateException naming onClick.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRechargeHintDialog_ViewBinding(final ChatRechargeHintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onClick'");
    viewTvToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_coin, "method 'onClick'");
    viewTvGetCoin = view;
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
    // Nulls target so a repeat call throws, then detaches both listeners; there are no dialog
    // fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
    viewTvGetCoin.setOnClickListener(null);
    viewTvGetCoin = null;
  }
}

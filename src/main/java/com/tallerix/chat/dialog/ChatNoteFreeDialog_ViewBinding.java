/*
 * Binds a ChatNoteFreeDialog. The note text view is stored as a plain field. The pay and coin text
 * views are stored as fields and also get debouncing listeners that call the dialog's
 * onClick(View). unbind() clears the three fields and the two listeners, and works only once.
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

public class ChatNoteFreeDialog_ViewBinding implements Unbinder {
  private ChatNoteFreeDialog target;

  private View viewTvToPay;

  private View viewTvGetCoin;

  @UiThread
  public ChatNoteFreeDialog_ViewBinding(ChatNoteFreeDialog target) {
    // Uses the window decor view as the root, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatNoteFreeDialog_ViewBinding(final ChatNoteFreeDialog target, View source) {
    this.target = target;

    View view;
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    // A single findRequiredView result feeds both castView and the listener, so the field and the
    // click target are the same view.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'mTvToPay' and method 'onClick'");
    target.mTvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
    viewTvToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_coin, "field 'mTvGetCoin' and method 'onClick'");
    target.mTvGetCoin = Utils.castView(view, R.id.tv_get_coin, "field 'mTvGetCoin'", TextView.class);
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
    ChatNoteFreeDialog target = this.target;
    // Because target is read into a local before being nulled, the dialog's fields can still be
    // cleared after this binding lets go of it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNote = null;
    target.mTvToPay = null;
    target.mTvGetCoin = null;

    viewTvToPay.setOnClickListener(null);
    viewTvToPay = null;
    viewTvGetCoin.setOnClickListener(null);
    viewTvGetCoin = null;
  }
}

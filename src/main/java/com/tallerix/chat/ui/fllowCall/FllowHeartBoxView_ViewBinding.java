/*
 * Binds a FllowHeartBoxView's wave and head fields to views found under a source view, and sends
 * debounced taps on the close button to its onClick. unbind() clears those fields and the listener
 * and throws if called twice.
 */
package com.tallerix.chat.ui.fllowCall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import com.tallerix.chat.view.ExtendWaveView;

public class FllowHeartBoxView_ViewBinding implements Unbinder {
  private FllowHeartBoxView target;

  private View closeView;

  @UiThread
  public FllowHeartBoxView_ViewBinding(FllowHeartBoxView target) {
    // This form searches the target view itself. FllowHeartBoxView calls ButterKnife.bind(this,
    // floatView), which passes the inflated layout as the source instead.
    this(target, target);
  }

  @UiThread
  public FllowHeartBoxView_ViewBinding(final FllowHeartBoxView target, View source) {
    this.target = target;

    View view;
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", ExtendWaveView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    // The close button has a click method but no field, so only this binding keeps the view, for
    // unbind() to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_voice_close, "method 'onClick'");
    closeView = view;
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
    FllowHeartBoxView target = this.target;
    // The target reference is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.waveView = null;
    target.mIvHead = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}

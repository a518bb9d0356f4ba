/*
 * Binds TvGiftWallNoteDialog for ButterKnife. tvContent is filled from the layout, and taps on
 * tv_sure go through a debouncing listener to the dialog's onClick. unbind nulls the field,
 * detaches the listener and throws if it is called again.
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

public class TvGiftWallNoteDialog_ViewBinding implements Unbinder {
  private TvGiftWallNoteDialog target;

  private View viewTvSure;

  @UiThread
  public TvGiftWallNoteDialog_ViewBinding(TvGiftWallNoteDialog target) {
    // Views are found under the window's decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvGiftWallNoteDialog_ViewBinding(final TvGiftWallNoteDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    // The debouncing wrapper keeps a burst of taps from reaching onClick more than once before the
    // main loop re-enables clicks.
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
    TvGiftWallNoteDialog target = this.target;
    // A null target means unbind already ran, so the repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}

/*
 * Hooks the close icon and the identity button of a ChatGuideAccostDialog to its onClick(View)
 * through debouncing listeners, and keeps both views so unbind() can detach them.
 */
package com.tallerix.chat.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ChatGuideAccostDialog_ViewBinding implements Unbinder {
  private ChatGuideAccostDialog target;

  private View viewIvDel;

  private View viewTvToIdentity;

  @UiThread
  public ChatGuideAccostDialog_ViewBinding(ChatGuideAccostDialog target) {
    // Searches from the window's decor view; a missing id throws with the bound method's name in
    // the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGuideAccostDialog_ViewBinding(final ChatGuideAccostDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_identity, "method 'onClick'");
    viewTvToIdentity = view;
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
    // No dialog fields are bound, so unbinding only clears target, which makes a repeat call
    // throw, and removes both listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewTvToIdentity.setOnClickListener(null);
    viewTvToIdentity = null;
  }
}

/*
 * Wires MessageNewFragment's fields to views under a given root. The constructor looks up the
 * indicator, the pager and the more button, and throws if any is absent or of the wrong type. It
 * routes button clicks through a debouncing listener to target.onClick. unbind undoes this once,
 * nulling the fields and removing the listener.
 */
package com.tallerix.chat.ui.message.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageNewFragment_ViewBinding implements Unbinder {
  private MessageNewFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View ivMsgMoreView;

  @UiThread
  public MessageNewFragment_ViewBinding(final MessageNewFragment target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_msg_more, "field 'ivMsgMore' and method 'onClick'");
    target.ivMsgMore = Utils.castView(view, R.id.iv_msg_more, "field 'ivMsgMore'", ImageButton.class);
    ivMsgMoreView = view;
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
    MessageNewFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.ivMsgMore = null;

    ivMsgMoreView.setOnClickListener(null);
    ivMsgMoreView = null;
  }
}

/*
 * Binds the views of IdentifyWechatActivity to its fields, and sends clicks on the image, submit
 * and back views to the activity's onClick. unbind reverses the binding.
 */
package com.tallerix.chat.ui.identity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class IdentifyWechatActivity_ViewBinding implements Unbinder {
  private IdentifyWechatActivity target;

  private View viewIvWechat;

  private View viewIvBack;

  private View viewTvSubmit;

  @UiThread
  public IdentifyWechatActivity_ViewBinding(IdentifyWechatActivity target) {
    // Uses the window's decor view as the root in which all bound views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyWechatActivity_ViewBinding(final IdentifyWechatActivity target, View source) {
    this.target = target;

    View view;
    target.mEdWechat = Utils.findRequiredViewAsType(source, R.id.ed_wechat, "field 'mEdWechat'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'mIvWechat' and method 'onClick'");
    target.mIvWechat = Utils.castView(view, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    viewIvWechat = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, and then calls doClick, which forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is attached to the back view; no field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    IdentifyWechatActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdWechat = null;
    target.mIvWechat = null;
    target.mTvSubmit = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // callbacks.
    viewIvWechat.setOnClickListener(null);
    viewIvWechat = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

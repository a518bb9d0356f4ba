/*
 * Connects ExtensionPayTypeActivity's fields and its onClick handler to views in the layout, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id and assigns the typed view to the activity field. For
 * the four clickable ids it also installs a debouncing listener that forwards to target.onClick.
 * The clickable views are kept in private fields so unbind can detach their listeners after the
 * activity fields are nulled.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ExtensionPayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as the sign that bindings were already cleared.
   */
  private ExtensionPayTypeActivity target;

  private View viewAddZhifb;

  private View viewAddYinlian;

  private View viewBack;

  private View viewUnbind;

  @UiThread
  public ExtensionPayTypeActivity_ViewBinding(ExtensionPayTypeActivity target) {
    // Binds against the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionPayTypeActivity_ViewBinding(final ExtensionPayTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field name goes into that error message.
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.mLlAdd, "field 'mLlAdd'", LinearLayout.class);
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.mLlShow, "field 'mLlShow'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_acount_number = Utils.findRequiredViewAsType(source, R.id.tv_acount_number, "field 'tv_acount_number'", TextView.class);
    // ll_add_zhifb is both a field and a click target, so it is found once as a plain View, cast
    // for the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_add_zhifb, "field 'll_add_zhifb' and method 'onClick'");
    target.ll_add_zhifb = Utils.castView(view, R.id.ll_add_zhifb, "field 'll_add_zhifb'", LinearLayout.class);
    viewAddZhifb = view;
    // DebouncingOnClickListener ignores taps that arrive before its shared flag resets, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_yinlian, "field 'll_add_yinlian' and method 'onClick'");
    target.ll_add_yinlian = Utils.castView(view, R.id.ll_add_yinlian, "field 'll_add_yinlian'", LinearLayout.class);
    viewAddYinlian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back and tv_unbind are click targets only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onClick'");
    viewUnbind = view;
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
    ExtensionPayTypeActivity target = this.target;
    // A second call fails at once instead of clearing fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlAdd = null;
    target.mLlShow = null;
    target.tv_title = null;
    target.iv_type = null;
    target.tv_name = null;
    target.tv_acount_number = null;
    target.ll_add_zhifb = null;
    target.ll_add_yinlian = null;

    // Clearing each listener drops the view's reference to the listener that points back at the
    // activity.
    viewAddZhifb.setOnClickListener(null);
    viewAddZhifb = null;
    viewAddYinlian.setOnClickListener(null);
    viewAddYinlian = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUnbind.setOnClickListener(null);
    viewUnbind = null;
  }
}

/*
 * Looks up SystemSettingActivity's eight status TextView fields in a root view and hooks nine
 * clickable rows, all to the same onClick method. unbind undoes both. Each row's view is stored in
 * a field of this class only so unbind can detach its listener. The status labels get no
 * listeners, and the clickable rows have no fields on the activity.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SystemSettingActivity target;

  /**
   * This and the row fields below hold views kept only so unbind can remove their click listeners.
   */
  private View viewIvBack;

  private View viewClLocation;

  private View viewClCamera;

  private View viewClVoice;

  private View viewClSave;

  private View viewClNotify;

  private View viewClWindow;

  private View viewClBackground;

  private View viewClLock;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, and the field name
    // appears in that message.
    target.tvStatusLocation = Utils.findRequiredViewAsType(source, R.id.tv_status_location, "field 'tvStatusLocation'", TextView.class);
    target.tvStatusCamera = Utils.findRequiredViewAsType(source, R.id.tv_status_camera, "field 'tvStatusCamera'", TextView.class);
    target.tvStatusVoice = Utils.findRequiredViewAsType(source, R.id.tv_status_voice, "field 'tvStatusVoice'", TextView.class);
    target.tvStatusSave = Utils.findRequiredViewAsType(source, R.id.tv_status_save, "field 'tvStatusSave'", TextView.class);
    target.tvStatusNotify = Utils.findRequiredViewAsType(source, R.id.tv_status_notify, "field 'tvStatusNotify'", TextView.class);
    target.tvStatusWindow = Utils.findRequiredViewAsType(source, R.id.tv_status_window, "field 'tvStatusWindow'", TextView.class);
    // The view with id tv_status_background is bound to the field tvStatusBack; the names differ.
    target.tvStatusBack = Utils.findRequiredViewAsType(source, R.id.tv_status_background, "field 'tvStatusBack'", TextView.class);
    target.tvStatusLock = Utils.findRequiredViewAsType(source, R.id.tv_status_lock, "field 'tvStatusLock'", TextView.class);
    // A click-only binding: iv_back has no field on the activity, so the view is kept only in
    // viewIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onClick runs; most rows also
    // check ClickUtils.noClick inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_location, "method 'onClick'");
    viewClLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_camera, "method 'onClick'");
    viewClCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_voice, "method 'onClick'");
    viewClVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_save, "method 'onClick'");
    viewClSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_notify, "method 'onClick'");
    viewClNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_window, "method 'onClick'");
    viewClWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cl_background and cl_lock get separate listeners, but both reach the same case in onClick.
    view = Utils.findRequiredView(source, R.id.cl_background, "method 'onClick'");
    viewClBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_lock, "method 'onClick'");
    viewClLock = view;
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
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail the check above.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to the views after unbind.
    target.tvStatusLocation = null;
    target.tvStatusCamera = null;
    target.tvStatusVoice = null;
    target.tvStatusSave = null;
    target.tvStatusNotify = null;
    target.tvStatusWindow = null;
    target.tvStatusBack = null;
    target.tvStatusLock = null;

    // Each listener is removed so the view no longer reaches the activity through the anonymous
    // listener class.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClLocation.setOnClickListener(null);
    viewClLocation = null;
    viewClCamera.setOnClickListener(null);
    viewClCamera = null;
    viewClVoice.setOnClickListener(null);
    viewClVoice = null;
    viewClSave.setOnClickListener(null);
    viewClSave = null;
    viewClNotify.setOnClickListener(null);
    viewClNotify = null;
    viewClWindow.setOnClickListener(null);
    viewClWindow = null;
    viewClBackground.setOnClickListener(null);
    viewClBackground = null;
    viewClLock.setOnClickListener(null);
    viewClLock = null;
  }
}

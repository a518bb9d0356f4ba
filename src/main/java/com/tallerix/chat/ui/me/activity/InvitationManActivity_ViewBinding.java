/*
 * Binds the invitation screen's title, two note texts and code input to an InvitationManActivity,
 * and routes clicks on the back and confirm views to its onClick, following ButterKnife's Unbinder
 * contract. Every lookup is required, so construction must come after the activity's layout is
 * set; unbind then undoes all of it exactly once.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class InvitationManActivity_ViewBinding implements Unbinder {
  private InvitationManActivity target;

  private View backView;

  private View sureView;

  @UiThread
  public InvitationManActivity_ViewBinding(InvitationManActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationManActivity_ViewBinding(final InvitationManActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class, naming the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    target.mTvNote2 = Utils.findRequiredViewAsType(source, R.id.tv_note2, "field 'mTvNote2'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // Only a listener is attached here; the view is kept in backView so unbind can detach it
    // later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread re-enables
    // clicks, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    sureView = view;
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
    InvitationManActivity target = this.target;
    // Because target is cleared right after this check, a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNote = null;
    target.mTvNote2 = null;
    target.edCode = null;

    // Each listener is removed because the anonymous listener holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

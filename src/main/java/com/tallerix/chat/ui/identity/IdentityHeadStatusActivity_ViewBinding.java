/*
 * Binds the activity's view fields to layout views by id and sends clicks on the back button,
 * avatar and share button to the activity's onClick. Each of these listeners is a
 * DebouncingOnClickListener, and the three clickable views are kept in fields so unbind can detach
 * them. unbind nulls every bound field and listener and may run once; a second call throws
 * IllegalStateException.
 */
package com.tallerix.chat.ui.identity;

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
import com.tallerix.chat.view.CirImageView;

public class IdentityHeadStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and checks it to catch a repeat call.
   */
  private IdentityHeadStatusActivity target;

  private View viewIvHead;

  /**
   * Held only so its listener can be removed on unbind; the back button has no field in the
   * activity.
   */
  private View viewIvBack;

  private View viewTvSuccessShare;

  @UiThread
  public IdentityHeadStatusActivity_ViewBinding(IdentityHeadStatusActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityHeadStatusActivity_ViewBinding(IdentityHeadStatusActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
    viewIvHead = view;
    // ButterKnife's debouncing listener ignores repeat taps until its posted re-enable runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvSuccessIcon = Utils.findRequiredViewAsType(source, R.id.iv_success_icon, "field 'mIvSuccessIcon'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSuccessTag = Utils.findRequiredViewAsType(source, R.id.tv_success_tag, "field 'mTvSuccessTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_success_share, "field 'mTvSuccessShare' and method 'onClick'");
    target.mTvSuccessShare = Utils.castView(view, R.id.tv_success_share, "field 'mTvSuccessShare'", TextView.class);
    viewTvSuccessShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llErrorNote = Utils.findRequiredViewAsType(source, R.id.ll_error_note, "field 'llErrorNote'", LinearLayout.class);
    target.tvErrorNote = Utils.findRequiredViewAsType(source, R.id.tv_error_note, "field 'tvErrorNote'", TextView.class);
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
    IdentityHeadStatusActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvHead = null;
    target.mIvSuccessIcon = null;
    target.mTvStatus = null;
    target.mTvSuccessTag = null;
    target.mTvSuccessShare = null;
    target.llErrorNote = null;
    target.tvErrorNote = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvSuccessShare.setOnClickListener(null);
    viewTvSuccessShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

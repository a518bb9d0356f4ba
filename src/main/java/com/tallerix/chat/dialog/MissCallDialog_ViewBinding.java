// Generated code from Butter Knife. Do not modify!
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tallerix.chat.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MissCallDialog's views from a root view. It fills ivHead, tvNickName and tvRecentTime, and
 * routes taps on the head, the delete icon, the chat area and the call area to target.onClick.
 * unbind reverses all of this and may run only once.
 */
public class MissCallDialog_ViewBinding implements Unbinder {
  private MissCallDialog target;

  /**
   * One field per clickable view, kept so unbind can clear that view's listener.
   */
  private View view7f0c017d;

  private View view7f0c016a;

  private View view7f0c0416;

  private View view7f0c03e9;

  @UiThread
  public MissCallDialog_ViewBinding(MissCallDialog target) {
    // Uses the dialog's decor view as the root, so the dialog's content must already be set.
    // Otherwise findRequiredView cannot find the ids and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissCallDialog_ViewBinding(final MissCallDialog target, View source) {
    this.target = target;

    View view;
    // The description strings appear in the exception findRequiredView raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    view7f0c017d = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are bound only as fields, with no click handling.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvRecentTime = Utils.findRequiredViewAsType(source, R.id.tv_recent_time, "field 'tvRecentTime'", TextView.class);
    // The delete icon, chat and call areas are bound for clicks only and are not stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view7f0c016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_chat, "method 'onClick'");
    view7f0c0416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_call, "method 'onClick'");
    view7f0c03e9 = view;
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
    MissCallDialog target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so the dialog no longer refers to them after unbinding.
    target.ivHead = null;
    target.tvNickName = null;
    target.tvRecentTime = null;

    // Removes each listener before dropping the reference, so these views stop calling back into
    // the dialog.
    view7f0c017d.setOnClickListener(null);
    view7f0c017d = null;
    view7f0c016a.setOnClickListener(null);
    view7f0c016a = null;
    view7f0c0416.setOnClickListener(null);
    view7f0c0416 = null;
    view7f0c03e9.setOnClickListener(null);
    view7f0c03e9 = null;
  }
}

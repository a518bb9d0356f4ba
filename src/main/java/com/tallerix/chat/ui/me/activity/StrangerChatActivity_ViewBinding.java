/*
 * Looks up StrangerChatActivity's three view fields in a root view and routes clicks on
 * iv_msg_more and iv_back to its onViewClick through DebouncingOnClickListener. unbind reverses
 * this. The two clickable views are kept in fields only so unbind can detach their listeners.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class StrangerChatActivity_ViewBinding implements Unbinder {
  private StrangerChatActivity target;

  private View viewIvMsgMore;

  private View viewIvBack;

  @UiThread
  public StrangerChatActivity_ViewBinding(StrangerChatActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrangerChatActivity_ViewBinding(final StrangerChatActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if the id is missing from the layout or the view has the
    // wrong type. The text argument names the field in that message.
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg_more, "field 'iv_msg_more' and method 'onViewClick'");
    target.iv_msg_more = Utils.castView(view, R.id.iv_msg_more, "field 'iv_msg_more'", AppCompatImageButton.class);
    viewIvMsgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StrangerChatActivity target = this.target;
    // Clearing target first makes any second unbind fail this check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views.
    target.rv_message = null;
    target.iv_msg_more = null;
    target.tv_null = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    viewIvMsgMore.setOnClickListener(null);
    viewIvMsgMore = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

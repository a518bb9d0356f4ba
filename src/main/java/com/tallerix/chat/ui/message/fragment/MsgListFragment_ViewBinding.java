/*
 * Binds the message-list fragment's views by id and wires three of them to its single onClick
 * method. Each clickable view gets a DebouncingOnClickListener, which forwards a tap to
 * target.onClick with the tapped view, so the fragment tells the views apart by id. The clickable
 * views are also kept in fields of this binding, because unbind must detach their listeners after
 * the fragment's own fields are cleared.
 */
package com.tallerix.chat.ui.message.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;
import com.tallerix.chat.view.AutoPollRecyclerView;

public class MsgListFragment_ViewBinding implements Unbinder {
  private MsgListFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment's field for the same view is nulled
   * separately.
   */
  private View llOpenNotifyView;
  private View llOneAccostView;
  private View tvAccostView;

  @UiThread public MsgListFragment_ViewBinding(final MsgListFragment target, View source) {
    this.target = target;

    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    View view;
    // The view is fetched untyped first so the same reference can be both cast into the fragment's
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_open_notify, "field 'mLlOpenNotify' and method 'onClick'");
    target.mLlOpenNotify = Utils.castView(view, R.id.ll_open_notify, "field 'mLlOpenNotify'", LinearLayout.class);
    llOpenNotifyView = view;
    // The debouncing listener swallows rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_one_accost, "field 'llOneAccost' and method 'onClick'");
    target.llOneAccost = Utils.castView(view, R.id.ll_one_accost, "field 'llOneAccost'", LinearLayout.class);
    llOneAccostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.autoRvAccost = Utils.findRequiredViewAsType(source, R.id.rv_accost, "field 'autoRvAccost'", AutoPollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_accost, "field 'tvAccost' and method 'onClick'");
    target.tvAccost = Utils.castView(view, R.id.tv_accost, "field 'tvAccost'", TextView.class);
    tvAccostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    MsgListFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message = null;
    target.mLlOpenNotify = null;
    target.refreshLayout = null;
    target.llOneAccost = null;
    target.autoRvAccost = null;
    target.tvAccost = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, and through them
    // the fragment, after unbinding.
    llOpenNotifyView.setOnClickListener(null);
    llOpenNotifyView = null;
    llOneAccostView.setOnClickListener(null);
    llOneAccostView = null;
    tvAccostView.setOnClickListener(null);
    tvAccostView = null;
  }
}

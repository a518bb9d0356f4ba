/*
 * Connects MyVisitorActivity's annotated view fields to the views in its layout and sends clicks
 * on the buy-VIP view to the activity's onClick. The constructor looks up each id under the source
 * view and fails if a view is missing or has the wrong type. unbind clears every field and the
 * click listener so the views stop referring to the activity. Each instance supports a single
 * unbind; a second call throws.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class MyVisitorActivity_ViewBinding implements Unbinder {
  private MyVisitorActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's field has been
   * nulled.
   */
  private View buyVipView;

  @UiThread
  public MyVisitorActivity_ViewBinding(MyVisitorActivity target) {
    // Binding against the decor view searches the whole window, so it needs the activity's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVisitorActivity_ViewBinding(final MyVisitorActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    // Looked up as a plain View because the same view serves both as the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.mTvBuyVip, "field 'mTvBuyVip' and method 'onClick'");
    target.mTvBuyVip = Utils.castView(view, R.id.mTvBuyVip, "field 'mTvBuyVip'", TextView.class);
    buyVipView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, then
    // forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMember = Utils.findRequiredViewAsType(source, R.id.mLlMember, "field 'mLlMember'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.mTvShow = Utils.findRequiredViewAsType(source, R.id.mTvShow, "field 'mTvShow'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVisitorActivity target = this.target;
    // The target is nulled right after this check, so any second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_list = null;
    target.tv_null = null;
    target.mTvHint = null;
    target.mTvBuyVip = null;
    target.mLlMember = null;
    target.refreshLayout = null;
    target.mater_header = null;
    target.mTvShow = null;
    target.tv_title = null;

    // Detaching the listener removes the path from the view, through the anonymous class, back to
    // the activity.
    buyVipView.setOnClickListener(null);
    buyVipView = null;
  }
}

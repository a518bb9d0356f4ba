/*
 * Binds MemBerDetailActivity's header, summary, refresh and list views to its fields, and routes
 * clicks on the name and back views to its onClick, following ButterKnife's Unbinder contract.
 * Every lookup is required, so construction must come after the layout is set; unbind clears each
 * field and both listeners exactly once.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.tallerix.chat.view.CirImageView;

public class MemBerDetailActivity_ViewBinding implements Unbinder {
  private MemBerDetailActivity target;

  private View nameView;

  private View backView;

  @UiThread
  public MemBerDetailActivity_ViewBinding(MemBerDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemBerDetailActivity_ViewBinding(final MemBerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class, naming the field in the message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", CirImageView.class);
    target.mTvTrade = Utils.findRequiredViewAsType(source, R.id.mTvTrade, "field 'mTvTrade'", TextView.class);
    // mTvName is both a field and a click source: it is found once, cast for the field, and kept
    // in nameView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mTvName, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.mTvName, "field 'mTvName'", TextView.class);
    nameView = view;
    // The debouncing listener ignores taps that arrive before the main thread re-enables clicks,
    // so a quick double tap on the name copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.mTvAll, "field 'mTvAll'", TextView.class);
    target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.mTvVideo, "field 'mTvVideo'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.mTvMsg, "field 'mTvMsg'", TextView.class);
    target.mTvGift = Utils.findRequiredViewAsType(source, R.id.mTvGift, "field 'mTvGift'", TextView.class);
    target.mTvVoice = Utils.findRequiredViewAsType(source, R.id.mTvVoice, "field 'mTvVoice'", TextView.class);
    target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.mTvInvite, "field 'mTvInvite'", TextView.class);
    // The back view is handled like the name view: a typed field plus a kept reference for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
    target.mTitleRecycler = Utils.findRequiredViewAsType(source, R.id.mTitleRecycler, "field 'mTitleRecycler'", RecyclerView.class);
    // The layout id mRecycler fills the field mDataRecycler, so renaming either side means
    // updating this line.
    target.mDataRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mDataRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemBerDetailActivity target = this.target;
    // Because target is cleared right after this check, a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.mIvHead = null;
    target.mTvTrade = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvAll = null;
    target.mTvVideo = null;
    target.mTvMsg = null;
    target.mTvGift = null;
    target.mTvVoice = null;
    target.mTvInvite = null;
    target.iv_back = null;
    target.tv_null = null;
    target.refreshLayout = null;
    target.mater_header = null;
    target.mTitleRecycler = null;
    target.mDataRecycler = null;

    // Listeners are removed because each anonymous listener holds the activity.
    nameView.setOnClickListener(null);
    nameView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects UserMeFragment to the views of an already inflated layout. The constructor looks up
 * each view by resource id and stores most of them into the fragment's fields. It also gives
 * seventeen views a click listener that forwards to the fragment's single onClick(View). The
 * binding keeps its own references to those seventeen clicked views so that unbind() can detach
 * their listeners. unbind() may run only once, after which the fragment's bound fields and the
 * binding's references are all null.
 */
package com.tallerix.chat.ui.me.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superluo.textbannerlibrary.TextBannerView;
import com.tallerix.chat.R;

/**
 * Implements Butterknife's Unbinder so the owner can release every view reference taken here
 * through one unbind() call.
 */
public class UserMeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared by unbind(), which treats null
   * here as proof of an earlier call.
   */
  private UserMeFragment target;

  /**
   * headView and the sixteen View fields after it each hold a view that got a click listener, kept
   * so unbind() can remove that listener; the fragment's fields can't serve for this because eight
   * of these views have no fragment field.
   */
  private View headView;

  private View attentionView;

  private View visitorView;

  private View lookView;

  private View fansView;

  private View idView;

  private View inviteView;

  private View taskReward2View;

  private View vipView;

  private View accountView;

  private View lookNameView;

  private View editView;

  private View attentionNameView;

  private View rechargeView;

  private View fansNameView;

  private View visitorNameView;

  private View taskView;

  /**
   * Takes the fragment and the root view to search, with no one-argument form, so the caller
   * always supplies the inflated view; any id missing from source makes the lookup throw with the
   * quoted description, so the layout and this list must change together.
   */
  @UiThread
  public UserMeFragment_ViewBinding(final UserMeFragment target, View source) {
    this.target = target;

    // One local is reused for every view that both fills a field and takes a click listener, and
    // for the click-only views further down.
    View view;
    // findRequiredView throws if R.id.iv_head is absent from source; castView then throws if the
    // view found is not an ImageView, so changing the widget type in the layout fails at bind time
    // rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    headView = view;
    // Butterknife's DebouncingOnClickListener ignores a further click that arrives before it
    // re-enables itself on the main thread, so a fast double tap reaches onClick once; the
    // anonymous class captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick(View), so the fragment can tell the sources apart
        // only through v, for example by its id.
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in one step by findRequiredViewAsType, which
    // throws in the same way on a missing id or a wrong type.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttentionNum' and method 'onClick'");
    target.mTvAttentionNum = Utils.castView(view, R.id.tv_attention, "field 'mTvAttentionNum'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitor, "field 'mTvVisitorNum' and method 'onClick'");
    target.mTvVisitorNum = Utils.castView(view, R.id.tv_visitor, "field 'mTvVisitorNum'", TextView.class);
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvLook, "field 'mTvLook' and method 'onClick'");
    target.mTvLook = Utils.castView(view, R.id.mTvLook, "field 'mTvLook'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'mTvFansNum' and method 'onClick'");
    target.mTvFansNum = Utils.castView(view, R.id.tv_fans, "field 'mTvFansNum'", TextView.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'mTvId' and method 'onClick'");
    target.mTvId = Utils.castView(view, R.id.tv_id, "field 'mTvId'", TextView.class);
    idView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvHeadCertify = Utils.findRequiredViewAsType(source, R.id.mIvHeadCertify, "field 'mIvHeadCertify'", ImageView.class);
    target.mIvReal = Utils.findRequiredViewAsType(source, R.id.mIvReal, "field 'mIvReal'", ImageView.class);
    target.mIvRealName = Utils.findRequiredViewAsType(source, R.id.mIvRealName, "field 'mIvRealName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mRlInvite, "field 'mRlInvite' and method 'onClick'");
    target.mRlInvite = Utils.castView(view, R.id.mRlInvite, "field 'mRlInvite'", RelativeLayout.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvTaskReward2, "field 'mIvTaskReward2' and method 'onClick'");
    target.mIvTaskReward2 = Utils.castView(view, R.id.mIvTaskReward2, "field 'mIvTaskReward2'", ImageView.class);
    taskReward2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFrameLevel = Utils.findRequiredViewAsType(source, R.id.mFrameLevel, "field 'mFrameLevel'", FrameLayout.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlVip, "field 'mLlVip' and method 'onClick'");
    target.mLlVip = Utils.castView(view, R.id.mLlVip, "field 'mLlVip'", LinearLayout.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTextBanner must be the library's TextBannerView or a subclass at R.id.mTextBanner, or the
    // cast throws.
    target.mTextBanner = Utils.findRequiredViewAsType(source, R.id.mTextBanner, "field 'mTextBanner'", TextBannerView.class);
    target.mLlAccount = Utils.findRequiredViewAsType(source, R.id.mLlAccount, "field 'mLlAccount'", LinearLayout.class);
    target.mIvAccountBg = Utils.findRequiredViewAsType(source, R.id.mIvAccountBg, "field 'mIvAccountBg'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mIvTask = Utils.findRequiredViewAsType(source, R.id.mIvTask, "field 'mIvTask'", ImageView.class);
    target.mIvInvite = Utils.findRequiredViewAsType(source, R.id.mIvInvite, "field 'mIvInvite'", ImageView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
    // From here on, views are looked up only to attach a listener and nothing is written into the
    // fragment, so accountView and the fields after it are the only references kept to these eight
    // views.
    view = Utils.findRequiredView(source, R.id.mRlAccount, "method 'onClick'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvLookName, "method 'onClick'");
    lookNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvEdit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_name, "method 'onClick'");
    attentionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlRecharge, "method 'onClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_name, "method 'onClick'");
    fansNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitor_name, "method 'onClick'");
    visitorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlTask, "method 'onClick'");
    taskView = view;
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
    UserMeFragment target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four fragment fields assigned in the constructor are reset, including those that
    // also took a listener; the click-only views have no fragment field and are handled only in
    // the listener pass below.
    target.mIvHead = null;
    target.mTvNickname = null;
    target.mTvSex = null;
    target.mTvAttentionNum = null;
    target.mTvVisitorNum = null;
    target.mTvLook = null;
    target.mTvFansNum = null;
    target.mTvId = null;
    target.mIvHeadCertify = null;
    target.mIvReal = null;
    target.mIvRealName = null;
    target.mRlInvite = null;
    target.iv_vip = null;
    target.mIvTaskReward2 = null;
    target.mFrameLevel = null;
    target.mTvLevel = null;
    target.mLlVip = null;
    target.mTextBanner = null;
    target.mLlAccount = null;
    target.mIvAccountBg = null;
    target.mRecycler = null;
    target.mIvTask = null;
    target.mIvInvite = null;
    target.mTvCoin = null;

    // Removing the listener drops the view's path to the fragment through that listener's captured
    // target.
    headView.setOnClickListener(null);
    headView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    idView.setOnClickListener(null);
    idView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    taskReward2View.setOnClickListener(null);
    taskReward2View = null;
    vipView.setOnClickListener(null);
    vipView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    lookNameView.setOnClickListener(null);
    lookNameView = null;
    editView.setOnClickListener(null);
    editView = null;
    attentionNameView.setOnClickListener(null);
    attentionNameView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    fansNameView.setOnClickListener(null);
    fansNameView = null;
    visitorNameView.setOnClickListener(null);
    visitorNameView = null;
    taskView.setOnClickListener(null);
    taskView = null;
  }
}

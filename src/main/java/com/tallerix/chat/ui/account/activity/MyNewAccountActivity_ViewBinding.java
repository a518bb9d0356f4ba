// Generated code from Butter Knife. Do not modify!
package com.tallerix.chat.ui.account.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies views of MyNewAccountActivity's layout into its fields and sends clicks on six of them to
 * target.onClick; unbind undoes both.
 */
public class MyNewAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private MyNewAccountActivity target;

  /**
   * Holds the tv_withdraw view so unbind can remove its click listener; the five fields below do
   * the same for tv_date, tv_detail, tv_to_pay, iv_back and iv_rule.
   */
  private View view7f0c0295;

  private View view7f0c0284;

  private View view7f0c0286;

  private View view7f0c0293;

  private View view7f0c0155;

  private View view7f0c027e;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  @UiThread
  public MyNewAccountActivity_ViewBinding(MyNewAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewAccountActivity_ViewBinding(final MyNewAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvIntAccount = Utils.findRequiredViewAsType(source, R.id.tv_int_account, "field 'mTvIntAccount'", TextView.class);
    // tv_withdraw is both stored in a field and used for clicks, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view7f0c0295 = view;
    // DebouncingOnClickListener ignores clicks on any bound view until the previous click has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click views share this one handler; the activity tells them apart by p0's id.
        target.onClick(p0);
      }
    });
    target.tvDayNote = Utils.findRequiredViewAsType(source, R.id.tv_day_note, "field 'tvDayNote'", TextView.class);
    // tv_date is likewise both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f0c0284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining plain fields are only stored, with no listener.
    target.rvDayList = Utils.findRequiredViewAsType(source, R.id.rv_day_list, "field 'rvDayList'", RecyclerView.class);
    target.clAuthorDetail = Utils.findRequiredViewAsType(source, R.id.cl_author_detail, "field 'clAuthorDetail'", ConstraintLayout.class);
    target.mIvYourHead = Utils.findRequiredViewAsType(source, R.id.iv_your_head, "field 'mIvYourHead'", CirImageView.class);
    target.mTvYourName = Utils.findRequiredViewAsType(source, R.id.tv_your_name, "field 'mTvYourName'", TextView.class);
    target.mTvYourCallMinute = Utils.findRequiredViewAsType(source, R.id.tv_your_call_minute, "field 'mTvYourCallMinute'", TextView.class);
    target.mTvYourRankNum = Utils.findRequiredViewAsType(source, R.id.tv_your_rank_num, "field 'mTvYourRankNum'", TextView.class);
    target.mIvRankHeadOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_head_one, "field 'mIvRankHeadOne'", CirImageView.class);
    target.mTvRankNameOne = Utils.findRequiredViewAsType(source, R.id.tv_rank_name_one, "field 'mTvRankNameOne'", TextView.class);
    target.mTvRankCallMinuteOne = Utils.findRequiredViewAsType(source, R.id.tv_rank_call_minute_one, "field 'mTvRankCallMinuteOne'", TextView.class);
    target.mIvRankHeadTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_head_two, "field 'mIvRankHeadTwo'", CirImageView.class);
    target.mTvRankNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_rank_name_two, "field 'mTvRankNameTwo'", TextView.class);
    target.mTvRankCallMinuteTwo = Utils.findRequiredViewAsType(source, R.id.tv_rank_call_minute_two, "field 'mTvRankCallMinuteTwo'", TextView.class);
    target.mIvRankHeadThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_head_three, "field 'mIvRankHeadThree'", CirImageView.class);
    target.mTvRankNameThree = Utils.findRequiredViewAsType(source, R.id.tv_rank_name_three, "field 'mTvRankNameThree'", TextView.class);
    target.mTvRankCallMinuteThree = Utils.findRequiredViewAsType(source, R.id.tv_rank_call_minute_three, "field 'mTvRankCallMinuteThree'", TextView.class);
    target.mTvRankDate = Utils.findRequiredViewAsType(source, R.id.tv_rank_date, "field 'mTvRankDate'", TextView.class);
    target.mRvRankData = Utils.findRequiredViewAsType(source, R.id.rv_rank_data, "field 'mRvRankData'", RecyclerView.class);
    target.mClAuthorRankView = Utils.findRequiredViewAsType(source, R.id.cl_author_rank_view, "field 'mClAuthorRankView'", ConstraintLayout.class);
    target.mLlAuthorRankList = Utils.findRequiredViewAsType(source, R.id.ll_author_rank_list, "field 'mLlAuthorRankList'", LinearLayout.class);
    target.mTvRankOneReward = Utils.findRequiredViewAsType(source, R.id.tv_rank_one_reward, "field 'mTvRankOneReward'", TextView.class);
    target.mTvRankTwoReward = Utils.findRequiredViewAsType(source, R.id.tv_rank_two_reward, "field 'mTvRankTwoReward'", TextView.class);
    target.mTvRankThreeReward = Utils.findRequiredViewAsType(source, R.id.tv_rank_three_reward, "field 'mTvRankThreeReward'", TextView.class);
    // tv_detail is looked up only to attach a click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    view7f0c0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_to_pay is also click-only.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onClick'");
    view7f0c0293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is also click-only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0c0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_rule is also click-only.
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onClick'");
    view7f0c027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Overriding methods must call this, since it clears the fields and listeners set in the
   * constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyNewAccountActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the guard holds even if a later step fails.
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.mTvPayMoney = null;
    target.mTvIntAccount = null;
    target.tvWithdraw = null;
    target.tvDayNote = null;
    target.tvDate = null;
    target.rvDayList = null;
    target.clAuthorDetail = null;
    target.mIvYourHead = null;
    target.mTvYourName = null;
    target.mTvYourCallMinute = null;
    target.mTvYourRankNum = null;
    target.mIvRankHeadOne = null;
    target.mTvRankNameOne = null;
    target.mTvRankCallMinuteOne = null;
    target.mIvRankHeadTwo = null;
    target.mTvRankNameTwo = null;
    target.mTvRankCallMinuteTwo = null;
    target.mIvRankHeadThree = null;
    target.mTvRankNameThree = null;
    target.mTvRankCallMinuteThree = null;
    target.mTvRankDate = null;
    target.mRvRankData = null;
    target.mClAuthorRankView = null;
    target.mLlAuthorRankList = null;
    target.mTvRankOneReward = null;
    target.mTvRankTwoReward = null;
    target.mTvRankThreeReward = null;

    // Each listener refers to target, so removing it breaks that link from the views; the stored
    // view is then dropped.
    view7f0c0295.setOnClickListener(null);
    view7f0c0295 = null;
    view7f0c0284.setOnClickListener(null);
    view7f0c0284 = null;
    view7f0c0286.setOnClickListener(null);
    view7f0c0286 = null;
    view7f0c0293.setOnClickListener(null);
    view7f0c0293 = null;
    view7f0c0155.setOnClickListener(null);
    view7f0c0155 = null;
    view7f0c027e.setOnClickListener(null);
    view7f0c027e = null;
  }
}

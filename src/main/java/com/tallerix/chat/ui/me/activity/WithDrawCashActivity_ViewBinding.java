// Generated code from Butter Knife. Do not modify!
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tallerix.chat.R;
import com.tallerix.chat.view.TxSkinCenterTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for WithDrawCashActivity: the two-argument constructor fills twelve view
 * fields of the activity and routes taps on eight views to its single onClick(View), and unbind
 * reverses both. Binding and unbinding must run on the UI thread, and unbind may run only once per
 * binder.
 */
public class WithDrawCashActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here afterwards is how a second unbind
   * call is detected.
   */
  private WithDrawCashActivity target;

  /**
   * Each view that gets a listener is kept in its own field, including views with no field on the
   * activity, so unbind can detach the listener later.
   */
  private View view7f0c03a4;

  private View view7f0c03a3;

  private View view7f0c03a2;

  private View view7f0c03a5;

  private View view7f0c0155;

  private View view7f0c02e0;

  private View view7f0c0276;

  private View view7f0c0242;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs; otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public WithDrawCashActivity_ViewBinding(WithDrawCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawCashActivity_ViewBinding(final WithDrawCashActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // class, naming the field in the message, so a layout change fails here rather than later
    // through a null field.
    target.tv_zhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tv_zhanghao'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rvChoice = Utils.findRequiredViewAsType(source, R.id.rv_choice, "field 'rvChoice'", RecyclerView.class);
    target.tv_hint_5 = Utils.findRequiredViewAsType(source, R.id.tv_hint_5, "field 'tv_hint_5'", TextView.class);
    target.tvCostNote = Utils.findRequiredViewAsType(source, R.id.tv_cost_note, "field 'tvCostNote'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvCurrentMoney = Utils.findRequiredViewAsType(source, R.id.tv_current_money, "field 'tvCurrentMoney'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    // Views that are both a field and a click source are looked up once, cast for the field, kept
    // for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.mRlAccount, "field 'mRlAccount' and method 'onClick'");
    target.mRlAccount = Utils.castView(view, R.id.mRlAccount, "field 'mRlAccount'", RelativeLayout.class);
    view7f0c03a4 = view;
    // Butter Knife's debouncing listener drops a tap that closely follows another, then passes the
    // tapped view on, so the activity's single onClick must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvBank, "field 'mIvBank' and method 'onClick'");
    target.mIvBank = Utils.castView(view, R.id.mIvBank, "field 'mIvBank'", TxSkinCenterTextView.class);
    view7f0c03a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvAli, "field 'mIvAli' and method 'onClick'");
    target.mIvAli = Utils.castView(view, R.id.mIvAli, "field 'mIvAli'", TxSkinCenterTextView.class);
    view7f0c03a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAddAccount, "field 'mTvAddAccount' and method 'onClick'");
    target.mTvAddAccount = Utils.castView(view, R.id.mTvAddAccount, "field 'mTvAddAccount'", TextView.class);
    view7f0c03a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views only forward taps; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0c0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onClick'");
    view7f0c02e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "method 'onClick'");
    view7f0c0276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    view7f0c0242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target reference is cleared first, so a repeat call throws; then every bound field is
   * nulled and every listener removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithDrawCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zhanghao = null;
    target.tv_name = null;
    target.rvChoice = null;
    target.tv_hint_5 = null;
    target.tvCostNote = null;
    target.cbCheck = null;
    target.tvCurrentMoney = null;
    target.ivType = null;
    target.mRlAccount = null;
    target.mIvBank = null;
    target.mIvAli = null;
    target.mTvAddAccount = null;

    // Each anonymous listener holds the activity through target, so leaving one attached would
    // keep the activity reachable from its view.
    view7f0c03a4.setOnClickListener(null);
    view7f0c03a4 = null;
    view7f0c03a3.setOnClickListener(null);
    view7f0c03a3 = null;
    view7f0c03a2.setOnClickListener(null);
    view7f0c03a2 = null;
    view7f0c03a5.setOnClickListener(null);
    view7f0c03a5 = null;
    view7f0c0155.setOnClickListener(null);
    view7f0c0155 = null;
    view7f0c02e0.setOnClickListener(null);
    view7f0c02e0 = null;
    view7f0c0276.setOnClickListener(null);
    view7f0c0276 = null;
    view7f0c0242.setOnClickListener(null);
    view7f0c0242 = null;
  }
}

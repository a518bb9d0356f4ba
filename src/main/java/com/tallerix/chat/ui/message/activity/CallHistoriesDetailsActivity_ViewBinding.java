/*
 * Connects `CallHistoriesDetailsActivity` to its layout. The constructor finds each view by id
 * under a root view and stores it in the activity's matching field. `unbind` later sets those
 * fields back to null. No click listeners are bound here; the activity sets its own in `init`.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class CallHistoriesDetailsActivity_ViewBinding implements Unbinder {
  private CallHistoriesDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public CallHistoriesDetailsActivity_ViewBinding(CallHistoriesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `findRequiredViewAsType` throws when an id is absent from `source` or has a different view
   * type, so the layout must contain all fifteen ids with these types.
   */
  @UiThread
  public CallHistoriesDetailsActivity_ViewBinding(CallHistoriesDetailsActivity target,
      View source) {
    // Kept so that `unbind` knows which activity's fields to clear.
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_money_title = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tv_money_title'", TextView.class);
    target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
    target.tv_start_time_title = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tv_start_time_title'", TextView.class);
    target.tv_end_time_title = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tv_end_time_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvToEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_to_evaluate, "field 'tvToEvaluate'", TextView.class);
    target.ivEvaluateStatus = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_status, "field 'ivEvaluateStatus'", ImageView.class);
    target.tvEvaluateStatus = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_status, "field 'tvEvaluateStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoriesDetailsActivity target = this.target;
    // A second `unbind` call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the activity even while the
    // fields are being cleared.
    this.target = null;

    target.iv_back = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_money_title = null;
    target.tv_time_title = null;
    target.tv_start_time_title = null;
    target.tv_end_time_title = null;
    target.rvList = null;
    target.tvToEvaluate = null;
    target.ivEvaluateStatus = null;
    target.tvEvaluateStatus = null;
  }
}

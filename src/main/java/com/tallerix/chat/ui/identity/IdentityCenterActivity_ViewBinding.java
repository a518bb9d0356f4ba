/*
 * Attaches IdentityCenterActivity's annotated view fields to views looked up by id under a root
 * view, and routes clicks on four of them to the activity's single onClick. The clickable views
 * are also kept in private fields so unbind can detach their listeners later. unbind nulls the
 * activity's fields, detaches the listeners, and can run only once: the cleared target makes a
 * second call throw.
 */
package com.tallerix.chat.ui.identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class IdentityCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private IdentityCenterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three fields
   * below.
   */
  private View viewIvBack;

  private View viewTvCardNo;

  private View viewTvHeadNot;

  private View viewTvPhoneNo;

  @UiThread
  public IdentityCenterActivity_ViewBinding(IdentityCenterActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityCenterActivity_ViewBinding(IdentityCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters rapid repeat clicks before forwarding; onClick then applies
    // its own ClickUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvPhone and the two RelativeLayouts are bound without listeners, since onClick does not list
    // them.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlIdentityPhone = Utils.findRequiredViewAsType(source, R.id.rl_identity_phone, "field 'rlIdentityPhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo' and method 'onClick'");
    target.tvCardNo = Utils.castView(view, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    viewTvCardNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_no, "field 'tvPhoneNo' and method 'onClick'");
    target.tvPhoneNo = Utils.castView(view, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    viewTvPhoneNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlIdentityNoCard = Utils.findRequiredViewAsType(source, R.id.rl_identity_no_card, "field 'rlIdentityNoCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_head_not, "field 'mTvHeadNot' and method 'onClick'");
    target.mTvHeadNot = Utils.castView(view, R.id.tv_head_not, "field 'mTvHeadNot'", TextView.class);
    viewTvHeadNot = view;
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
    IdentityCenterActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPhone = null;
    target.rlIdentityPhone = null;
    target.tvCardNo = null;
    target.tvPhoneNo = null;
    target.rlIdentityNoCard = null;
    target.mTvHeadNot = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the anonymous click handlers.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCardNo.setOnClickListener(null);
    viewTvCardNo = null;
    viewTvPhoneNo.setOnClickListener(null);
    viewTvPhoneNo = null;
    viewTvHeadNot.setOnClickListener(null);
    viewTvHeadNot = null;
  }
}

/*
 * Wires BindOtherAccountActivity's annotated view fields and its onClick handler to views found by
 * id under a root view, and undoes that wiring in unbind. The constructor fills the four view
 * fields and attaches a debouncing listener to each of the four clickable views, all forwarding to
 * the activity's onClick. It keeps those four views so unbind can detach their listeners later.
 */
package com.tallerix.chat.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class BindOtherAccountActivity_ViewBinding implements Unbinder {
  private BindOtherAccountActivity target;

  private View viewTvPhoneNo;

  private View viewIvDel;

  private View viewTvPhoneUndate;

  private View viewTvzhuxiao;

  @UiThread
  public BindOtherAccountActivity_ViewBinding(BindOtherAccountActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOtherAccountActivity_ViewBinding(final BindOtherAccountActivity target, View source) {
    this.target = target;

    // Required lookups throw an exception naming the field when the id is absent or the view has
    // another type, instead of leaving the field null.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llPhoneAlready = Utils.findRequiredViewAsType(source, R.id.ll_phone_already, "field 'llPhoneAlready'", LinearLayout.class);
    View view;
    // tv_phone_no is both a field and a click target. It is found once, cast for the field, and
    // the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_phone_no, "field 'tvPhoneNo' and method 'onClick'");
    target.tvPhoneNo = Utils.castView(view, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    viewTvPhoneNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_undate, "method 'onClick'");
    viewTvPhoneUndate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvzhuxiao, "method 'onClick'");
    viewTvzhuxiao = view;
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
    BindOtherAccountActivity target = this.target;
    // A second unbind is rejected. target is cleared first, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.llPhoneAlready = null;
    target.tvPhoneNo = null;
    target.tvPhone = null;

    // Removing the listeners drops the anonymous classes' path back to the activity through
    // target.
    viewTvPhoneNo.setOnClickListener(null);
    viewTvPhoneNo = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewTvPhoneUndate.setOnClickListener(null);
    viewTvPhoneUndate = null;
    viewTvzhuxiao.setOnClickListener(null);
    viewTvzhuxiao = null;
  }
}

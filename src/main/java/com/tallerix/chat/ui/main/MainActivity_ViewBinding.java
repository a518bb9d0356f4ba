// Generated code from Butter Knife. Do not modify!
package com.tallerix.chat.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tallerix.chat.R;
import com.tallerix.chat.view.MyViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires MainActivity's tab views and click handlers to the views found under a source view. unbind
 * reverses every field and listener set here.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener later.
   */
  private View view7f0c0247;

  private View view7f0c0248;

  private View view7f0c0246;

  private View view7f0c0249;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time if the id is missing or the view has the wrong type.
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    // ll_dynamic is both stored on the activity and given a click handler, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.ll_dynamic, "field 'll_dynamic' and method 'onClick'");
    target.ll_dynamic = Utils.castView(view, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
    view7f0c0247 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
    // MainActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_count, "field 'tvMsgCount'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMsg'", TextView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", MyViewPager.class);
    // ll_home, fl_message and ll_me only get click handlers, and their views are kept just in
    // these private fields.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    view7f0c0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_message, "method 'onClick'");
    view7f0c0246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'onClick'");
    view7f0c0249 = view;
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
    MainActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvDynamic = null;
    target.ll_dynamic = null;
    target.tvMsgCount = null;
    target.tvMsg = null;
    target.tvMe = null;
    target.vpMain = null;

    // Removing the listeners stops them from keeping the activity reachable through its views.
    view7f0c0247.setOnClickListener(null);
    view7f0c0247 = null;
    view7f0c0248.setOnClickListener(null);
    view7f0c0248 = null;
    view7f0c0246.setOnClickListener(null);
    view7f0c0246 = null;
    view7f0c0249.setOnClickListener(null);
    view7f0c0249 = null;
  }
}

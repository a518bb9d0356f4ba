/*
 * Connects RealNamePerFragment to its inflated layout. The constructor looks up the two text
 * fields and three image views by ID and assigns them to the fragment's fields. The three images
 * and the next button each get a DebouncingOnClickListener that forwards to onViewClick. The views
 * that have listeners are also kept in this class's own fields, so unbind can detach those
 * listeners and then null every reference it set.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class RealNamePerFragment_ViewBinding implements Unbinder {
  private RealNamePerFragment target;

  /**
   * Kept only so unbind can remove the listener. tv_next has no field on the fragment, so
   * tvNextView is the only reference to it here.
   */
  private View mIv1View;

  private View mIv2View;

  private View mIv3View;

  private View tvNextView;

  @UiThread
  public RealNamePerFragment_ViewBinding(final RealNamePerFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the field when the ID is missing or the
    // view has the wrong type, so the layout and the fields must agree.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edCard = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'edCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mIv1, "field 'mIv1' and method 'onViewClick'");
    target.mIv1 = Utils.castView(view, R.id.mIv1, "field 'mIv1'", ImageView.class);
    mIv1View = view;
    // DebouncingOnClickListener drops clicks that arrive too close together before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIv2, "field 'mIv2' and method 'onViewClick'");
    target.mIv2 = Utils.castView(view, R.id.mIv2, "field 'mIv2'", ImageView.class);
    mIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIv3, "field 'mIv3' and method 'onViewClick'");
    target.mIv3 = Utils.castView(view, R.id.mIv3, "field 'mIv3'", ImageView.class);
    mIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNamePerFragment target = this.target;
    // A second unbind finds target already cleared and throws, instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which upLoadImage checks for mIv1 to mIv3.
    target.edName = null;
    target.edCard = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;

    mIv1View.setOnClickListener(null);
    mIv1View = null;
    mIv2View.setOnClickListener(null);
    mIv2View = null;
    mIv3View.setOnClickListener(null);
    mIv3View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}

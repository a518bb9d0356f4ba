/*
 * Binds the views of RealNameQuickFragment's layout to its fields and routes taps on the next
 * button to the fragment's onViewClick, with a debouncing listener. unbind reverses this: it
 * clears the fields and detaches the listener, and only the first call succeeds.
 */
package com.tallerix.chat.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class RealNameQuickFragment_ViewBinding implements Unbinder {
  private RealNameQuickFragment target;

  private View nextView;

  @UiThread
  public RealNameQuickFragment_ViewBinding(final RealNameQuickFragment fragment, View source) {
    this.target = fragment;

    View view;
    fragment.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    fragment.edCard = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'edCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClick'");
    fragment.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    // Kept so unbind can remove the click listener from the same view it was set on.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameQuickFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edCard = null;
    target.tv_next = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}

/*
 * Wires SearchDialog's views and clicks for ButterKnife. It fills the dialog's mEdAccount and
 * mTvSearch fields from the layout and sends taps on tv_search and mIvClose to the dialog's
 * onClick through debouncing listeners. unbind reverses all of this and throws if it is called a
 * second time.
 */
package com.tallerix.chat.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class SearchDialog_ViewBinding implements Unbinder {
  private SearchDialog target;

  /**
   * These click views are held here so that unbind can detach their listeners. mIvClose is bound
   * for clicks only and is never assigned to a dialog field.
   */
  private View viewTvSearch;

  private View viewIvClose;

  @UiThread
  public SearchDialog_ViewBinding(SearchDialog target) {
    // Views are looked up under the window's decor view, so the dialog's layout must already be
    // set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDialog_ViewBinding(final SearchDialog target, View source) {
    this.target = target;

    View view;
    target.mEdAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'mEdAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClick'");
    viewIvClose = view;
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
    SearchDialog target = this.target;
    // Clearing target first makes unbind one-shot: a repeat call finds null and throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdAccount = null;
    target.mTvSearch = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

/*
 * Wires the five views of a home-list row holder to the holder's fields by looking each one up by
 * resource id, and releases them again on unbind. The constructor runs on the UI thread with the
 * inflated row as source. A missing view, or one of the wrong type, makes the lookup throw.
 */
package com.tallerix.chat.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class HomeItemHwAdapter$HomeListHolder_ViewBinding implements Unbinder {
  private HomeItemHwAdapter.HomeListHolder target;

  @UiThread
  public HomeItemHwAdapter$HomeListHolder_ViewBinding(HomeItemHwAdapter.HomeListHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mIvAccost = Utils.findRequiredViewAsType(source, R.id.mIvAccost, "field 'mIvAccost'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.mLayout, "field 'mLayout'", RelativeLayout.class);
    target.mIvReal = Utils.findRequiredViewAsType(source, R.id.mIvReal, "field 'mIvReal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemHwAdapter.HomeListHolder target = this.target;
    // Clearing target before the fields means a second unbind fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.mIvAccost = null;
    target.mLayout = null;
    target.mIvReal = null;
  }
}

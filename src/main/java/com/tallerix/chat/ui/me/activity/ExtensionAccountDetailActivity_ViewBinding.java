/*
 * Binds the four views of ExtensionAccountDetailActivity's layout into its fields by id, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any root it is given. Each lookup throws if the id is missing or
 * the view has a different type. A binding can be used once: unbind nulls the stored target first,
 * so a second call throws.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public class ExtensionAccountDetailActivity_ViewBinding implements Unbinder {
  private ExtensionAccountDetailActivity target;

  @UiThread
  public ExtensionAccountDetailActivity_ViewBinding(ExtensionAccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionAccountDetailActivity_ViewBinding(ExtensionAccountDetailActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    // The refresh layout is looked up under id smart, so the field name and the id differ.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionAccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_list = null;
    target.tv_null = null;
    target.refreshLayout = null;
  }
}

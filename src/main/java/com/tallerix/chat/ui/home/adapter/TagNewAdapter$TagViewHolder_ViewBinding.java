/*
 * Binds and unbinds the title TextView of a TagNewAdapter.TagViewHolder. The constructor looks up
 * R.id.tv_title in the source view and assigns it to the holder, and unbind clears that field
 * again.
 */
package com.tallerix.chat.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TagNewAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private TagNewAdapter.TagViewHolder target;

  @UiThread
  public TagNewAdapter$TagViewHolder_ViewBinding(TagNewAdapter.TagViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagNewAdapter.TagViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Finds the greeting fragment's list, counter text and add button by id and assigns them to its
 * fields, and clears them again on unbind. Each lookup is required and type-checked, so a layout
 * missing one of these ids fails when the binding is built.
 */
package com.tallerix.chat.ui.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class TextHelloFragment_ViewBinding implements Unbinder {
  private TextHelloFragment target;

  @UiThread public TextHelloFragment_ViewBinding(TextHelloFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_text_edit, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_num_tips = Utils.findRequiredViewAsType(source, R.id.tv_num_tips, "field 'tv_num_tips'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.mTvAdd, "field 'mTvAdd'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    TextHelloFragment target = this.target;
    // Unbind may run only once; the target reference is cleared immediately afterwards, so a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_num_tips = null;
    target.mTvAdd = null;
  }
}

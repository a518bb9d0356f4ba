/*
 * Connects VoiceHelloFragment's three view fields to views found by id in the given layout. The
 * constructor fails if any of the views is missing or has the wrong type. unbind clears those
 * fields and the target, so a second unbind throws.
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

public class VoiceHelloFragment_ViewBinding implements Unbinder {
  private VoiceHelloFragment target;

  @UiThread
  public VoiceHelloFragment_ViewBinding(VoiceHelloFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception that is thrown when the id is absent
    // or the cast fails.
    target.tv_num_tips = Utils.findRequiredViewAsType(source, R.id.tv_num_tips, "field 'tv_num_tips'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.mTvAdd, "field 'mTvAdd'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_voice_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceHelloFragment target = this.target;
    // The target being null marks bindings that were already cleared, so unbinding twice is
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_tips = null;
    target.mTvAdd = null;
    target.mRecyclerView = null;
  }
}

/*
 * Connects twelve AutoWaySettingActivity fields to views in its layout by resource id and attaches
 * no listeners. unbind() later resets those fields to null.
 */
package com.tallerix.chat.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;

public class AutoWaySettingActivity_ViewBinding implements Unbinder {
  private AutoWaySettingActivity target;

  @UiThread
  public AutoWaySettingActivity_ViewBinding(AutoWaySettingActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoWaySettingActivity_ViewBinding(AutoWaySettingActivity target, View source) {
    this.target = target;

    target.tv_num_tips = Utils.findRequiredViewAsType(source, R.id.tv_num_tips, "field 'tv_num_tips'", TextView.class);
    // The field name differs from the id: mRecyclerView is filled from R.id.rv_voice_list, so
    // renaming either side means updating this call.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_voice_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    target.edit_voice = Utils.findRequiredViewAsType(source, R.id.edit_voice, "field 'edit_voice'", TextView.class);
    // cbv and lvv are cast to CircleButtonView and LineWaveVoiceView, so those ids must hold those
    // classes or subclasses, or castView throws.
    target.cbv = Utils.findRequiredViewAsType(source, R.id.cbv, "field 'cbv'", CircleButtonView.class);
    target.iv_del_big = Utils.findRequiredViewAsType(source, R.id.iv_del_big, "field 'iv_del_big'", ImageView.class);
    target.iv_sub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'iv_sub'", ImageView.class);
    target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_mic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'iv_mic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoWaySettingActivity target = this.target;
    // A second unbind() throws because the first set target to null; the field resets that follow
    // drop the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_tips = null;
    target.mRecyclerView = null;
    target.tv_exchange = null;
    target.edit_voice = null;
    target.cbv = null;
    target.iv_del_big = null;
    target.iv_sub = null;
    target.lvv = null;
    target.tv_test = null;
    target.iv_back = null;
    target.tv_time = null;
    target.iv_mic = null;
  }
}

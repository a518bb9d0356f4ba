/*
 * Binds fifteen views of a VoiceIntroduceActivity to its fields by looking up each id under a root
 * view, casting it with Butter Knife's Utils, and writing it into the activity's fields. unbind
 * later sets the same fields back to null. The binding holds the activity in target between those
 * two calls.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;

public class VoiceIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as already cleared.
   */
  private VoiceIntroduceActivity target;

  @UiThread
  public VoiceIntroduceActivity_ViewBinding(VoiceIntroduceActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceIntroduceActivity_ViewBinding(VoiceIntroduceActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type; the quoted field
    // name is only used to describe that failure.
    target.cbv = Utils.findRequiredViewAsType(source, R.id.cbv, "field 'cbv'", CircleButtonView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_del_big = Utils.findRequiredViewAsType(source, R.id.iv_del_big, "field 'iv_del_big'", ImageView.class);
    target.lvvTop = Utils.findRequiredViewAsType(source, R.id.lvv_top, "field 'lvvTop'", LineWaveVoiceView.class);
    target.ivVoiceDel = Utils.findRequiredViewAsType(source, R.id.iv_voice_del, "field 'ivVoiceDel'", ImageView.class);
    target.llVoiceHistory = Utils.findRequiredViewAsType(source, R.id.ll_voice_history, "field 'llVoiceHistory'", LinearLayout.class);
    // The id ll_voice is written into the field llVoiceTop, so the id and the field name differ
    // here.
    target.llVoiceTop = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoiceTop'", LinearLayout.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.iv_sub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'iv_sub'", ImageView.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", ImageView.class);
    // This view is typed as EditText, so the field can take typed text and not only display it.
    target.tv_text_content = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tv_text_content'", EditText.class);
    target.iv_mic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'iv_mic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceIntroduceActivity target = this.target;
    // A second unbind call throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once unbound.
    target.cbv = null;
    target.tv_time = null;
    target.iv_del_big = null;
    target.lvvTop = null;
    target.ivVoiceDel = null;
    target.llVoiceHistory = null;
    target.llVoiceTop = null;
    target.tvVoiceTime = null;
    target.iv_sub = null;
    target.tv_test = null;
    target.lvv = null;
    target.iv_back = null;
    target.tv_exchange = null;
    target.tv_text_content = null;
    target.iv_mic = null;
  }
}

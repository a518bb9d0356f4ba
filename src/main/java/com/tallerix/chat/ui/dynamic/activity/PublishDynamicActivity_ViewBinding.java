// Generated code from Butter Knife. Do not modify!
package com.tallerix.chat.ui.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tallerix.chat.R;
import com.tallerix.chat.view.LineWaveVoiceView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds twelve views of a PublishDynamicActivity by id into its fields and clears them again in
 * unbind. The target is kept only so that unbind can reach it.
 */
public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.gp_voice = Utils.findRequiredViewAsType(source, R.id.gp_voice, "field 'gp_voice'", Group.class);
    target.flSound = Utils.findRequiredViewAsType(source, R.id.fl_sound, "field 'flSound'", FrameLayout.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.iv_remove_voice = Utils.findRequiredViewAsType(source, R.id.iv_remove_voice, "field 'iv_remove_voice'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_voice_bg = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg, "field 'iv_voice_bg'", ImageView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDynamicActivity target = this.target;
    // A second unbind, or any call after the target was cleared, throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields makes the binding single-use. Setting
    // the fields to null means the activity no longer references the views after unbind.
    this.target = null;

    target.edt_content = null;
    target.gp_voice = null;
    target.flSound = null;
    target.flImage = null;
    target.flVideo = null;
    target.rv_image = null;
    target.iv_remove_voice = null;
    target.iv_close = null;
    target.tv_time = null;
    target.iv_voice_bg = null;
    target.tv_publish = null;
    target.lvv = null;
  }
}

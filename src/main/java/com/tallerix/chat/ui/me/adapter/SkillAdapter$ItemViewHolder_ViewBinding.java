/*
 * Connects the four views of one skill row to the fields of SkillAdapter.ItemViewHolder by
 * resource id, and sets them back to null on unbind. Each lookup in the constructor is required,
 * so a missing id fails as soon as the holder is bound. unbind may be called only once; a second
 * call throws because the target field has already been cleared.
 */
package com.tallerix.chat.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class SkillAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SkillAdapter.ItemViewHolder target;

  @UiThread
  public SkillAdapter$ItemViewHolder_ViewBinding(SkillAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_skill = Utils.findRequiredViewAsType(source, R.id.iv_skill, "field 'iv_skill'", ImageView.class);
    target.tv_skill_title = Utils.findRequiredViewAsType(source, R.id.tv_skill_title, "field 'tv_skill_title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_skill = null;
    target.tv_skill_title = null;
    target.tv_hint = null;
    target.iv_select = null;
  }
}

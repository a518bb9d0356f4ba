/*
 * Looks up the seven views of a heart-value list row by id, stores them in the holder's fields,
 * and clears them again on unbind. The constructor runs once per holder, and unbind works only
 * once: a second call finds no target and throws.
 */
package com.tallerix.chat.ui.heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class HeartValueAdapter$HeartValueHolder_ViewBinding implements Unbinder {
  private HeartValueAdapter.HeartValueHolder target;

  @UiThread
  public HeartValueAdapter$HeartValueHolder_ViewBinding(HeartValueAdapter.HeartValueHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has a
    // different class; the quoted text names the field in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    target.mTvLevelDetail = Utils.findRequiredViewAsType(source, R.id.mTvLevelDetail, "field 'mTvLevelDetail'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.mTvCurrent, "field 'mTvCurrent'", TextView.class);
    target.mivShow = Utils.findRequiredViewAsType(source, R.id.mivShow, "field 'mivShow'", ImageView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.mRlContent, "field 'mRlContent'", RelativeLayout.class);
    // mView is fetched as a plain View, so its class is not checked.
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartValueAdapter.HeartValueHolder target = this.target;
    // Clearing target before nulling the fields is what makes a second unbind fail instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvLevel = null;
    target.mTvLevelDetail = null;
    target.mTvCurrent = null;
    target.mivShow = null;
    target.mRlContent = null;
    target.mView = null;
  }
}

/*
 * Binds ExtensionEditPayActivity's title, inputs and bind button to its fields, and sends clicks
 * on the bind button and back arrow to its onClick. The back arrow has no field, so it is looked
 * up only to attach the listener and is kept in backView for unbind. unbind can run once: it nulls
 * the target first, then clears the seven view fields and removes both listeners.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public class ExtensionEditPayActivity_ViewBinding implements Unbinder {
  private ExtensionEditPayActivity target;

  private View mTvBindView;
  /**
   * The only reference to the back arrow, since the activity declares no field for it.
   */
  private View backView;

  @UiThread
  public ExtensionEditPayActivity_ViewBinding(ExtensionEditPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionEditPayActivity_ViewBinding(final ExtensionEditPayActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvBind, "field 'mTvBind' and method 'onClick'");
    target.mTvBind = Utils.castView(view, R.id.mTvBind, "field 'mTvBind'", SuperTextView.class);
    mTvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.mEtCard, "field 'mEtCard'", EditText.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.mEtAccount, "field 'mEtAccount'", EditText.class);
    target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.mTvCardType, "field 'mTvCardType'", TextView.class);
    // The lookup is still required, so a layout without iv_back throws here even though only a
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionEditPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBind = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtCard = null;
    target.mEtAccount = null;
    target.mTvCardType = null;

    // Both listeners are detached through the kept references, because no target field holds the
    // back arrow.
    mTvBindView.setOnClickListener(null);
    mTvBindView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects ExtensionActivity's layout to its fields and routes clicks on the back, invite and
 * apply views to the activity's single onClick. Views that also take a click are found with
 * findRequiredView, cast, and kept in private fields so that unbind can detach their listeners.
 * Views without a click use findRequiredViewAsType. unbind nulls the target first, so a second
 * call throws, and then clears every field and listener.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExtensionActivity_ViewBinding implements Unbinder {
  private ExtensionActivity target;

  /**
   * Kept only so unbind can remove the click listeners, since the typed target fields are nulled
   * before that happens.
   */
  private View ivBackView;
  private View mTvInviteView;
  private View mTvButtonView;

  @UiThread
  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one, so a quick double tap on
    // the apply button does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvInvite, "field 'mTvInvite' and method 'onClick'");
    target.mTvInvite = Utils.castView(view, R.id.mTvInvite, "field 'mTvInvite'", TextView.class);
    mTvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These five views have no click handler, so a single typed lookup is enough.
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.mLlOther, "field 'mLlOther'", LinearLayout.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvButton, "field 'mTvButton' and method 'onClick'");
    target.mTvButton = Utils.castView(view, R.id.mTvButton, "field 'mTvButton'", TextView.class);
    mTvButtonView = view;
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
    ExtensionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.mTvInvite = null;
    target.magic_indicator = null;
    target.view_pager = null;
    target.mGroup = null;
    target.mLlOther = null;
    target.mTvHint = null;
    target.mTvButton = null;

    // Listeners are removed through the kept view references, so the views no longer hold
    // callbacks into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    mTvInviteView.setOnClickListener(null);
    mTvInviteView = null;
    mTvButtonView.setOnClickListener(null);
    mTvButtonView = null;
  }
}

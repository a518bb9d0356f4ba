/*
 * Wires YinSActivity's annotated fields and its onClick handler to views in its layout. The
 * constructor looks up each required view under source, casts it into the matching field on
 * target, and gives the four switches and the back button a DebouncingOnClickListener that
 * forwards to target.onClick. The clickable views are also kept in this object so that unbind can
 * detach their listeners. unbind nulls the activity's fields and these references and works only
 * once.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class YinSActivity_ViewBinding implements Unbinder {
  private YinSActivity target;

  private View viewLocationOn;

  private View viewMlOn;

  private View viewWallOn;

  private View viewCfOn;

  private View viewBack;

  @UiThread
  public YinSActivity_ViewBinding(YinSActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinSActivity_ViewBinding(final YinSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_location_on, "field 'ivLocationOn' and method 'onClick'");
    target.ivLocationOn = Utils.castView(view, R.id.iv_location_on, "field 'ivLocationOn'", ImageView.class);
    viewLocationOn = view;
    // Each of the five listeners calls the same onClick, which tells them apart by view id; the
    // debouncing listener lets only one click through at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ml_on, "field 'ivMLOn' and method 'onClick'");
    target.ivMLOn = Utils.castView(view, R.id.iv_ml_on, "field 'ivMLOn'", ImageView.class);
    viewMlOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wall_on, "field 'ivWallOn' and method 'onClick'");
    target.ivWallOn = Utils.castView(view, R.id.iv_wall_on, "field 'ivWallOn'", ImageView.class);
    viewWallOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cf_on, "field 'iv_cf_on' and method 'onClick'");
    target.iv_cf_on = Utils.castView(view, R.id.iv_cf_on, "field 'iv_cf_on'", ImageView.class);
    viewCfOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two rows are only stored in fields, and no click listener is set on them.
    target.mRlCF = Utils.findRequiredViewAsType(source, R.id.mRlCF, "field 'mRlCF'", RelativeLayout.class);
    target.mRlML = Utils.findRequiredViewAsType(source, R.id.mRlML, "field 'mRlML'", RelativeLayout.class);
    // The back button has no field on the activity, so only this binding keeps a reference, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YinSActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocationOn = null;
    target.ivMLOn = null;
    target.ivWallOn = null;
    target.iv_cf_on = null;
    target.mRlCF = null;
    target.mRlML = null;

    // Clears each listener so the views no longer hold the activity through the anonymous click
    // classes.
    viewLocationOn.setOnClickListener(null);
    viewLocationOn = null;
    viewMlOn.setOnClickListener(null);
    viewMlOn = null;
    viewWallOn.setOnClickListener(null);
    viewWallOn = null;
    viewCfOn.setOnClickListener(null);
    viewCfOn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

/*
 * Binds the views of an ExtensionMainFragment layout into the fragment's fields and sends clicks
 * on five of them to the fragment's onClick. The constructor looks up each required view by id
 * inside the given source view, casts it to the field's type and stores it on the target. The five
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * clears every bound field and listener and works only once, because a second call finds target
 * null and throws.
 */
package com.tallerix.chat.ui.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public class ExtensionMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ExtensionMainFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's mTvTime field points at the
   * same view.
   */
  private View mTvTimeView;

  private View mTvChooseView;

  private View mTvChoose2View;

  private View mTvChoose3View;

  private View mTvAccountView;

  /**
   * Must run on the UI thread with source as the inflated root that holds every id used below;
   * Utils.findRequiredView throws if an id is missing, and the quoted text names the field or
   * method that needed it.
   */
  @UiThread
  public ExtensionMainFragment_ViewBinding(final ExtensionMainFragment target, View source) {
    this.target = target;

    View view;
    // mTvTime needs both a field and a click handler, so it is looked up once with
    // findRequiredView and then cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.mTvTime, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    mTvTimeView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this one handler, and the fragment tells them apart by
        // the view it is passed.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChoose, "field 'mTvChoose' and method 'onClick'");
    target.mTvChoose = Utils.castView(view, R.id.mTvChoose, "field 'mTvChoose'", TextView.class);
    mTvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChoose2, "field 'mTvChoose2' and method 'onClick'");
    target.mTvChoose2 = Utils.castView(view, R.id.mTvChoose2, "field 'mTvChoose2'", TextView.class);
    mTvChoose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChoose3, "field 'mTvChoose3' and method 'onClick'");
    target.mTvChoose3 = Utils.castView(view, R.id.mTvChoose3, "field 'mTvChoose3'", TextView.class);
    mTvChoose3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only displayed, with no click handler, are found and cast in a single step.
    target.mDayAll = Utils.findRequiredViewAsType(source, R.id.mDayAll, "field 'mDayAll'", TextView.class);
    target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.mTvVideo, "field 'mTvVideo'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.mTvMsg, "field 'mTvMsg'", TextView.class);
    target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.mTvOnline, "field 'mTvOnline'", TextView.class);
    target.mDayInvite = Utils.findRequiredViewAsType(source, R.id.mDayInvite, "field 'mDayInvite'", TextView.class);
    target.mDayVoice = Utils.findRequiredViewAsType(source, R.id.mDayVoice, "field 'mDayVoice'", TextView.class);
    target.mDayGift = Utils.findRequiredViewAsType(source, R.id.mDayGift, "field 'mDayGift'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.mTvIncome, "field 'mTvIncome'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.mTv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.mTv2, "field 'mTv2'", TextView.class);
    target.mTvYes = Utils.findRequiredViewAsType(source, R.id.mTvYes, "field 'mTvYes'", TextView.class);
    target.mTvLastWeek = Utils.findRequiredViewAsType(source, R.id.mTvLastWeek, "field 'mTvLastWeek'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.mTvWeek, "field 'mTvWeek'", TextView.class);
    target.mtvAddYes = Utils.findRequiredViewAsType(source, R.id.mtvAddYes, "field 'mtvAddYes'", TextView.class);
    target.mtvMemAll = Utils.findRequiredViewAsType(source, R.id.mtvMemAll, "field 'mtvMemAll'", TextView.class);
    target.mtvMemYes = Utils.findRequiredViewAsType(source, R.id.mtvMemYes, "field 'mtvMemYes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvAccount, "field 'mTvAccount' and method 'onClick'");
    // Unlike the other clickable views, which are plain TextViews, this one is cast to
    // SuperTextView, so the layout element must be of that type or the cast fails.
    target.mTvAccount = Utils.castView(view, R.id.mTvAccount, "field 'mTvAccount'", SuperTextView.class);
    mTvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both containers must be ConstraintLayouts; a layout that uses another type for these ids
    // fails the cast here.
    target.mLlMemberData = Utils.findRequiredViewAsType(source, R.id.mLlMemberData, "field 'mLlMemberData'", ConstraintLayout.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.mLlData, "field 'mLlData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below still has the
    // fragment to work on.
    ExtensionMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected once they are gone, even
    // while the fragment object lives on.
    target.mTvTime = null;
    target.mTvChoose = null;
    target.mTvChoose2 = null;
    target.mTvChoose3 = null;
    target.mDayAll = null;
    target.mTvVideo = null;
    target.mTvMsg = null;
    target.mTvOnline = null;
    target.mDayInvite = null;
    target.mDayVoice = null;
    target.mDayGift = null;
    target.mTvIncome = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTvYes = null;
    target.mTvLastWeek = null;
    target.mTvWeek = null;
    target.mtvAddYes = null;
    target.mtvMemAll = null;
    target.mtvMemYes = null;
    target.mTvAccount = null;
    target.mLlMemberData = null;
    target.mLlData = null;

    // Removes the listeners, which hold the fragment, so the views no longer reach it; these
    // fields are set in the constructor and are non-null until the first unbind.
    mTvTimeView.setOnClickListener(null);
    mTvTimeView = null;
    mTvChooseView.setOnClickListener(null);
    mTvChooseView = null;
    mTvChoose2View.setOnClickListener(null);
    mTvChoose2View = null;
    mTvChoose3View.setOnClickListener(null);
    mTvChoose3View = null;
    mTvAccountView.setOnClickListener(null);
    mTvAccountView = null;
  }
}

/*
 * Gives typed access to the views of the activity_pay_money layout, whose root is a
 * NestedScrollView. inflate builds the tree from the layout and passes its root to bind, which
 * resolves twelve children by ID, among them two RecyclerViews (mRecycler and rvList), a toolbar
 * with its title, and a SuperTextView. A binding comes back only when every child is found; the
 * first missing ID ends bind with a NullPointerException naming that resource.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class ActivityPayMoneyBinding implements ViewBinding {
  /**
   * A NestedScrollView rather than a ConstraintLayout, so getRoot returns that type and there is
   * no separate public root field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final LinearLayout mLlHint;

  @NonNull
  public final TextView mRechargeHint;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * SuperTextView comes from the com.coorchice.library package; the layout must declare that class
   * under mTvFirst or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView mTvFirst;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvPayNote;

  private ActivityPayMoneyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull LinearLayout mLlHint,
      @NonNull TextView mRechargeHint, @NonNull RecyclerView mRecycler,
      @NonNull SuperTextView mTvFirst, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView tvDetail,
      @NonNull TextView tvHelper, @NonNull TextView tvMoneyValue, @NonNull TextView tvPayNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mLlHint = mLlHint;
    this.mRechargeHint = mRechargeHint;
    this.mRecycler = mRecycler;
    this.mTvFirst = mTvFirst;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDetail = tvDetail;
    this.tvHelper = tvHelper;
    this.tvMoneyValue = tvMoneyValue;
    this.tvPayNote = tvPayNote;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is detached and has no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the NestedScrollView itself, which bind needs to
    // cast; attaching happens after, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMoneyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the missing view;
    // with iv_back and mLlHint present but mRechargeHint absent, the message names mRechargeHint
    // and the later nine IDs go unchecked.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mLlHint;
      LinearLayout mLlHint = rootView.findViewById(id);
      if (mLlHint == null) {
        break missingId;
      }

      id = R.id.mRechargeHint;
      TextView mRechargeHint = rootView.findViewById(id);
      if (mRechargeHint == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvFirst;
      SuperTextView mTvFirst = rootView.findViewById(id);
      if (mTvFirst == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = rootView.findViewById(id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      TextView tvMoneyValue = rootView.findViewById(id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_note;
      TextView tvPayNote = rootView.findViewById(id);
      if (tvPayNote == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPayMoneyBinding((NestedScrollView) rootView, ivBack, mLlHint,
          mRechargeHint, mRecycler, mTvFirst, rvList, toolbar, toolbarTitle, tvDetail, tvHelper,
          tvMoneyValue, tvPayNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_my_visitor to twelve required views, among them a RecyclerView, a
 * SmartRefreshLayout with its MaterialHeader, several text views and the toolbar, and exposes the
 * ConstraintLayout root through getRoot. An instance can only come from inflate or bind, because
 * the constructor is private. bind resolves IDs in field order and throws a NullPointerException
 * naming the first ID it cannot find. A layout lacking any of these IDs therefore fails at bind
 * time, before any field is used.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallerix.chat.R;

public final class ActivityMyVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  /**
   * The fields with an m prefix take their names from IDs that keep that prefix, such as R.id.mIv
   * and R.id.mTvBuyVip, while the other fields come from snake_case IDs.
   */
  @NonNull
  public final ImageView mIv;

  @NonNull
  public final RelativeLayout mLlMember;

  @NonNull
  public final TextView mTvBuyVip;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvShow;

  /**
   * materHeader and refreshLayout are looked up by ID independently, so bind does not check that
   * the header sits inside the refresh layout.
   */
  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; receives the twelve views in field order only after bind has confirmed that each is
   * non-null.
   */
  private ActivityMyVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull ImageView mIv,
      @NonNull RelativeLayout mLlMember, @NonNull TextView mTvBuyVip, @NonNull TextView mTvHint,
      @NonNull TextView mTvShow, @NonNull MaterialHeader materHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull Toolbar toolbar, @NonNull TextView tvNull, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mIv = mIv;
    this.mLlMember = mLlMember;
    this.mTvBuyVip = mTvBuyVip;
    this.mTvHint = mTvHint;
    this.mTvShow = mTvShow;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root for bind, while
   * parent still supplies its layout params. parent must be non-null when attachToParent is true,
   * since addView is called on it.
   */
  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVisitorBinding bind(@NonNull View rootView) {
    // Remembers the ID of the lookup in progress; the value left here after a break identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIv;
      ImageView mIv = rootView.findViewById(id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mLlMember;
      RelativeLayout mLlMember = rootView.findViewById(id);
      if (mLlMember == null) {
        break missingId;
      }

      id = R.id.mTvBuyVip;
      TextView mTvBuyVip = rootView.findViewById(id);
      if (mTvBuyVip == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = rootView.findViewById(id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvShow;
      TextView mTvShow = rootView.findViewById(id);
      if (mTvShow == null) {
        break missingId;
      }

      // As with every step, a null here ends the search, so the views after this point, such as
      // refreshLayout and rv_list, are never looked up.
      id = R.id.mater_header;
      MaterialHeader materHeader = rootView.findViewById(id);
      if (materHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.tv_null;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new ActivityMyVisitorBinding((ConstraintLayout) rootView, ivBack, mIv, mLlMember,
          mTvBuyVip, mTvHint, mTvShow, materHeader, refreshLayout, rvList, toolbar, tvNull,
          tvTitle);
    }
    // For example, a layout lacking mTvHint passes the first four lookups and breaks with id equal
    // to R.id.mTvHint. The message then ends in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

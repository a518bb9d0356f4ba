/*
 * Binds the activity_red_pack layout to eighteen typed child views so callers use fields instead
 * of lookups. Both inflate overloads create the tree and pass its root to bind, which fetches each
 * child by id in declaration order and throws a NullPointerException naming the first id not
 * found. When all eighteen are present, bind casts the root to ConstraintLayout and passes
 * everything to the private constructor, so every public field on a returned binding refers to a
 * found view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityRedPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the layout, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout flSign;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final LinearLayout mLlDay;

  @NonNull
  public final LinearLayout mLlLimit;

  @NonNull
  public final LinearLayout mLlNew;

  @NonNull
  public final RecyclerView mReDay;

  @NonNull
  public final RecyclerView mReLimit;

  @NonNull
  public final RecyclerView mReNew;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given; bind is its only caller and has already checked each one for null.
   */
  private ActivityRedPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flSign, @NonNull AppCompatImageButton ivBack,
      @NonNull LinearLayout mLlDay, @NonNull LinearLayout mLlLimit, @NonNull LinearLayout mLlNew,
      @NonNull RecyclerView mReDay, @NonNull RecyclerView mReLimit, @NonNull RecyclerView mReNew,
      @NonNull TextView mTv, @NonNull TextView mTv1, @NonNull TextView mTv2,
      @NonNull TextView mTv3, @NonNull TextView mTv4, @NonNull TextView mTvCoin,
      @NonNull RecyclerView rvTop, @NonNull Toolbar toolbar, @NonNull TextView tvSignTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flSign = flSign;
    this.ivBack = ivBack;
    this.mLlDay = mLlDay;
    this.mLlLimit = mLlLimit;
    this.mLlNew = mLlNew;
    this.mReDay = mReDay;
    this.mReLimit = mReLimit;
    this.mReNew = mReNew;
    this.mTv = mTv;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTvCoin = mTvCoin;
    this.rvTop = rvTop;
    this.toolbar = toolbar;
    this.tvSignTitle = tvSignTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does, only when asked, and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.activity_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the failing resource;
    // e.g. if fl_sign and iv_back are found but mLlDay is not, id equals R.id.mLlDay and the later
    // lookups are skipped.
    missingId: {
      id = R.id.fl_sign;
      ConstraintLayout flSign = rootView.findViewById(id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mLlDay;
      LinearLayout mLlDay = rootView.findViewById(id);
      if (mLlDay == null) {
        break missingId;
      }

      id = R.id.mLlLimit;
      LinearLayout mLlLimit = rootView.findViewById(id);
      if (mLlLimit == null) {
        break missingId;
      }

      id = R.id.mLlNew;
      LinearLayout mLlNew = rootView.findViewById(id);
      if (mLlNew == null) {
        break missingId;
      }

      id = R.id.mReDay;
      RecyclerView mReDay = rootView.findViewById(id);
      if (mReDay == null) {
        break missingId;
      }

      id = R.id.mReLimit;
      RecyclerView mReLimit = rootView.findViewById(id);
      if (mReLimit == null) {
        break missingId;
      }

      id = R.id.mReNew;
      RecyclerView mReNew = rootView.findViewById(id);
      if (mReNew == null) {
        break missingId;
      }

      id = R.id.mTv;
      // Each lookup pairs an id with its expected view type; if a view with this id has an
      // incompatible type, the assignment throws ClassCastException rather than reporting a
      // missing view.
      TextView mTv = rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = rootView.findViewById(id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTv3;
      TextView mTv3 = rootView.findViewById(id);
      if (mTv3 == null) {
        break missingId;
      }

      id = R.id.mTv4;
      TextView mTv4 = rootView.findViewById(id);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = rootView.findViewById(id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = rootView.findViewById(id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRedPackBinding((ConstraintLayout) rootView, flSign, ivBack, mLlDay,
          mLlLimit, mLlNew, mReDay, mReLimit, mReNew, mTv, mTv1, mTv2, mTv3, mTv4, mTvCoin, rvTop,
          toolbar, tvSignTitle, tvTitle);
    }
    // getResourceName gives the full name of id, so the message shows which view was missing
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_member layout, whose root is a ScrollView.
 * Both inflate overloads build the view tree and pass its root to bind. bind can also be called
 * directly on a tree that already exists. It looks up nine views by id in a fixed order and hands
 * them to the private constructor. No lookup happens again after construction, so the public final
 * fields keep pointing at the views found at that moment.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CirImageView mIvHead;

  @NonNull
  public final RecyclerView mPowerRecycler;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRl;

  @NonNull
  public final TextView mTvNick;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final RecyclerView mVipRecycler;

  @NonNull
  public final TextView tvPayNote;

  private ActivityMemberBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull CirImageView mIvHead, @NonNull RecyclerView mPowerRecycler,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRl, @NonNull TextView mTvNick,
      @NonNull TextView mTvTime, @NonNull RecyclerView mVipRecycler, @NonNull TextView tvPayNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mIvHead = mIvHead;
    this.mPowerRecycler = mPowerRecycler;
    this.mRecycler = mRecycler;
    this.mRl = mRl;
    this.mTvNick = mTvNick;
    this.mTvTime = mTvTime;
    this.mVipRecycler = mVipRecycler;
    this.tvPayNote = tvPayNote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it, so the caller must place getRoot() in
    // its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root. Attaching is
    // left to the check below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById searches rootView and its descendants. If the id belongs to a view of a
      // different type, this assignment throws ClassCastException before the null check is
      // reached.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      CirImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mPowerRecycler;
      RecyclerView mPowerRecycler = rootView.findViewById(id);
      if (mPowerRecycler == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRl;
      RelativeLayout mRl = rootView.findViewById(id);
      if (mRl == null) {
        break missingId;
      }

      id = R.id.mTvNick;
      TextView mTvNick = rootView.findViewById(id);
      if (mTvNick == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mVipRecycler;
      RecyclerView mVipRecycler = rootView.findViewById(id);
      if (mVipRecycler == null) {
        break missingId;
      }

      id = R.id.tv_pay_note;
      TextView tvPayNote = rootView.findViewById(id);
      if (tvPayNote == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView. This cast runs only after all nine lookups, so a
      // missing id is reported before a wrong root type.
      return new ActivityMemberBinding((ScrollView) rootView, ivBack, mIvHead, mPowerRecycler,
          mRecycler, mRl, mTvNick, mTvTime, mVipRecycler, tvPayNote);
    }
    // Example: if mRecycler is absent, id still holds R.id.mRecycler here. getResourceName turns
    // it into its full package:type/entry name for the message. Only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_task_reward layout, rooted at a LinearLayout, to four typed views: a cancel
 * image, a FrameLayout, and two text views. inflate builds the tree and hands it to bind, which
 * checks each ID in turn. bind either returns a binding holding all four views or throws, naming
 * the first missing ID.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ActivityTaskRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final FrameLayout mRlBg;

  @NonNull
  public final TextView mTvReward;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private and reached only from bind, after all four lookups returned non-null views.
   */
  private ActivityTaskRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCancel,
      @NonNull FrameLayout mRlBg, @NonNull TextView mTvReward, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mRlBg = mRlBg;
    this.mTvReward = mTvReward;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes the layout params; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRewardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the failing ID; for example, a missing
    // mTvReward skips the mTvTitle lookup and is the one reported.
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mRlBg;
      FrameLayout mRlBg = rootView.findViewById(id);
      if (mRlBg == null) {
        break missingId;
      }

      id = R.id.mTvReward;
      TextView mTvReward = rootView.findViewById(id);
      if (mTvReward == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityTaskRewardBinding((LinearLayout) rootView, mIvCancel, mRlBg, mTvReward,
          mTvTitle);
    }
    // Converts the failing numeric ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_menber_list layout: a ConstraintLayout root and nineteen child views. Each of the
 * two inflate overloads inflates the layout and passes the root to bind, which looks up every
 * child by ID in a fixed order. bind builds the holder only when all of them are found; otherwise
 * it throws with the resource name of the first absent ID. The holder keeps no other state, and
 * its public final fields are the only way to reach the children besides getRoot.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemMenberListBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirImageView mIvHead;

  @NonNull
  public final LinearLayout mLayout1;

  @NonNull
  public final LinearLayout mLayout2;

  @NonNull
  public final LinearLayout mLayout3;

  @NonNull
  public final LinearLayout mLayout4;

  @NonNull
  public final TextView mTradeName;

  @NonNull
  public final TextView mTvAll;

  /**
   * Declared as SuperTextView, so in bind the lookup result is cast to that class; a view of
   * another class under this ID throws ClassCastException instead of being reported missing.
   */
  @NonNull
  public final SuperTextView mTvCopy;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvGift;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvInvite;

  @NonNull
  public final TextView mTvMsg;

  @NonNull
  public final TextView mTvOnline;

  @NonNull
  public final TextView mTvVideo;

  @NonNull
  public final TextView mTvVoice;

  /**
   * Held as a plain View, so a view of any class under this ID is accepted.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final TextView mtvName;

  @NonNull
  public final TextView mtvTip;

  /**
   * Only bind calls this, passing arguments in the same order as the parameters. Many parameters
   * share the TextView type, so two swapped arguments would still compile and bind the wrong
   * views.
   */
  private ItemMenberListBinding(@NonNull ConstraintLayout rootView, @NonNull CirImageView mIvHead,
      @NonNull LinearLayout mLayout1, @NonNull LinearLayout mLayout2,
      @NonNull LinearLayout mLayout3, @NonNull LinearLayout mLayout4, @NonNull TextView mTradeName,
      @NonNull TextView mTvAll, @NonNull SuperTextView mTvCopy, @NonNull TextView mTvDetail,
      @NonNull TextView mTvGift, @NonNull TextView mTvId, @NonNull TextView mTvInvite,
      @NonNull TextView mTvMsg, @NonNull TextView mTvOnline, @NonNull TextView mTvVideo,
      @NonNull TextView mTvVoice, @NonNull View mView, @NonNull TextView mtvName,
      @NonNull TextView mtvTip) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mLayout1 = mLayout1;
    this.mLayout2 = mLayout2;
    this.mLayout3 = mLayout3;
    this.mLayout4 = mLayout4;
    this.mTradeName = mTradeName;
    this.mTvAll = mTvAll;
    this.mTvCopy = mTvCopy;
    this.mTvDetail = mTvDetail;
    this.mTvGift = mTvGift;
    this.mTvId = mTvId;
    this.mTvInvite = mTvInvite;
    this.mTvMsg = mTvMsg;
    this.mTvOnline = mTvOnline;
    this.mTvVideo = mTvVideo;
    this.mTvVoice = mTvVoice;
    this.mView = mView;
    this.mtvName = mtvName;
    this.mtvTip = mtvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root comes back instead of the parent because attachToRoot is false, though the
    // parent still supplies layout params. Attaching is done by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menber_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenberListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // ID just searched. A full pass returns from inside the block and never gets there.
    missingId: {
      id = R.id.mIvHead;
      // findViewById searches the root and all its descendants, so each child may be nested at any
      // depth in the layout.
      CirImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mLayout1;
      LinearLayout mLayout1 = rootView.findViewById(id);
      if (mLayout1 == null) {
        break missingId;
      }

      id = R.id.mLayout2;
      LinearLayout mLayout2 = rootView.findViewById(id);
      if (mLayout2 == null) {
        break missingId;
      }

      id = R.id.mLayout3;
      LinearLayout mLayout3 = rootView.findViewById(id);
      if (mLayout3 == null) {
        break missingId;
      }

      id = R.id.mLayout4;
      LinearLayout mLayout4 = rootView.findViewById(id);
      if (mLayout4 == null) {
        break missingId;
      }

      id = R.id.mTradeName;
      TextView mTradeName = rootView.findViewById(id);
      if (mTradeName == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      SuperTextView mTvCopy = rootView.findViewById(id);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvDetail;
      TextView mTvDetail = rootView.findViewById(id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = rootView.findViewById(id);
      if (mTvGift == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView mTvInvite = rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView mTvMsg = rootView.findViewById(id);
      if (mTvMsg == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      TextView mTvOnline = rootView.findViewById(id);
      if (mTvOnline == null) {
        break missingId;
      }

      id = R.id.mTvVideo;
      TextView mTvVideo = rootView.findViewById(id);
      if (mTvVideo == null) {
        break missingId;
      }

      id = R.id.mTvVoice;
      TextView mTvVoice = rootView.findViewById(id);
      if (mTvVoice == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mtvName;
      TextView mtvName = rootView.findViewById(id);
      if (mtvName == null) {
        break missingId;
      }

      id = R.id.mtvTip;
      TextView mtvTip = rootView.findViewById(id);
      if (mtvTip == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root passed to bind
      // throws ClassCastException, but only after all nineteen lookups have succeeded.
      return new ItemMenberListBinding((ConstraintLayout) rootView, mIvHead, mLayout1, mLayout2,
          mLayout3, mLayout4, mTradeName, mTvAll, mTvCopy, mTvDetail, mTvGift, mTvId, mTvInvite,
          mTvMsg, mTvOnline, mTvVideo, mTvVoice, mView, mtvName, mtvTip);
    }
    // For example, if mtvTip is the only absent view, the eighteen earlier lookups succeed, id is
    // left at R.id.mtvTip, and the message ends with id/mtvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

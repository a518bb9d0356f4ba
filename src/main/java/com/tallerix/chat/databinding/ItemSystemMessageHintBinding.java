/*
 * Wraps the item_system_message_hint layout, a RelativeLayout root holding nine required children:
 * three LinearLayouts, five TxSkinCenterTextViews and one TextView. Either inflate overload
 * creates the tree and passes it to bind. bind searches for the nine ids in a fixed order and
 * stops at the first one not found. Only when all are present does bind call the private
 * constructor, so no field of a returned binding is ever null. Since the fields are public and
 * final, callers work on the views directly, and a binding never switches to another tree.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.TxSkinCenterTextView;

public final class ItemSystemMessageHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLl3;

  @NonNull
  public final LinearLayout mLl4;

  @NonNull
  public final LinearLayout mLl5;

  /**
   * The five fields of this type are cast from findViewById results in bind. If the layout
   * declares one of these ids with a different view class, that cast throws ClassCastException.
   */
  @NonNull
  public final TxSkinCenterTextView mTvInvite;

  @NonNull
  public final TxSkinCenterTextView mTvRealAva;

  @NonNull
  public final TxSkinCenterTextView mTvRecharge;

  @NonNull
  public final TxSkinCenterTextView mTvSendGift;

  @NonNull
  public final TxSkinCenterTextView mTvTask;

  @NonNull
  public final TextView mTvTip;

  /**
   * All ten parameters are positional and several share a type. Swapping two TxSkinCenterTextView
   * or LinearLayout arguments in bind would still compile but would bind the wrong views.
   */
  private ItemSystemMessageHintBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLl3, @NonNull LinearLayout mLl4, @NonNull LinearLayout mLl5,
      @NonNull TxSkinCenterTextView mTvInvite, @NonNull TxSkinCenterTextView mTvRealAva,
      @NonNull TxSkinCenterTextView mTvRecharge, @NonNull TxSkinCenterTextView mTvSendGift,
      @NonNull TxSkinCenterTextView mTvTask, @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mLl3 = mLl3;
    this.mLl4 = mLl4;
    this.mLl5 = mLl5;
    this.mTvInvite = mTvInvite;
    this.mTvRealAva = mTvRealAva;
    this.mTvRecharge = mTvRecharge;
    this.mTvSendGift = mTvSendGift;
    this.mTvTask = mTvTask;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout itself for bind. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_system_message_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageHintBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is mLl3, mLl4, mLl5, mTvInvite, mTvRealAva, mTvRecharge, mTvSendGift,
    // mTvTask, mTvTip. If mTvRecharge is absent, the first five lookups succeed, the break leaves
    // id at mTvRecharge, and the last three ids are never checked.
    missingId: {
      id = R.id.mLl3;
      LinearLayout mLl3 = (LinearLayout) rootView.findViewById(id);
      if (mLl3 == null) {
        break missingId;
      }

      id = R.id.mLl4;
      LinearLayout mLl4 = (LinearLayout) rootView.findViewById(id);
      if (mLl4 == null) {
        break missingId;
      }

      id = R.id.mLl5;
      LinearLayout mLl5 = (LinearLayout) rootView.findViewById(id);
      if (mLl5 == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TxSkinCenterTextView mTvInvite = (TxSkinCenterTextView) rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.mTvRealAva;
      TxSkinCenterTextView mTvRealAva = (TxSkinCenterTextView) rootView.findViewById(id);
      if (mTvRealAva == null) {
        break missingId;
      }

      id = R.id.mTvRecharge;
      TxSkinCenterTextView mTvRecharge = (TxSkinCenterTextView) rootView.findViewById(id);
      if (mTvRecharge == null) {
        break missingId;
      }

      id = R.id.mTvSendGift;
      TxSkinCenterTextView mTvSendGift = (TxSkinCenterTextView) rootView.findViewById(id);
      if (mTvSendGift == null) {
        break missingId;
      }

      id = R.id.mTvTask;
      TxSkinCenterTextView mTvTask = (TxSkinCenterTextView) rootView.findViewById(id);
      if (mTvTask == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = (TextView) rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order. The root cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ItemSystemMessageHintBinding((RelativeLayout) rootView, mLl3, mLl4, mLl5,
          mTvInvite, mTvRealAva, mTvRecharge, mTvSendGift, mTvTask, mTvTip);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message points
    // at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

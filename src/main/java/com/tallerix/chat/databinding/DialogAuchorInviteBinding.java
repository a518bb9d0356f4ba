/*
 * Binds the dialog_auchor_invite layout, whose RelativeLayout root contains a delete image, a
 * background image, two LinearLayouts, a ConstraintLayout top area, four percent text views and a
 * SuperTextView from the coorchice library. Callers inflate through the static methods or pass an
 * existing root to bind. bind looks up all ten children in declaration order and stores them in
 * final fields. It stops at the first missing id and throws, so a returned binding never holds a
 * null view. The four percent fields are separate views, and each is filled independently by
 * whatever screen code uses the binding.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;

public final class DialogAuchorInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final LinearLayout mLl1;

  @NonNull
  public final LinearLayout mLl2;

  /**
   * Here mTop is a ConstraintLayout; the same id is a LinearLayout in dialog_accost_woman, and
   * each binding casts to its own layout's type.
   */
  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mTvPercent1;

  @NonNull
  public final TextView mTvPercent2;

  @NonNull
  public final TextView mTvPercent3;

  @NonNull
  public final TextView mTvPercent4;

  /**
   * SuperTextView comes from the coorchice library, so that library must be on the classpath for
   * this binding to load.
   */
  @NonNull
  public final SuperTextView tvToInvite;

  /**
   * Ten views arrive from bind in the same order as the lookups, each already checked for null.
   */
  private DialogAuchorInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView mIvBg, @NonNull LinearLayout mLl1, @NonNull LinearLayout mLl2,
      @NonNull ConstraintLayout mTop, @NonNull TextView mTvPercent1,
      @NonNull TextView mTvPercent2, @NonNull TextView mTvPercent3, @NonNull TextView mTvPercent4,
      @NonNull SuperTextView tvToInvite) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.mIvBg = mIvBg;
    this.mLl1 = mLl1;
    this.mLl2 = mLl2;
    this.mTop = mTop;
    this.mTvPercent1 = mTvPercent1;
    this.mTvPercent2 = mTvPercent2;
    this.mTvPercent3 = mTvPercent3;
    this.mTvPercent4 = mTvPercent4;
    this.tvToInvite = tvToInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuchorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuchorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, since bind must receive the root of this
    // layout.
    View root = inflater.inflate(R.layout.dialog_auchor_invite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuchorInviteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Ten sequential lookups, each setting id first. With, say, mTvPercent3 missing, the first
    // seven succeed, id is left as R.id.mTvPercent3, and the last two are skipped.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = (ImageView) rootView.findViewById(id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mLl1;
      LinearLayout mLl1 = (LinearLayout) rootView.findViewById(id);
      if (mLl1 == null) {
        break missingId;
      }

      id = R.id.mLl2;
      LinearLayout mLl2 = (LinearLayout) rootView.findViewById(id);
      if (mLl2 == null) {
        break missingId;
      }

      id = R.id.mTop;
      // Cast to ConstraintLayout; if the layout declares mTop as another type, this throws
      // ClassCastException.
      ConstraintLayout mTop = (ConstraintLayout) rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.mTvPercent1;
      TextView mTvPercent1 = (TextView) rootView.findViewById(id);
      if (mTvPercent1 == null) {
        break missingId;
      }

      id = R.id.mTvPercent2;
      TextView mTvPercent2 = (TextView) rootView.findViewById(id);
      if (mTvPercent2 == null) {
        break missingId;
      }

      id = R.id.mTvPercent3;
      TextView mTvPercent3 = (TextView) rootView.findViewById(id);
      if (mTvPercent3 == null) {
        break missingId;
      }

      id = R.id.mTvPercent4;
      TextView mTvPercent4 = (TextView) rootView.findViewById(id);
      if (mTvPercent4 == null) {
        break missingId;
      }

      id = R.id.tv_to_invite;
      // The tv_to_invite view must be a SuperTextView or a subclass of it in this layout.
      SuperTextView tvToInvite = (SuperTextView) rootView.findViewById(id);
      if (tvToInvite == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of dialog_auchor_invite.
      return new DialogAuchorInviteBinding((RelativeLayout) rootView, ivDel, mIvBg, mLl1, mLl2,
          mTop, mTvPercent1, mTvPercent2, mTvPercent3, mTvPercent4, tvToInvite);
    }
    // Builds the exception text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

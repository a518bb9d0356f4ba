/*
 * Binds the item_message_card_view layout: a FrameLayout root with a card ConstraintLayout, an
 * image, text views, two RecyclerViews and an image view. Each inflate overload inflates the
 * layout and hands the root to bind. bind looks up the children by ID and reuses the root itself
 * as flMain. It builds the holder only when every lookup succeeds and otherwise throws with the
 * first missing ID's resource name.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemMessageCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * This is the root view, not a child found by ID, so flMain and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final CirImageView mIvHead;

  @NonNull
  public final SuperTextView mTvFocus;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvText;

  /**
   * Only the view reference is held here; bind sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvLoveTags;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ImageView viewOnline;

  private ItemMessageCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull FrameLayout flMain,
      @NonNull CirImageView mIvHead, @NonNull SuperTextView mTvFocus, @NonNull TextView mTvSign,
      @NonNull TextView mTvText, @NonNull RecyclerView rvLoveTags, @NonNull RecyclerView rvPhoto,
      @NonNull ImageView viewOnline) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.flMain = flMain;
    this.mIvHead = mIvHead;
    this.mTvFocus = mTvFocus;
    this.mTvSign = mTvSign;
    this.mTvText = mTvText;
    this.rvLoveTags = rvLoveTags;
    this.rvPhoto = rvPhoto;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root instead of the parent, while the
    // parent still supplies layout params. Attaching afterwards by hand means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCardViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any step below skips the constructor call, leaving id at the ID that was not
    // found.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      // This step does no search, so it can never reach the missing-view path. If the root is not
      // a FrameLayout, the ClassCastException is thrown here, after cl_card is found and before
      // the remaining lookups.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.mIvHead;
      CirImageView mIvHead = rootView.findViewById(id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvFocus;
      SuperTextView mTvFocus = rootView.findViewById(id);
      if (mTvFocus == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = rootView.findViewById(id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvText;
      TextView mTvText = rootView.findViewById(id);
      if (mTvText == null) {
        break missingId;
      }

      id = R.id.rv_love_tags;
      RecyclerView rvLoveTags = rootView.findViewById(id);
      if (rvLoveTags == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.view_online;
      ImageView viewOnline = rootView.findViewById(id);
      if (viewOnline == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once inside flMain, so both fields point to
      // one object.
      return new ItemMessageCardViewBinding((FrameLayout) rootView, clCard, flMain, mIvHead,
          mTvFocus, mTvSign, mTvText, rvLoveTags, rvPhoto, viewOnline);
    }
    // For example, a layout without view_online passes the seven earlier lookups, id stays at
    // R.id.view_online, and the message ends with id/view_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

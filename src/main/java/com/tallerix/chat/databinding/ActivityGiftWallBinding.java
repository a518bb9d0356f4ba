/*
 * Binds the activity_gift_wall layout to typed fields for its seven child views, among them a
 * Toolbar and a RecyclerView. inflate creates the view tree and delegates to bind, which resolves
 * each view by id in a fixed order and calls the private constructor only once every lookup has
 * succeeded. A missing id raises a NullPointerException naming that resource, so every instance
 * holds non-null references taken from a single tree.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tallerix.chat.view.CirImageView;

public final class ActivityGiftWallBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout before storing it here, so the layout root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final CirImageView ivHead;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalNote;

  private ActivityGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull CirImageView ivHead,
      @NonNull RecyclerView rvGift, @NonNull Toolbar toolbar, @NonNull TextView tvNick,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTotalNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rvGift = rvGift;
    this.toolbar = toolbar;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.tvTotalNote = tvTotalNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container. Attaching stays false
    // here so that root is the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_gift_wall, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null result breaks out of this block. Only a run in which every lookup succeeds reaches
    // the return at its end.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CirImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_note;
      TextView tvTotalNote = rootView.findViewById(id);
      if (tvTotalNote == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null.
      return new ActivityGiftWallBinding((ConstraintLayout) rootView, ivBack, ivHead, rvGift,
          toolbar, tvNick, tvTitle, tvTotalNote);
    }
    // Lookups stop at the first failure. If both iv_back and tv_nick are absent, the break happens
    // at iv_back, so only iv_back is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_reward_gift layout: a ConstraintLayout root also exposed as clContent, two
 * images, a LinearLayout and three text views. Both inflate overloads end in bind, which can also
 * wrap an existing tree. bind looks up the six children by id, in field order. The first lookup
 * that returns null stops the search and produces a NullPointerException naming that id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemRewardGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvUserName;

  private ItemRewardGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivGift, @NonNull ImageView ivSendHead,
      @NonNull LinearLayout llCenter, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivGift = ivGift;
    this.ivSendHead = ivSendHead;
    this.llCenter = llCenter;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the root is added to parent
    // below. A null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardGiftBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block is used so that every failed lookup can jump straight to the shared error
    // path below. id always holds the last id tried.
    missingId: {
      // clContent needs no lookup because it is the root view, so the later (ConstraintLayout)
      // cast yields the same object.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      ImageView ivSendHead = rootView.findViewById(id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every @NonNull field holds a
      // real view.
      return new ItemRewardGiftBinding((ConstraintLayout) rootView, clContent, ivGift, ivSendHead,
          llCenter, tvGiftName, tvGiftNum, tvUserName);
    }
    // If, say, ll_center is absent, id equals R.id.ll_center here, and the message uses its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

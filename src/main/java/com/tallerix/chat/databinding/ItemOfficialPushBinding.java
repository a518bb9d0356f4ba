/*
 * Binds the item_official_push layout, a LinearLayout root holding an image, a container and seven
 * text views, to typed final fields. inflate creates the view tree, optionally under a parent, and
 * passes it to bind. bind looks up every child by id and either builds a binding holding all nine
 * or throws an exception naming the first id that is absent. The fields are set once in the
 * private constructor, so a binding always refers to one inflated tree.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tallerix.chat.R;

public final class ItemOfficialPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llWechatLook;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatLookAgree;

  @NonNull
  public final TextView tvWechatLookRefuse;

  @NonNull
  public final TextView tvWechatStatus;

  private ItemOfficialPushBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout llWechatLook, @NonNull TextView tvContent, @NonNull TextView tvLook,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWechatLookAgree,
      @NonNull TextView tvWechatLookRefuse, @NonNull TextView tvWechatStatus) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llWechatLook = llWechatLook;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWechatLookAgree = tvWechatLookAgree;
    this.tvWechatLookRefuse = tvWechatLookRefuse;
    this.tvWechatStatus = tvWechatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attachToRoot false yields layout params sized for the parent while
    // returning the item root rather than the parent. bind needs that item root. The separate
    // addView attaches only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_official_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialPushBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // The labeled block is a single failure exit. Each step stores its id before searching, so a
    // break leaves id equal to the failed lookup. For example, if tv_title is absent, id holds
    // R.id.tv_title and the five views before it were found.
    missingId: {
      id = R.id.iv_image;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class makes the cast throw ClassCastException instead of the missing-view error.
      RoundedImageView ivImage = (RoundedImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_wechat_look;
      LinearLayout llWechatLook = (LinearLayout) rootView.findViewById(id);
      if (llWechatLook == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_look_agree;
      TextView tvWechatLookAgree = (TextView) rootView.findViewById(id);
      if (tvWechatLookAgree == null) {
        break missingId;
      }

      id = R.id.tv_wechat_look_refuse;
      TextView tvWechatLookRefuse = (TextView) rootView.findViewById(id);
      if (tvWechatLookRefuse == null) {
        break missingId;
      }

      id = R.id.tv_wechat_status;
      TextView tvWechatStatus = (TextView) rootView.findViewById(id);
      if (tvWechatStatus == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null. The cast requires the
      // layout's top element to be a LinearLayout.
      return new ItemOfficialPushBinding((LinearLayout) rootView, ivImage, llWechatLook, tvContent,
          tvLook, tvTime, tvTitle, tvWechatLookAgree, tvWechatLookRefuse, tvWechatStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_my_fans layout: a CirImageView, an ImageView held in tvAttention, and two text
 * views under a RelativeLayout root. Both inflate overloads end in bind, which finds all four
 * children or throws, so a returned binding never holds a null field.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemMyFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirImageView civHead;

  /**
   * Typed as ImageView because bind assigns the tv_attention lookup to an ImageView variable. That
   * assignment throws ClassCastException if the view is some other type.
   */
  @NonNull
  public final ImageView tvAttention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private ItemMyFansBinding(@NonNull RelativeLayout rootView, @NonNull CirImageView civHead,
      @NonNull ImageView tvAttention, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, and the parent here only supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still names the first missing child.
    // For example, it names tv_name when civ_head and tv_attention resolve but tv_name does not.
    missingId: {
      id = R.id.civ_head;
      CirImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      ImageView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      return new ItemMyFansBinding((RelativeLayout) rootView, civHead, tvAttention, tvName, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

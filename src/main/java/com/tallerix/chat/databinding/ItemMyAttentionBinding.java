/*
 * Binds the item_my_attention layout: a CirImageView and three text views under a RelativeLayout
 * root. inflate creates the tree and hands it to bind. bind resolves the four children in a fixed
 * order and builds the binding only after each one is found, so all public fields are non-null.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public final class ItemMyAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirImageView civHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSex;

  private ItemMyAttentionBinding(@NonNull RelativeLayout rootView, @NonNull CirImageView civHead,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root proper layout params and leaves the add
    // to the next step. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order civ_head, tv_name, tv_online, tv_sex decides which ID is reported. If both tv_name
    // and tv_sex were absent, the exception names tv_name, because the block exits on the first
    // miss.
    missingId: {
      id = R.id.civ_head;
      CirImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMyAttentionBinding((RelativeLayout) rootView, civHead, tvName, tvOnline, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

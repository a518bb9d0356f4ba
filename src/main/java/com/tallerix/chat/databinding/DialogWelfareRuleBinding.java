/*
 * Binds the dialog_welfare_rule layout, whose root is a RoundLinearLayout holding a delete icon
 * and a content text view. inflate hands the new view to bind, which finds ivDel and then
 * tvContent. It builds the binding only if both exist and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogWelfareRuleBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvContent;

  private DialogWelfareRuleBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this overload with a null parent and false, so in that case
    // nothing is added to any container.
    View root = inflater.inflate(R.layout.dialog_welfare_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareRuleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RoundLinearLayout fails this cast with ClassCastException after both
      // children are found.
      return new DialogWelfareRuleBinding((RoundLinearLayout) rootView, ivDel, tvContent);
    }
    // Reached only by breaking out of the block, so id holds the first id whose lookup returned
    // null. If both views are absent, iv_del is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

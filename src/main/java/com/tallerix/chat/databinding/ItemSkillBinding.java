/*
 * Holds typed references to the root and the four child views of the item_skill layout, so callers
 * reach them without their own lookups. Instances come only from the static methods. Either
 * inflate overload builds the view tree and hands it to bind, which finds each child by id and
 * then calls the private constructor. All fields are final and set once, so a binding always
 * matches the tree it was built from. If a required child is missing, bind throws rather than
 * return a partial binding.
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
import com.tallerix.chat.view.RoundRelativeLayout;

public final class ItemSkillBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RoundRelativeLayout type.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSkill;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSkillTitle;

  private ItemSkillBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSkill, @NonNull TextView tvHint, @NonNull TextView tvSkillTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivSkill = ivSkill;
    this.tvHint = tvHint;
    this.tvSkillTitle = tvSkillTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of the
    // parent, which is what bind needs. When attachToParent is true, attaching happens on the next
    // line, and parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. If iv_select is present but iv_skill is absent, the exception names iv_skill and the
    // last two ids are never checked.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_skill;
      ImageView ivSkill = (ImageView) rootView.findViewById(id);
      if (ivSkill == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_skill_title;
      TextView tvSkillTitle = (TextView) rootView.findViewById(id);
      if (tvSkillTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view being bound is not a RoundRelativeLayout,
      // even after all four children were found.
      return new ItemSkillBinding((RoundRelativeLayout) rootView, ivSelect, ivSkill, tvHint,
          tvSkillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

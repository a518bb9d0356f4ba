/*
 * Maps the dialog_female_guide layout onto typed fields: three ImageViews and a nested
 * RoundRelativeLayout under a RoundRelativeLayout root. inflate creates the view tree and passes
 * its root to bind. bind searches that tree for each required child in turn and returns a complete
 * binding, or throws naming the first ID it cannot find.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundRelativeLayout;

public final class DialogFemaleGuideBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts its argument to RoundRelativeLayout, so the root itself must
   * be passed.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView btnOpenSkill;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RoundRelativeLayout found by ID inside the root; it is a separate object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RoundRelativeLayout layoutTop;

  private DialogFemaleGuideBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView btnOpenSkill, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull RoundRelativeLayout layoutTop) {
    this.rootView = rootView;
    this.btnOpenSkill = btnOpenSkill;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFemaleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFemaleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent. The
    // parent still supplies layout params, and the addView below runs only when asked and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_female_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFemaleGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups follow ID-name order, and id is set before each one. If btn_open_skill and iv_bg are
    // found but iv_close is not, the break leaves id at iv_close, so the exception names it and
    // layout_top goes unchecked.
    missingId: {
      id = R.id.btn_open_skill;
      ImageView btnOpenSkill = rootView.findViewById(id);
      if (btnOpenSkill == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RoundRelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // Reached only when all four children exist. The cast throws ClassCastException if the root
      // is not a RoundRelativeLayout.
      return new DialogFemaleGuideBinding((RoundRelativeLayout) rootView, btnOpenSkill, ivBg,
          ivClose, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

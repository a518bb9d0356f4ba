/*
 * Gives typed references to a LinearLayout root holding two EditText fields and a TextView. The
 * inflate overloads inflate fragment_real_name_quick detached and pass it to bind. bind finds all
 * three children before calling the private constructor, so a returned instance never holds a null
 * view.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class FragmentRealNameQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView tvNext;

  /**
   * Both EditText parameters share a type, so their order must match the field assignments or
   * ed_card and ed_name end up swapped.
   */
  private FragmentRealNameQuickBinding(@NonNull LinearLayout rootView, @NonNull EditText edCard,
      @NonNull EditText edName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.edCard = edCard;
    this.edName = edName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from View to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentRealNameQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealNameQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually below keeps the returned root equal to
    // the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_real_name_quick, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealNameQuickBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ed_card;
      EditText edCard = rootView.findViewById(id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRealNameQuickBinding((LinearLayout) rootView, edCard, edName, tvNext);
    }
    // id still holds whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the income text item, whose layout consists of a single TextView that serves as both the
 * root and tvIncome. Because the root is the only view, bind makes no id lookups.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

public final class ItemMessageTextIncomeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvIncome;

  /**
   * Both arguments are the same TextView object when this is called from bind.
   */
  private ItemMessageTextIncomeBinding(@NonNull TextView rootView, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root explicitly. This throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_message_text_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextIncomeBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard, so a null root fails here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the income view, and the cast throws ClassCastException if the layout's
    // root is not a TextView.
    TextView tvIncome = (TextView) rootView;

    return new ItemMessageTextIncomeBinding((TextView) rootView, tvIncome);
  }
}

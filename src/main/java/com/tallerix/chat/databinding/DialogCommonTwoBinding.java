/*
 * Binds the dialog_common_two layout: a RoundRelativeLayout root holding three text views for the
 * title, hint and tv_cancal. inflate builds the views and bind looks up each child by id. bind
 * constructs the binding only when all three are present, and otherwise throws a
 * NullPointerException naming the first one missing.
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
import com.tallerix.chat.view.RoundRelativeLayout;

public final class DialogCommonTwoBinding implements ViewBinding {
    @NonNull
    private final RoundRelativeLayout rootView;

    /**
     * Declared as a plain TextView here, unlike the RoundTextView type used in DialogCommonBinding
     * for the same id.
     */
    @NonNull
    public final TextView tvCancal;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind supplies the three children in the order it looks them up.
     */
    private DialogCommonTwoBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull TextView tvCancal, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancal = tvCancal;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; addView below does it, and only with
        // a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTwoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // Checked first, so a layout missing every child reports tv_cancal.
            id = R.id.tv_cancal;
            TextView tvCancal = (TextView) rootView.findViewById(id);
            if (tvCancal == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // findViewById returns the first match in the tree, so a duplicate tv_title id would
            // bind the view that the search reaches first.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogCommonTwoBinding((RoundRelativeLayout) rootView, tvCancal, tvHint,
                    tvTitle);
        }
        // id still holds the value from the lookup that broke out of the block, which is how the
        // message names one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

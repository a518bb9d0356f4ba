/*
 * Binds the dialog_close_age layout, which exposes no child views, only its RoundLinearLayout
 * root. inflate creates the tree and bind wraps the root without any id lookups.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundLinearLayout;

public final class DialogCloseAgeBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    /**
     * Stores only the root because the binding has no child views.
     */
    private DialogCloseAgeBinding(@NonNull RoundLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCloseAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCloseAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_close_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCloseAgeBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check on the argument is the only validation done
        // before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type than RoundLinearLayout throws ClassCastException here.
        return new DialogCloseAgeBinding((RoundLinearLayout) rootView);
    }
}

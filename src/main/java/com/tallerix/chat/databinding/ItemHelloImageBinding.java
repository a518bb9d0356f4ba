/*
 * Binds the hello image item layout, whose root is a TxRelativeLayout. The root is exposed both
 * through getRoot and as rlMain. inflate builds the tree from item_hello_image and hands it to
 * bind. bind looks up four child views by id: the chosen image, the "no picture" layout, the
 * delete image and a status text. It wraps them with the root, and the first missing view ends
 * binding with an exception naming its id.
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
import com.tallerix.chat.ui.layout.TxRelativeLayout;

public final class ItemHelloImageBinding implements ViewBinding {
    @NonNull
    private final TxRelativeLayout rootView;

    @NonNull
    public final ImageView ivShowSelectPic;

    /**
     * Same object as the root, not a child view.
     */
    @NonNull
    public final TxRelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlNoSelectPic;

    @NonNull
    public final ImageView stvDeleteSelectImage;

    @NonNull
    public final TextView tvStatus;

    private ItemHelloImageBinding(@NonNull TxRelativeLayout rootView,
            @NonNull ImageView ivShowSelectPic, @NonNull TxRelativeLayout rlMain,
            @NonNull RelativeLayout rlNoSelectPic, @NonNull ImageView stvDeleteSelectImage,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivShowSelectPic = ivShowSelectPic;
        this.rlMain = rlMain;
        this.rlNoSelectPic = rlNoSelectPic;
        this.stvDeleteSelectImage = stvDeleteSelectImage;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public TxRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelloImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelloImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent only supplies layout params; attaching is separate, so bind receives the
        // TxRelativeLayout root.
        View root = inflater.inflate(R.layout.item_hello_image, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelloImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // This lookup runs before the root cast below, so when iv_show_select_pic is missing
            // that id is reported even if the root has the wrong type.
            id = R.id.iv_show_select_pic;
            ImageView ivShowSelectPic = rootView.findViewById(id);
            if (ivShowSelectPic == null) {
                break missingId;
            }

            // Taken from the root, not by lookup, so id is not updated here. A root that is not a
            // TxRelativeLayout throws ClassCastException at this point.
            TxRelativeLayout rlMain = (TxRelativeLayout) rootView;

            id = R.id.rl_no_select_pic;
            RelativeLayout rlNoSelectPic = rootView.findViewById(id);
            if (rlNoSelectPic == null) {
                break missingId;
            }

            id = R.id.stv_delete_select_image;
            // Assigned to ImageView, so the view with this id must be an ImageView.
            ImageView stvDeleteSelectImage = rootView.findViewById(id);
            if (stvDeleteSelectImage == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root object fills both rootView and
            // rlMain.
            return new ItemHelloImageBinding((TxRelativeLayout) rootView, ivShowSelectPic, rlMain,
                    rlNoSelectPic, stvDeleteSelectImage, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_bind_other_account layout so that its eleven named child views sit in final
 * fields, resolved once rather than looked up repeatedly. The inflate methods build the view tree
 * from that layout and pass its root to bind, and bind can also take an existing tree directly.
 * bind resolves each id in a fixed sequence and constructs the object only after every view is
 * found. At the first missing view it throws a NullPointerException that carries the id's resource
 * name. The root must be a LinearLayout, and getRoot returns it.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;

/**
 * Built only by bind through the private constructor, so no field is ever null.
 */
public final class ActivityBindOtherAccountBinding implements ViewBinding {
    /**
     * Layout root, exposed through getRoot to meet the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once by the constructor to the view bind found under the matching
     * id, and never changes afterwards.
     */
    @NonNull
    public final AppCompatImageButton ivDel;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final LinearLayout llPhoneAlready;

    @NonNull
    public final RelativeLayout rlIdentityPhone;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneNo;

    @NonNull
    public final TextView tvPhoneUndate;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvzhuxiao;

    /**
     * Plain field assignment; presence and type checks happen earlier in bind.
     */
    private ActivityBindOtherAccountBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton ivDel, @NonNull ImageView ivPhone,
            @NonNull LinearLayout llPhoneAlready, @NonNull RelativeLayout rlIdentityPhone,
            @NonNull RecyclerView rvContent, @NonNull Toolbar toolbar, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneNo, @NonNull TextView tvPhoneUndate,
            @NonNull AppCompatTextView tvTitle, @NonNull TextView tvzhuxiao) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivPhone = ivPhone;
        this.llPhoneAlready = llPhoneAlready;
        this.rlIdentityPhone = rlIdentityPhone;
        this.rvContent = rvContent;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
        this.tvPhoneNo = tvPhoneNo;
        this.tvPhoneUndate = tvPhoneUndate;
        this.tvTitle = tvTitle;
        this.tvzhuxiao = tvzhuxiao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root keeps no container layout params and is left detached.
     */
    @NonNull
    public static ActivityBindOtherAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used for layout params; when attachToParent is true the root is added
     * to parent, which must then be non-null.
     */
    @NonNull
    public static ActivityBindOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so root is always the inflated layout's root and
        // attaching is handled separately.
        View root = inflater.inflate(R.layout.activity_bind_other_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only when every id below is found; otherwise throws NullPointerException for the
     * first one absent, or ClassCastException if a found view is not assignable to its variable.
     */
    @NonNull
    public static ActivityBindOtherAccountBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, jumping past the return to the code that
        // builds the error message.
        missingId: {
            id = R.id.iv_del;
            // AppCompatImageButton is the required type here, so a plain ImageButton under this id
            // would fail the implicit cast.
            AppCompatImageButton ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.ll_phone_already;
            LinearLayout llPhoneAlready = rootView.findViewById(id);
            if (llPhoneAlready == null) {
                break missingId;
            }

            id = R.id.rl_identity_phone;
            RelativeLayout rlIdentityPhone = rootView.findViewById(id);
            if (rlIdentityPhone == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_no;
            TextView tvPhoneNo = rootView.findViewById(id);
            if (tvPhoneNo == null) {
                break missingId;
            }

            id = R.id.tv_phone_undate;
            TextView tvPhoneUndate = rootView.findViewById(id);
            if (tvPhoneUndate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvzhuxiao;
            TextView tvzhuxiao = rootView.findViewById(id);
            if (tvzhuxiao == null) {
                break missingId;
            }

            // Casting to LinearLayout requires that the bound root is that type; otherwise
            // ClassCastException follows even though every child was found.
            return new ActivityBindOtherAccountBinding((LinearLayout) rootView, ivDel, ivPhone,
                    llPhoneAlready, rlIdentityPhone, rvContent, toolbar, tvPhone, tvPhoneNo,
                    tvPhoneUndate, tvTitle, tvzhuxiao);
        }
        // id still holds the failed lookup, and getResourceName gives its full name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_auto_way_setting layout so that its fourteen named child views are found once
 * and then held in final fields. Callers use one of the two inflate methods, which inflate the
 * layout and pass the tree to bind, or they call bind directly on a tree they already have. bind
 * looks up each view by its resource id in a fixed order and builds the object only when every
 * lookup succeeds. The first absent id stops the search and is reported by resource name in a
 * NullPointerException. The layout's root must be a LinearLayout, and getRoot returns it.
 */
package com.tallerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CircleButtonView;
import com.tallerix.chat.view.LineWaveVoiceView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null for
 * the life of the object.
 */
public final class ActivityAutoWaySettingBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, kept private and reached only through getRoot as
     * ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields below are assigned once in the constructor and never reassigned; each
     * holds the view that bind found under the matching id.
     */
    @NonNull
    public final CircleButtonView cbv;

    @NonNull
    public final TextView editVoice;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelBig;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final ImageView ivSub;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LineWaveVoiceView lvv;

    @NonNull
    public final RecyclerView rvVoiceList;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvNumTips;

    @NonNull
    public final TextView tvTest;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the references; bind has already checked that each view is present and of the
     * right type.
     */
    private ActivityAutoWaySettingBinding(@NonNull LinearLayout rootView, @NonNull CircleButtonView cbv,
            @NonNull TextView editVoice, @NonNull ImageView ivBack, @NonNull ImageView ivDelBig,
            @NonNull ImageView ivMic, @NonNull ImageView ivSub, @NonNull LinearLayout llBottom,
            @NonNull LineWaveVoiceView lvv, @NonNull RecyclerView rvVoiceList, @NonNull TextView tvExchange,
            @NonNull TextView tvNumTips, @NonNull TextView tvTest, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbv = cbv;
        this.editVoice = editVoice;
        this.ivBack = ivBack;
        this.ivDelBig = ivDelBig;
        this.ivMic = ivMic;
        this.ivSub = ivSub;
        this.llBottom = llBottom;
        this.lvv = lvv;
        this.rvVoiceList = rvVoiceList;
        this.tvExchange = tvExchange;
        this.tvNumTips = tvNumTips;
        this.tvTest = tvTest;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static ActivityAutoWaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies the root's layout params, and attachToParent decides whether
     * the root is then added to it; parent must be non-null whenever attachToParent is true,
     * because addView is called on it.
     */
    @NonNull
    public static ActivityAutoWaySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself, so the returned view is
        // the inflated root and not the parent.
        View root = inflater.inflate(R.layout.activity_auto_way_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id in the sequence below that has no view under
     * rootView. A view whose type does not fit its variable throws ClassCastException at that
     * assignment instead.
     */
    @NonNull
    public static ActivityAutoWaySettingBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // A lookup that finds nothing breaks out of this labelled block, which skips the return
        // and falls through to the error lines after it.
        missingId: {
            id = R.id.cbv;
            // findViewById checks rootView itself and then its descendants, so the id may also
            // match the root.
            CircleButtonView cbv = rootView.findViewById(id);
            if (cbv == null) {
                break missingId;
            }

            id = R.id.edit_voice;
            TextView editVoice = rootView.findViewById(id);
            if (editVoice == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_del_big;
            ImageView ivDelBig = rootView.findViewById(id);
            if (ivDelBig == null) {
                break missingId;
            }

            id = R.id.iv_mic;
            ImageView ivMic = rootView.findViewById(id);
            if (ivMic == null) {
                break missingId;
            }

            id = R.id.iv_sub;
            ImageView ivSub = rootView.findViewById(id);
            if (ivSub == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.lvv;
            LineWaveVoiceView lvv = rootView.findViewById(id);
            if (lvv == null) {
                break missingId;
            }

            id = R.id.rv_voice_list;
            RecyclerView rvVoiceList = rootView.findViewById(id);
            if (rvVoiceList == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = rootView.findViewById(id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_num_tips;
            TextView tvNumTips = rootView.findViewById(id);
            if (tvNumTips == null) {
                break missingId;
            }

            id = R.id.tv_test;
            TextView tvTest = rootView.findViewById(id);
            if (tvTest == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityAutoWaySettingBinding((LinearLayout) rootView, cbv, editVoice, ivBack,
                    ivDelBig, ivMic, ivSub, llBottom, lvv, rvVoiceList, tvExchange, tvNumTips, tvTest, tvTime,
                    tvTitle);
        }
        // Reached only through a break, with id still set to the view that was not found;
        // getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

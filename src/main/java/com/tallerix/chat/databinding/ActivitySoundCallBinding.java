/*
 * Binds the activity_sound_call layout's twenty-four child views to final fields behind a
 * ConstraintLayout root, among them a nested ConstraintLayout, an SVGAImageView, a RecyclerView
 * and an AutoPollRecyclerView. Both inflate overloads inflate the layout without attaching it
 * during inflation and pass the root to bind. bind walks the ids in a fixed order, keeps each
 * found view in a local, and constructs the binding only after the last check. The first missing
 * id stops the walk and is reported by its resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.AutoPollRecyclerView;
import com.tallerix.chat.view.CirImageView;

/**
 * All fields are final and set only in the private constructor, so a binding never changes which
 * views it refers to after bind returns.
 */
@SuppressWarnings("ALL")
public final class ActivitySoundCallBinding implements ViewBinding {
     /**
      * This is the view passed to bind, not a lookup result; layoutCalling is a separate
      * ConstraintLayout found by id inside it.
      */
     @NonNull
     private final ConstraintLayout rootView;

     @NonNull
     public final RecyclerView banner;
     @NonNull
     public final ImageView ivCallingStop;
     @NonNull
     public final ImageView ivGift;
     @NonNull
     public final CirImageView ivHead;
     @NonNull
     public final ImageView ivSmall;
     @NonNull
     public final ImageView ivSound;
     @NonNull
     public final ImageView ivSpeaker;
     @NonNull
     public final ConstraintLayout layoutCalling;
     @NonNull
     public final LinearLayout layoutNotCall;
     /**
      * Typed as SVGAImageView from the svgaplayer library, so the element under layout_svga must
      * be that class or a subclass.
      */
     @NonNull
     public final SVGAImageView layoutSvga;
     @NonNull
     public final RelativeLayout mRlHead;
     @NonNull
     public final TextView mTvSex;
     /**
      * The lookup for rv_top_note must return an AutoPollRecyclerView; a plain RecyclerView there
      * fails the cast in bind.
      */
     @NonNull
     public final AutoPollRecyclerView rvTopNote;
     @NonNull
     public final TextView tvAccept;
     @NonNull
     public final TextView tvCallingCost;
     @NonNull
     public final TextView tvCancel;
     @NonNull
     public final TextView tvCity;
     @NonNull
     public final TextView tvCostNote;
     @NonNull
     public final TextView tvHint;
     @NonNull
     public final TextView tvIntimite;
     @NonNull
     public final TextView tvInvitateText;
     @NonNull
     public final TextView tvLevel;
     @NonNull
     public final TextView tvName;
     @NonNull
     public final TextView tvTime;

    /**
     * Twelve parameters are TextView, eleven of them in a row. bind's argument order must match
     * this list exactly, because swapping two of them still compiles but binds text to the wrong
     * view.
     */
    private ActivitySoundCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView banner, @NonNull ImageView ivCallingStop,
            @NonNull ImageView ivGift, @NonNull CirImageView ivHead, @NonNull ImageView ivSmall,
            @NonNull ImageView ivSound, @NonNull ImageView ivSpeaker,
            @NonNull ConstraintLayout layoutCalling, @NonNull LinearLayout layoutNotCall,
            @NonNull SVGAImageView layoutSvga, @NonNull RelativeLayout mRlHead,
            @NonNull TextView mTvSex, @NonNull AutoPollRecyclerView rvTopNote,
            @NonNull TextView tvAccept, @NonNull TextView tvCallingCost, @NonNull TextView tvCancel,
            @NonNull TextView tvCity, @NonNull TextView tvCostNote, @NonNull TextView tvHint,
            @NonNull TextView tvIntimite, @NonNull TextView tvInvitateText,
            @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivCallingStop = ivCallingStop;
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.ivSmall = ivSmall;
        this.ivSound = ivSound;
        this.ivSpeaker = ivSpeaker;
        this.layoutCalling = layoutCalling;
        this.layoutNotCall = layoutNotCall;
        this.layoutSvga = layoutSvga;
        this.mRlHead = mRlHead;
        this.mTvSex = mTvSex;
        this.rvTopNote = rvTopNote;
        this.tvAccept = tvAccept;
        this.tvCallingCost = tvCallingCost;
        this.tvCancel = tvCancel;
        this.tvCity = tvCity;
        this.tvCostNote = tvCostNote;
        this.tvHint = tvHint;
        this.tvIntimite = tvIntimite;
        this.tvInvitateText = tvInvitateText;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object on every call; it was cast from the view given to bind.
        return rootView;
    }

    @NonNull
    public static ActivitySoundCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root without LayoutParams derived from its XML
        // width and height; whoever adds it to a container supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySoundCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_sound_call, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException
            // before any binding takes place.
            parent.addView(root);
        }
        // If bind throws, root stays attached to parent because the add has already happened.
        return bind(root);
    }

    @NonNull
    public static ActivitySoundCallBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking out of this block jumps straight to the error path, so the constructor call at
        // its end runs only when all twenty-four checks pass.
        missingId: {
            // The lookups follow the order of the constructor's parameters. That order also
            // decides which id is reported when several are missing.
            id = R.id.banner;
            RecyclerView banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_calling_stop;
            ImageView ivCallingStop = rootView.findViewById(id);
            if (ivCallingStop == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CirImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_small;
            ImageView ivSmall = rootView.findViewById(id);
            if (ivSmall == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            ImageView ivSound = rootView.findViewById(id);
            if (ivSound == null) {
                break missingId;
            }

            id = R.id.iv_speaker;
            ImageView ivSpeaker = rootView.findViewById(id);
            if (ivSpeaker == null) {
                break missingId;
            }

            // layout_calling is looked up from rootView like the others, so it may sit anywhere
            // under the root, including inside another bound container.
            id = R.id.layout_calling;
            ConstraintLayout layoutCalling = rootView.findViewById(id);
            if (layoutCalling == null) {
                break missingId;
            }

            id = R.id.layout_not_call;
            LinearLayout layoutNotCall = rootView.findViewById(id);
            if (layoutNotCall == null) {
                break missingId;
            }

            id = R.id.layout_svga;
            SVGAImageView layoutSvga = rootView.findViewById(id);
            if (layoutSvga == null) {
                break missingId;
            }

            id = R.id.mRlHead;
            RelativeLayout mRlHead = rootView.findViewById(id);
            if (mRlHead == null) {
                break missingId;
            }

            id = R.id.mTvSex;
            TextView mTvSex = rootView.findViewById(id);
            if (mTvSex == null) {
                break missingId;
            }

            // The value returned for rv_top_note is cast to AutoPollRecyclerView on assignment. A
            // view of another class throws ClassCastException instead of reaching the missing-id
            // message.
            id = R.id.rv_top_note;
            AutoPollRecyclerView rvTopNote = rootView.findViewById(id);
            if (rvTopNote == null) {
                break missingId;
            }

            id = R.id.tv_accept;
            TextView tvAccept = rootView.findViewById(id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tv_calling_cost;
            TextView tvCallingCost = rootView.findViewById(id);
            if (tvCallingCost == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_cost_note;
            TextView tvCostNote = rootView.findViewById(id);
            if (tvCostNote == null) {
                break missingId;
            }

            // tv_hint is resolved only within this root's tree, so the same id used in other
            // layouts does not conflict.
            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_intimite;
            TextView tvIntimite = rootView.findViewById(id);
            if (tvIntimite == null) {
                break missingId;
            }

            id = R.id.tv_invitate_text;
            TextView tvInvitateText = rootView.findViewById(id);
            if (tvInvitateText == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // tv_time is the last check; passing it is what lets control reach the constructor
            // below.
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast assumes bind got a ConstraintLayout root. A view of another class
            // throws ClassCastException even after every id was found.
            return new ActivitySoundCallBinding((ConstraintLayout) rootView, banner, ivCallingStop,
                    ivGift, ivHead, ivSmall, ivSound, ivSpeaker, layoutCalling, layoutNotCall,
                    layoutSvga, mRlHead, mTvSex, rvTopNote, tvAccept, tvCallingCost, tvCancel,
                    tvCity, tvCostNote, tvHint, tvIntimite, tvInvitateText, tvLevel, tvName, tvTime);
        }
        // Only a break reaches here. If tv_city and tv_time are both missing, id is tv_city's and
        // the message reads "Missing required view with ID: com.tallerix.chat:id/tv_city".
        String missingId = rootView.getResources().getResourceName(id);
        // Because a NullPointerException is thrown, bind never returns null, which matches its
        // @NonNull annotation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

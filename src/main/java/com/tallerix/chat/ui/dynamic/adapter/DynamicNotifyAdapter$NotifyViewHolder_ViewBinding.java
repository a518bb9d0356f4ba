/*
 * Sets and clears the view fields of DynamicNotifyAdapter.NotifyViewHolder for ButterKnife. The
 * constructor is reached through ButterKnife.bind in the holder's constructor. It finds each of
 * nine views in the inflated row by id and casts each one to its field's type. unbind later sets
 * the same nine fields back to null, and it can run only once for each instance.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallerix.chat.R;
import com.tallerix.chat.view.CirImageView;

public class DynamicNotifyAdapter$NotifyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are being filled. It becomes null once unbind has run, which is how
     * a second unbind call is detected.
     */
    private DynamicNotifyAdapter.NotifyViewHolder target;

    @UiThread
    public DynamicNotifyAdapter$NotifyViewHolder_ViewBinding(DynamicNotifyAdapter.NotifyViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row or the view has a
        // different type. The quoted text names the field in that error message.
        target.mIvHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'mIvHead'", CirImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(view, R.id.tv_note, "field 'mTvNote'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTypeText = Utils.findRequiredViewAsType(view, R.id.tv_type_text, "field 'mTvTypeText'", TextView.class);
        target.mIvTypeImg = Utils.findRequiredViewAsType(view, R.id.iv_type_img, "field 'mIvTypeImg'", ImageView.class);
        target.mTvVoiceTime = Utils.findRequiredViewAsType(view, R.id.tv_voice_time, "field 'mTvVoiceTime'", TextView.class);
        target.mLlVoice = Utils.findRequiredViewAsType(view, R.id.ll_voice, "field 'mLlVoice'", LinearLayout.class);
        // This field's name differs in style from the others, but it must match the holder's field
        // exactly as it is written.
        target.ivTypeVideo = Utils.findRequiredViewAsType(view, R.id.iv_type_video, "field 'ivTypeVideo'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DynamicNotifyAdapter.NotifyViewHolder target = this.target;
        // A second unbind fails here instead of quietly passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this object keeps nothing of
        // the holder afterwards.
        this.target = null;

        target.mIvHead = null;
        target.mTvName = null;
        target.mTvNote = null;
        target.mTvTime = null;
        target.mTvTypeText = null;
        target.mIvTypeImg = null;
        target.mTvVoiceTime = null;
        target.mLlVoice = null;
        target.ivTypeVideo = null;
    }
}

/*
 * Connects UserEditInfoActivity's annotated fields and its onClick handler to views in the
 * inflated layout, and later undoes that link. The two-argument constructor looks up each view by
 * resource id under source and stores typed references in the activity's fields. For every
 * clickable id it also attaches a DebouncingOnClickListener that forwards to target.onClick, and
 * keeps that view in this object's own fields. unbind() must run at most once, after binding, and
 * clears both the activity's fields and every listener so the views no longer hold the activity.
 */
package com.tallerix.chat.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.view.RoundedImagView;

/**
 * Holds the bound activity and the nineteen views that got click listeners; these view fields
 * exist only so unbind() can detach the listeners it set.
 */
public class UserEditInfoActivity_ViewBinding implements Unbinder {
    private View backView;
    private View birthdayRowView;
    private View cityRowView;
    private View delView;
    private View frameVideoView;
    private View headRowView;
    private View headView;
    private View heightRowView;
    private View jobRowView;
    private View layoutView;
    private View loveTagView;
    /**
     * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects a
     * second call.
     */
    private UserEditInfoActivity target;
    private View voiceView;
    private View myTagView;
    private View accountRowView;
    private View marriageRowView;
    private View nickRowView;
    private View signRowView;
    private View wantRowView;
    private View weightRowView;

    @UiThread
    public UserEditInfoActivity_ViewBinding(UserEditInfoActivity target) {
        // Uses the window's decor view as the search root, so every id below must be found
        // somewhere in the activity's whole view tree, which means the content view has to be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserEditInfoActivity_ViewBinding(final UserEditInfoActivity target, View source) {
        this.target = target;
        // Each findRequired call throws IllegalStateException naming the field when the id is
        // absent or the view is not of the given class. A layout change that drops or retypes any
        // of these ids therefore fails here at bind time rather than later as a null.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
        // Views that are both a field and a click target are fetched once untyped and then cast
        // with castView, so the same instance lands in the field and gets the listener.
        View view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
        target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", RoundedImagView.class);
        this.headView = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still pending re-enable on the main thread, so rapid taps on this or other debounced
        // views reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nineteen listeners call the same target.onClick(View) with the clicked view,
                // so that one method is the only place that tells the head, rows, voice, delete
                // and back views apart.
                target.onClick(p0);
            }
        });
        // Fields like this one are only looked up and typed; they get no listener and so need no
        // entry among this object's view fields.
        target.mTvLine = Utils.findRequiredViewAsType(source, R.id.mTvLine, "field 'mTvLine'", SuperTextView.class);
        target.mTvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'mTvVoiceTime'", TextView.class);
        target.tvVoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_voice_status, "field 'tvVoiceStatus'", TextView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.rl_nick, "field 'mRlNick' and method 'onClick'");
        target.mRlNick = Utils.castView(view2, R.id.rl_nick, "field 'mRlNick'", RelativeLayout.class);
        this.nickRowView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.rl_birthday, "field 'mRlBirthday' and method 'onClick'");
        target.mRlBirthday = Utils.castView(view3, R.id.rl_birthday, "field 'mRlBirthday'", RelativeLayout.class);
        this.birthdayRowView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.rl_city, "field 'mRlCity' and method 'onClick'");
        target.mRlCity = Utils.castView(view4, R.id.rl_city, "field 'mRlCity'", RelativeLayout.class);
        this.cityRowView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
        target.tvNickStatus = Utils.findRequiredViewAsType(source, R.id.tv_nick_status, "field 'tvNickStatus'", TextView.class);
        target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
        target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
        target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
        target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
        target.mTvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'mTvMarriage'", TextView.class);
        // The income field is bound to R.id.tv_account, and its row R.id.rl_account is wired
        // further down to accountRowView; renaming either id in the layout must be mirrored here.
        target.mTvInCome = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvInCome'", TextView.class);
        target.mTvWant = Utils.findRequiredViewAsType(source, R.id.tv_want, "field 'mTvWant'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.mIvVoice, "field 'mIvVoice' and method 'onClick'");
        target.mIvVoice = Utils.castView(view5, R.id.mIvVoice, "field 'mIvVoice'", ImageView.class);
        this.voiceView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.mIvVideo, "field 'mIvVideo'", ImageView.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
        target.mTvVideoStatus = Utils.findRequiredViewAsType(source, R.id.mTvVideoStatus, "field 'mTvVideoStatus'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
        target.iv_del = Utils.castView(view6, R.id.iv_del, "field 'iv_del'", ImageView.class);
        this.delView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvAva = Utils.findRequiredViewAsType(source, R.id.mTvAva, "field 'mTvAva'", SuperTextView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.mTvEdit, "field 'mTvEdit'", TextView.class);
        target.mReTag = Utils.findRequiredViewAsType(source, R.id.mReTag, "field 'mReTag'", RecyclerView.class);
        target.mTvLove = Utils.findRequiredViewAsType(source, R.id.mTvLove, "field 'mTvLove'", TextView.class);
        target.mReLove = Utils.findRequiredViewAsType(source, R.id.mReLove, "field 'mReLove'", RecyclerView.class);
        // From here on the ids are wired only for clicks; the activity gets no field for them, so
        // the only reference kept is the one unbind() needs to remove the listener.
        View view7 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.backView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.mFrameVideo, "method 'onClick'");
        this.frameVideoView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.mLlLoveTag, "method 'onClick'");
        this.loveTagView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.mLlLayout, "method 'onClick'");
        this.layoutView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
        this.headRowView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.rl_sign, "method 'onClick'");
        this.signRowView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.mLlMyTag, "method 'onClick'");
        this.myTagView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.rl_weight, "method 'onClick'");
        this.weightRowView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.rl_height, "method 'onClick'");
        this.heightRowView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.rl_job, "method 'onClick'");
        this.jobRowView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.rl_marriage, "method 'onClick'");
        this.marriageRowView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view18 = Utils.findRequiredView(source, R.id.rl_account, "method 'onClick'");
        this.accountRowView = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.rl_want, "method 'onClick'");
        this.wantRowView = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field so the nulling below can still reach
        // the activity.
        UserEditInfoActivity target = this.target;
        if (target == null) {
            // A second unbind() ends here, so each binding must be paired with exactly one
            // unbind().
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest so any later call throws above, whatever happens below.
        this.target = null;
        // Nulling the activity's view fields keeps the view tree from staying reachable through
        // the activity; any code that reads these fields after unbind() gets null.
        target.mScrollView = null;
        target.mIvHead = null;
        target.mTvLine = null;
        target.mTvVoiceTime = null;
        target.tvVoiceStatus = null;
        target.mRvPhoto = null;
        target.mTvNick = null;
        target.mRlNick = null;
        target.mTvSex = null;
        target.mTvBirthday = null;
        target.mRlBirthday = null;
        target.mTvCity = null;
        target.mRlCity = null;
        target.mTvSign = null;
        target.tvNickStatus = null;
        target.tvSignStatus = null;
        target.mTvWeight = null;
        target.mTvHeight = null;
        target.mTvJob = null;
        target.mTvMarriage = null;
        target.mTvInCome = null;
        target.mTvWant = null;
        target.mIvVoice = null;
        target.mIvVideo = null;
        target.mIvPlay = null;
        target.mTvVideoStatus = null;
        target.iv_del = null;
        target.mTvAva = null;
        target.mTvEdit = null;
        target.mReTag = null;
        target.mTvLove = null;
        target.mReLove = null;
        // Each listener captures the final target parameter, so removing it breaks the
        // view-to-activity reference; the order among these views does not matter, but the list
        // must cover every view that got a listener in the constructor.
        this.headView.setOnClickListener(null);
        this.headView = null;
        this.nickRowView.setOnClickListener(null);
        this.nickRowView = null;
        this.birthdayRowView.setOnClickListener(null);
        this.birthdayRowView = null;
        this.cityRowView.setOnClickListener(null);
        this.cityRowView = null;
        this.voiceView.setOnClickListener(null);
        this.voiceView = null;
        this.delView.setOnClickListener(null);
        this.delView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.frameVideoView.setOnClickListener(null);
        this.frameVideoView = null;
        this.loveTagView.setOnClickListener(null);
        this.loveTagView = null;
        this.layoutView.setOnClickListener(null);
        this.layoutView = null;
        this.headRowView.setOnClickListener(null);
        this.headRowView = null;
        this.signRowView.setOnClickListener(null);
        this.signRowView = null;
        this.myTagView.setOnClickListener(null);
        this.myTagView = null;
        this.weightRowView.setOnClickListener(null);
        this.weightRowView = null;
        this.heightRowView.setOnClickListener(null);
        this.heightRowView = null;
        this.jobRowView.setOnClickListener(null);
        this.jobRowView = null;
        this.marriageRowView.setOnClickListener(null);
        this.marriageRowView = null;
        this.accountRowView.setOnClickListener(null);
        this.accountRowView = null;
        this.wantRowView.setOnClickListener(null);
        this.wantRowView = null;
    }
}

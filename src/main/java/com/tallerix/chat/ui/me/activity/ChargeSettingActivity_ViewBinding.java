/*
 * Wires a ChargeSettingActivity to its layout. The constructor looks up each required view by id
 * inside source and stores thirteen of them in the activity's fields. It also hooks ten clickable
 * views so that their clicks go to the activity's single onClick(View). Those ten views are also
 * kept in private fields here, because unbind needs them to detach the listeners after it nulls
 * the activity's fields. Construction must come after the content view is set, since every lookup
 * is required and a missing id throws. unbind may run only once.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallerix.chat.R;

public class ChargeSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, and that null is how a second unbind
     * call is detected.
     */
    private ChargeSettingActivity target;

    /**
     * These click sources are held only so that unbind can clear their listeners. layout_call and
     * layout_video have no field on the activity, so callView and videoView are the only
     * references to them.
     */
    private View backView;
    private View callMoneyView;
    private View privateMsgView;
    private View videoMoneyView;
    private View costWebView;
    private View locationView;
    private View mlView;
    private View wallView;
    private View callView;
    private View videoView;

    @UiThread
    public ChargeSettingActivity_ViewBinding(ChargeSettingActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found. The window must already have its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeSettingActivity_ViewBinding(final ChargeSettingActivity target, View source) {
        this.target = target;

        View view;

        // The description string appears only in the exception message when the id is missing from
        // source. It has no other use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = view;
        // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click
        // is still being handled, so a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call the same onClick, so the activity has to branch on the
                // view it is passed.
                target.onClick(v);
            }
        });
        target.iv_call_on = Utils.findRequiredViewAsType(source, R.id.iv_call_on, "field 'iv_call_on'", ImageView.class);
        target.iv_video_on = Utils.findRequiredViewAsType(source, R.id.iv_video_on, "field 'iv_video_on'", ImageView.class);
        target.tv_call_money = Utils.findRequiredViewAsType(source, R.id.tv_call_money, "field 'tv_call_money'", TextView.class);
        target.tv_video_money = Utils.findRequiredViewAsType(source, R.id.tv_video_money, "field 'tv_video_money'", TextView.class);
        // The field tv_chat_money is filled from the view with id tv_private_msg, not from an id
        // with the same name.
        target.tv_chat_money = Utils.findRequiredViewAsType(source, R.id.tv_private_msg, "field 'tv_chat_money'", TextView.class);

        view = Utils.findRequiredView(source, R.id.layout_call_money, "field 'rlSoundCallSetting' and method 'onClick'");
        target.rlSoundCallSetting = Utils.castView(view, R.id.layout_call_money, "field 'rlSoundCallSetting'", RelativeLayout.class);
        callMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_private_msg, "field 'rlMsgSetting' and method 'onClick'");
        target.rlMsgSetting = Utils.castView(view, R.id.layout_private_msg, "field 'rlMsgSetting'", RelativeLayout.class);
        privateMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_video_money, "field 'rlVideoSetting' and method 'onClick'");
        target.rlVideoSetting = Utils.castView(view, R.id.layout_video_money, "field 'rlVideoSetting'", RelativeLayout.class);
        videoMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cost_web, "field 'tvCostWeb' and method 'onClick'");
        target.tvCostWeb = Utils.castView(view, R.id.tv_cost_web, "field 'tvCostWeb'", TextView.class);
        costWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        //定位
        view = Utils.findRequiredView(source, R.id.iv_location_on, "field 'ivLocationOn' and method 'onClick'");
        target.ivLocationOn = Utils.castView(view, R.id.iv_location_on, "field 'ivLocationOn'", ImageView.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_ml_on, "field 'ivMLOn' and method 'onClick'");
        target.ivMLOn = Utils.castView(view, R.id.iv_ml_on, "field 'ivMLOn'", ImageView.class);
        mlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_wall_on, "field 'ivWallOn' and method 'onClick'");
        target.ivWallOn = Utils.castView(view, R.id.iv_wall_on, "field 'ivWallOn'", ImageView.class);
        wallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // layout_call and layout_video are bound only for clicks. No activity field receives them.
        view = Utils.findRequiredView(source, R.id.layout_call, "method 'onClick'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_video, "method 'onClick'");
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeSettingActivity target = this.target;
        // A second call finds target already null and throws, instead of clearing everything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        // Drops the activity's references to the bound views.
        target.iv_back = null;
        target.iv_call_on = null;
        target.iv_video_on = null;
        target.tv_call_money = null;
        target.tv_video_money = null;
        target.tv_chat_money = null;
        target.rlSoundCallSetting = null;
        target.rlMsgSetting = null;
        target.rlVideoSetting = null;
        target.tvCostWeb = null;
        target.ivLocationOn = null;
        target.ivMLOn = null;
        target.ivWallOn = null;


        // Listeners are removed because each anonymous listener holds the activity. Left in place,
        // they would keep the activity reachable from its views.
        backView.setOnClickListener(null);
        backView = null;
        callMoneyView.setOnClickListener(null);
        callMoneyView = null;
        privateMsgView.setOnClickListener(null);
        privateMsgView = null;
        videoMoneyView.setOnClickListener(null);
        videoMoneyView = null;
        callView.setOnClickListener(null);
        callView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        costWebView.setOnClickListener(null);
        costWebView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        mlView.setOnClickListener(null);
        mlView = null;
        wallView.setOnClickListener(null);
        wallView = null;
    }
}

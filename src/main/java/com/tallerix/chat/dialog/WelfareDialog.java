/*
 * A fixed-text welfare card with four actions: close, the rule icon and two match tiles. Both
 * tiles go through startMatch, which passes the type to FastMatchActivity and then closes the
 * dialog. The rule icon opens a WelfareUserDetailDialog on top and leaves this one open.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.message.WelfareBean;
import com.tallerix.chat.ui.fastMatch.FastMatchActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;

/**
 * The daily welfare gift (home banner "daily_gift"): a free video or voice fast match. The rule
 * icon shows how the welfare works.
 */
public class WelfareDialog extends BaseDialog {
    private final Activity activity;

    public WelfareDialog(@NonNull Activity activity, WelfareBean welfareBean) {
        // The total margin here is 40dp, so this card is 20dp wider than the dialogs built with
        // 60.
        super(activity, 0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 40));
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_welfare;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_note)).setText("每日福利：免费速配一次，遇见有缘人");
        ((TextView) findViewById(R.id.tv_call_video)).setText("免费视频速配");
        ((TextView) findViewById(R.id.tv_call_voice)).setText("免费语音速配");
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Each tap builds and shows a new detail dialog with the fixed rule text.
        findViewById(R.id.iv_rule).setOnClickListener(v -> new WelfareUserDetailDialog(activity,
                "每天可领取一次免费速配福利，可选择视频或语音速配，匹配成功后按规则计时，福利当日有效。").show());
        findViewById(R.id.fl_call_video).setOnClickListener(v -> startMatch(1));
        findViewById(R.id.fl_call_voice).setOnClickListener(v -> startMatch(0));
    }

    /**
     * type 1 video, 0 voice.
     */
    private void startMatch(int type) {
        // The guard is checked before the match starts; when it is true, the dialog stays open.
        if (ClickUtils.noClick()) {
            return;
        }
        FastMatchActivity.toActivity(type, false);
        dismiss();
    }
}

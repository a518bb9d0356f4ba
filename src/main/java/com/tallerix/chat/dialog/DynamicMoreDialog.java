/*
 * Bottom menu for one moment, holding the ids of the author and the moment. showReport decides
 * whether the report row appears at all. Reporting starts UserReportActivity with both ids and
 * closes at once. Blocking posts the author id to ApiUrls.BLACK_ADD and closes, with a toast, only
 * when that request succeeds. Cancel just closes.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.message.activity.UserReportActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;

/**
 * Menu of a moment's "more" button: report the author (when showReport), block the author, or
 * cancel.
 */
public class DynamicMoreDialog extends BaseDialog {
    /**
     * Held to start the report screen.
     */
    private final Activity activity;
    private final boolean showReport;
    private final int userId;
    private final int momentId;

    public DynamicMoreDialog(@NonNull Activity activity, boolean showReport, int userId, int momentId) {
        // Passes 1 and the full screen width to BaseDialog, as FaceBeautyDialog does. The other
        // dialogs here pass 0 and a narrower width.
        super(activity, 1, ScreenUtils.getScreenWidth(activity));
        this.activity = activity;
        this.showReport = showReport;
        this.userId = userId;
        this.momentId = momentId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dynamic_more;
    }

    @Override
    protected void initViews() {
        View report = findViewById(R.id.tv_report);
        // GONE rather than INVISIBLE, so a hidden report row also gives up its space and the other
        // rows close up.
        report.setVisibility(showReport ? View.VISIBLE : View.GONE);
        report.setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            Intent intent = new Intent(activity, UserReportActivity.class);
            // UserReportActivity gets only these two extras, under the keys "userId" and
            // "momentId".
            intent.putExtra("userId", userId);
            intent.putExtra("momentId", momentId);
            activity.startActivity(intent);
            // The dialog closes right after the report screen is requested. A tap dropped by
            // ClickUtils.noClick() does neither.
            dismiss();
        });
        findViewById(R.id.tv_black).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            addBlack();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void addBlack() {
        // Sends the author as black_user_id. tag(this) links the request to this dialog for OkGo's
        // tag-based cancel. Only onSuccess is overridden, so on failure the dialog stays open and
        // only JsonCallback's own error handling runs.
        OkGo.<LzyResponse>post(ApiUrls.BLACK_ADD)
                .params("black_user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse>() {
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        ToastUtil.showToast("已拉黑");
                        dismiss();
                    }
                });
    }
}

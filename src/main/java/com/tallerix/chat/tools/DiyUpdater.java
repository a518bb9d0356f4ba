/*
 * updateDiy starts the check and showDialog builds the offer; every path except an offer to a
 * finishing or destroyed activity ends in PopDialogEvent(1), either at once or from the dialog's
 * put-off button or cancel. The request is tagged with the context, so it can be cancelled through
 * OkGo by that tag.
 */
package com.tallerix.chat.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.main.VersionBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.event.PopDialogEvent;
import com.tallerix.chat.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the server whether a newer version exists (CHECK_VERSION with this version name) and, if
 * so, offers it in a dialog that opens the download link. A forced update cannot be put off.
 * When no update is offered, or the offer is put off, the check is done: PopDialogEvent(1) lets
 * the home pop-up queue start.
 */
public class DiyUpdater {

    /**
     * The type value is passed through unchanged as the request's type parameter.
     */
    public static void updateDiy(Context context, int type) {
        OkGo.<LzyResponse<VersionBean>>post(ApiUrls.CHECK_VERSION)
                .params("version", Utils.getVersionName())
                .params("type", type)
                .tag(context)
                .execute(new JsonCallback<LzyResponse<VersionBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<VersionBean>> response) {
                        // A missing body or data is treated like no update, so the pop-up queue
                        // still starts.
                        if (response.body() == null || response.body().data == null) {
                            EventBus.getDefault().post(new PopDialogEvent(1));
                            return;
                        }
                        VersionBean bean = response.body().data;
                        // An offer needs update equal to 1 and a non-empty link; anything else
                        // ends the check.
                        if (bean.getUpdate() != 1 || TextUtils.isEmpty(bean.getLink())) {
                            EventBus.getDefault().post(new PopDialogEvent(1));
                            return;
                        }
                        // A dialog cannot be shown on a finishing or destroyed activity; in that
                        // case no PopDialogEvent is posted, so the queue is not started from here.
                        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                            return;
                        }
                        showDialog(context, bean);
                    }
                });
    }

    /**
     * For a forced update (force equal to 1) back and outside taps cannot cancel, and there is no
     * put-off button; the update button posts no event.
     */
    private static void showDialog(Context context, VersionBean bean) {
        boolean force = bean.getForce() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(bean.getTitle()) ? "发现新版本 " + bean.getVersion() : bean.getTitle())
                .setMessage(bean.getDesc())
                .setCancelable(!force)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getLink()));
                    // NEW_TASK lets the link open even when context is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                });
        if (!force) {
            // A button click dismisses rather than cancels, so the cancel listener does not fire
            // again and PopDialogEvent(1) is posted once per put-off.
            builder.setNegativeButton("以后再说", (dialog, which) -> EventBus.getDefault().post(new PopDialogEvent(1)));
            builder.setOnCancelListener(dialog -> EventBus.getDefault().post(new PopDialogEvent(1)));
        }
        builder.show();
    }
}

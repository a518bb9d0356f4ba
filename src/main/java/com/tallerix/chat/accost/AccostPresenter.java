/*
 * Sends three POST requests for the accost screen and hands results back two ways. The
 * heart-follow info and the one-tap accost list go to the AccostView given at construction. The
 * one-tap accost result is posted on the default EventBus instead. Calls are independent and share
 * no state beyond that view reference. Failures are only logged, so the view gets no call when a
 * request fails.
 */
package com.tallerix.chat.accost;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.home.RecListBean;
import com.tallerix.chat.bean.message.FllowHeartBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.conversation.view.AccostView;
import com.tallerix.chat.eventbean.QuickChatBean;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class AccostPresenter {

    /**
     * Held weakly so this presenter does not keep the Activity from being garbage collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Checked for null before every delivery, so passing null only suppresses results instead of
     * throwing.
     */
    private AccostView callback;

    public AccostPresenter(Activity activity, AccostView callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }


    /**
     * 获取心动信息
     */
    public void getFllowInfo() {
        // Tagging with this presenter groups the request under one key, which OkGo can use to
        // cancel all of this presenter's calls together; NO_CACHE forces a network fetch every
        // time.
        OkGo.<LzyResponse<FllowHeartBean>>post(ApiUrls.URL_FLLOW_INFO)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<FllowHeartBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<FllowHeartBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->> ");

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<FllowHeartBean>> response) {
                        // The view is called only when the body carries non-null data, so an empty
                        // payload looks the same to the view as no response.
                        if (response != null && response.body().data != null && null != callback) {
                            callback.getFllowInfo(response.body().data);
                        }
                    }
                });
    }


    /**
     *获取一键搭讪列表
     * */
    public void getOneAccostList(){
        Logger.d("  getOneAccostList -->> ");
        // Follows the same tag, no-cache and null-guarded delivery pattern as the heart-follow
        // request above.
        OkGo.<LzyResponse<RecListBean>>post(ApiUrls.URL_ONE_ACCOST_LIST)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RecListBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->> ");

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        Logger.d(" onSuccess -->> ");
                        if (response != null && response.body().data != null && null != callback) {
                            callback.getOneAccostList(response.body().data);
                        }
                    }
                });
    }

    /**
     * 一键搭讪
     */
    public void oneAccost(String chatUserIds) {
        // Sets no tag, so this request is not grouped with the two above for cancellation by this
        // presenter.
        OkGo.<LzyResponse<QuickChatBean>>post(ApiUrls.URL_ONE_ACCOST)
                .params("chat_userids",chatUserIds)
                .execute(new JsonCallback<LzyResponse<QuickChatBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<QuickChatBean>> response) {
                        super.onError(response);
                        Logger.d("  onError  = " + response.getException().getMessage());
                    }

                    @Override
                    public void onFinish() {
                        // Adds no behaviour beyond the superclass.
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<QuickChatBean>> response) {
                        // Logs only whether a usable payload arrived, before the same check
                        // decides whether to post it.
                        Logger.i("chat_userids", response != null && response.body() != null && response.body().data != null);
                        if (response != null && response.body() != null && response.body().data != null) {
                            QuickChatBean curSingleMsg = response.body().data;
                            Logger.i("data = " + curSingleMsg.toString());
                            // Delivered to any EventBus subscriber for QuickChatBean rather than
                            // to the view; nothing is posted when the payload is missing.
                            EventBus.getDefault().post(curSingleMsg);
                        }

                    }
                });
    }


}

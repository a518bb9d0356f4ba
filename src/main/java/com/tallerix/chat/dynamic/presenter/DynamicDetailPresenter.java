/*
 * Loads the detail of the one moment whose id was given at construction and hands it to a
 * DynamicDetailView, and toggles following the moment's author while restyling the follow button.
 * getDynamicData posts moment_id to the moment-detail endpoint with OkGo and forwards the parsed
 * data only when both the view and the data are non-null. user_follow gives TxUserControl a
 * listener and then calls focusUser with the author's id as a string.
 */
package com.tallerix.chat.dynamic.presenter;

import android.app.Activity;
import android.graphics.Color;

import com.tallerix.chat.bean.dynamic.DynamicListBean.ListBean;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dynamic.view.DynamicDetailView;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.RoundTextView;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

/**
 * @description 动态详情presenter
 */
public class DynamicDetailPresenter {
    private DynamicDetailView view;
    private Activity activity;

    private int momentId;

    /**
     * id is stored as momentId, the only parameter getDynamicData sends; it stays fixed for the
     * life of the presenter.
     */
    public DynamicDetailPresenter(Activity activity, DynamicDetailView dynamicDetailView, int id) {
        this.view = dynamicDetailView;
        this.activity = activity;
        this.momentId = id;
    }

    public void getDynamicData() {
        // 60 * 60 * 24 evaluates to 86400, but with CacheMode.NO_CACHE OkGo neither reads nor
        // writes its cache for this request; tag(this) labels the request with this presenter.
        com.lzy.okgo.OkGo.<LzyResponse<ListBean>>post(ApiUrls.MOMENT_DETAIL)
                .params("moment_id", momentId).cacheMode(CacheMode.NO_CACHE).cacheTime(60 * 60 * 24).tag(this).execute(new JsonCallback<LzyResponse<ListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<ListBean>> response) {
                Logger.d("getDynamicData -->> ", " onSuccess ");
                // response.body() is the LzyResponse wrapper; its data field holds the ListBean
                // and may be null, which the next check covers.
                ListBean body = response.body().data;
                if (view != null && body != null) {
                    view.getDetail(body);
                }
            }

            @Override
            public void onError(Response<LzyResponse<ListBean>> response) {
                // Failures get the parent handling and Logger.d only; the view receives no callback.
                super.onError(response);
                Logger.d("getDynamicData -->> ", " onError ");
            }
        });
    }

    /**
     * 动态关注
     */
    public void user_follow(RoundTextView followButton, ListBean momentBean, int follow) {
        // follow is the target state: the callback stores it into momentBean and styles the button
        // from it, 1 giving the grey 已关注 look and any other value the red +关注 look.
        TxUserControl.getInstance().setListener(new TxUserControl.TxListener() {
            @Override
            public void onSuccess(Response response) {
                // The bean is updated before styling, so the check below reads back follow and the
                // model and button stay in agreement.
                momentBean.setIs_followed(follow);
                if (momentBean.getIs_followed() == 1) {
                    followButton.setText("已关注");
                    followButton.setTextColor(Color.parseColor("#D1D1D1"));
                    followButton.getDelegate().setStrokeColor(Color.parseColor("#D1D1D1"));
                } else {
                    followButton.setText("+关注");
                    followButton.setTextColor(Color.parseColor("#F55363"));
                    followButton.getDelegate().setStrokeColor(Color.parseColor("#F55363"));
                }
            }

            @Override
            public void onError(Response response) {

            }
        }).focusUser(momentBean.getUser_id() + "", follow);
    }
}

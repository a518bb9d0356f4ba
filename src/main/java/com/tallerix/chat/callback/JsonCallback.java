/*
 * Base OkGo callback that adds a bearer token before each request, parses the body into T through
 * JsonConvert, and turns failures into toasts or app-wide events. A MyServerException raised
 * during parsing reaches onError, which routes its code and then shows its message.
 */
package com.tallerix.chat.callback;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.dialog.PayDialog;
import com.tallerix.chat.event.ExitAppEvent;
import com.tallerix.chat.event.LoginOutEvent;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    /**
     * Only the boolean constructor can set this to false; false also skips errorRoute, so server
     * codes then post no events and open no dialog.
     */
    private boolean isShowError = true;

    public JsonCallback() {
    }

    public JsonCallback(boolean isShowError) {
        this.isShowError = isShowError;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Uses type first, then clazz, then the subclass's type argument. For new
     * JsonCallback<LzyResponse<Void>>(){} the argument is cached in type, so later calls skip
     * reflection. The last case needs a subclass that fixes T.
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {

        if (type == null) {
            if (clazz == null) {

                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];

                return new JsonConvert<T>(type).convertResponse(response);

            } else
                return new JsonConvert<T>(clazz).convertResponse(response);
        }

        return new JsonConvert<T>(type).convertResponse(response);
    }

    /**
     * Logs the request and exception, then, when errors are shown, acts only on the first matching
     * case: a LzyResponse body, a MyServerException, an HTTP 500 or an unknown host.
     */
    @Override
    public void onError(Response<T> response) {
        super.onError(response);

        if (response.getRawCall() != null) {
            Logger.d("网络请求结果JsonCallback-onError", response.getRawCall().request().toString() + ";;;;" + response.getException().toString());
        } else {
            Logger.d("网络请求结果JsonCallback-onError", response.getException().toString());
        }

        if (isShowError) {
            if (response.body() != null && response.body() instanceof LzyResponse) {
                ToastUtil.showToast(((LzyResponse) response.body()).res_info);
            } else if (response.getException() != null && response.getException() instanceof MyServerException) {
                errorRoute(response);
                ToastUtil.showToast(((MyServerException) response.getException()).getMsg());
            } else if (response.getRawResponse() != null && response.getRawResponse().code() == 500) {
                ToastUtil.showToast("服务器异常");
            } else if (response.getException() instanceof UnknownHostException) {
                ToastUtil.showToast("网络不可用~");
            }

        }
    }

    /**
     * Codes other than the three constants cause no action; must be called only when
     * getException() is a MyServerException, since every case casts it.
     */
    private void errorRoute(Response<T> response) {
        switch (((MyServerException) response.getException()).getCode()) {
            case HttpResponseErrorCode.ERROR_CODE_BACK_APP:
                EventBus.getDefault().post(new LoginOutEvent(((MyServerException) response.getException()).getMsg()));
                break;
            case HttpResponseErrorCode.ERROR_CODE_EXIT_APP:
                EventBus.getDefault().post(new ExitAppEvent());
                break;
            case HttpResponseErrorCode.ERROR_CODE_100009:
                new PayDialog(ActivityUtils.getTopActivity(), 0).show();
                break;
        }
    }

    /**
     * Runs as each request starts, so the header carries the token that Shareds holds at that
     * moment.
     */
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        request.headers("Authorization","Bearer " + Shareds.getInstance().getToken());
    }

    /**
     * Joins entries in the TreeMap's ascending key order as key=value& and appends a fixed key
     * pair, so {b=2, a=1} becomes a=1&b=2& followed by that pair; the result is passed through
     * Utils.md5.
     */
    private String getSign(TreeMap<String, String> treeMap) {

        String sign = "";
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            sign = sign + entry.getKey() + "=" + entry.getValue() + "&";
        }
        sign = sign + "key=" + "base64:SIGN_KEY_PLACEHOLDER";

        return Utils.md5(sign);
    }
}

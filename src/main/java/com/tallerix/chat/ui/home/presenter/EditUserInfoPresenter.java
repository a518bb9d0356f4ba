/*
 * Posts profile updates and a detail lookup to the server and reports successful results through
 * EditUserInfoCallback. It also loads province and city lists from a bundled asset. updateUserInfo
 * echoes back the key it posted, updateUserExtraInfo the map it posted, and getOtherInfo hands
 * over the returned data. Every request is tagged with the presenter instance, so OkGo can cancel
 * them as a group by that tag. On failure the callback is not invoked; errors are only logged or
 * passed to the base JsonCallback.
 */
package com.tallerix.chat.ui.home.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.home.EditUserOtherBean;
import com.tallerix.chat.bean.me.JsonBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.home.callback.EditUserInfoCallback;
import com.tallerix.chat.utils.Utils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 修改或更新个人信息
 */
public class EditUserInfoPresenter {

    private Context context;
    private EditUserInfoCallback callback;
    /**
     * provinces and cityNames are parallel after initJsonData: cityNames.get(i) holds the city
     * names of provinces.get(i).
     */
    public List<JsonBean> provinces = new ArrayList<>();
    /**
     * initJsonData appends here but replaces provinces, so it should run once per presenter or the
     * two lists fall out of step.
     */
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();

    /**
     * callback may be null; each success handler checks it and drops the result if absent.
     */
    public EditUserInfoPresenter(Context context, EditUserInfoCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * 更新用户信息方法
     *
     * @param key   关键字
     * @param value 更新的值
     */
    public void updateUserInfo(final String key, String value) {
        // key is sent as the form parameter name. For example, key "city" with value "Paris" posts
        // city=Paris.
        com.lzy.okgo.OkGo.<LzyResponse<CommonBean>>post(ApiConstants.UPDATE_USER_INFO)
                .params(key, value)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        com.orhanobut.logger.Logger.d("updateUserInfo --->> ", "onError");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        com.orhanobut.logger.Logger.d("updateUserInfo --->> ", "onSuccess");
                        // Only the key is echoed back, so the caller must still hold the value it
                        // sent.
                        if (null == callback) return;
                        callback.undateOnsuccess(key);
                    }
                });
    }


    public void updateUserExtraInfo(final HashMap<String, String> params) {
        // Each map entry becomes one form parameter. On success the same map instance is passed
        // back, so later changes to it show up in the callback.
        com.lzy.okgo.OkGo.<LzyResponse<CommonBean>>post(ApiConstants.UPDATE_USER_EXTRA_INFO)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        com.orhanobut.logger.Logger.d("updateUserInfo --->> ", "onError");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        com.orhanobut.logger.Logger.d("updateUserInfo --->> ", "onSuccess");
                        if (null == callback) return;
                        callback.undateExtraOnsuccess(params);
                    }
                });
    }

    /**
     * 加载assets目录下的 province.json，解析出省列表及各省的城市名列表
     */
    public void initJsonData() {//解析数据
        //获取assets目录下的json数据
        String JsonData = Utils.getJson(context, "province.json");
        //将json数据转成Beans类
        ArrayList<JsonBean> jsonBeans = parseJsonBeans(JsonData);
        //添加省数据
        provinces = jsonBeans;
        //添加城市数据和县城数据
        //--省一级
        for (int i = 0; i < jsonBeans.size(); i++) {
            // City names of province i, collected in file order.
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();//该省的县（第三级）
            //--市一级
            for (int c = 0; c < jsonBeans.get(i).getCityList().size(); c++) {
                String cityName = jsonBeans.get(i).getCityList().get(c).getName();//获取城市名
                cityList.add(cityName);//添加城市
                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                cityAreaList.addAll(jsonBeans.get(i).getCityList().get(c).getArea());
                areaList.add(cityAreaList);//添加该省所有地区数据
            }
            // Added at index i so it lines up with provinces.get(i).
            cityNames.add(cityList);
        }
    }

    /**
     * Returns the entries parsed before the first failure; invalid JSON yields an empty list,
     * which leaves provinces empty.
     */
    private ArrayList<JsonBean> parseJsonBeans(String jsonData) {
        ArrayList<JsonBean> jsonBeans = new ArrayList<>();

        try {
            JSONArray data = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is turned back into a string and parsed by Gson into a
                // JsonBean.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                jsonBeans.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBeans;
    }

    /**
     * 获取个人的其他信息
     */
    public void getOtherInfo(String userId) {

        // The target user is sent as profile_user_id.
        com.lzy.okgo.OkGo.<LzyResponse<EditUserOtherBean>>post(ApiConstants.GET_OTHER_INFO)
                .params("profile_user_id", userId)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<EditUserOtherBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<EditUserOtherBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<EditUserOtherBean>> response) {
                        if (response == null) return;
                        // A response without data produces no callback at all.
                        if (response.body().data == null) return;
                        if (null == callback) return;
                        callback.getOtherInfo(response.body().data);
                    }
                });
    }
}

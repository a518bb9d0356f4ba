/*
 * Lets the user set per-minute voice and video call prices and a per-message chat price, switch
 * voice and video calls on or off, and toggle whether gift, charm and location are shown. init
 * fires three requests to the same detail endpoint, told apart by coin_type (none, 1, 2). Each
 * fills a pair of parallel lists: display texts for a wheel picker and the beans holding coin and
 * level_limit. Tapping a price row opens the matching picker, and the chosen index is mapped back
 * to its bean. The bean's level_limit is checked against the user's charm value before the price
 * is posted. Each successful change updates both the widget and the shared mData user object,
 * which onDestroy hands back to TxUserControl.
 */
package com.tallerix.chat.ui.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.me.ChargeBean;
import com.tallerix.chat.bean.me.ChargeSettingBean;
import com.tallerix.chat.bean.me.SettingShowBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the getLayoutId and init hooks of BaseActivity. init writes to the bound views, so it
 * has to run after ButterKnife has bound them.
 */
public class ChargeSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_call_on)
    ImageView iv_call_on;

    @BindView(R.id.iv_video_on)
    ImageView iv_video_on;

    @BindView(R.id.tv_call_money)
    TextView tv_call_money;

    @BindView(R.id.tv_video_money)
    TextView tv_video_money;

    /**
     * Bound to the private-message price text. It shows chat_coin_setting per message, not a
     * per-minute rate like the two call labels.
     */
    @BindView(R.id.tv_private_msg)
    TextView tv_chat_money;

    /**
     * User info taken from TxUserControl. It is read for the current permits, prices, show flags
     * and charm value, and updated in place by the success callbacks. It is null until init runs
     * and is written back to TxUserControl in onDestroy.
     */
    private LoginBean.UserInfoBean mData;

    /**
     * Each show toggle image reflects a 0/1 flag. A value of 1 shows icon_show_off and anything
     * else shows icon_hide_off, both in init and after setShow succeeds.
     */
    @BindView(R.id.iv_ml_on)
    ImageView ivMLOn;

    @BindView(R.id.iv_wall_on)
    ImageView ivWallOn;

    @BindView(R.id.iv_location_on)
    ImageView ivLocationOn;

    @Override
    protected void init() {
        // The three detail requests start before mData is read. Their callbacks touch only the
        // list fields, noteUrl and row visibility, never mData, so this order is harmless.
        user_coin_set_detail();
        user_video_detail();
        user_msg_detail();
        mData = TxUserControl.getInstance().getUserInfo();
        // A permit value of 1 means enabled and shows yuying_on. Any other value, including 0,
        // shows yuying_off.
        if (mData.getCall_permit() == 1) {
            iv_call_on.setImageResource(R.mipmap.yuying_on);
        } else {
            iv_call_on.setImageResource(R.mipmap.yuying_off);
        }

        if (mData.getVideo_permit() == 1) {
            iv_video_on.setImageResource(R.mipmap.yuying_on);
        } else {
            iv_video_on.setImageResource(R.mipmap.yuying_off);
        }

        // Prices are shown as the stored strings plus a unit suffix: per message for chat, per
        // minute for voice and video.
        tv_chat_money.setText(mData.getChat_coin_setting() + "金币/条");
        tv_call_money.setText(mData.getCoin_setting() + "金币/分钟");
        tv_video_money.setText(mData.getVideo_coin_setting() + "金币/分钟");

        if (mData.getShow_charm() == 1){
            //显示
            ivMLOn.setImageResource(R.mipmap.icon_show_off);
        }else {
            //不显示
            ivMLOn.setImageResource(R.mipmap.icon_hide_off);
        }
        if (mData.getShow_location() == 1){
            ivLocationOn.setImageResource(R.mipmap.icon_show_off);
        }else {
            ivLocationOn.setImageResource(R.mipmap.icon_hide_off);
        }
        if (mData.getShow_gift() == 1){
            ivWallOn.setImageResource(R.mipmap.icon_show_off);
        }else {
            ivWallOn.setImageResource(R.mipmap.icon_hide_off);
        }
    }

    /**
     * callList and callTextList are parallel: index i of the picker text list is the bean at index
     * i here. user_coin_set_detail clears and refills both together.
     */
    private ArrayList<ChargeSettingBean> callList = new ArrayList<>();

    /**
     * Link to the pricing explanation page. Each of the three detail responses overwrites it, so
     * it holds whichever was processed last. While it is null or empty, tapping tv_cost_web does
     * nothing.
     */
    private String noteUrl;

    private List<String> callTextList = new ArrayList<>();

    /**
     * videoList with videoTextList, and msgList with msgTextList, follow the same parallel-index
     * rule. They are filled by user_video_detail and user_msg_detail respectively.
     */
    private ArrayList<ChargeSettingBean> videoList = new ArrayList<>();

    private ArrayList<ChargeSettingBean> msgList = new ArrayList<>();

    private List<String> videoTextList = new ArrayList<>();

    private List<String> msgTextList = new ArrayList<>();

    /**
     * Compares the user's charm value, which is stored as a string, with a price tier's
     * level_limit. A null or empty string returns false, so every tier is refused. Example: charm
     * "150" with limit 100 gives true, while limit 200 gives false and the caller shows the charm
     * shortfall toast.
     */
    public boolean isCanSetting(int levelLimit) {
        if (TextUtils.isEmpty(mData.getCharm_value())) {
            return false;
        }
        // 判断用户的魅力值是否达到限制值
        Integer charm_value = Integer.valueOf(mData.getCharm_value());
        return charm_value >= levelLimit;
    }

    @OnClick({R.id.iv_back, R.id.layout_call, R.id.layout_call_money, R.id.layout_video_money, R.id.layout_private_msg,
            R.id.layout_video, R.id.tv_cost_web, R.id.iv_ml_on, R.id.iv_wall_on, R.id.iv_location_on})
    public void onClick(View view) {
        // One handler serves all ten bound click targets. An id that no case matches does nothing.
        int id = view.getId();

        switch (id) {
            // setShow receives the current flag and sends its inverse. mData and the icon change
            // only when that request succeeds.
            case R.id.iv_ml_on:
                //看魅力的权限
                setShow(1, mData.getShow_charm(), ivMLOn);
                break;

            case R.id.iv_wall_on:
                //看礼物墙权限
                setShow(0, mData.getShow_gift(), ivWallOn);
                break;

            case R.id.iv_location_on:
                //看定位的权限
                mData = TxUserControl.getInstance().getUserInfo();
                setShow(2, mData.getShow_location(), ivLocationOn);
                break;

            case R.id.iv_back:
                finish();
                break;
            // Sends the inverse of the current call permit: 1 becomes 0, and any other value
            // becomes 1. The icon and mData change only in the success callback of
            // user_call_permit.
            case R.id.layout_call:
                if (mData.getCall_permit() == 1) {
                    user_call_permit(0);
                } else {
                    user_call_permit(1);
                }
                break;
            // The voice price picker opens only while calls are enabled, that is, permit 1.
            // Otherwise the tap does nothing.
            case R.id.layout_call_money:
                if (mData.getCall_permit() != 1) {
                    return;
                } else {
                    selectCall();
                }
                break;
            // The message price picker has no permit gate, unlike the voice and video price rows.
            case R.id.layout_private_msg:
                selectMsg();
                break;
            // Toggles the video permit the same way as the call permit, through user_video_permit.
            case R.id.layout_video:
                if (mData.getVideo_permit() == 1) {
                    user_video_permit(0);
                } else {
                    user_video_permit(1);
                }
                break;
            case R.id.layout_video_money:
                if (mData.getVideo_permit() != 1) {
                    return;
                } else {
                    selectVideo();
                }
                break;
            // Opens the explanation page only once a detail response has supplied a non-empty
            // link.
            case R.id.tv_cost_web:
                if (TextUtils.isEmpty(noteUrl)) {
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", noteUrl);
                intent.putExtra("title", "收费设置说明");
                startActivity(intent);
                break;
        }
    }


    /**
     * Posts the voice-call price with no coin_type parameter, while video and message use 1 and 2.
     * On success the new value goes into mData.coin_setting and the label. On error only the base
     * callback runs, so the label keeps the old price.
     */
    private void coinSetMy(final String coin) {
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_COIN_SET)
                .params("my_coin_set", coin)
                .tag(mContext)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        mData.setCoin_setting(coin);
                        tv_call_money.setText(coin + "金币/分钟");
                        ToastUtil.showToast("保存成功");
                    }
                });
    }

    /**
     * Same flow as coinSetMy but for the per-message price. It is sent with coin_type "2" and
     * stored in chat_coin_setting, with the label using the per-message suffix.
     */
    private void coinSetPrivateMsg(final String coin) {
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_COIN_SET)
                .params("my_coin_set", coin)
                .params("coin_type", "2")
                .tag(mContext)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        mData.setChat_coin_setting(coin);
                        tv_chat_money.setText(coin + "金币/条");
                        ToastUtil.showToast("保存成功");
                    }
                });
    }

    /**
     * Video variant of coinSetMy. It is sent with coin_type 1 and stored in video_coin_setting.
     */
    private void coinSetVideo(final String coin) {
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_COIN_SET)
                .params("my_coin_set", coin)
                .params("coin_type", 1)
                .tag(mContext)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        mData.setVideo_coin_setting(coin);
                        tv_video_money.setText(coin + "金币/分钟");
                        ToastUtil.showToast("保存成功");

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_setting;
    }

    /**
     * Writes mData back to TxUserControl, carrying any permit, price and show values changed by
     * success callbacks. The null check covers a destroy that happens before init assigned mData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mData != null) {
            TxUserControl.getInstance().setUserInfo(mData);
        }

    }


    /**
     * Builds a single-column, non-cyclic wheel from callTextList showing five rows. The chosen
     * index options1 is used to index callList. A tier passes only if isCanSetting accepts its
     * level_limit, and its coin is sent as a string.
     */
    private void selectCall() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // Guards against an index the bean list can't serve. For example, options1
                        // 0 with an empty callList returns without posting anything.
                        if (options1 >= callList.size()) {
                            return;
                        }
                        int levelLimit = callList.get(options1).getLevel_limit();
                        if (isCanSetting(levelLimit)) {
                            coinSetMy(callList.get(options1).getCoin() + "");
                        } else {
                            // The toast states the charm needed. For example, level_limit 300
                            // produces a message asking for charm 300 or above.
                            ToastUtil.showToast("魅力值不足，魅力值" + levelLimit + "以上可设置该金额");
                        }
                    }
                })
                // 不是循环的
                .setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(Color.parseColor("#474747"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//设置没有被选中项的颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setSubCalSize(16)
                .setCyclic(false, false, false)
                .setTextXOffset(0, 0, 0)
                .build();
        // The wheel shows the call texts filled so far. If no detail response has arrived yet, the
        // list is empty.
        pvOptions.setPicker(callTextList);//添加数据
        pvOptions.show();
    }

    /**
     * Message-price picker with the same flow as selectCall, run over msgList and msgTextList and
     * ending in coinSetPrivateMsg.
     */
    private void selectMsg() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The index must fit msgList, which may be empty if the message detail
                        // request has not filled it.
                        if (options1 >= msgList.size()) {
                            return;
                        }
                        int levelLimit = msgList.get(options1).getLevel_limit();
                        if (isCanSetting(levelLimit)) {
                            coinSetPrivateMsg(msgList.get(options1).getCoin() + "");
                        } else {
                            ToastUtil.showToast("魅力值不足，魅力值" + levelLimit + "以上可设置该金额");
                        }
                    }
                })
                // 不是循环的
                .setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(Color.parseColor("#474747"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//设置没有被选中项的颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setSubCalSize(16)
                .setCyclic(false, false, false)
                .setTextXOffset(0, 0, 0)
                .build();
        pvOptions.setPicker(msgTextList);//添加数据
        pvOptions.show();
    }

    /**
     * Video-price picker with the same flow as selectCall, run over videoList and videoTextList
     * and ending in coinSetVideo.
     */
    private void selectVideo() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // Bounds check against videoList, as in the other two pickers.
                        if (options1 >= videoList.size()) {
                            return;
                        }
                        int levelLimit = videoList.get(options1).getLevel_limit();
                        if (isCanSetting(levelLimit)) {
                            coinSetVideo(videoList.get(options1).getCoin() + "");
                        } else {
                            ToastUtil.showToast("魅力值不足，魅力值" + levelLimit + "以上可设置该金额");
                        }
                    }
                })
                // 不是循环的
                .setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(Color.parseColor("#474747"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//设置没有被选中项的颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setSubCalSize(16)
                .setCyclic(false, false, false)
                .setTextXOffset(0, 0, 0)
                .build();
        pvOptions.setPicker(videoTextList);//添加数据
        pvOptions.show();
    }

    /**
     * 是否显示礼物/魅力/定位
     * type  0 礼物  1 魅力  其他 定位
     * <p>
     * op  当前状态，请求时取反：0 关闭  1 开启
     */
    private void setShow(int type, int op, ImageView iv) {
        // Maps type to the show_type parameter. Any type other than 0 or 1 falls through to
        // location.
        String show_type;
        if (type == 0) {
            show_type = "gift";
        } else if (type == 1) {
            show_type = "charm";
        } else {
            show_type = "location";
        }
        //取反操作
        if (op == 1) {
            op = 0;
        } else {
            op = 1;
        }
        // An effectively final copy of the inverted value, needed because the anonymous callback
        // cannot capture op after it has been reassigned.
        int finalOp = op;
        OkGo.<LzyResponse<SettingShowBean>>post(ApiUrls.SET_SHOW)
                .params("show_type", show_type)
                .params("op", op)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SettingShowBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<SettingShowBean>> response) {
                        super.onError(response);
                        Logger.d(" onError -->> ");

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SettingShowBean>> response) {

                        // The request can finish after the screen has closed. In that case the
                        // check skips both the icon and the mData update.
                        if (mContext == null || ChargeSettingActivity.this.isFinishing()
                                || ChargeSettingActivity.this.isDestroyed()) {
                            return;
                        }

                        // A value of 1 shows icon_show_off and 0 shows icon_hide_off, matching the
                        // mapping used in init. The null checks let a missing image view be
                        // skipped.
                        if (finalOp == 1) {
                            if (iv != null) {
                                iv.setImageResource(R.mipmap.icon_show_off);
                            }
                        } else {
                            if (iv != null) {
                                iv.setImageResource(R.mipmap.icon_hide_off);
                            }
                        }
                        // Stores the new flag in the field matching type, so the next tap inverts
                        // from this value.
                        if (type == 0) {
                            mData.setShow_gift(finalOp);
                        } else if (type == 1) {
                            mData.setShow_charm(finalOp);
                        } else {
                            mData.setShow_location(finalOp);
                        }

                    }
                });
    }

    /**
     * Posts op 1 to enable or 0 to disable voice calls. Success swaps the icon and stores the
     * permit in mData, which later gates the voice price row. Failure leaves both unchanged.
     */
    private void user_call_permit(int permit) {
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_CALL_PERMIT)
                .params("op", permit)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        if (permit == 1) {
                            iv_call_on.setImageResource(R.mipmap.yuying_on);
                        } else {
                            iv_call_on.setImageResource(R.mipmap.yuying_off);
                        }
                        mData.setCall_permit(permit);
                    }
                });
    }

    /**
     * Posts op 1 or 0 for video calls. Success swaps the icon and stores the permit in mData,
     * which gates the video price row.
     */
    private void user_video_permit(int permit) {
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_VIDEO_PERMIT)
                .params("op", permit)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        if (permit == 1) {
                            iv_video_on.setImageResource(R.mipmap.yuying_on);
                        } else {
                            iv_video_on.setImageResource(R.mipmap.yuying_off);
                        }
                        mData.setVideo_permit(permit);
                    }
                });
    }

    /**
     * Price rows are hidden when their tier list is empty or their detail request fails. They are
     * shown again when a later callback brings tiers.
     */
    @BindView(R.id.layout_video_money)
    RelativeLayout rlVideoSetting;
    @BindView(R.id.layout_call_money)
    RelativeLayout rlSoundCallSetting;
    @BindView(R.id.layout_private_msg)
    RelativeLayout rlMsgSetting;

    @BindView(R.id.tv_cost_web)
    TextView tvCostWeb;

    /**
     * Fetches voice-call price tiers with FIRST_CACHE_THEN_REQUEST. A cached response, if one
     * exists, arrives first and the network response after it, and both run through onSuccess.
     */
    private void user_coin_set_detail() {


        OkGo.<LzyResponse<ChargeBean>>post(ApiUrls.USER_COIN_SET_DETAIL)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChargeBean>>() {

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<ChargeBean>> response) {
                        // Routes cached data through the same handling as network data.
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChargeBean>> response) {
                        super.onError(response);
                        // Skips view updates once the activity is finishing or destroyed.
                        if (isFinishing() || isDestroyed() || mContext == null) {
                            return;
                        }
                        rlSoundCallSetting.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ChargeBean>> response) {

                        if (isFinishing() || isDestroyed() || mContext == null) {
                            return;
                        }
                        // A null data payload leaves the row, the lists and noteUrl as they were.
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        noteUrl = response.body().data.getSetting_link();
                        // No tiers hides the row. The lists keep any values from an earlier
                        // callback, but the row can no longer be tapped.
                        if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                            rlSoundCallSetting.setVisibility(View.GONE);
                            return;
                        }

                        rlSoundCallSetting.setVisibility(View.VISIBLE);

                        // 缓存和网络都会回调，先清空避免重复
                        callTextList.clear();
                        callList.clear();
                        // The text list and the bean list are filled from the same source list in
                        // the same order, keeping their indexes aligned for the picker.
                        for (ChargeSettingBean itemData : response.body().data.getList()) {
                            callTextList.add(itemData.getText());
                        }
                        callList.addAll(response.body().data.getList());
                    }
                });
    }

    /**
     * Same flow for video tiers, requested with coin_type 1, driving rlVideoSetting and the video
     * lists.
     */
    private void user_video_detail() {
        OkGo.<LzyResponse<ChargeBean>>post(ApiUrls.USER_COIN_SET_DETAIL)
                .params("coin_type", 1)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChargeBean>>() {

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<ChargeBean>> response) {
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChargeBean>> response) {
                        super.onError(response);
                        if (isFinishing() || isDestroyed() || mContext == null) {
                            return;
                        }
                        // Hides the video price row when the request fails, unless the screen is
                        // already closing.
                        rlVideoSetting.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ChargeBean>> response) {

                        if (isFinishing() || isDestroyed() || mContext == null) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        noteUrl = response.body().data.getSetting_link();
                        if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                            rlVideoSetting.setVisibility(View.GONE);
                            return;
                        }

                        rlVideoSetting.setVisibility(View.VISIBLE);

                        // 缓存和网络都会回调，先清空避免重复
                        videoTextList.clear();
                        videoList.clear();
                        for (ChargeSettingBean itemData : response.body().data.getList()) {
                            videoTextList.add(itemData.getText());
                        }
                        videoList.addAll(response.body().data.getList());
                    }
                });
    }


    /**
     * Message tiers requested with coin_type 2, using the same cache-then-network flow. It drives
     * rlMsgSetting and the message lists.
     */
    private void user_msg_detail() {
        OkGo.<LzyResponse<ChargeBean>>post(ApiUrls.USER_COIN_SET_DETAIL)
                .params("coin_type", 2)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChargeBean>>() {

                    @Override
                    public void onCacheSuccess(Response<LzyResponse<ChargeBean>> response) {
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChargeBean>> response) {
                        super.onError(response);
                        Logger.d(" onError " + response.getException().getMessage());
                        if (isFinishing() || isDestroyed() || mContext == null) {
                            return;
                        }

                        // Hides the message price row after a failure.
                        rlMsgSetting.setVisibility(View.GONE);

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ChargeBean>> response) {

                        Logger.d(" onSuccess ");

                        if (isFinishing() || isDestroyed() || mContext == null) {
                            return;
                        }
                        if (response == null || response.body().data == null) {
                            return;
                        }
                        noteUrl = response.body().data.getSetting_link();
                        // No message tiers hides the row. noteUrl has already been taken from this
                        // response by this point.
                        if (response.body().data.getList() == null || response.body().data.getList().size() == 0) {
                            rlMsgSetting.setVisibility(View.GONE);
                            return;
                        }

                        rlMsgSetting.setVisibility(View.VISIBLE);

                        // Cleared first because this handler can run twice, once for cache and
                        // once for network, and appending would duplicate the tiers.
                        msgTextList.clear();
                        msgList.clear();
                        for (ChargeSettingBean itemData : response.body().data.getList()) {
                            msgTextList.add(itemData.getText());
                        }
                        msgList.addAll(response.body().data.getList());
                    }
                });
    }
}

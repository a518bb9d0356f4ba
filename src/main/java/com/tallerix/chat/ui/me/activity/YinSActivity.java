/*
 * Shows the signed-in user's display switches for charm, wealth, location and gift wall, and sends
 * each toggle to the server. init reads the cached user info from TxUserControl, shows only the
 * charm row for gender 0 and only the wealth row for gender 1, and paints each switch from its
 * flag. A tap sends the flipped flag through setShow, and the icon and mData change only after a
 * successful reply. mData is written back to TxUserControl in onDestroy, or in the reply callback
 * when the screen is already closing.
 */
package com.tallerix.chat.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.me.SettingShowBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.TxUserControl;

import com.lzy.okgo.model.Response;

public class YinSActivity extends BaseActivity {
    @BindView(R.id.iv_ml_on)
    ImageView ivMLOn;
    @BindView(R.id.iv_location_on)
    ImageView ivLocationOn;
    @BindView(R.id.iv_cf_on)
    ImageView iv_cf_on;
    @BindView(R.id.iv_wall_on)
    ImageView ivWallOn;
    @BindView(R.id.mRlCF)
    RelativeLayout mRlCF;
    @BindView(R.id.mRlML)
    RelativeLayout mRlML;
    /**
     * Shared between the click handler and the reply callbacks; each show flag uses 1 for on and
     * anything else for off.
     */
    private LoginBean.UserInfoBean mData;//用户信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ysi_setting;
    }

    @Override
    protected void init() {
        mData = TxUserControl.getInstance().getUserInfo();
        // Gender 0 shows only mRlML, gender 1 shows only mRlCF, and any other value hides both
        // rows.
        mRlML.setVisibility(mData.getGender() == 0 ? View.VISIBLE : View.GONE);
        mRlCF.setVisibility(mData.getGender() == 1 ? View.VISIBLE : View.GONE);
        // A flag equal to 1 shows yuying_on; any other value, 0 included, shows yuying_off.
        ivMLOn.setImageResource(mData.getShow_charm() == 1 ? R.mipmap.yuying_on : R.mipmap.yuying_off);
        iv_cf_on.setImageResource(mData.getShow_wealth() == 1 ? R.mipmap.yuying_on : R.mipmap.yuying_off);
        ivLocationOn.setImageResource(mData.getShow_location() == 1 ? R.mipmap.yuying_on : R.mipmap.yuying_off);
        ivWallOn.setImageResource(mData.getShow_gift() == 1 ? R.mipmap.yuying_on : R.mipmap.yuying_off);
    }

    @OnClick({R.id.iv_location_on, R.id.iv_ml_on, R.id.iv_wall_on, R.id.iv_cf_on, R.id.iv_back})
    public void onClick(View view) {
        // Returns early when ClickUtils.noClick() reports true or when no user info was loaded, so
        // setShow never reads a null mData.
        if (ClickUtils.noClick() || mData == null) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_ml_on:
                // Passes the stored flag rather than the icon state, and setShow sends its
                // opposite; the icon keeps its old image until the server accepts the change.
                setShow("charm", mData.getShow_charm(), ivMLOn);
                break;
            case R.id.iv_location_on:
                setShow("location", mData.getShow_location(), ivLocationOn);
                break;
            case R.id.iv_wall_on:
                setShow("gift", mData.getShow_gift(), ivWallOn);
                break;
            case R.id.iv_cf_on:
                setShow("wealth", mData.getShow_wealth(), iv_cf_on);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Writes the possibly changed flags back, so later reads from TxUserControl see the
        // toggles made on this screen.
        if (mData != null) {
            TxUserControl.getInstance().setUserInfo(mData);
        }
        super.onDestroy();
    }


    /**
     * 切换魅力、财富、位置、礼物墙的展示开关
     */
    private void setShow(String show_type, int current, ImageView imageView) {
        // Flips the flag: 1 becomes 0, and every other value becomes 1, so a stored 0 (or an
        // unexpected 2) is sent as 1.
        int set = current == 1 ? 0 : 1;
        com.lzy.okgo.request.PostRequest<LzyResponse<SettingShowBean>> request = com.lzy.okgo.OkGo.post(ApiUrls.SETTING_SHOW);
        request.params("show_type", show_type);
        request.params("op", set);
        // Tags the request with this activity, which lets OkGo cancel it by that tag.
        request.tag(this);
        request.execute(new JsonCallback<LzyResponse<SettingShowBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SettingShowBean>> response) {
                // The reply can arrive after the screen is closing. Views are not touched then, but
                // mData still takes the new flag and is handed back to TxUserControl.
                boolean closing = YinSActivity.this.mContext == null || isFinishing() || isDestroyed();
                if (!closing) imageView.setImageResource((set == 1) ? R.mipmap.yuying_on : R.mipmap.yuying_off);
                // The cases match the show_type strings passed from onClick; an unknown type
                // changes no flag.
                switch (show_type) {
                    case "charm":
                        mData.setShow_charm(set);
                        break;
                    case "wealth":
                        mData.setShow_wealth(set);
                        break;
                    case "location":
                        mData.setShow_location(set);
                        break;
                    case "gift":
                        mData.setShow_gift(set);
                        break;

                }
                if (closing) TxUserControl.getInstance().setUserInfo(mData);
            }

            @Override
            public void onError(Response<LzyResponse<SettingShowBean>> response) {
                super.onError(response);
            }
        });
    }
}

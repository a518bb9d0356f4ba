package com.tallerix.chat.bean.message;

/**
 * Coin settings for a host. Both amounts are Strings, so they need parsing before comparison or
 * arithmetic, and their format is not checked here.
 */
public class CoinSettingBean {
    private int host_id;                        //主播ID
    private String video_coin_setting;            //视频设置的需要键币数
    private String coin_setting;

    /**
     * 获取需要键币数
     * @return coinSetting
     */
    public String getCoin_setting() {
        return coin_setting;
    }

    /**
     * 获取主播ID
     * @return hostId
     */
    public int getHost_id() {
        return host_id;
    }

    /**
     * 获取视频设置的需要键币数
     * @return video_coin_setting
     */
    public String getVideo_coin_setting() {
        return video_coin_setting;
    }

    /**
     * 设置需要键币数
     * @param coinSetting 需要键币数
     */
    public void setCoin_setting(String coinSetting) {
        this.coin_setting = coinSetting;
    }

    /**
     * 设置主播ID
     * @param hostId 主播ID
     */
    public void setHost_id(int hostId) {
        this.host_id = hostId;
    }

    /**
     * 设置视频需要键币数
     * @param video_coin_setting 视频需要键币数
     */
    public void setVideo_coin_setting(String video_coin_setting) {
        this.video_coin_setting = video_coin_setting;
    }
}

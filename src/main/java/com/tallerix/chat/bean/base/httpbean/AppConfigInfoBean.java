/*
 * Holds a set of app-wide settings as plain mutable values, with one getter and one setter per
 * field and no validation or logic of its own. Most settings are int or long flags and counts, a
 * few are strings, and three related strings sit in the nested AssetHostDTO, so a caller reads
 * them through getAsset_host(). Nothing is derived or cached: each getter returns exactly what the
 * matching setter last stored, or the field's initial value.
 */
package com.tallerix.chat.bean.base.httpbean;

public class AppConfigInfoBean {

    /**
     * Stays null until setAsset_host is called, so callers must check it before reading its three
     * strings.
     */
    private AssetHostDTO asset_host;
    private int auto_msg_show;
    /**
     * Held as a long, like notify_interval, and its setter takes a long, so values beyond the int
     * range are kept as given.
     */
    private long clear_msg_minutes;
    private int gift_confirm;
    private int hide_dynamic;
    private int hw_check;
    private long notify_interval;
    private int official_user_id;
    /**
     * The string fields have no initial value and read back as null until their setters run.
     */
    private String pay_company;
    private String private_link;
    private String protocol_link;
    private int service_type;
    private int show_hit;
    /**
     * The other int fields start at 0, but this one starts at 1, so a bean whose setter is never
     * called reports 1 here.
     */
    private int show_invite_new = 1;
    /**
     * Also starts at 1, so getShow_list_city returns 1 until setShow_list_city stores another
     * value.
     */
    private int show_list_city = 1;
    private int show_rank;
    private int show_vip;
    private int white_device;

    public AssetHostDTO getAsset_host() {
        return asset_host;
    }

    public int getAuto_msg_show() {
        return auto_msg_show;
    }

    public long getClear_msg_minutes() {
        return clear_msg_minutes;
    }

    public int getGift_confirm() {
        return gift_confirm;
    }

    public int getHide_dynamic() {
        return hide_dynamic;
    }

    public int getHw_check() {
        return hw_check;
    }

    public long getNotify_interval() {
        return notify_interval;
    }

    public int getOfficial_user_id() {
        return official_user_id;
    }

    public String getPay_company() {
        return pay_company;
    }

    public String getPrivate_link() {
        return private_link;
    }

    public String getProtocol_link() {
        return protocol_link;
    }

    public int getService_type() {
        return service_type;
    }

    public int getShow_hit() {
        return show_hit;
    }

    public int getShow_invite_new() {
        return show_invite_new;
    }

    public int getShow_list_city() {
        return show_list_city;
    }

    public int getShow_rank() {
        return show_rank;
    }

    public int getShow_vip() {
        return show_vip;
    }

    public int getWhite_device() {
        return white_device;
    }

    /**
     * Stores the reference as given, so later changes made to the passed AssetHostDTO are seen
     * through getAsset_host().
     */
    public void setAsset_host(AssetHostDTO assetHost) {
        asset_host = assetHost;
    }

    public void setAuto_msg_show(int autoMsgShow) {
        auto_msg_show = autoMsgShow;
    }

    public void setClear_msg_minutes(long clearMsgMinutes) {
        clear_msg_minutes = clearMsgMinutes;
    }

    public void setGift_confirm(int giftConfirm) {
        gift_confirm = giftConfirm;
    }

    public void setHide_dynamic(int hideDynamic) {
        hide_dynamic = hideDynamic;
    }

    public void setHw_check(int hwCheck) {
        hw_check = hwCheck;
    }

    public void setNotify_interval(long notifyInterval) {
        notify_interval = notifyInterval;
    }

    public void setOfficial_user_id(int officialUserId) {
        official_user_id = officialUserId;
    }

    public void setPay_company(String payCompany) {
        pay_company = payCompany;
    }

    public void setPrivate_link(String privateLink) {
        private_link = privateLink;
    }

    public void setProtocol_link(String protocolLink) {
        protocol_link = protocolLink;
    }

    public void setService_type(int serviceType) {
        service_type = serviceType;
    }

    public void setShow_hit(int showHit) {
        show_hit = showHit;
    }

    public void setShow_invite_new(int showInviteNew) {
        show_invite_new = showInviteNew;
    }

    public void setShow_list_city(int showListCity) {
        show_list_city = showListCity;
    }

    public void setShow_rank(int showRank) {
        show_rank = showRank;
    }

    public void setShow_vip(int showVip) {
        show_vip = showVip;
    }

    public void setWhite_device(int whiteDevice) {
        white_device = whiteDevice;
    }

    /**
     * Groups three string fields; each getter returns the stored reference, or null if it was
     * never set.
     */
    public static class AssetHostDTO {
        private String image;
        private String video;
        private String voice;

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public String getVoice() {
            return voice;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }
    }
}

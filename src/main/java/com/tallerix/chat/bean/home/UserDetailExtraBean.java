/*
 * Bundles optional sections of extra user details: a CloseBean level block, gifts, tags, moments,
 * questions, verification entries, two pop-up prompts and a few int flags. Most sections share one
 * shape: a nested object with an int show flag and a list. GiftInfoDTO and MomentInfoDTO also add
 * has_more. TagInfoDTO serves both tag_info and love_tag_info. Every member is a plain getter or
 * setter except getText_intro and ProfileBean.getText, which turn null into an empty string. All
 * nested types are static, so they need no outer instance.
 */
package com.tallerix.chat.bean.home;

import java.util.List;

public class UserDetailExtraBean {
    /**
     * Nothing initializes this or the other section fields, so each is null until its setter runs.
     */
    private CloseBean close_info;
    /**
     * Public, so code can read or write it directly as well as through its getter and setter.
     */
    public int fix_wechat_account;
    private int free_call_coupon;
    private GiftInfoDTO gift_info;
    private TagInfoDTO love_tag_info;
    private MomentInfoDTO moment_info;
    private ProfileBean pop_fixprofile;
    private PopBean pop_recharge;
    private QaInfoDTO qa_info;
    /**
     * show_dashan and show_wechat are int flags kept as given; this class never turns them into
     * booleans.
     */
    private int show_dashan;
    private int show_wechat;
    private TagInfoDTO tag_info;
    private VerfyInfoDTO verfy_info;
    private String text_intro;

    public CloseBean getClose_info() {
        return close_info;
    }

    public int getFix_wechat_account() {
        return fix_wechat_account;
    }

    public int getFree_call_coupon() {
        return free_call_coupon;
    }

    public GiftInfoDTO getGift_info() {
        return gift_info;
    }

    public TagInfoDTO getLove_tag_info() {
        return love_tag_info;
    }

    public MomentInfoDTO getMoment_info() {
        return moment_info;
    }

    public ProfileBean getPop_fixprofile() {
        return pop_fixprofile;
    }

    public PopBean getPop_recharge() {
        return pop_recharge;
    }

    public QaInfoDTO getQa_info() {
        return qa_info;
    }

    public int getShow_dashan() {
        return show_dashan;
    }

    public int getShow_wechat() {
        return show_wechat;
    }

    public TagInfoDTO getTag_info() {
        return tag_info;
    }

    public String getText_intro() {
        // Null becomes an empty string. The section getters here return null when their field was
        // never set, so check those before use.
        if (text_intro == null) return "";
        return text_intro;
    }

    public VerfyInfoDTO getVerfy_info() {
        return verfy_info;
    }

    public void setClose_info(CloseBean close_info) {
        this.close_info = close_info;
    }

    public void setFix_wechat_account(int fix_wechat_account) {
        this.fix_wechat_account = fix_wechat_account;
    }

    public void setFree_call_coupon(int free_call_coupon) {
        this.free_call_coupon = free_call_coupon;
    }

    public void setGift_info(GiftInfoDTO gift_info) {
        this.gift_info = gift_info;
    }

    public void setLove_tag_info(TagInfoDTO love_tag_info) {
        this.love_tag_info = love_tag_info;
    }

    public void setMoment_info(MomentInfoDTO moment_info) {
        this.moment_info = moment_info;
    }

    public void setPop_fixprofile(ProfileBean pop_fixprofile) {
        this.pop_fixprofile = pop_fixprofile;
    }

    public void setPop_recharge(PopBean pop_recharge) {
        this.pop_recharge = pop_recharge;
    }

    public void setQa_info(QaInfoDTO qa_info) {
        this.qa_info = qa_info;
    }

    public void setShow_dashan(int show_dashan) {
        this.show_dashan = show_dashan;
    }

    public void setShow_wechat(int show_wechat) {
        this.show_wechat = show_wechat;
    }

    public void setTag_info(TagInfoDTO tag_info) {
        this.tag_info = tag_info;
    }

    public void setText_intro(String text_intro) {
        this.text_intro = text_intro;
    }

    public void setVerfy_info(VerfyInfoDTO verfy_info) {
        this.verfy_info = verfy_info;
    }

    //引导完善资料弹框信息
    public static class ProfileBean {

        private String button_txt;
        private String sub_title;
        private String text;
        private String title;
        /**
         * show is an int flag here and in PopBean; the sample comments elsewhere use 1 for shown
         * and 0 for hidden.
         */
        private int show;

        public String getButton_txt() {
            return button_txt;
        }

        public int getShow() {
            return show;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getText() {
            // Unlike PopBean.getText, this returns an empty string for null.
            if (text == null) return "";
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setButton_txt(String button_txt) {
            this.button_txt = button_txt;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    //充值弹框
    public static class PopBean {

        /**
         * Same button, text and title fields as ProfileBean but without sub_title; getText here
         * returns null unchanged.
         */
        private String button_txt;
        private String text;
        private String title;
        private int show;

        public String getButton_txt() {
            return button_txt;
        }

        public int getShow() {
            return show;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setButton_txt(String button_txt) {
            this.button_txt = button_txt;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class QaInfoDTO {
        /**
         * list : [{"question":"有没有女朋友（老婆）？","updated_int":"25"},{"question":"签订协议","updated_int":"11"}]
         * show : 1
         */

        private int show;
        /**
         * Holds UserDetailQuestionBean entries; the sample lists question and updated_int keys for
         * each entry, both as strings.
         */
        private List<UserDetailQuestionBean> list;

        public List<UserDetailQuestionBean> getList() {
            return list;
        }

        public int getShow() {
            return show;
        }

        public void setList(List<UserDetailQuestionBean> list) {
            this.list = list;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }

    /**
     * GiftInfoDTO and MomentInfoDTO are the only sections that carry has_more alongside show and
     * list.
     */
    public static class GiftInfoDTO {
        /**
         * has_more : 1
         * show : 1
         */

        private int has_more;
        /**
         * has_more is stored apart from list; this class does not derive it from the list size.
         */
        private int show;
        private List<UserDetailGiftBean> list;

        public int getHas_more() {
            return has_more;
        }

        public List<UserDetailGiftBean> getList() {
            return list;
        }

        public int getShow() {
            return show;
        }

        public void setHas_more(int has_more) {
            this.has_more = has_more;
        }

        public void setList(List<UserDetailGiftBean> list) {
            this.list = list;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }

    /**
     * Shared by tag_info and love_tag_info; the sample shows an empty list with show 0.
     */
    public static class TagInfoDTO {
        /**
         * list : []
         * show : 0
         */

        private int show;
        /**
         * Plain tag strings, unlike TagItemBean, which keeps an id and a name per tag.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public int getShow() {
            return show;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }

    public static class VerfyInfoDTO {

        private int show;
        /**
         * Holds UserDetailVerfBean entries, each with its own show flag in addition to this
         * section's show.
         */
        private List<UserDetailVerfBean> list;

        public List<UserDetailVerfBean> getList() {
            return list;
        }

        public int getShow() {
            return show;
        }

        public void setList(List<UserDetailVerfBean> list) {
            this.list = list;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }

    public static class MomentInfoDTO {
        /**
         * has_more : 1
         * list : ["part/20220819/5b5a2e496585c796fedc1d2fe827109c353b50d0.png"]
         * show : 1
         */

        private int has_more;
        private int show;
        /**
         * Image paths as strings; the sample entry is a relative path, not a full URL.
         */
        private List<String> list;

        public int getHas_more() {
            return has_more;
        }

        public List<String> getList() {
            return list;
        }

        public int getShow() {
            return show;
        }

        public void setHas_more(int has_more) {
            this.has_more = has_more;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }

    public static class CloseBean {
        /**
         * level : 1
         * level_next : 2
         * off_close_value : 4
         */

        private String level;
        /**
         * Like level and off_close_value, this is a String even though the sample values are
         * numbers (level 1, level_next 2, off_close_value 4). Arithmetic on them needs parsing
         * first, for example Integer.parseInt("2") + 1 gives 3.
         */
        private String level_next;
        private String off_close_value;

        public String getLevel() {
            return level;
        }

        public String getLevel_next() {
            return level_next;
        }

        public String getOff_close_value() {
            return off_close_value;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_next(String level_next) {
            this.level_next = level_next;
        }

        public void setOff_close_value(String off_close_value) {
            this.off_close_value = off_close_value;
        }
    }
}

package com.tallerix.chat.bean.message;

import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.guide.DialogGuideWomanCallBean;

import java.util.List;

/**
 * State of one chat with another user. Most fields are private with accessors, but self_user_id
 * and chat_user_id are public and can be written directly.
 */
public class ChatBean {
    /**
     * Has no getter or setter, so it is read and written only as a public field.
     */
    public int self_user_id;            //自己的userID
    public int chat_user_id;            //聊天对象的ID

    private ChatCardBean profile_card;  //名片信息
    /**
     * A separate flag from show_card. The two are set and read independently, and nothing here
     * keeps them in step.
     */
    private int profile_card_show;      //是否显示名片
    private String tip_code;            //提示信息code
    private int forbid_paste;           //是否禁止粘贴
    private int can_call;               //能否聊天
    private int can_video;              //能否视频
    private int show_card;              //是否显示名片
    /**
     * Accepts any int. This class does not clamp it at zero.
     */
    private int msg_num;                //剩余免费的聊天条数
    private int chat_msg_num;
    /**
     * Exposed as getChatCharge and setChatCharge, not under the field's own name.
     */
    private int chat_charge;            //聊天收费标准
    /**
     * close_value and max_close_value are doubles, while ChatLockBean keeps its close value as a
     * String.
     */
    private double close_value;              //剩余靠近值
    private int msg_limit;
    private String msg_limit_tip;
    private int is_blocked;             //是否已被拉黑
    private int is_blocking;            //是否已拉黑对方
    private int is_vip;                 //是否是VIP
    private VipBean vip_tip;            //VIP相关
    private ConversationBean user_info;             //用户信息
    private ChatSaveInfoBean top_tip;               //顶部提示条信息
    private double max_close_value;          //最大聊天靠近值上限

    /**
     * Each limit count has a matching tip String. This class does not check that a tip is present
     * when a limit is set.
     */
    private int pic_limit;              //照片限制次数
    private String pic_limit_tip;       //照片限制提示

    private DialogGuideWomanCallBean pop_host_call;      //是否是金币弹框引导

    /**
     * Lock entries for chat features. The field is null until set and holds the very list the
     * caller passed in.
     */
    private List<ChatLockBean> functions;       //限制锁相关数据

    /**
     * 获取能否聊天
     * @return can_call
     */
    public int getCan_call() {
        return can_call;
    }

    /**
     * 获取能否视频
     * @return can_video
     */
    public int getCan_video() {
        return can_video;
    }

    /**
     * 获取聊天收费标准
     * @return chatCharge
     */
    public int getChatCharge() {
        return chat_charge;
    }

    /**
     * 获取聊天天数
     * @return chat_msg_num
     */
    public int getChat_msg_num() {
        return chat_msg_num;
    }

    /**
     * 获取 聊天对象的ID
     * @return chat_user_id
     */
    public int getChat_user_id() {
        return chat_user_id;
    }

    /**
     * 获取靠近值
     * @return closeValue
     */
    public double getClose_value() {
        return close_value;
    }

    /**
     * 获取是否禁止粘贴
     * @return forbid_paste
     */
    public int getForbid_paste() {
        return forbid_paste;
    }

    public List<ChatLockBean> getFunctions() {
        return functions;
    }

    /**
     * 获取是否已被拉黑
     * @return is_blocked
     */
    public int getIs_blocked() {
        return is_blocked;
    }

    /**
     * 获取是否已拉黑对方
     * @return is_blocking
     */
    public int getIs_blocking() {
        return is_blocking;
    }

    /**
     * 获取是否Vip
     * @return is_vip
     */
    public int getIs_vip() {
        return is_vip;
    }

    /**
     * 获取靠近值最大上限
     * @return max_close_value
     */
    public double getMax_close_value() {
        return max_close_value;
    }

    public int getMsg_limit() {
        return msg_limit;
    }

    public String getMsg_limit_tip() {
        return msg_limit_tip;
    }

    /**
     * 获取剩余免费的聊天条数
     * @return msg_num
     */
    public int getMsg_num() {
        return msg_num;
    }

    /**
     * 获取照片限制次数
     * @return
     */
    public int getPic_limit() {
        return pic_limit;
    }

    /**
     * 获取照片限制提示
     * @return
     */
    public String getPic_limit_tip() {
        return pic_limit_tip;
    }

    /**
     * 获取名片信息model
     * @return profile_card
     */
    public ChatCardBean getProfile_card() {
        return profile_card;
    }

    public int getProfile_card_show() {
        return profile_card_show;
    }

    /**
     * 获取是否显示名片
     * @return show_card
     */
    public int getShow_card() {
        return show_card;
    }

    /**
     * 获取提示信息code
     * @return tip_code
     */
    public String getTip_code() {
        return tip_code;
    }

    /**
     * 获取顶部的提示条信息
     * @return top_tip
     */
    public ChatSaveInfoBean getTop_tip() {
        return top_tip;
    }

    /**
     * 获取用户信息
     * @return user_info
     */
    public ConversationBean getUser_info() {
        return user_info;
    }

    /**
     * 获取VIP相关
     * @return vip_tip
     */
    public VipBean getVip_tip() {
        return vip_tip;
    }

    /**
     * 设置能否聊天
     * @param can_call 能否聊天
     */
    public void setCan_call(int can_call) {
        this.can_call = can_call;
    }

    /**
     * 设置能否视频
     * @param can_video 能否视频
     */
    public void setCan_video(int can_video) {
        this.can_video = can_video;
    }

    /**
     * 设置聊天收费标准
     * @param chatCharge 聊天收费标准
     */
    public void setChatCharge(int chatCharge) {
        this.chat_charge = chatCharge;
    }

    /**
     * 设置聊天天数
     * @param chat_msg_num 聊天天数
     */
    public void setChat_msg_num(int chat_msg_num) {
        this.chat_msg_num = chat_msg_num;
    }

    /**
     * 设置聊天对象的ID
     * @param chat_user_id 聊天对象的ID
     */
    public void setChat_user_id(int chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    /**
     * 设置靠近值
     * @param closeValue 靠近值
     */
    public void setClose_value(double closeValue) {
        this.close_value = closeValue;
    }

    /**
     * 设置是否禁止粘贴
     * @param forbid_paste 是否禁止粘贴
     */
    public void setForbid_paste(int forbid_paste) {
        this.forbid_paste = forbid_paste;
    }

    public void setFunctions(List<ChatLockBean> functions) {
        this.functions = functions;
    }

    /**
     * 设置是否已被拉黑
     * @param is_blocked 是否已被拉黑
     */
    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }

    /**
     * 设置是否已拉黑对方
     * @param is_blocking 是否已拉黑对方
     */
    public void setIs_blocking(int is_blocking) {
        this.is_blocking = is_blocking;
    }

    /**
     * 设置靠近值最大上限
     * @param max_close_value 靠近值最大上限
     */
    public void setMax_close_value(int max_close_value) {
        // The int argument is widened to double when stored, so only whole numbers can be set
        // through this method. For example, 100 is stored as 100.0.
        this.max_close_value = max_close_value;
    }

    public void setMsg_limit(int msg_limit) {
        this.msg_limit = msg_limit;
    }

    public void setMsg_limit_tip(String msg_limit_tip) {
        this.msg_limit_tip = msg_limit_tip;
    }

    /**
     * 设置剩余免费的聊天条数
     * @param msg_num 剩余免费的聊天条数
     */
    public void setMsg_num(int msg_num) {
        this.msg_num = msg_num;
    }

    /**
     * 设置照片限制次数
     * @param pic_limit
     */
    public void setPic_limit(int pic_limit) {
        this.pic_limit = pic_limit;
    }

    /**
     * 设置照片限制提示
     * @param pic_limit_tip
     */
    public void setPic_limit_tip(String pic_limit_tip) {
        this.pic_limit_tip = pic_limit_tip;
    }

    public DialogGuideWomanCallBean getPop_host_call() {
        return pop_host_call;
    }

    public void setPop_host_call(DialogGuideWomanCallBean pop_host_call) {
        this.pop_host_call = pop_host_call;
    }

    /**
     * 设置名片信息model
     * @param profile_card 名片信息
     */
    public void setProfile_card(ChatCardBean profile_card) {
        this.profile_card = profile_card;
    }

    public void setProfile_card_show(int profile_card_show) {
        this.profile_card_show = profile_card_show;
    }

    /**
     * 是否显示
     * @param show_card 是否显示
     */
    public void setShow_card(int show_card) {
        this.show_card = show_card;
    }

    /**
     * 设置提示信息code
     * @param tip_code 提示信息code
     */
    public void setTip_code(String tip_code) {
        this.tip_code = tip_code;
    }

    public void setTop_tip(ChatSaveInfoBean top_tip) {
        this.top_tip = top_tip;
    }

    /**
     * 设置用户信息
     * @param user_info 用户信息
     */
    public void setUser_info(ConversationBean user_info) {
        this.user_info = user_info;
    }

    /**
     * 设置VIP相关
     * @param vip_tip VIP相关
     */
    public void setVip_tip(VipBean vip_tip) {
        this.vip_tip = vip_tip;
    }

    /**
     * Not static. Every VipBean holds a reference to the ChatBean it was created from, and outside
     * code needs such an instance to create one.
     */
    public class VipBean {
        private String text;        //VIP相关文字

        /**
         * 获取VIP相关文字
         * @return text
         */
        public String getText() {
            return text;
        }

        /**
         * 设置VIP相关文字
         * @param text VIP相关文字
         */
        public void setText(String text) {
            this.text = text;
        }
    }
}

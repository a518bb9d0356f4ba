/*
 * Central table of string keys plus a few shared flags. Nested interfaces group related keys:
 * navigation targets, message event names, tips, function entries, profile fields, tab names and
 * pay types. Fields declared in an interface are implicitly public static final, so each is a
 * compile-time constant. Top-level constants cover storage, message-type and guide keys, and three
 * static fields hold mutable process-wide state with no synchronization.
 */
package com.tallerix.chat.base.api;

public class AppKeys {

    /**
     * Navigation targets. Comparisons use the string values, so the value, not the field name, is
     * what must match.
     */
    public interface NavKeys{
        String mainNav              = "main";
        String momentNav            = "moment";
        String inviteNav            = "invite";
        String rechargeNav          = "recharge";
        String verifyNav            = "verify";
        String profileNav           = "profile";
        String realPerson           = "real_person";
        String realAvatar           = "real_avatar";
        String fixProfile           = "fix_profile";
        String msgBack              = "msg_back";
        String sayHi                = "say_hi";
        String account              = "account"; //我的账户
        String service              = "service"; //在线客服
        String task                 = "task";    //任务中心
    }

    /**
     * Message event names. Most values carry a msg_ prefix, but callSysTip, receiveTaskReward,
     * sysTip and newCallFreeMsg do not, so a value can't be derived from its field name.
     */
    public interface MessageKeys{
        String callSysTip                 = "call_sys_tip";
        String receiveTaskReward          = "receive_task_reward";
        String sysTip                     = "sys_tip";
        String onlineTipMsg               = "msg_online_tip";
        String newNoticeMsg               = "msg_new_notice";
        String autoReceiveGiftMsg         = "msg_auto_receive_gift";
        String autoExpireGiftMsg          = "msg_auto_expire_gift";
        /**
         * Three constants are declared on one line, and each is a separate field.
         */
        String lackCoinMsg                = "msg_lack_coin", noCoinMsg = "msg_no_coin", enoughCoinMsg = "msg_enough_coin";
        String hangupCallMsg              = "msg_hangup_call",  hangupCalledMsg = "msg_hangup_called";
        String changeForHostMatchMsg      = "msg_change_for_host_match";
        String changeHostForNewMsg        = "msg_change_host_for_new";
        String changeHostForQuickMsg      = "msg_change_host_for_quick";
        /**
         * The explicit public changes nothing here, because interface fields are already public.
         */
        public String chatLimitMsg        = "msg_chat_limit";
        public String callOverMsg         = "msg_call_over";
        String keepWaitingMsg          = "msg_keep_waiting";
        String popRechargeTipMsg          = "msg_pop_recharge_tip";
        String userCoinChangeMsg          = "msg_user_coin_change";
        String momentMsg                  = "msg_moment_msg";
        String callVideoToPayMsg          = "msg_call_video_to_pay";
        String sendGiftTipMsg             = "msg_send_gift_tip";
        String hostCallVideoTipMsg        = "msg_host_call_video_tip";
        String clearMsgListMsg            = "msg_clear_msg_list";
        String hitLoopMsg                 = "msg_hit_loop";
        String videoGiftTipMsg            = "msg_video_gift_tip";
        String breakRuleMsg               = "msg_break_rule";
        String newCallFreeMsg             = "new_call_free";
    }
    /**
     * Int bounds of 0 and 100. As compile-time constants they are inlined into any class that
     * reads them, so changing a value means recompiling those classes.
     */
    public interface Bounds{
        int lowerBound = 0;
        int upperBound = 100;
    }

    public interface WishGiftKeys{
        String wishTree     = "wish_tree";
        String dailyGift    = "daily_gift";
    }

    public interface TipKeys{
        String teenagerShow     = "teenager_show";
        String fraudPrevention  = "fraud_prevention";
        String signIn           = "sign_in";
        String newCall          = "new_call";
        String callVideo        = "call_video";
        String newRecharge      = "new_recharge";
        String oldRecharge      = "old_recharge";
        String hostNew          = "host_new";
        String hostInvite       = "host_invite";
        String pubMoment        = "pub_moment";
        String hostFixProfile1  = "host_fix_profile1";
        String hostFixProfile2  = "host_fix_profile2";
        String userAvatar       = "user_avatar";
    }

    public interface FunctionEntries{
        String videoMatch = "video_match";
        String voiceMatch = "voice_match";
        String dailyTask = "daily_task";
        String inviteEntry = "invite";
        String cpTalk = "cp_talk";
        String rankEntry = "rank";
        String freeCall = "free_call";
    }

    public interface ProfileFields{
        String profileHeight = "height";
        String profileWeight = "weight";
        String profileMarriage = "marriage";
        String profileJob = "job";
        String profileWant = "want";
        String profileIncome = "income";
    }

    /**
     * mainTab has the same value, main, as NavKeys.mainNav, so a check by value cannot tell the
     * two apart.
     */
    public interface TabNames{
        String tagTab  = "tag";         //起始tab
        String mainTab = "main";        //首页
        String dynamicTab = "dynamic";  //动态
        String msgTab = "msg";          //消息
        String meTab = "me";            //我的
    }

    public interface PayTypes{
        String wechatPay = "wechat";
        String alipayPay = "alipay";
    }

    /**
     * Top-level keys are public static final Strings and are inlined into callers at compile time,
     * like the interface constants.
     */
    public static final String appConfigInfo      = "app_config_info";
    public static final String todayNoTips        = "today_no_tips";
    public static final String notifyNoRemind     = "notify_no_remind";
    public static final String callPowerNoRemind  = "call_power_no_remind";
    public static final String autoBean           = "auto_bean";

    /**
     * Message-type values are exact lower-case strings; String comparison is case-sensitive, so
     * "Video" would not match.
     */
    public static final String videoMsgType       = "video";
    public static final String imageMsgType       = "image";
    public static final String voiceMsgType       = "voice";
    public static final String textMsgType        = "text";

    public static final String extraIncomeMsg     = "msg_extra_income";
    /**
     * Unlike its neighbours, this value is upper case, and String equality only matches that exact
     * form.
     */
    public static final String extraFreeMsg       = "MSG_EXTRA_FREE";
    public static final String priceMsg           = "msg_price";
    public static final String resendMsg          = "msg_re_send";

    public static final String guideCacheAuthorToChat    = "guide_cache_author_to_chat";
    public static final String guideAuthorCompleteAllInfo     = "guide_author_to_complete_all_info";
    public static final String guideAuthorVideoCall      = "guide_author_video_call";



    /**
     * Mutable global state: these fields are not final, read 0 and false until some code assigns
     * them, and are shared by every user of the class in the process.
     */
    public static long sessionStartTime;
    public static boolean isGuideShown;
    public static boolean isFirstLaunch;

    public static final String profileUserId     = "profile_user_id";
    public static final String maleOnline        = "male_online";
    public static final String refreshMessage    = "refresh_message";
    public static final String refreshOutTime    = "refresh_out_time";
    public static final String remarkUser    = "remark_user";
    public static final String sendGift    = "send_gift";
    public static final String refreshCoin    = "refresh_coin";
    public static final String todaySignDialog   = "today_sign_dialog";

    public static final String unreadShowDialog    = "msg_un_read_show_dialog";
    public static final String guideDynamicPublish = "guide_dynamic_publish";
    public static final String guideVideoCall      = "guide_video_call";
    /**
     * The value spells auchor while the field name says Anchor; anything stored or compared uses
     * the value as written.
     */
    public static final String guideAnchorInviteDialog = "guide_auchor_invite_dialog";
    public static final String guideChatVideoCall   = "guide_chat_video_call";
    public static final String manAccostShowDialog = "man_accost_show_dialog";
    public static final String guideDialogPutHead   = "guide_dialog_put_head";
}

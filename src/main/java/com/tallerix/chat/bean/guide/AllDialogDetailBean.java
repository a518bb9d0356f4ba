/*
 * Groups six dialog content beans, one field per dialog type, each returned as is by its getter. A
 * type absent from the filled data reads as null.
 */
package com.tallerix.chat.bean.guide;

/**
 * Contents of the home-screen dialogs, one per type.
 */
public class AllDialogDetailBean {

    private DialogNewCallDetailBean new_call;
    private DialogNewRechargeBean new_recharge;
    private DialogVideoCallDetailBean call_video;
    private DialogAuchorInviteBean host_invite;
    private DialogGuideNewBean host_new;
    /**
     * DialogCompleteHeadBean declares no fields, so only whether user_avatar is null or not
     * carries information.
     */
    private DialogCompleteHeadBean user_avatar;

    public DialogNewCallDetailBean getNew_call() {
        return new_call;
    }

    public DialogNewRechargeBean getNew_recharge() {
        return new_recharge;
    }

    public DialogVideoCallDetailBean getCall_video() {
        return call_video;
    }

    public DialogAuchorInviteBean getHost_invite() {
        return host_invite;
    }

    public DialogGuideNewBean getHost_new() {
        return host_new;
    }

    public DialogCompleteHeadBean getUser_avatar() {
        return user_avatar;
    }
}

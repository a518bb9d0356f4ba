/*
 * Process-wide singleton that holds registration choices (sex, invitation code, an edit-entered
 * invite value and a channel code) for screens to set and read.
 */
package com.tallerix.chat.ui.login;

public class RegisterInfo {
    private int sex = 0;
    /**
     * 邀请码
     */
    private String invitationCode = "";
    private String inviteByEdit = "";

    private String channelCode = "";
    private static RegisterInfo instance;

    /**
     * Created lazily, and synchronized so concurrent first calls share one instance.
     */
    public static synchronized RegisterInfo getInstance() {
        if (null == instance) {
            instance = new RegisterInfo();
        }
        return instance;
    }

    /**
     * channelCode is not reset here, so it survives clearData.
     */
    public void clearData() {
        sex = 0;
        invitationCode = "";
        inviteByEdit = "";
    }

    public int getSex() {
        return sex;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInviteByEdit() {
        return inviteByEdit;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * True only when the channel code is exactly "2001"; the default "" gives false.
     */
    public boolean isHuaWei(){
        return "2001".equals(getChannelCode());
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInviteByEdit(String inviteByEdit) {
        this.inviteByEdit = inviteByEdit;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}

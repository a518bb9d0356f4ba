/*
 * Serializable event payload that carries a chat user id, a MaleOnline object and many independent
 * boolean flags, each with its own getter and setter. Every flag defaults to false and the id to
 * 0, so a sender sets only the flags that apply and a receiver checks them one by one. Nothing
 * ties the flags together: several can be true at once, and none is cleared automatically.
 */
package com.tallerix.chat.eventbean;

import com.tallerix.chat.bean.message.MaleOnline;

import java.io.Serializable;

public class EventBean implements Serializable {

    /**
     * Stays 0 until set, so 0 is returned when no user id was given.
     */
    private int chat_user_id;
    private boolean index;
    private boolean update_user_info;
    private boolean msg_keep_waiting;
    private boolean msg_lack_coin;
    private boolean msg_enough_coin;
    private boolean msg_leave;
    private boolean msg_call_over;
    private boolean change_host_for_new;
    private boolean open_member;
    private boolean msg_chat_limit;
    private boolean call_over_notif;
    private boolean msg_user_coin_change;
    private boolean msg_change_host_for_quick;
    private boolean is_ref_dynamic;
    private boolean is_del_dynamic;
    private boolean pay_success;
    private boolean new_user_msg_call_over;
    private boolean msg_new_notice;
    /**
     * Java serialization of this bean succeeds only when this object is null or its class is
     * serializable.
     */
    private MaleOnline mMaleOnline;
    /**
     * Fields named with an is prefix have accessors without it, such as isHandUpdate() and
     * setHandUpdate() for isHandUpdate.
     */
    private boolean isHandUpdate;
    private boolean isMaleOnline;
    private boolean isOutLineMessage;
    private boolean one_key_hi_finish;

    /**
     * Accessor names keep the underscores of the fields, such as isOne_key_hi_finish for
     * one_key_hi_finish.
     */
    public boolean isOne_key_hi_finish() {
        return one_key_hi_finish;
    }

    public void setOne_key_hi_finish(boolean one_key_hi_finish) {
        this.one_key_hi_finish = one_key_hi_finish;
    }

    /**
     * Writes isOutLineMessage; the setter name drops the is prefix.
     */
    public void setOutLineMessage(boolean outLineMessage) {
        isOutLineMessage = outLineMessage;
    }

    public boolean isOutLineMessage() {
        return isOutLineMessage;
    }

    public void setChat_user_id(int chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public int getChat_user_id() {
        return chat_user_id;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }

    /**
     * Uses a get prefix rather than is, unlike the other boolean accessors.
     */
    public boolean getIndex() {
        return index;
    }

    public void setUpdate_user_info(boolean update_user_info) {
        this.update_user_info = update_user_info;
    }

    public boolean isUpdate_user_info() {
        return update_user_info;
    }

    public void setMsg_keep_waiting(boolean msg_keep_waiting) {
        this.msg_keep_waiting = msg_keep_waiting;
    }

    public boolean isMsg_keep_waiting() {
        return msg_keep_waiting;
    }

    public void setMsg_lack_coin(boolean msg_lack_coin) {
        this.msg_lack_coin = msg_lack_coin;
    }

    public boolean isMsg_lack_coin() {
        return msg_lack_coin;
    }

    public void setChange_host_for_new(boolean change_host_for_new) {
        this.change_host_for_new = change_host_for_new;
    }

    public boolean isChange_host_for_new() {
        return change_host_for_new;
    }

    public void setMsg_leave(boolean msg_leave) {
        this.msg_leave = msg_leave;
    }

    public boolean isMsg_leave() {
        return msg_leave;
    }

    public void setMsg_call_over(boolean msg_call_over) {
        this.msg_call_over = msg_call_over;
    }

    public boolean isMsg_call_over() {
        return msg_call_over;
    }

    public void setOpen_member(boolean open_member) {
        this.open_member = open_member;
    }

    public boolean isOpen_member() {
        return open_member;
    }

    public void setMsg_enough_coin(boolean msg_enough_coin) {
        this.msg_enough_coin = msg_enough_coin;
    }

    public boolean isMsg_enough_coin() {
        return msg_enough_coin;
    }

    public void setMsg_chat_limit(boolean msg_chat_limit) {
        this.msg_chat_limit = msg_chat_limit;
    }

    public boolean isMsg_chat_limit() {
        return msg_chat_limit;
    }

    public void setCall_over_notif(boolean call_over_notif) {
        this.call_over_notif = call_over_notif;
    }

    public boolean isCall_over_notif() {
        return call_over_notif;
    }

    public void setMsg_user_coin_change(boolean msg_user_coin_change) {
        this.msg_user_coin_change = msg_user_coin_change;
    }

    public boolean isMsg_user_coin_change() {
        return msg_user_coin_change;
    }

    public boolean isMsg_change_host_for_quick() {
        return msg_change_host_for_quick;
    }

    public void setMsg_change_host_for_quick(boolean msg_change_host_for_quick) {
        this.msg_change_host_for_quick = msg_change_host_for_quick;
    }

    public boolean isIs_ref_dynamic() {
        return is_ref_dynamic;
    }

    public void setIs_ref_dynamic(boolean is_ref_dynamic) {
        this.is_ref_dynamic = is_ref_dynamic;
    }

    public boolean isIs_del_dynamic() {
        return is_del_dynamic;
    }

    public void setIs_del_dynamic(boolean is_del_dynamic) {
        this.is_del_dynamic = is_del_dynamic;
    }

    public void setPay_success(boolean pay_success) {
        this.pay_success = pay_success;
    }

    public boolean isPay_success() {
        return pay_success;
    }

    public void setNew_user_msg_call_over(boolean new_user_msg_call_over) {
        this.new_user_msg_call_over = new_user_msg_call_over;
    }

    public boolean isNew_user_msg_call_over() {
        return new_user_msg_call_over;
    }

    public boolean isMsg_new_notice() {
        return msg_new_notice;
    }

    public void setMsg_new_notice(boolean msg_new_notice) {
        this.msg_new_notice = msg_new_notice;
    }

    /**
     * The object and the boolean share the MaleOnline name: getMaleOnline returns the object, and
     * isMaleOnline returns the flag.
     */
    public MaleOnline getMaleOnline() {
        return mMaleOnline;
    }

    /**
     * Overloaded with the boolean setter below; a call with null or a MaleOnline picks this one,
     * because a boolean cannot be null.
     */
    public void setMaleOnline(MaleOnline maleOnline) {
        mMaleOnline = maleOnline;
    }

    public boolean isHandUpdate() {
        return isHandUpdate;
    }

    public void setHandUpdate(boolean handUpdate) {
        isHandUpdate = handUpdate;
    }

    public boolean isMaleOnline() {
        return isMaleOnline;
    }

    /**
     * Sets only the flag; the MaleOnline object stays as it was.
     */
    public void setMaleOnline(boolean maleOnline) {
        isMaleOnline = maleOnline;
    }
}

package com.tallerix.chat.bean.invitationMan;

/**
 * Answer of binding an invitation code.
 */
public class InvitationBindBean {
}

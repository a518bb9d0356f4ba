package com.tallerix.chat.utils;

/**
 * Outcome of a PersissionUtils request: onGuarantee / onFinish when everything was granted,
 * onDeny / onClose when something was refused.
 */
public interface PermissionInter {

    void onClose();

    void onFinish();

    void onDeny();

    void onGuarantee();
}

package com.tallerix.chat.bean.dynamic;

/**
 * Asks the moment lists to reload after a moment changed.
 */
public class RefreshDynamicEvent {
}

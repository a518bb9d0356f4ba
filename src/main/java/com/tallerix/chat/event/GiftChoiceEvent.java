/*
 * Contains no data; only the empty public constructor is declared.
 */
package com.tallerix.chat.event;

public class GiftChoiceEvent {

    public GiftChoiceEvent() {

    }
}

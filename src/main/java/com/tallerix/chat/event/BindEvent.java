/*
 * Carries no data: the class has only an empty constructor and no fields.
 */
package com.tallerix.chat.event;

public class BindEvent {

    public BindEvent() {

    }
}

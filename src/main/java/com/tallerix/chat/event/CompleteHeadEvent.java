/*
 * Declares no members, so Java supplies the public no-argument constructor.
 */
package com.tallerix.chat.event;

public class CompleteHeadEvent {
}

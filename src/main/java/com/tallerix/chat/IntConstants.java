/*
 * Holds a single shared integer constant, zero, as a static field.
 */
package com.tallerix.chat;

public class IntConstants {
    public static final int ZERO = 0;
}

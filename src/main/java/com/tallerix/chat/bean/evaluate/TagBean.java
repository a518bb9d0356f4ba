/*
 * Holds a tag's display text and a mutable chosen flag.
 */
package com.tallerix.chat.bean.evaluate;

public class TagBean {

    private String text;
    private boolean isChoice;

    public TagBean(boolean isChoice, String text) {
        this.isChoice = isChoice;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * This leaves isChoice at its default of false, which gives the same state as the two-argument
     * constructor called with false.
     */
    public TagBean(String text) {
        this.text = text;
    }
}

/*
 * Holds the data for an automatic message: its text, a voice address, the voice duration and a
 * list of decorative text lines. Each member is stored and returned as-is, except the duration
 * getter, which replaces null with "0".
 */
package com.tallerix.chat.bean.message;

import java.util.List;

public class AutoVoiceTextBean {
    private String auto_msg_text;

    private String auto_msg_voice;          //语音网址

    private String auto_voice_duration;     //语音时长

    private List<String> voice_text;        //修饰文字


    public String getAuto_msg_text() {
        return auto_msg_text;
    }

    public String getAuto_msg_voice() {
        return auto_msg_voice;
    }

    /**
     * Reads auto_voice_duration under the property name duration. A null field, as on a fresh
     * instance, comes back as "0", so callers always receive a non-null string.
     */
    public String getDuration() {
        return auto_voice_duration == null ? "0" : auto_voice_duration;
    }

    public List<String> getVoice_text() {
        return voice_text;
    }


    public void setAuto_msg_text(String auto_msg_text) {
        this.auto_msg_text = auto_msg_text;
    }

    public void setAuto_msg_voice(String auto_msg_voice) {
        this.auto_msg_voice = auto_msg_voice;
    }

    /**
     * Writes the same auto_voice_duration field that getDuration reads. Passing null here makes
     * getDuration report "0" again.
     */
    public void setDuration(String duration) {
        this.auto_voice_duration = duration;
    }

    public void setVoice_text(List<String> voice_text) {
        this.voice_text = voice_text;
    }
}

/*
 * Stand-in for Agora RTC 3.x's io.agora.rtc.video.BeautyOptions (see RtcEngine): the engine's
 * own beauty settings.
 */
package io.agora.rtc.video;

public class BeautyOptions {
    public int contrastLevel;
    public float lightening;
    public float smoothness;
    public float redness;
    public float sharpness;

    public BeautyOptions(int contrastLevel, float lightening, float smoothness, float redness, float sharpness) {
        this.contrastLevel = contrastLevel;
        this.lightening = lightening;
        this.smoothness = smoothness;
        this.redness = redness;
        this.sharpness = sharpness;
    }
}

/*
 * Stand-in for Agora RTC 3.x's io.agora.rtc.models.ContentInspectConfig (not in the served
 * 3.4.0): which content inspection modules run, and how often.
 */
package io.agora.rtc.models;

public class ContentInspectConfig {
    private static final int MAX_MODULES = 32;

    public String extraInfo;
    public int moduleCount;
    /** Pre-filled; the first moduleCount entries are used. */
    public ContentInspectModule[] modules = new ContentInspectModule[MAX_MODULES];

    public ContentInspectConfig() {
        for (int i = 0; i < modules.length; i++) {
            modules[i] = new ContentInspectModule();
        }
    }

    public static class ContentInspectModule {
        public int type;
        /** Seconds between two checks. */
        public int interval;
    }
}

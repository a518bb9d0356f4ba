/*
 * Stand-in for RongCloud's io.rong.push.pushconfig.PushConfig (not served): which vendor push
 * channels the app enables, with their app ids and keys.
 */
package io.rong.push.pushconfig;

/**
 * Unlike the IMLib class, which has getters for each channel's switch and keys, this stub has
 * none, so a built config can be stored but not read back.
 */
public class PushConfig {
    private boolean hwPush;
    private String miAppId, miAppKey;
    private String meizuAppId, meizuAppKey;
    private boolean fcm;
    private String oppoAppKey, oppoAppSecret;
    private boolean vivoPush;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableHWPush(boolean enable) {
            config.hwPush = enable;
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            config.meizuAppId = appId;
            config.meizuAppKey = appKey;
            return this;
        }

        public Builder enableFCM(boolean enable) {
            config.fcm = enable;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            config.vivoPush = enable;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}

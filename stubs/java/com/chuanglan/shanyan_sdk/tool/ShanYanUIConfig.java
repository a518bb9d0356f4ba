// Stand-in for Shanyan one-key login's com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig: the look of
// the carrier's sign-in page, built by its Builder and kept as set.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShanYanUIConfig {

    private final Map<String, Object> values;

    private ShanYanUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public String getLogBtnText() {
        return (String) values.get("logBtnText");
    }

    public boolean isPrivacyState() {
        return Boolean.TRUE.equals(values.get("privacyState"));
    }

    /** The privacy line: the texts of setPrivacyText around the names of the two agreements. */
    public String getPrivacyLine() {
        String[] text = (String[]) values.get("privacyText");
        String[] one = (String[]) values.get("privacyOne");
        String[] two = (String[]) values.get("privacyTwo");
        return text[0] + "《" + one[0] + "》" + text[1] + "《" + two[0] + "》";
    }

    public View getRelativeCustomView() {
        Object[] custom = (Object[]) values.get("customView");
        return custom == null ? null : (View) custom[0];
    }

    /**
     * The builder only records its settings, and the stub page reads just the button text, the
     * privacy line and state, and the custom view; the SDK draws its page from the images, colours
     * and sizes as well.
     */
    public static class Builder {

        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(Drawable d) { return set("authBGImg", d); }
        public Builder setLogoImgPath(Drawable d) { return set("logoImg", d); }
        public Builder setLogBtnImgPath(Drawable d) { return set("logBtnImg", d); }
        public Builder setUncheckedImgPath(Drawable d) { return set("uncheckedImg", d); }
        public Builder setCheckedImgPath(Drawable d) { return set("checkedImg", d); }

        public Builder setNavColor(int color) { return set("navColor", color); }
        public Builder setStatusBarColor(int color) { return set("statusBarColor", color); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }
        public Builder setLogBtnTextColor(int color) { return set("logBtnTextColor", color); }
        public Builder setShanYanSloganTextColor(int color) { return set("shanYanSloganTextColor", color); }
        public Builder setAppPrivacyColor(int base, int link) { set("privacyBaseColor", base); return set("privacyLinkColor", link); }

        public Builder setLightColor(boolean b) { return set("lightColor", b); }
        public Builder setLogoHidden(boolean b) { return set("logoHidden", b); }
        public Builder setFullScreen(boolean b) { return set("fullScreen", b); }
        public Builder setStatusBarHidden(boolean b) { return set("statusBarHidden", b); }
        public Builder setNavReturnImgHidden(boolean b) { return set("navReturnImgHidden", b); }
        public Builder setNumberBold(boolean b) { return set("numberBold", b); }
        public Builder setSloganHidden(boolean b) { return set("sloganHidden", b); }
        public Builder setSloganTextBold(boolean b) { return set("sloganTextBold", b); }
        public Builder setPrivacyState(boolean b) { return set("privacyState", b); }

        public Builder setNavText(String s) { return set("navText", s); }
        public Builder setLogBtnText(String s) { return set("logBtnText", s); }

        public Builder setNavReturnBtnWidth(int v) { return set("navReturnBtnWidth", v); }
        public Builder setNavReturnBtnHeight(int v) { return set("navReturnBtnHeight", v); }
        public Builder setNumFieldOffsetY(int v) { return set("numFieldOffsetY", v); }
        public Builder setNumberSize(int v) { return set("numberSize", v); }
        public Builder setNumFieldHeight(int v) { return set("numFieldHeight", v); }
        public Builder setSloganOffsetY(int v) { return set("sloganOffsetY", v); }
        public Builder setSloganTextSize(int v) { return set("sloganTextSize", v); }
        public Builder setLogBtnTextSize(int v) { return set("logBtnTextSize", v); }
        public Builder setLogBtnHeight(int v) { return set("logBtnHeight", v); }
        public Builder setLogBtnOffsetY(int v) { return set("logBtnOffsetY", v); }
        public Builder setLogBtnWidth(int v) { return set("logBtnWidth", v); }
        public Builder setPrivacyOffsetBottomY(int v) { return set("privacyOffsetBottomY", v); }
        public Builder setPrivacyTextSize(int v) { return set("privacyTextSize", v); }

        public Builder setDialogDimAmount(float v) { return set("dialogDimAmount", v); }

        public Builder setRelativeCustomView(View view, boolean finishOnClick, int left, int top, int right, int bottom,
                                             ShanYanCustomInterface onClick) {
            return set("customView", new Object[]{view, finishOnClick, left, top, right, bottom, onClick});
        }

        public Builder setAppPrivacyOne(String name, String url) { return set("privacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return set("privacyTwo", new String[]{name, url}); }

        public Builder setPrivacyText(String s1, String s2, String s3, String s4, String s5) {
            return set("privacyText", new String[]{s1, s2, s3, s4, s5});
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(values);
        }
    }
}

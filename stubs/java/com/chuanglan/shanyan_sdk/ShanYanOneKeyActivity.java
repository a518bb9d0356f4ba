// Stand-in for Shanyan one-key login's own sign-in page (the SDK's activity, declared as its
// manifest would be merged): a plain page built from the portrait ShanYanUIConfig, showing the SIM's
// masked number, the one-key button, the privacy checkbox and the app's relative custom view.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.tallerix.server.ChatServer;

public class ShanYanOneKeyActivity extends Activity {

    private final OneKeyLoginManager manager = OneKeyLoginManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShanYanUIConfig config = manager.portraitConfig;
        String phone = OneKeyLoginManager.phone();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(this);
        number.setText(phone.replaceAll("^(\\d{3})\\d{4}", "$1****"));
        page.addView(number);
        Button login = new Button(this);
        login.setText(config.getLogBtnText());
        page.addView(login);
        CheckBox privacy = new CheckBox(this);
        privacy.setText(config.getPrivacyLine());
        privacy.setChecked(config.isPrivacyState());
        privacy.setOnCheckedChangeListener((box, checked) -> {
            if (manager.actionListener != null) {
                manager.actionListener.ActionListner(2, checked ? 1 : 0, checked ? "privacy checked" : "privacy unchecked");
            }
        });
        page.addView(privacy);
        // The carrier issues a token for the SIM's number, which the app's server turns back into it.
        login.setOnClickListener(v -> manager.loginListener.getOneKeyLoginStatus(1000,
                "{\"token\":\"" + ChatServer.get().store.flashToken(phone) + "\"}"));
        View custom = config.getRelativeCustomView();
        if (custom != null) {
            page.addView(custom);
        }
        setContentView(page);
        manager.page = this;
        manager.openListener.getOpenLoginAuthStatus(1000, "open success");
    }

    /** Back closes the page as a cancel (1011). */
    @Override
    public void onBackPressed() {
        manager.loginListener.getOneKeyLoginStatus(1011, "user cancelled");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (manager.page == this) {
            manager.page = null;
        }
    }
}

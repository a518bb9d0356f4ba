/*
 * Hosts a single UserCommunityFragment for the user id passed in the start intent, plus a back
 * button that finishes the activity. toActivity is the way to start it with that id.
 */
package com.tallerix.chat.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.ui.home.fragment.UserCommunityFragment;

/**
 * The moments of one user (one's own from the Me tab, or anyone's from the profile), shown by
 * UserCommunityFragment.
 */
public class UserDynamicActivity extends BaseActivity {

    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDynamicActivity.class);
        // Read back in init, which uses 0 when the extra is missing.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_dynamic;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        // commitAllowingStateLoss does not throw when state is already saved, though the change
        // may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, UserCommunityFragment.getInstance(getIntent().getIntExtra("userId", 0)))
                .commitAllowingStateLoss();
    }

    public void onClick() {
        finish();
    }

    private void bindViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onClick());
    }
}

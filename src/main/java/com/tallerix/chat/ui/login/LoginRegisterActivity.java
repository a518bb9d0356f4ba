/*
 * Collects the first-login profile and posts it to the user-update endpoint. Values come in from
 * three places: taps that set fields directly, a small text dialog for nickname and invitation
 * code, and a date picker for the birthday. The avatar arrives through the image picker's activity
 * result and an OSS upload. RegisterInfo is a shared singleton that carries the sex, the channel
 * and both invitation codes between screens. It is cleared only after a successful submit, so a
 * failed submit keeps those values.
 */
package com.tallerix.chat.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtilsTagKey;
import com.tallerix.chat.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Completes the profile after the first login (fix_profile != 0): sex, avatar, nickname, birthday
 * and an invitation code (prefilled from the install data in RegisterInfo). Submitting saves them
 * and opens the main screen.
 */
public class LoginRegisterActivity extends BaseActivity {
    /**
     * Request code that ties the image picker's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_AVATAR = 81;

    EditText edNick;
    FrameLayout flBoy;
    FrameLayout flGirl;
    ImageView ivHead;
    TextView tvBirthday;
    TextView tvCode;
    TextView tvGetNick;

    /**
     * -1 means no sex chosen yet. submit refuses to send while it is still -1.
     */
    private int sex = -1;
    /**
     * Holds the OSS path returned by the upload, not a local file path. It stays empty if no
     * avatar is picked, and submit does not require one.
     */
    private String avatar = "";
    private String nickName = "";
    private String birthday = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_complete_info;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        RegisterInfo info = RegisterInfo.getInstance();
        if (!TextUtils.isEmpty(info.getInvitationCode())) {
            tvCode.setText(info.getInvitationCode());
        }
        // The code row is shown when the server flag equals 1 or when an install-time invitation
        // code exists. Otherwise it is hidden and no code can be edited.
        tvCode.setVisibility(Shareds.getInstance().getShowInviteCode() == 1 || !TextUtils.isEmpty(info.getInvitationCode())
                ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        // Clicks that ClickUtils.noClick() rejects are dropped before dispatch.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_boy:
                chooseSex(1);
                break;
            case R.id.fl_girl:
                chooseSex(0);
                break;
            case R.id.iv_head:
                ImagePicker.getInstance()
                        .setTitle("头像")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())
                        .start(mContext, REQUEST_CODE_AVATAR);
                break;
            case R.id.tv_get_nick:
                // The nickname can be typed straight into edNick or set through the dialog. submit
                // reads edNick either way.
                input("昵称", edNick.getText().toString().trim(), text -> edNick.setText(text));
                break;
            case R.id.tv_birthday:
                pickBirthday();
                break;
            case R.id.tv_code:
                // An edited code is kept apart from the install code in RegisterInfo, so submit
                // can prefer it and still fall back to the install code.
                input("邀请码", RegisterInfo.getInstance().getInviteByEdit(), text -> {
                    RegisterInfo.getInstance().setInviteByEdit(text);
                    tvCode.setText(text);
                });
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 1 is male, 0 female.
     */
    private void chooseSex(int value) {
        sex = value;
        // Also written to RegisterInfo so the shared registration state matches the screen.
        RegisterInfo.getInstance().setSex(value);
        flBoy.setSelected(value == 1);
        flGirl.setSelected(value == 0);
    }

    private interface TextListener {
        void onText(String text);
    }

    private void input(String title, String value, TextListener listener) {
        EditText edit = new EditText(mContext);
        edit.setText(value);
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setView(edit)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = edit.getText().toString().trim();
                    // Blank or whitespace-only input is ignored, so listeners never receive an
                    // empty string and the old value stays.
                    if (!TextUtils.isEmpty(text)) {
                        listener.onText(text);
                    }
                })
                .show();
    }

    /**
     * The picker range runs from 70 to 18 years before today, and it opens 25 years back. For
     * example, if today falls in year Y, the oldest date allowed is in Y-70, the newest in Y-18,
     * and the preset is in Y-25.
     */
    private void pickBirthday() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -70);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, -18);
        Calendar selected = Calendar.getInstance();
        selected.add(Calendar.YEAR, -25);
        TimePickerView picker = new TimePickerBuilder(mContext, (date, v) -> {
            // Locale.CHINA keeps ASCII digits in the yyyy-MM-dd string the server receives.
            birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            tvBirthday.setText(birthday);
        }).setRangDate(start, end).setDate(selected).build();
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks arrive with null data and are ignored, as are results for other
        // requests.
        if (requestCode != REQUEST_CODE_AVATAR || data == null) {
            return;
        }
        // Only the first selected path is used, which matches setMaxCount(1) in the picker setup.
        List<String> paths = data.getStringArrayListExtra("selectItems");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        showLoadingDialog();
        OssUtils.putOnePhoto(mContext, paths.get(0), new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String url) {
                // The upload callbacks are pushed onto the UI thread before they touch views or
                // close the dialog.
                runOnUiThread(() -> {
                    closeLoadingDialog();
                    avatar = url;
                    // The stored value is relative, so the OSS photo prefix is added only for
                    // display.
                    ImageLoadeUtils.loadImage(mContext, SpUtilsTagKey.getOssPhotoPath() + url, ivHead);
                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(() -> {
                    closeLoadingDialog();
                    ToastUtil.showToast("头像上传失败");
                });
            }
        });
    }

    private void submit() {
        nickName = edNick.getText().toString().trim();
        // The checks run in order (sex, nickname, birthday), and only the first missing field is
        // reported.
        if (sex == -1) {
            ToastUtil.showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast("请填写昵称");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showToast("请选择生日");
            return;
        }
        RegisterInfo info = RegisterInfo.getInstance();
        // The edited code wins; if it is empty, the install-time code is sent instead.
        String inviteCode = TextUtils.isEmpty(info.getInviteByEdit()) ? info.getInvitationCode() : info.getInviteByEdit();
        showLoadingDialog();
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_USER_INFO)
                .params("gender", sex)
                .params("nick_name", nickName)
                .params("birthday", birthday)
                .params("avatar", avatar)
                .params("invite_code", inviteCode)
                .params("channel_code", info.getChannelCode())
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        closeLoadingDialog();
                        // Registration state is cleared only on success, before the main screen
                        // opens and this one closes.
                        info.clearData();
                        MainActivity.toActivity();
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        // super.onError keeps JsonCallback's own error handling before the loading
                        // dialog is dismissed.
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }

    private void bindViews() {
        edNick = findViewById(R.id.ed_nick);
        flBoy = findViewById(R.id.fl_boy);
        flGirl = findViewById(R.id.fl_girl);
        ivHead = findViewById(R.id.iv_head);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvCode = findViewById(R.id.tv_code);
        tvGetNick = findViewById(R.id.tv_get_nick);
        // Every tappable control goes through the one onClick switch; the ids listed here must
        // match its cases.
        for (int id : new int[]{R.id.fl_boy, R.id.fl_girl, R.id.iv_head, R.id.tv_get_nick, R.id.tv_birthday, R.id.tv_code, R.id.tv_submit}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
    }
}

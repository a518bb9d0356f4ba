/*
 * Lets the user type a greeting text while a live n/30 character counter updates. On save it posts
 * the text in an EditHelloBean tagged HELLO_TEXT on EventBus and closes, leaving whatever
 * subscribes to that event to use the text. Empty input is refused with a toast and the screen
 * stays open.
 */
package com.tallerix.chat.ui.message.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.bean.me.EditHelloBean;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改打招呼文案
 */
public class EditHelloTextActivity extends BaseActivity {

    @BindView(R.id.stv_save_text)
    SuperTextView stv_save_text;
    @BindView(R.id.edt_input_text_sh)
    EditText edt_input_text_sh;
    @BindView(R.id.mTvCount)
    TextView mTvCount;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_hello_text_activity;
    }
    @Override
    protected void initData() {
        super .initData();
    }
    @Override
    protected void init() {
        super .init();
        edt_input_text_sh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter changes only while the text is at most 30 characters long; for
                // example, 12 characters shows 12/30.
                if (s.length()<=30){
                    mTvCount.setText(s.length()+"/30");;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.stv_save_text})
    public void onViewClick(View view) {
        if (ClickUtils.noClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.stv_save_text:
                // Whitespace counts as content, because TextUtils.isEmpty rejects only a
                // zero-length string.
                if(!TextUtils.isEmpty(edt_input_text_sh.getText().toString())) {
                    EventBus.getDefault().post(new EditHelloBean("HELLO_TEXT", edt_input_text_sh.getText().toString()));
                    finish();
                }else {
                    ToastUtil.showToast("请先输入文字招呼内容");
                }
                break;
        }
    }

}

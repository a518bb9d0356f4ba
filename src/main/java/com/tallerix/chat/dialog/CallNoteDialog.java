/*
 * Lets the user pick one of two radio options and reports the choice as index 0 or 1 to an
 * OnChoiceListener when tv_sure is tapped. Closing with iv_del reports nothing. selectedIndex
 * follows the radio group as it changes, and both buttons dismiss the dialog.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ClickUtils;

public class CallNoteDialog extends BaseDialog {

    @BindView(R.id.rg)
    RadioGroup mRg;

    @BindView(R.id.rb_one)
    RadioButton mRbOne;

    @BindView(R.id.rb_two)
    RadioButton mRbTwo;

    @BindView(R.id.tv_sure)
    TextView mTvSure;

    private int selectedIndex;

    public CallNoteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_call_note;
    }

    @Override
    protected void initViews() {
        // rb_one is checked before the listener is attached, so this check fires no callback and
        // selectedIndex has to be set by hand.
        mRg.check(R.id.rb_one);
        selectedIndex = 0;

        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_one) {
                    selectedIndex = 0;
                } else {
                    // Any id other than rb_one maps to 1, including -1 if the group is ever
                    // cleared.
                    selectedIndex = 1;
                }
            }
        });
    }


    @OnClick({R.id.iv_del, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;

            case R.id.tv_sure:
                // A throttled tap returns without reporting or dismissing.
                if (ClickUtils.noClick()) {
                    return;
                }
                if (choiceListener != null) {
                    choiceListener.onSelect(selectedIndex);
                }
                dismiss();
                break;

            default:
                break;
        }

    }

    /**
     * Public and may stay null; onClick checks it before calling onSelect.
     */
    public OnChoiceListener choiceListener;

    public void setOnChoiceListener(OnChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    public interface OnChoiceListener {

        void onSelect(int index);
    }
}

/*
 * Shows a note with a cancel button and a pay button. Cancel only closes it; pay opens a PayDialog
 * on the same activity and then closes this dialog. The PayDialog is created on the first pay tap
 * and kept in a field, so later taps reuse it and show it only when it is not already showing.
 */
package com.tallerix.chat.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.utils.ClickUtils;

public class AccostNoteDialog extends BaseDialog {
    /**
     * The activity the PayDialog is built on.
     */
    private Activity activity;
    private PayDialog payDialog;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    public AccostNoteDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_accost_note;
    }

    /**
     * Nothing is filled here, so mTvContent keeps the text from the layout.
     */
    @Override
    protected void bindContent() {
    }
    @OnClick({ R.id.tv_cancel, R.id.tv_to_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_to_pay:
                // Only the pay button goes through the repeated-click check; cancel always closes.
                if(ClickUtils.noClick()){
                    return;
                }
                if(payDialog == null){
                    payDialog = new PayDialog(activity,5);
                    payDialog.show();
                } else {
                    if(!payDialog.isShowing()){
                        payDialog.show();
                    }
                }
                // This dialog closes whether a new PayDialog was shown or an existing one was
                // already visible.
                dismiss();
                break;
            default:
                break;
        }
    }
}

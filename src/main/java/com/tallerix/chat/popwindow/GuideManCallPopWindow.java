/*
 * Shows the note from its layout above an anchor view for two seconds and then closes it.
 * Measuring and showing run in a task posted to the anchor, and a delayed task dismisses the
 * window if it is still showing. No text is set in code; the layout supplies it.
 */
package com.tallerix.chat.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.view.popup.BasePopWindow;

public class GuideManCallPopWindow extends BasePopWindow {

    @BindView(R.id.tv_note)
    TextView mTvNote;

    private View contentView;
    private int popHeight;

    public GuideManCallPopWindow(Context context) {
        super(context);
        contentView = LayoutInflater.from(this.context).inflate(R.layout.pop_guide_man_call, null);
        ButterKnife.bind(this, contentView);
        setBackgroundDrawable(this.context.getDrawable(R.mipmap.icon_user_home_free_coupon_bg));
        setContentView(contentView);
    }


    public void show(View anchor) {
        if (contentView == null || anchor == null) {
            return;
        }

        anchor.post(() -> {
            if(context == null){
                return;
            }
            // mTvNote is not used here. The check only stops the show once unbind has set the
            // field to null.
            if (mTvNote == null) {
                return;
            }

            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The offset puts the popup above the anchor. Content 60 plus anchor 40 plus 10 gives
            // 110, so the popup's bottom lands 10 px above the anchor's top, with its left edge
            // aligned to the anchor.
            popHeight = contentView.getMeasuredHeight() + anchor.getMeasuredHeight() + 10;
            showAsDropDown(anchor, 0, -popHeight, 0);
            // The window closes after 2000 ms, unless unbind has run or the window is already
            // gone.
            anchor.postDelayed(() -> {
                if(context == null){
                    return;
                }
                if (mTvNote == null) {
                    return;
                }
                if (!isShowing()) {
                    return;
                }
                dismiss();
            }, 2000);

        });

    }
}

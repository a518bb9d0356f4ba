/*
 * Shows a note containing the user's coupon count, placed above an anchor view, and closes it by
 * itself after two seconds. The text, the measuring and the showing all run in a task posted to
 * the anchor, so they happen on the anchor's UI thread after work already queued there. A second,
 * delayed task dismisses the window only if it is still showing.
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

public class FreeCouponNotePopWindow extends BasePopWindow {

    @BindView(R.id.tv_note)
    TextView mTvNote;

    private View contentView;
    private int popHeight;
    private int couponCount ;

    public FreeCouponNotePopWindow(Context context,int couponCount) {
        super(context);
        this.couponCount =  couponCount;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.pop_coupon_free_note, null);
        ButterKnife.bind(this, contentView);
        setBackgroundDrawable(this.context.getDrawable(R.mipmap.icon_user_home_free_coupon_bg));
        setContentView(contentView);
    }


    public void show(View anchor) {
        if (contentView == null || anchor == null) {
            return;
        }
        // Posting defers the work until the anchor's message queue reaches it. The null checks
        // below stop the show if unbind has cleared the bound view by then.
        anchor.post(() -> {
            if(context == null){
                return;
            }
            if (mTvNote == null) {
                return;
            }

            mTvNote.setText("您有" + couponCount + "张免费视频通话券可用");
            // Measuring with UNSPECIFIED in both directions gives the content its natural height,
            // which the offset below needs.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The negative y offset lifts the popup above the anchor. For example, content 80 plus
            // anchor 40 plus 10 gives popHeight 130. The popup's top then sits 130 px above the
            // anchor's bottom, so its bottom ends 10 px above the anchor's top. The x offset of
            // -50 moves it 50 px to the left.
            popHeight = contentView.getMeasuredHeight() + anchor.getMeasuredHeight() + 10;
            showAsDropDown(anchor, -50, -popHeight, 0);
            // After 2000 ms the window closes. The isShowing check skips dismiss when the window
            // has already been closed some other way.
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

/*
 * BaseQuickAdapter for voice greeting entries (SayHelloBean.MsgArrDTO). Each row has a play area
 * and a delete button, both reported through the adapter's child-click listener, plus a review
 * status label and the clip duration as its title. The status codes work as in the text variant: 0
 * hides the label, 1 shows "审核中" (under review), and 2 shows "审核不通过" (review rejected) in the
 * selected state.
 */
package com.tallerix.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.base.httpbean.SayHelloBean;
import com.tallerix.chat.view.LineWaveVoiceView;

public class EditVoiceSHAdapter extends BaseQuickAdapter<SayHelloBean.MsgArrDTO, BaseViewHolder> {


    public EditVoiceSHAdapter() {
        super(R.layout.item_edit_voice_sh_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SayHelloBean.MsgArrDTO data) {
        // Both clickable children are registered on every convert, so recycled rows report taps
        // with their current position.
        helper.addOnClickListener(R.id.rl_play_item_vocie);
        helper.addOnClickListener(R.id.iv_delete_item);
        LineWaveVoiceView lineWaveVoiceView = helper.getView(R.id.lvv_finish_s);
        TextView tv_status = helper.getView(R.id.tv_status);
        if (data.getStatus() == 0) {
            tv_status.setVisibility(View.GONE);
        } else {
            tv_status.setVisibility(View.VISIBLE);
            if (data.getStatus() == 1) {
                tv_status.setText("审核中");
                tv_status.setSelected(false);
            } else if (data.getStatus() == 2) {
                tv_status.setText("审核不通过");
                tv_status.setSelected(true);
            }
        }
        // The title is the duration followed by "s", for example 12 becomes "12s".
        helper.setText(R.id.tv_item_title, data.getDuration()+"s");
    }
}

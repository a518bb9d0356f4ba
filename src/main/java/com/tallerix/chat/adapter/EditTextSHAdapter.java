/*
 * BaseQuickAdapter for text greeting entries (SayHelloBean.MsgArrDTO) that shows each entry's
 * content with a review status label and a delete button. convert maps status codes to the label's
 * visibility, text and selected state, and registers iv_delete_item as a child click reported
 * through the adapter's child-click listener.
 */
package com.tallerix.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.base.httpbean.SayHelloBean;

public class EditTextSHAdapter extends BaseQuickAdapter<SayHelloBean.MsgArrDTO, BaseViewHolder> {


    public EditTextSHAdapter() {
        super(R.layout.item_edit_text_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SayHelloBean.MsgArrDTO data) {
        TextView tv_status = helper.getView(R.id.tv_status);
        // Status 0 hides the label. Status 1 shows "审核中" (under review) unselected, and status 2
        // shows "审核不通过" (review rejected) selected, so the selector can style a rejection
        // differently.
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
        helper.setText(R.id.tv_item_title, data.getContent());
        // The delete tap goes to whatever child-click listener the owner registers, which then
        // gets the item position.
        helper.addOnClickListener(R.id.iv_delete_item);
    }
}

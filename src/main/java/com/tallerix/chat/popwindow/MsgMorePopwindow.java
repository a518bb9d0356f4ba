/*
 * Offers two bulk actions for a message list, mark all read and delete all, and broadcasts the
 * chosen one as a MsgPopMoreEvent on the EventBus. popType decides which read event goes out: 0
 * sends TYPE_READ, and any other value sends TYPE_READ_STRANGER. Each action also records an
 * analytics event through UmEvent and then closes the popup.
 */
package com.tallerix.chat.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallerix.chat.R;
import com.tallerix.chat.event.MsgPopMoreEvent;
import com.tallerix.chat.ui.login.RegisterInfo;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.UmEvent;
import com.tallerix.chat.view.popup.BasePopWindow;

import org.greenrobot.eventbus.EventBus;

public class MsgMorePopwindow extends BasePopWindow {

    private int popType;

    public MsgMorePopwindow(Context context,int popType){
        super(context);
        this.popType = popType;
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.pop_msg_more, null);
        // When RegisterInfo reports isHuaWei, the delete row shows only for popType 1. In every
        // other case it is visible. This is set before binding, directly on the inflated view.
        if(RegisterInfo.getInstance().isHuaWei()){
            contentView.findViewById(R.id.mLlDelete).setVisibility(popType == 1 ? View.VISIBLE:View.GONE);
        }else {
            contentView.findViewById(R.id.mLlDelete).setVisibility(View.VISIBLE);
        }
        ButterKnife.bind(this, contentView);
        setBackgroundDrawable(context.getDrawable(R.drawable.shape_bg_msg_6));
        setContentView(contentView);
    }

    @OnClick({R.id.tv_del, R.id.tv_read})
    public void onClick(View view) {
        // When ClickUtils.noClick returns true, the tap is dropped without posting anything or
        // closing the window.
        if(ClickUtils.noClick()){
            return;
        }
        switch (view.getId()){
            case R.id.tv_read:
                UmEvent.onEventObject("msg_read", "消息-全部已读", "全部已读");
                if(popType == 0){
                    EventBus.getDefault().post(new MsgPopMoreEvent(MsgPopMoreEvent.TYPE_READ));
                }else {
                    EventBus.getDefault().post(new MsgPopMoreEvent(MsgPopMoreEvent.TYPE_READ_STRANGER));
                }
          
                dismiss();
                break;
            case R.id.tv_del:
                UmEvent.onEventObject("msg_delete", "消息-全部删除", "全部删除");
                // Delete sends TYPE_DEL whatever the popType is.
                EventBus.getDefault().post(new MsgPopMoreEvent(MsgPopMoreEvent.TYPE_DEL));
                dismiss();
                break;
        }
    }


}

/*
 * Lists system push messages as text rows. Each holder binds its two views and sends any tap on
 * the row to MainActivity.toActivity(). onBind casts the message content to TextMessage, shows the
 * sent time, caps the text width and renders the text as HTML with clickable links, after
 * parseContent turns escaped line breaks into br tags.
 */
package com.tallerix.chat.ui.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.ui.main.MainActivity;
import com.tallerix.chat.utils.IMUtil;
import com.tallerix.chat.utils.PUtil;

import com.alibaba.fastjson.JSON;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class SysPushAdapter extends BaseRecyclerMoreAdapter<Message> {

    public SysPushAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_sys_push, viewGroup, false);
        return new PushViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof PushViewHolder) {
            ((PushViewHolder) holder).onBind(mDatas.get(i));
        }
    }

    public class PushViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public PushViewHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.toActivity();
                }
            });
        }

        public void onBind(Message message) {
            com.orhanobut.logger.Logger.i("syspush", JSON.toJSON(message));
            // The cast assumes every message in this list carries a TextMessage; any other content
            // type throws here.
            TextMessage textMessage = (TextMessage) message.getContent();
            tv_time.setText(IMUtil.getDate(message.getSentTime()));
            // The width is capped at 55% of the screen width; on a 1080-pixel screen that is 594
            // pixels.
            tv_content.setMaxWidth((int) (PUtil.getScreenW(mContext) * 0.55));
            tv_content.setLinkTextColor(Color.parseColor("#F55363"));
            //设置超链接可点击
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            // Only non-empty text goes through parseContent and Html.fromHtml; null or empty text
            // is set as it is.
            if (!TextUtils.isEmpty(textMessage.getContent())) {
                tv_content.setText(Html.fromHtml(parseContent(textMessage.getContent())));
            } else {
                tv_content.setText(textMessage.getContent());
            }

        }

    }

    private String parseContent(String content) {
        // Checks for a literal backslash followed by n, not for a newline character. Only then is
        // each literal four-character sequence of backslash, r, backslash, n replaced with a br
        // tag, so a\r\nb written out as text becomes a, a br tag, then b.
        if(content.contains("\\n")){
            content = content.replaceAll("\\\\r\\\\n","<br>");
        }
        return content;
    }
}

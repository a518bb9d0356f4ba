/*
 * Shows chat menu items in a popup that is half the screen wide and hangs below an anchor view.
 * The constructor inflates the layout and binds rvList through ButterKnife, then builds the
 * adapter once. showPop refreshes the adapter's items and drops the window under the anchor. A tap
 * on any item only closes the popup here, because the adapter's callback passes no item data.
 */
package com.tallerix.chat.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.ChatMenuAdapter;
import com.tallerix.chat.bean.message.ChatMenuBean;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.view.popup.SizedPopWindow;

import java.util.List;

import com.orhanobut.logger.Logger;

public class ChatMenuPopWindow extends SizedPopWindow {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private View contentView;

    private ChatMenuAdapter adapter;

    public ChatMenuPopWindow(Context context) {
        // Width is half the application's screen width in pixels, so 1080 gives 540. Height wraps
        // the list content.
        super(context,  ScreenUtils.getScreenWidth(MyApplication.getInstance())/2, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = LayoutInflater.from(this.context).inflate(R.layout.pop_chat_menu_layout, null);
        setBackgroundDrawable(null);
        // Binding has to run before initAdapter, because initAdapter uses rvList and rvList stays
        // null until it is bound.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        initAdapter();
    }

    private void initAdapter() {
        // The null check makes the adapter, layout manager and click listener get set up only once
        // per popup.
        if (this.adapter == null) {
            this.adapter = new ChatMenuAdapter(context);
            rvList.setLayoutManager(new LinearLayoutManager(context));
            rvList.setAdapter(adapter);
            this.adapter.setOnItemClickListener(new ChatMenuAdapter.OnItemClickListener() {
                @Override
                public void onClick() {
                    dismiss();
                }
            });
        }
    }

    public void showPop(List<ChatMenuBean> list, View anchor) {
        Logger.d(" showPop -->> ");
        if (anchor == null) {
            return;
        }
        // A null list leaves the adapter's current items in place and still shows the window.
        if (list != null) {
            if (this.adapter != null) {
                adapter.updateItems(list);
            }
        }

        // The popup's left edge lines up with the anchor's left edge, and its top sits 20 pixels
        // below the anchor's bottom.
        showAsDropDown(anchor, 0, 20);
    }
}

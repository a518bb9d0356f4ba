/*
 * Lets the user pick a gift quantity from a list shown above an anchor view and reports the pick
 * as a GiftNumEvent on the EventBus. numList holds the quantities given to the adapter. The click
 * handler reads the tapped entry from numList by the adapter's index, posts the event and closes
 * the window. When show gets no quantities, it falls back to two built-in entries, 1 and 10.
 */
package com.tallerix.chat.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.bean.gift.GiftNumBean;
import com.tallerix.chat.event.GiftNumEvent;
import com.tallerix.chat.ui.gift.adapter.GiftNumAdapter;
import com.tallerix.chat.view.popup.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftNumPopwindow extends BasePopWindow {

    @BindView(R.id.rv_num)
    RecyclerView rvNum;

    private int popHeight;
    private View contentView;
    private GiftNumAdapter adapter;
    /**
     * The click handler reads entries from this list by index, so its order must match the items
     * last handed to the adapter.
     */
    private List<GiftNumBean> numList = new ArrayList<GiftNumBean>();


    public GiftNumPopwindow(Context context) {
        super(context);
        contentView = LayoutInflater.from(this.context).inflate(R.layout.pop_gift_num, null);
        setBackgroundDrawable(this.context.getDrawable(R.mipmap.icon_gift_num_bg));
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        initAdapter();
    }


    private void initAdapter() {
        if (adapter == null) {
            adapter = new GiftNumAdapter(context);
            rvNum.setLayoutManager(new LinearLayoutManager(context));
            rvNum.setAdapter(adapter);
            adapter.setOnItemClickListener(new GiftNumAdapter.OnItemClickListener() {
                @Override
                public void onClick(int index) {
                    // The index comes from the adapter and is read from numList as it stands at
                    // the moment of the tap.
                    GiftNumBean bean = numList.get(index);
                    EventBus.getDefault().post(new GiftNumEvent(bean));
                    dismiss();
                }
            });
        }
        // This runs even when the adapter already exists. At construction numList is still empty,
        // so the list starts with no rows.
        adapter.updateItems(numList);
    }


    public void show(View anchor, List<GiftNumBean> list) {
        if (anchor == null) {
            return;
        }
        // A null or empty list is replaced by two default entries, num 1 and num 10, each with a
        // fixed label text.
        if(list == null  || list.size() == 0){
            list = new ArrayList<GiftNumBean>();
            GiftNumBean oneBean = new GiftNumBean();
            oneBean.setNum(1);
            oneBean.setText("一心一意");
            list.add(oneBean);
            GiftNumBean tenBean = new GiftNumBean();
            tenBean.setNum(10);
            tenBean.setText("十全十美");
            list.add(tenBean);
        }
        // Refilling numList before updateItems keeps the click handler's index lookups in step
        // with the rows the adapter shows.
        numList.clear();
        numList.addAll(list);
        if(adapter != null){
            adapter.updateItems(numList);
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The popup is raised above the anchor. For example, content 120 plus anchor 50 plus 10
        // gives 180, so the popup's bottom ends 10 px above the anchor's top. The measuring
        // happens here without posting, so the anchor must already be laid out, or its measured
        // height reads 0.
        popHeight = contentView.getMeasuredHeight() + anchor.getMeasuredHeight() + 10;
        showAsDropDown(anchor, 0, -popHeight, 0);
    }
}

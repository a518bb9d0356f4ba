/*
 * Shows a list of strings above an anchor view, hands the one the user taps to a ChoiceListener,
 * and then closes. The constructor binds rvContent and builds the adapter once. show pushes the
 * strings into the adapter and places the window a fixed 200 dp above the anchor's bottom. The
 * listener can be swapped at any time, because the click handler reads the field when the tap
 * happens.
 */
package com.tallerix.chat.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.YuanAutoMsgAdapter;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.view.popup.BasePopWindow;

import java.util.List;

public class YuanAutoMsgPopWindow extends BasePopWindow {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    YuanAutoMsgAdapter adapter;
    private View contentView;
    private ChoiceListener choiceListener;
    /**
     * Holds the most recently tapped string and stays null until the first tap.
     */
    private String selectedItem;

    public YuanAutoMsgPopWindow(Context context) {
        super(context);
        contentView = LayoutInflater.from(this.context).inflate(R.layout.pop_auto_msg, null);
        setBackgroundDrawable(this.context.getDrawable(R.drawable.shape_yuan_auto_msg_bg));
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        initAdapter();
    }


    private void initAdapter() {
        if (adapter == null) {
            adapter = new YuanAutoMsgAdapter(context);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(adapter);
            // With no listener set, a tap still records the choice and closes the popup.
            adapter.setOnItemClickListener((choice) -> {
                this.selectedItem = choice;
                if (choiceListener != null) {
                    choiceListener.onChoice(choice);
                }
                dismiss();
            });
        }
    }

    public ChoiceListener getOnItemClickListener() {
        return choiceListener;
    }

    public void setOnItemClickListener(ChoiceListener listener) {
        this.choiceListener = listener;
    }


    public void show(List<String> list, View anchor) {
        // A null or empty list returns without showing anything, and the adapter keeps whatever
        // items it had before.
        if (list == null || list.size() == 0) {
            return;
        }
        if (anchor == null) {
            return;
        }

        if(adapter != null){
            adapter.updateItems(list);
        }
        // The y offset is fixed rather than measured. It is 200 dp converted to pixels by
        // ScreenUtils.dip2px, so the popup's top sits that far above the anchor's bottom, whatever
        // the list's height is.
        showAsDropDown(anchor, 0, -ScreenUtils.dip2px(MyApplication.getInstance(), 200.0F), 0);
    }


    /**
     * Receives the string the user tapped, just before the popup closes.
     */
    public interface ChoiceListener {
        void onChoice(String choice);
    }
}

/*
 * Fragment that lists quick-text strings through a QuickTopicAdapter. getInstance packs the list
 * and a type into the arguments, and init reads them back through getData. init then builds the
 * adapter, so taps post events that carry that type.
 */
package com.tallerix.chat.ui.message.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuickTopicFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private List<String> mList = new ArrayList<>();
    private QuickTopicAdapter mAdapter;

    private int type = 3;

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_quick_topic, null);
    }

    private void getData() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the empty list and type 3 stay as they are. A missing "type" key
            // makes getInt return 0.
            mList = (List<String>) bundle.get("bean");
            type = bundle.getInt("type");
        }
    }


    public static QuickTopicFragment getInstance(List<String> mList, int type) {
        QuickTopicFragment fragment = new QuickTopicFragment();
        Bundle bundle = new Bundle();
        // The list must implement Serializable, as ArrayList does, or this cast throws
        // ClassCastException.
        bundle.putSerializable("bean", (Serializable) mList);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        getData();
        // The guard builds the adapter and adds the items only once if init runs again. getData
        // above still reassigns both fields on every call.
        if (mAdapter == null) {
            mAdapter = new QuickTopicAdapter(mActivity, type);
            mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
            mRvList.setAdapter(mAdapter);
            mAdapter.addTopItems(mList);
        }
    }

}

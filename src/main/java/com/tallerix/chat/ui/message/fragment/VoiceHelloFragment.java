/*
 * Displays and edits a list of up to three voice greetings. It starts from a SayHelloBean passed
 * in the fragment's arguments. getInstance stores the bean, init registers for EventBus and reads
 * it back, and initAdapter fills the list and wires row clicks. A row click either deletes that
 * item on the server or plays its audio with a wave animation. The add button opens
 * EditHelloVoiceActivity, and a returned HELLO_VOICE event triggers a save. Each save or delete
 * reply replaces the adapter data and the count label, and it is rebroadcast as a
 * SAY_HELLO_INFO_UPDATE MessageEventBus. onDestroy unregisters from EventBus.
 */
package com.tallerix.chat.ui.message.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.EditVoiceSHAdapter;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.MessageEventBus;
import com.tallerix.chat.bean.base.httpbean.SaveSHInfoBean;
import com.tallerix.chat.bean.base.httpbean.SayHelloBean;
import com.tallerix.chat.bean.me.EditHelloBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.message.activity.EditHelloVoiceActivity;
import com.tallerix.chat.utils.AudioPlayManager;
import com.tallerix.chat.view.LineWaveVoiceView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VoiceHelloFragment extends BaseFragment {
    @BindView(R.id.tv_num_tips)
    TextView tv_num_tips;
    @BindView(R.id.mTvAdd)
    TextView mTvAdd;
    @BindView(R.id.rv_voice_list)
    RecyclerView mRecyclerView;
    private SayHelloBean mBean;
    private EditVoiceSHAdapter myAdapter;

    /**
     * The bean is stored under "sayHelloBean", which is the key init reads, so the two strings
     * must stay the same.
     */
    public static VoiceHelloFragment getInstance(SayHelloBean item) {
        VoiceHelloFragment fragment = new VoiceHelloFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sayHelloBean", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.hello_voice_fragment, null);
    }

    @Override
    public void init() {
        // Registration has to happen before EditHelloVoiceActivity can post its result. It is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mBean = (SayHelloBean) getArguments().getSerializable("sayHelloBean");
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(EditHelloVoiceActivity.class);
            }
        });
        initAdapter();
    }

    public void initAdapter() {
        // If the arguments held no bean, this returns before the layout manager, adapter or click
        // listener is set up.
        if (null == mBean) return;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new EditVoiceSHAdapter();
        mRecyclerView.setAdapter(myAdapter);
        // With no msg_voice, the list starts empty and the count label keeps its layout text.
        if (mBean.getMsg_voice() != null) {
            // The count comes from the server's msg_num field. For example, 2 shows as "(2/3)".
            tv_num_tips.setText("已设置语音招呼(" + mBean.getMsg_voice().getMsg_num() + "/3)");
            myAdapter.setNewData(mBean.getMsg_voice().getMsg_arr());
        }
        myAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_delete_item:
                    // The numeric id becomes a string by concatenation, so 12 is sent as "12".
                    deleteInfo(myAdapter.getData().get(position).getId() + "", position);
                    break;
                case R.id.rl_play_item_vocie:
                    // This looks up the wave view inside this row, which only exists while the row
                    // is laid out.
                    LineWaveVoiceView waveView = (LineWaveVoiceView) myAdapter.getViewByPosition(mRecyclerView, position, R.id.lvv_finish_s);
                    // The row's animation and the manager's current playback are both stopped
                    // before the new audio starts.
                    waveView.stopPlay();
                    AudioPlayManager.getInstance().stopPlay();
                    // The item's content field holds the audio location that is handed to the
                    // player.
                    Uri audioUri = Uri.parse(myAdapter.getData().get(position).getContent());
                    // The listener links the playback callbacks to this row's wave view.
                    AudioPlayManager.getInstance().startPlay(getContext(), audioUri, false,
                            new WaveVoicePlayListener(this, waveView));
                    break;
            }

        });
    }

    /**
     * recordId is the item's id as text; position is its position in the adapter.
     */
    private void deleteInfo(String recordId, int position) {
        // This posts the delete with msg_type "voice" and tags the request with this fragment.
        OkGo.<LzyResponse<SaveSHInfoBean>>post(ApiUrls.DELETE_SAY_HELLO)
                .cacheMode(CacheMode.NO_CACHE)
                .params("msg_type", "voice")
                .params("record_id", recordId)//要删除的语音招呼的id
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
                        // The bounds check keeps a stale position from throwing during removal.
                        if (position >= 0 && position < myAdapter.getData().size()) {
                            myAdapter.getData().remove(position);
                        }
                        // The server's remaining list then replaces the adapter data entirely, so
                        // the displayed list follows the reply rather than the local removal.
                        myAdapter.setNewData(response.body().data.getMsg_content());
                        myAdapter.notifyDataSetChanged();
                        // Here the label counts the returned list's size instead of reading
                        // msg_num.
                        tv_num_tips.setText("已设置语音招呼(" + response.body().data.getMsg_content().size() + "/3)");
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_INFO_UPDATE", response.body().data));
                    }

                    @Override
                    public void onError(Response<LzyResponse<SaveSHInfoBean>> response) {
                        // On error this only delegates to JsonCallback, so the list and the label
                        // stay unchanged.
                        super.onError(response);
                    }
                });
    }

    /**
     * The duration is sent as text along with the content and the "voice" type.
     */
    private void saveInfo(String msg_content, String msg_duration) {
        OkGo.<LzyResponse<SaveSHInfoBean>>post(ApiUrls.SAVE_SAY_HELLO)
                .cacheMode(CacheMode.NO_CACHE)
                .params("msg_type", "voice")
                .params("msg_content", msg_content)
                .params("duration", msg_duration)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
                        myAdapter.setNewData(response.body().data.getMsg_content());
                        myAdapter.notifyDataSetChanged();
                        tv_num_tips.setText("已设置语音招呼(" + response.body().data.getMsg_content().size() + "/3)");
                        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_INFO_UPDATE", response.body().data));
                    }

                    @Override
                    public void onError(Response<LzyResponse<SaveSHInfoBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Delivered on the main thread, so saveInfo and its view updates start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EditHelloBean bean) {
        // Only events with type HELLO_VOICE and a non-empty string are saved. The time is turned
        // into text, so 5 becomes "5".
        if ("HELLO_VOICE".equals(bean.getType()) && !TextUtils.isEmpty(bean.getString())) {
            saveInfo(bean.getString(), bean.getTime() + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in init.
        EventBus.getDefault().unregister(this);
    }
}

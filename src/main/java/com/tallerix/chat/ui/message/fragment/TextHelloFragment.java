/*
 * Lets the user manage up to five text greetings. The initial list and count come from a
 * SayHelloBean passed in the fragment arguments. Adding happens in a separate edit screen, which
 * reports back through a HELLO_TEXT EditHelloBean on EventBus. This fragment then saves the text
 * to the server and replaces the adapter contents with the list the server returns. Deleting works
 * the same way through a per-item delete button, so after each change the list and the "(n/5)"
 * counter reflect the server's latest reply. The fragment registers with EventBus in init and
 * unregisters in onDestroy.
 */
package com.tallerix.chat.ui.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.EditTextSHAdapter;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.httpbean.SaveSHInfoBean;
import com.tallerix.chat.bean.base.httpbean.SayHelloBean;
import com.tallerix.chat.bean.me.EditHelloBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.message.activity.EditHelloTextActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class TextHelloFragment extends BaseFragment {
  @BindView(R.id.rv_text_edit) RecyclerView mRecyclerView;
  @BindView(R.id.tv_num_tips) TextView tv_num_tips;
  @BindView(R.id.mTvAdd) TextView mTvAdd;

  private EditTextSHAdapter myAdapter;
  /**
   * Read from the arguments in init. If it is null, initAdapter returns early and leaves the list
   * and counter unset.
   */
  private SayHelloBean mBean;

  public static TextHelloFragment getInstance(SayHelloBean bean) {
    TextHelloFragment fragment = new TextHelloFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("sayHelloBean", bean);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public View initView() {
    return LayoutInflater.from(getContext()).inflate(R.layout.hello_text_fragment, null);
  }

  @Override public void init() {
    // Registration happens here and is matched by unregister in onDestroy, so the subscriber stays
    // active for the fragment's whole lifetime.
    EventBus.getDefault().register(this);
    // Expects the "sayHelloBean" key written by getInstance; creating the fragment any other way
    // leaves no arguments to read.
    mBean = (SayHelloBean) getArguments().getSerializable("sayHelloBean");

    mTvAdd.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ActivityUtils.startActivity(EditHelloTextActivity.class);
      }
    });
    initAdapter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventBus(EditHelloBean bean) {
    // Other EditHelloBean types are ignored, and blank text is never sent to the server.
    if ("HELLO_TEXT".equals(bean.getType())) {
      if (!TextUtils.isEmpty(bean.getString())) {
        saveInfo(bean.getString());
      }
    }
  }

  private void saveInfo(String text) {
    // No cache, so every save goes to the server. The text is sent as msg_content with msg_type
    // "text".
    OkGo.<LzyResponse<SaveSHInfoBean>> post(ApiUrls.SAVE_HELLO_INFO).tag(this).cacheMode(CacheMode.NO_CACHE).params("msg_type", "text").params("msg_content", text).execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {
      @Override public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
        if (mActivity.isDestroyed() || mActivity.isFinishing()) return;
        // The server reply carries the full greeting list, which replaces the adapter data rather
        // than appending to it.
        myAdapter.setNewData(response.body().data.getMsg_content());
        myAdapter.notifyDataSetChanged();
        // The counter is the size of the returned list out of five. For example, three saved
        // greetings show "(3/5)".
        tv_num_tips.setText("已设置文字招呼(" + response.body().data.getMsg_content().size() + "/5)");
      }

      @Override public void onError(Response<LzyResponse<SaveSHInfoBean>> response) {
        super.onError(response);
      }
    });
  }

  private void deleteInfo(String id, int position) {
    OkGo.<LzyResponse<SaveSHInfoBean>> post(ApiUrls.DELETE_HELLO_INFO).tag(this).cacheMode(CacheMode.NO_CACHE).params("msg_type", "text").params("record_id", id).execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {
      @Override public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
        if (mActivity.isDestroyed() || mActivity.isFinishing()) return;
        // The item is removed locally first, but setNewData then replaces the whole list with the
        // server's copy. The bounds check only guards against a position that is no longer valid.
        if (myAdapter.getData() != null && myAdapter.getData().size() > position) myAdapter.getData().remove(position);
        myAdapter.setNewData(response.body().data.getMsg_content());
        myAdapter.notifyDataSetChanged();
        // Same counter as after saving, computed from the list size in the delete reply.
        tv_num_tips.setText("已设置文字招呼（" + response.body().data.getMsg_content().size() + "/5)");
      }

      @Override public void onError(Response<LzyResponse<SaveSHInfoBean>> response) {
        super.onError(response);
      }
    });
  }

  public void initAdapter() {
    // The counter text uses the bean's stored message count, while the list itself comes from its
    // message array.
    if (mBean == null) return;
    tv_num_tips.setText("已设置文字招呼(" + mBean.getMsg_text().getMsg_num() + "/5)");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    myAdapter = new EditTextSHAdapter();
    mRecyclerView.setAdapter(myAdapter);
    myAdapter.setNewData(mBean.getMsg_text().getMsg_arr());

    myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        switch (view.getId()) {
          case R.id.iv_delete_item:
            // The record id is turned into a string for the request parameter; position is passed
            // along so the success callback can drop that row.
            String recordId = myAdapter.getData().get(position).getId() + "";
            deleteInfo(recordId, position);
            break;
        }
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Unregistering here pairs with the register call in init, so events after destruction are not
    // delivered.
    EventBus.getDefault().unregister(this);
  }
}

/*
 * Manages up to four image greetings. init reads the saved greetings from the SayHelloBean
 * argument and shows four slots through HelloImgAdapter. Tapping an empty slot opens a
 * single-image picker; the host passes the result to chooseImage, which uploads the file with
 * OssUtils and then saves its url. Both save and delete reply with the current list, and showSlots
 * turns that list back into four slots plus a count label.
 */
package com.tallerix.chat.ui.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.httpbean.SaveSHInfoBean;
import com.tallerix.chat.bean.base.httpbean.SayHelloBean;
import com.tallerix.chat.bean.hello.HelloBaseBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.message.adapter.HelloImgAdapter;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Image greetings tab: four picture slots. A picked picture (the activity forwards the picker
 * result to chooseImage) is uploaded and saved as an image greeting; a slot's delete button
 * removes its record. After every save or delete the server's list fills the slots again.
 */
public class ImageHelloFragment extends BaseFragment {
    /**
     * The grid always holds exactly this many cells, filled or empty. Saved entries past the
     * fourth are not shown.
     */
    private static final int SLOT_COUNT = 4;
    /**
     * The picker is started with mActivity, so the result arrives at the host activity under this
     * code, not at this fragment.
     */
    private static final int REQUEST_CODE_CHOOSE = 99;

    RecyclerView rvImage;
    TextView tvNumTips;

    private SayHelloBean mBean;
    private HelloImgAdapter mAdapter;
    /**
     * Replaced by a new list on each showSlots call. onDel reads it to find the record id behind
     * the tapped cell.
     */
    private List<HelloBaseBean> mSlots = new ArrayList<>();

    public static ImageHelloFragment getInstance(SayHelloBean bean) {
        ImageHelloFragment fragment = new ImageHelloFragment();
        Bundle bundle = new Bundle();
        // Stored as a Serializable argument so the bean is still there if the fragment is
        // recreated.
        bundle.putSerializable("sayHelloBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_image_hello, null);
    }

    @Override
    public void init() {
        bindViews();
        // Without arguments mBean stays null, and init shows four empty slots.
        mBean = getArguments() == null ? null : (SayHelloBean) getArguments().getSerializable("sayHelloBean");
        mAdapter = new HelloImgAdapter(mActivity);
        mAdapter.setOnItemClickListener(new HelloImgAdapter.ItemActionListener() {
            @Override
            public void onAdd(int position) {
                // The tapped position is not used. The picked image is saved as a new record, and
                // the server's returned list decides which slot it fills.
                ImagePicker.getInstance()
                        .setTitle("图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())
                        .start(mActivity, REQUEST_CODE_CHOOSE);
            }

            @Override
            public void onDel(int position) {
                // Rejects the -1 adapter position, out-of-range positions and empty slots, since
                // an empty slot has no record to delete. The id is sent as a string.
                if (position >= 0 && position < mSlots.size() && !TextUtils.isEmpty(mSlots.get(position).getUrl())) {
                    deleteInfo("" + mSlots.get(position).getId());
                }
            }
        });
        // Two columns, so the four slots form a 2x2 grid.
        rvImage.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvImage.setAdapter(mAdapter);
        List<SayHelloBean.MsgArrDTO> saved = null;
        if (mBean != null && mBean.getMsg_image() != null) {
            saved = mBean.getMsg_image().getMsg_arr();
        }
        showSlots(saved);
    }

    /**
     * The picker result: the first picture is uploaded, then saved.
     */
    public void chooseImage(Intent data) {
        // Reads the chosen paths from the "selectItems" extra. With no list, an empty list or an
        // empty first path, nothing is uploaded.
        List<String> paths = data.getStringArrayListExtra("selectItems");
        if (paths == null || paths.isEmpty() || TextUtils.isEmpty(paths.get(0))) {
            return;
        }
        // Only the first path is used, which matches the picker's limit of one image. If the
        // upload fails, a toast is shown and nothing is saved.
        OssUtils.putOnePhoto(mActivity, paths.get(0), new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String url) {
                saveInfo(url);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    /**
     * Posts the uploaded url as an "image" greeting, bypassing the cache. The reply's msg_content
     * is the full updated list and replaces all slots. The tag links the request to this fragment.
     */
    private void saveInfo(String url) {
        OkGo.<LzyResponse<SaveSHInfoBean>>post(ApiUrls.SAVE_HELLO_INFO).tag(this).cacheMode(CacheMode.NO_CACHE)
                .params("msg_type", "image").params("msg_content", url)
                .execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
                        // Skips redrawing once the host activity is finishing.
                        if (mActivity.isFinishing()) return;
                        showSlots(response.body().data.getMsg_content());
                    }
                });
    }

    /**
     * Deletes by record id. The reply carries the remaining list, which is shown the same way as
     * after a save.
     */
    private void deleteInfo(String id) {
        OkGo.<LzyResponse<SaveSHInfoBean>>post(ApiUrls.DELETE_HELLO_INFO).tag(this).cacheMode(CacheMode.NO_CACHE)
                .params("msg_type", "image").params("record_id", id)
                .execute(new JsonCallback<LzyResponse<SaveSHInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SaveSHInfoBean>> response) {
                        if (mActivity.isFinishing()) return;
                        showSlots(response.body().data.getMsg_content());
                    }
                });
    }

    /**
     * Builds SLOT_COUNT slots, matched by index to the entries of saved. An entry that is missing,
     * null or has empty content leaves its slot empty without shifting later entries. Example:
     * saved = [a, null, b] gives slots a, empty, b, empty, and a count of 2, shown as (2/4).
     */
    private void showSlots(List<SayHelloBean.MsgArrDTO> saved) {
        mSlots = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < SLOT_COUNT; i++) {
            HelloBaseBean slot = new HelloBaseBean();
            if (saved != null && i < saved.size() && saved.get(i) != null && !TextUtils.isEmpty(saved.get(i).getContent())) {
                slot.setId(saved.get(i).getId());
                slot.setUrl(saved.get(i).getContent());
                slot.setStatus(saved.get(i).getStatus());
                count++;
            }
            mSlots.add(slot);
        }
        tvNumTips.setText("已设置图片招呼(" + count + "/" + SLOT_COUNT + ")");
        // The adapter receives the newly built list, so later binds see the new slots.
        mAdapter.updateItems(mSlots);
    }

    private void bindViews() {
        View root = getView();
        rvImage = root.findViewById(R.id.rv_image);
        tvNumTips = root.findViewById(R.id.tv_num_tips);
    }
}

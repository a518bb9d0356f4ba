/*
 * Lists tag groups and lets the user choose tags, saving the choice when the screen is left.
 * initData posts TAG_LIST with getTagType(), marks each tag whose id was passed in, and records
 * the resulting comma list in savedIds. onBackPressed rebuilds the list from the choice flags and
 * handles three cases. If nothing changed it leaves at once; if more than select_max tags are
 * chosen it shows a toast and stays; otherwise it posts the ids under getTagKey() and finishes on
 * success. Subclasses change the type, key and title through the three protected hooks.
 */
package com.tallerix.chat.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.home.TagItemBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.home.adapter.TagLayoutAdapter;
import com.tallerix.chat.ui.home.keys.UserInfoKeys;
import com.tallerix.chat.utils.ToastUtil;

/**
 * My personal tags: the tag groups with the tags I chose (the ids passed in) marked. Leaving the
 * screen saves the choice, at most select_max tags.
 */
public class TagsActivity extends BaseActivity {

    RecyclerView rvTags;
    AppCompatTextView tvTitle;

    /**
     * Ids from the "tags" extra. When the caller passes none this is null, and every tag starts
     * unchosen.
     */
    private int[] chosenIds;
    private TagItemBean mBean;
    private TagLayoutAdapter mAdapter;
    /**
     * Comma list of the choice as loaded; onBackPressed compares against it to skip the save when
     * nothing changed.
     */
    private String savedIds;

    public static void toActivity(Context context, int[] tags) {
        Intent intent = new Intent(context, TagsActivity.class);
        intent.putExtra("tags", tags);
        context.startActivity(intent);
    }

    /**
     * 0 personal tags, 1 love tags.
     */
    protected int getTagType() {
        return 0;
    }

    protected String getTagKey() {
        return UserInfoKeys.TAGS;
    }

    protected String getTagTitle() {
        return "个性标签";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tags;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        chosenIds = getIntent().getIntArrayExtra("tags");
        tvTitle.setText(getTagTitle());
        // The adapter gets the same type number that is sent to the server.
        mAdapter = new TagLayoutAdapter(mContext, getTagType());
        rvTags.setLayoutManager(new LinearLayoutManager(mContext));
        rvTags.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        OkGo.<LzyResponse<TagItemBean>>post(ApiUrls.TAG_LIST)
                .params("type", getTagType())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TagItemBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<TagItemBean>> response) {
                        // A closing screen or a reply without a group list leaves mBean null, and
                        // back then leaves without saving.
                        if (isFinishing() || response.body().data == null || response.body().data.getList() == null) {
                            return;
                        }
                        mBean = response.body().data;
                        for (TagItemBean.ListBean group : mBean.getList()) {
                            if (group.getTags() == null) continue;
                            for (TagItemBean.ListBean.TagsBean tag : group.getTags()) {
                                tag.setChoice(isChosen(tag.getTag_id()));
                            }
                        }
                        // Taken after marking, so passed ids that match no listed tag drop out:
                        // passing 3 and 99 where only tag 3 is listed gives "3".
                        savedIds = joinChosen();
                        mAdapter.updateItems(mBean.getList());
                    }
                });
    }

    /**
     * Linear scan of chosenIds; null counts as nothing chosen.
     */
    private boolean isChosen(int tagId) {
        if (chosenIds == null) return false;
        for (int id : chosenIds) {
            if (id == tagId) return true;
        }
        return false;
    }

    /**
     * Walks the groups and their tags in list order and joins the ids of chosen tags with commas,
     * for example "3,7,12". Groups with null tags are skipped. It reads the flags on mBean's tag
     * objects, the same list handed to mAdapter.
     */
    private String joinChosen() {
        StringBuilder ids = new StringBuilder();
        for (TagItemBean.ListBean group : mBean.getList()) {
            if (group.getTags() == null) continue;
            for (TagItemBean.ListBean.TagsBean tag : group.getTags()) {
                if (tag.isChoice()) {
                    if (ids.length() > 0) ids.append(",");
                    ids.append(tag.getTag_id());
                }
            }
        }
        return ids.toString();
    }

    /**
     * Saves a changed choice before leaving; too many tags keep the screen open.
     */
    @Override
    public void onBackPressed() {
        if (mBean == null) {
            super.onBackPressed();
            return;
        }
        String ids = joinChosen();
        if (ids.equals(savedIds)) {
            super.onBackPressed();
            return;
        }
        // The isEmpty check is needed because "".split(",") has one element. "3,7,12" counts as 3.
        int count = ids.isEmpty() ? 0 : ids.split(",").length;
        // A select_max of 0 or less sets no limit.
        if (mBean.getSelect_max() > 0 && count > mBean.getSelect_max()) {
            ToastUtil.showToast("最多选择" + mBean.getSelect_max() + "个标签");
            return;
        }
        // finish() runs only in onSuccess. If the save fails the screen stays open, and the next
        // back press tries the save again.
        OkGo.<LzyResponse<CommonBean>>post(ApiConstants.UPDATE_USER_EXTRA_INFO)
                .params(getTagKey(), ids)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ToastUtil.showToast("保存成功");
                        finish();
                    }
                });
    }

    /**
     * The back button goes through onBackPressed, so it gets the same save and limit checks.
     */
    public void onClick() {
        onBackPressed();
    }

    private void bindViews() {
        rvTags = findViewById(R.id.rv_tags);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onClick());
    }
}

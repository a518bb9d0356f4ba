/*
 * Builds three lists in initViews and loads the tree info once: tips fill the rolling list, and
 * wish_coin entries fill the option grid. A tap on an option calls makeWish, whose result updates
 * the tip line and the won-gift grid. The wishing flag lets only one wish request run at a time
 * and is cleared when OkGo reports the request finished. Values from setFrom and setToUserInfo are
 * read later: the nickname when the views are set up, and from and the user id at each wish.
 * dismiss stops the rolling list before closing.
 */
package com.tallerix.chat.dialog.tree;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.tree.TreeAutoPollAdapter;
import com.tallerix.chat.adapter.tree.TreeChoiceAdapter;
import com.tallerix.chat.adapter.tree.TreeGiftAdapter;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.tree.TreeChoiceBean;
import com.tallerix.chat.bean.tree.TreeInfoBean;
import com.tallerix.chat.bean.tree.TreeWishBean;
import com.tallerix.chat.callback.HttpResponseErrorCode;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.callback.MyServerException;
import com.tallerix.chat.dialog.BaseDialog;
import com.tallerix.chat.ui.tree.TreeRankActivity;
import com.tallerix.chat.ui.tree.TreeRankRuleActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.view.AutoPollRecyclerView;

import java.util.List;

/**
 * The wish tree: a rolling list of recent wishes, and the wish options (times and coins) from
 * TREE_INFO. Tapping an option makes that many wishes through TREE_WISH and shows the gifts won.
 * From a chat (setToUserInfo) the wishes are made for the chat partner. The rank and rule links
 * open their screens.
 */
public class TreeActionDialog extends BaseDialog {
    private final Activity activity;
    /**
     * Defaults to 0 when setFrom is never called; it is posted as "from" with each wish.
     */
    private int from;
    /**
     * 0 means no chat partner, and makeWish then sends the wish without to_user_id.
     */
    private int toUserId;
    private String toNickName;

    private AutoPollRecyclerView rvInfo;
    private RecyclerView rvWin;
    private TextView tvTip;
    private TreeAutoPollAdapter pollAdapter;
    private TreeChoiceAdapter choiceAdapter;
    private TreeGiftAdapter giftAdapter;
    /**
     * True from the start of a wish request until onFinish; makeWish ignores calls while it is
     * set.
     */
    private boolean wishing;

    public TreeActionDialog(@NonNull Activity activity) {
        // Uses the full screen width, and passes 1 as the second argument where the other dialogs
        // pass 0.
        super(activity, 1, ScreenUtils.getScreenWidth(activity));
        this.activity = activity;
    }

    /**
     * Where the tree was opened from; sent with each wish.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Makes the wishes for the user of a chat.
     */
    public void setToUserInfo(String imAccount, int userId, String nickName) {
        // The nickname is used only for the title in initViews, so it must be set before the views
        // are set up; the user id is read at each wish.
        this.toUserId = userId;
        this.toNickName = nickName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tree_action;
    }

    @Override
    protected void initViews() {
        rvInfo = findViewById(R.id.rv_info);
        rvWin = findViewById(R.id.rv_win);
        tvTip = findViewById(R.id.tv_tip);
        RecyclerView rvChoice = findViewById(R.id.rv_choice);
        // With no nickname, the layout's own title stays.
        if (!TextUtils.isEmpty(toNickName)) {
            ((TextView) findViewById(R.id.tv_title)).setText("为" + toNickName + "许愿");
        }

        pollAdapter = new TreeAutoPollAdapter(activity);
        rvInfo.setLayoutManager(new LinearLayoutManager(activity));
        rvInfo.setAdapter(pollAdapter);

        choiceAdapter = new TreeChoiceAdapter(activity);
        // Options sit three to a row, so six options take two rows.
        rvChoice.setLayoutManager(new GridLayoutManager(activity, 3));
        rvChoice.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener(pos -> {
            List<TreeChoiceBean> choices = choiceAdapter.getDatas();
            // Checked against the current list; a position past its end does nothing.
            if (choices != null && pos < choices.size()) {
                makeWish(choices.get(pos));
            }
        });

        giftAdapter = new TreeGiftAdapter(activity);
        rvWin.setLayoutManager(new GridLayoutManager(activity, 3));
        rvWin.setAdapter(giftAdapter);

        findViewById(R.id.iv_del).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_rank).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            activity.startActivity(new Intent(activity, TreeRankActivity.class));
        });
        findViewById(R.id.tv_rule).setOnClickListener(v -> {
            if (ClickUtils.noClick()) {
                return;
            }
            activity.startActivity(new Intent(activity, TreeRankRuleActivity.class));
        });
        // Tree info is loaded once per initViews; the options stay empty until it returns, so no
        // wish can be made before then.
        getTreeInfo();
    }

    private void getTreeInfo() {
        OkGo.<LzyResponse<TreeInfoBean>>post(ApiUrls.TREE_INFO)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TreeInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<TreeInfoBean>> response) {
                        // Returns when the activity is finishing or the body or data is missing,
                        // so no list is touched in those cases.
                        if (activity.isFinishing() || response.body() == null || response.body().data == null) {
                            return;
                        }
                        TreeInfoBean info = response.body().data;
                        // Rolling starts only when there is at least one tip; an empty or null
                        // list leaves it stopped.
                        if (info.getTips() != null && info.getTips().size() > 0) {
                            pollAdapter.updateItems(info.getTips());
                            rvInfo.start();
                        }
                        if (info.getWish_coin() != null) {
                            choiceAdapter.updateItems(info.getWish_coin());
                        }
                    }
                });
    }

    private void makeWish(TreeChoiceBean choice) {
        if (wishing) {
            return;
        }
        wishing = true;
        // The request is held in a variable so to_user_id can be added, only when a partner is
        // set, before execute.
        PostRequest<LzyResponse<TreeWishBean>> request = OkGo.<LzyResponse<TreeWishBean>>post(ApiUrls.TREE_WISH)
                .params("times", choice.getTimes())
                .params("from", from)
                .tag(this);
        if (toUserId != 0) {
            request.params("to_user_id", toUserId);
        }
        request.execute(new JsonCallback<LzyResponse<TreeWishBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<TreeWishBean>> response) {
                if (activity.isFinishing() || response.body() == null || response.body().data == null) {
                    return;
                }
                TreeWishBean wish = response.body().data;
                // An empty tip keeps the previous tip text instead of clearing it.
                if (!TextUtils.isEmpty(wish.getTip())) {
                    tvTip.setText(wish.getTip());
                }
                // The gift grid is replaced with this wish's list and shown; an empty list leaves
                // the grid as it was, visible or not.
                if (wish.getList() != null && wish.getList().size() > 0) {
                    giftAdapter.updateItems(wish.getList());
                    rvWin.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<LzyResponse<TreeWishBean>> response) {
                super.onError(response);
                if (response != null && response.getException() instanceof MyServerException) {
                    MyServerException exception = (MyServerException) response.getException();
                    // Too few coins is handled by JsonCallback, which opens the pay dialog.
                    if (exception.getCode() != HttpResponseErrorCode.ERROR_CODE_100009) {
                        ToastUtil.showToast(exception.getMsg());
                    }
                }
            }

            @Override
            public void onFinish() {
                // OkGo calls onFinish after either success or error, including the early return in
                // onSuccess, so the flag is released on both paths.
                super.onFinish();
                wishing = false;
            }
        });
    }

    @Override
    public void dismiss() {
        // rvInfo is null if initViews never ran; stopping it before super.dismiss ends the rolling
        // along with the dialog.
        if (rvInfo != null) {
            rvInfo.stop();
        }
        super.dismiss();
    }
}

/*
 * Shows a wish ranking: the top three entries in three fixed slots, the rest in a vertical list,
 * and the user's own avatar, wish count and rank in a bottom bar. initData sets up the list
 * adapter, sends one POST to ApiUrls.TREE_WISH_LIST and loads the current user's avatar. The
 * response fills the bottom bar first and then the ranking. The rank in that response sets isUp,
 * which decides whether tapping the bottom bar opens TreeRankHistoryActivity.
 */
package com.tallerix.chat.ui.tree;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.adapter.tree.TreeRankAdapter;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.tree.TreeWishListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.view.CirImageView;

import java.util.List;

public class TreeRankActivity extends BaseActivity {

    @BindView(R.id.iv_rank_one)
    CirImageView mIvRankOne;
    @BindView(R.id.tv_name_one)
    TextView mTvNameOne;
    @BindView(R.id.tv_heart_value_one)
    TextView mTvHeartValueOne;

    @BindView(R.id.iv_rank_three)
    CirImageView mIvRankThree;
    @BindView(R.id.tv_name_three)
    TextView mTvNameThree;
    @BindView(R.id.tv_heart_value_three)
    TextView mTvHeartValueThree;

    @BindView(R.id.iv_rank_two)
    CirImageView mIvRankTwo;
    @BindView(R.id.tv_name_two)
    TextView mTvNameTwo;
    @BindView(R.id.tv_heart_value_two)
    TextView mTvHeartValueTwo;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_your_head)
    CirImageView mIvYourHead;
    @BindView(R.id.tv_your_wish_note)
    TextView mTvYourWishNote;
    @BindView(R.id.fl_list)
    FrameLayout flContent;
    @BindView(R.id.tv_tree_rank_note)
    TextView tvTreeRankNote;
    private TreeRankAdapter mRankAdapter;
    /**
     * True only after a successful response reported a nonzero rank. Until then it stays false, so
     * bottom-bar taps made before the data arrives do nothing.
     */
    private boolean isUp;

    @Override
    protected void initData() {
        super.initData();

        // The adapter must exist before the response reaches initRankList, which skips the list
        // update when mRankAdapter is null.
        initAdapter();
        getData();
        // The avatar loads only when user info exists and its avatar string is non-empty;
        // otherwise mIvYourHead keeps its layout default.
        LoginBean.UserInfoBean userInfo = TxUserControl.getInstance().getUserInfo();
        if (userInfo != null) {
            String avatar = userInfo.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoadeUtils.loadImage(mContext, avatar, mIvYourHead);
            }
        }
    }


    private void getData() {
        // The request is tagged with this activity so it can be cancelled through OkGo by that
        // tag. A failure is only logged and leaves every view as laid out.
        OkGo.<LzyResponse<TreeWishListBean>>post(ApiUrls.TREE_WISH_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TreeWishListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<TreeWishListBean>> response) {
                        super.onError(response);
                        com.orhanobut.logger.Logger.d(" onError ");

                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<TreeWishListBean>> response) {
                        com.orhanobut.logger.Logger.d(" onSuccess ");
                        // These checks stop a response that arrives while the activity is
                        // finishing from touching its views, and they drop a response that carries
                        // no data.
                        if (mContext == null) {
                            return;
                        }
                        if (mContext.isFinishing()) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }
                        if (response.body().data == null) {
                            return;
                        }
                        TreeWishListBean mData = response.body().data;
                        List<TreeWishListBean.ListDTO> list = mData.getList();
                        TreeWishListBean.MyInfoDTO my_info = mData.getMy_info();

                        initBottom(my_info);
                        initRankList(list);

                    }
                });
    }

    /**
     * A wish count of 0 leaves mTvYourWishNote unchanged; a nonzero count is set as HTML so only
     * the number is coloured. Rank 0 means not ranked: it shows the not-ranked note and clears
     * isUp, while e.g. rank 5 shows the rank and sets isUp.
     */
    private void initBottom(TreeWishListBean.MyInfoDTO my_info) {

        if (my_info == null) {
            return;
        }

        if (my_info.getWish_num() != 0) {
            Spanned result = Html.fromHtml(
                    " 获得<font color= \"#FF0C1B\">" + my_info.getWish_num() + "</font>个愿望");
            mTvYourWishNote.setText(result);
        }

        if (my_info.getRank() != 0) {
            tvTreeRankNote.setText("我的排名 ：" + my_info.getRank());
            isUp = true;
        } else {
            tvTreeRankNote.setText("暂未上榜");
            isUp = false;
        }


    }

    /**
     * Splits the ranking at index 3. With 5 entries, indices 0 to 2 fill the top slots, 3 and 4 go
     * to the adapter, and the list frame is shown. With 1 to 3 entries only the top slots are
     * filled and the frame is hidden, and a null or empty list just hides the frame.
     */
    private void initRankList(List<TreeWishListBean.ListDTO> list) {
        if (list == null) {
            flContent.setVisibility(View.GONE);
            return;
        }
        if (list.size() == 0) {
            flContent.setVisibility(View.GONE);
            return;
        }
        com.orhanobut.logger.Logger.d("  rankList = " + list.size());

        if (list.size() > 3) {
            // subList returns views backed by list rather than copies, so list must not be
            // structurally changed while they are in use.
            List<TreeWishListBean.ListDTO> topList = list.subList(0, 3);
            List<TreeWishListBean.ListDTO> listDTOList = list.subList(3, list.size());
            initTopInfo(topList);
            if (mRankAdapter != null) {
                mRankAdapter.updateItems(listDTOList);
            }
            flContent.setVisibility(View.VISIBLE);
        } else {
            flContent.setVisibility(View.GONE);
            initTopInfo(list);
        }

    }

    /**
     * Fills slots one, two and three from indices 0, 1 and 2 and ignores any later entries. With
     * fewer than three entries, the unused slots keep their previous content.
     */
    private void initTopInfo(List<TreeWishListBean.ListDTO> topList) {
        if (topList == null) {
            return;
        }
        if (topList.size() == 0) {
            return;
        }
        com.orhanobut.logger.Logger.d(" topList = " + topList.size());

        TreeWishListBean.ListDTO bean = null;
        for (int i = 0; i < topList.size(); i++) {
            bean = topList.get(i);
            com.orhanobut.logger.Logger.d("  bean = " + new Gson().toJson(bean));
            if (i == 0) {
                ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), mIvRankOne);
                mTvNameOne.setText(bean.getNick_name() + "");
                mTvHeartValueOne.setText("获得" + bean.getWish_num() + "个愿望");
            } else if (i == 1) {
                ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), mIvRankTwo);
                mTvNameTwo.setText(bean.getNick_name() + "");
                mTvHeartValueTwo.setText("获得" + bean.getWish_num() + "个愿望");
            } else if (i == 2) {
                ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), mIvRankThree);
                mTvNameThree.setText(bean.getNick_name() + "");
                mTvHeartValueThree.setText("获得" + bean.getWish_num() + "个愿望");
            }
        }


    }


    private void initAdapter() {
        if (mRankAdapter == null) {
            mRankAdapter = new TreeRankAdapter(mContext);
            mRvList.setLayoutManager(new LinearLayoutManager(mContext));
            mRvList.setAdapter(mRankAdapter);
        }
    }


    /**
     * Starts from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added; callers
     * need no Activity reference.
     */
    public static void toActivity() {

        Intent intent = new Intent(MyApplication.getInstance(), TreeRankActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tree_rank;
    }


    @OnClick({R.id.iv_back, R.id.ll_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bottom:

                if (ClickUtils.noClick()) {
                    return;
                }
                // Opening the history needs a rank from the last response, so unranked users, or a
                // tap before loading finishes, stay on this screen.
                if (!isUp) {
                    return;
                }

                TreeRankHistoryActivity.toActivity();
                break;
        }
    }


}

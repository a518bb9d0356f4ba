/*
 * Shows one moment's details with its paged comment list, and lets the user like the moment or a
 * comment, follow its author, and post comments or replies. init wires the list, the input box and
 * the click handlers, and initData then loads the moment and the first comment page, each served
 * from cache first and then from the network. The shared fields page and commentId carry state
 * between calls: page advances only when a page comes back non-empty, and commentId picks the
 * reply target until hintSoftKeyboard resets it to 0. The like, follow and comment callbacks
 * change the bean fields and views in place rather than reloading.
 */
package com.tallerix.chat.ui.dynamic.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.dynamic.CommentListBean;
import com.tallerix.chat.bean.dynamic.DynamicListBean;
import com.tallerix.chat.bean.dynamic.RefreshDynamicEvent;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.DynamicMoreDialog;
import com.tallerix.chat.ui.dynamic.adapter.DynamicDetailsAdapter;
import com.tallerix.chat.ui.voice.SoundCallState;
import com.tallerix.chat.utils.AudioUtil;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.UmEvent;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * @description: 动态详情
 */
public class DynamicDetailsActivity extends BaseActivity {

    /**
     * Each flag lets only the first cached response reach the UI for its request (moment details
     * and comment list), so later cache hits during this activity's life are ignored.
     */
    private boolean isInitCache = false;
    private boolean isInitCommitCache = false;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.edit_commit)
    EditText edit_commit;


    private LinearLayoutManager linearLayoutManager;
    private DynamicDetailsAdapter mAdapter;
    /**
     * Comes from the launching intent; it is 0 when the extra is missing.
     */
    private int moment_id = 0;
    /**
     * Next comment page to request, starting at 1; it is reset to 1 after a comment is posted so
     * the list reloads from the top.
     */
    private int page = 1;
    /**
     * Comment being replied to, sent as comment_id when posting; 0 means a comment on the moment
     * itself.
     */
    private int commentId = 0;

    /**
     * Starts the screen from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set:
     * Android requires it when no Activity context starts the new activity.
     */
    public static void toActivity(int moment_id) {
        Intent intent = new Intent(MyApplication.getInstance(), DynamicDetailsActivity.class);
        intent.putExtra("moment_id", moment_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down anywhere in the window, with an empty input box, hides the keyboard and
        // also resets the reply target and hint. Because this runs before the child view's click,
        // tapping a comment first clears commentId and then onItemClick sets the new one.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!(edit_commit.getText().toString().length() > 0)) {
                hintSoftKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void init() {
        // Must be read before initData, since both requests send moment_id.
        moment_id = getIntent().getIntExtra("moment_id", 0);
        // Only load-more is enabled here, so the layout never triggers a pull-to-refresh.
        refreshLayout.setEnableRefresh(false);

        initAdapter();

        UmEvent.onEventObject("moments_click", "动态-详情", "详情");

        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Switches the send icon between its two images as the box goes between empty and
                // non-empty.
                if (s.toString().length() > 0) {
                    iv_send.setImageResource(R.mipmap.send_comment_pass);
                } else {
                    iv_send.setImageResource(R.mipmap.send_comment);
                }
            }
        });

        mAdapter.setOnItemClickLis(new DynamicDetailsAdapter.OnDetailsItemClickListener() {

            @Override
            public void onHeadClick(View view, DynamicListBean.ListBean bean) {
                if (view.getId() == R.id.tv_zan) {
                    moment_like((TextView) view, bean);
                } else if (view.getId() == R.id.tv_pinglun) {
                    // Tapping the moment's comment button targets the moment itself, dropping any
                    // reply target set earlier.
                    commentId = 0;
                    // The keyboard is only asked for when isSoftShowing reports it hidden.
                    if (!isSoftShowing()) {
                        edit_commit.requestFocus();
                        edit_commit.setFocusable(true);
                        showSoftKeyboard();
                    }
                } else if (view.getId() == R.id.tv_attention) {
                    // The follow state is read from is_followed: 1 sends an unfollow (0),
                    // anything else sends a follow (1).
                    if (bean.getIs_followed() == 1) {
                        user_follow((ImageView) view, bean, 0);
                    } else {
                        user_follow((ImageView) view, bean, 1);
                    }
                }
            }

            @Override
            public void onItemClick(View view, CommentListBean.ListEntity bean) {
                if (view.getId() == R.id.iv_head) {

                } else if (view.getId() == R.id.tv_zan) {
                    // Any other view of a comment row except the avatar and like button starts a
                    // reply to that comment.
                    comment_like((TextView) view, bean);
                } else {
                    if (!isSoftShowing()) {
                        edit_commit.requestFocus();
                        edit_commit.setFocusable(true);
                        showSoftKeyboard();
                    }
                    // The reply target is stored and shown in the hint; both stay until
                    // hintSoftKeyboard clears them, for example after the comment is sent.
                    commentId = bean.getComment_id();
                    edit_commit.setHint(MessageFormat.format("回复@{0}:", bean.getNickname()));
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the current page; page is only advanced inside the
                // response handler.
                getCommitListData();
            }
        });

        iv_send.setOnClickListener(v -> {
            // Blank input shows a toast and sends nothing; otherwise the text goes out with the
            // current commentId.
            if (TextUtils.isEmpty(edit_commit.getText().toString())) {
                ToastUtil.showToast("请输入留言");
                return;
            }
            moment_comment(edit_commit.getText().toString());
        });


        iv_back.setOnClickListener(v -> finish());

        iv_more.setOnClickListener(v -> {
            // The menu needs the author's user id, so it opens only once the moment details have
            // reached the adapter.
            if (mAdapter != null && mAdapter.getDynamicListBean() != null) {
                new DynamicMoreDialog(this, true, mAdapter.getDynamicListBean().getUser_id(), moment_id).show();
            }
        });

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;
            int currentPlayPosition = -1;
            Rect rect = new Rect();

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests start together; the comment handler writes the comment count only if the
        // details have already arrived.
        getDynamicData();
        getCommitListData();
    }

    private void initAdapter() {
        mAdapter = new DynamicDetailsAdapter(mContext);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(mAdapter);
    }

    /**
     * 动态详情
     */
    private void getDynamicData() {
        // FIRST_CACHE_THEN_REQUEST can deliver two results: a cached copy through onCacheSuccess,
        // then the network result through onSuccess. 60 * 60 * 24 = 86400 is passed as the cache
        // lifetime.
        PostRequest<LzyResponse<DynamicListBean.ListBean>> request =
                OkGo.<LzyResponse<DynamicListBean.ListBean>>post(ApiUrls.MOMENT_DETAIL)
                        .params("moment_id", moment_id)
                        .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                        .cacheTime(60 * 60 * 24);
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<DynamicListBean.ListBean>>() {
                    @Override
                    public void onCacheSuccess(Response<LzyResponse<DynamicListBean.ListBean>> response) {
                        // The cached details are handed to onSuccess just once, so both paths
                        // share the same liveness check and adapter update.
                        if (!isInitCache) {
                            isInitCache = true;
                            onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<DynamicListBean.ListBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean.ListBean>> response) {
                        // Drops the result if the activity is finishing or destroyed, since the
                        // adapter and views would no longer be shown.
                        if (mContext != null && (!mContext.isFinishing()) && (!mContext.isDestroyed())) {
                            mAdapter.setDynamicListBean(response.body().data);
                        }
                    }
                });
    }

    /**
     * 动态-关注/取关
     */
    private void user_follow(ImageView iv_follow, DynamicListBean.ListBean bean, int isFollow) {
        // On success the follow flag is written into is_followed and the icon's selected state
        // mirrors it. Errors leave both unchanged.
        TxUserControl.getInstance().setListener(new TxUserControl.TxListener() {
            @Override
            public void onSuccess(Response response) {
                // Writes the requested state rather than flipping the old one, so isFollow 1
                // selects the icon and 0 deselects it.
                bean.setIs_followed(isFollow);
                iv_follow.setSelected(bean.getIs_followed() == 1 ? true : false);
            }

            @Override
            public void onError(Response call) {

            }
        }).focusUser(bean.getUser_id() + "", isFollow);
    }

    /**
     * 动态-点赞
     */
    private void moment_like(TextView tv_praise, DynamicListBean.ListBean bean) {
        // Unlike comment_like, no option is sent; the local state is only flipped after the server
        // answers.
        PostRequest<LzyResponse<CommonBean>> request =
                OkGo.<LzyResponse<CommonBean>>post(ApiUrls.MOMENT_LIKE)
                        .params("moment_id", bean.getMoment_id());
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // Flips the liked flag and moves the count by one in the same direction,
                        // e.g. liked with 5 becomes unliked with 4.
                        if (bean.getIs_liked() == 1) {
                            bean.setIs_liked(0);
                            bean.setLike_num(bean.getLike_num() - 1);
                        } else {
                            bean.setIs_liked(1);
                            bean.setLike_num(bean.getLike_num() + 1);
                        }
                        if (bean.getIs_liked() == 1) {
                            tv_praise.setSelected(true);
                        } else {
                            tv_praise.setSelected(false);
                        }
                        // Counts at or above 10000 are divided by 10000 with one decimal and get a
                        // W suffix (12345 becomes "1.2W"); 1000 to 9999 get K (1500 becomes
                        // "1.5K"); 1 to 999 show as is; zero or less shows the placeholder text.
                        if (bean.getLike_num() > 0) {
                            if (bean.getLike_num() >= 10000) {
                                tv_praise.setText(String.format("%.1f", bean.getLike_num() * 1e-4) + "W");
                            } else if (bean.getLike_num() >= 1000) {
                                tv_praise.setText(String.format("%.1f", bean.getLike_num() * 1e-3) + "K");
                            } else {
                                tv_praise.setText(bean.getLike_num() + "");
                            }
                        } else {
                            tv_praise.setText("点赞");
                        }
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }

    /**
     * 动态评论列表
     */
    private void getCommitListData() {
        // Requests the page held in the field at send time; the same cache-then-network pattern as
        // the details request applies.
        PostRequest<LzyResponse<CommentListBean>> request =
                OkGo.<LzyResponse<CommentListBean>>post(ApiUrls.COMMENT_LIST)
                        .params("moment_id", moment_id)
                        .params("page", page)
                        .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                        .cacheTime(60 * 60 * 24);
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CommentListBean>>() {
                    @Override
                    public void onCacheSuccess(Response<LzyResponse<CommentListBean>> response) {
                        // The first cached page is appended without looking at page, giving a
                        // quick list before the network page arrives and replaces it through
                        // updateItems.
                        if (!isInitCommitCache) {
                            isInitCommitCache = true;
                            rv_list.setVisibility(View.VISIBLE);
                            mAdapter.addItems(response.body().data.getList());
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommentListBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommentListBean>> response) {
                        if ((!isFinishing()) && (!isDestroyed())) {
                            rv_list.setVisibility(View.VISIBLE);
                            // A non-empty page is stored and advances page; an empty one marks the
                            // end, so later load-more gestures are refused by the layout.
                            if (response.body().data.getList().size() > 0) {
                                if (page == 1) {
                                    if (mAdapter.getDynamicListBean() != null) {
                                        // Raises the moment's comment count to at least the number
                                        // of items in this first page, never lowering it.
                                        mAdapter.getDynamicListBean().setComment_num(Math.max(mAdapter.getDynamicListBean().getComment_num(), response.body().data.getList().size()));
                                    }
                                    // Page 1 replaces the items, so a reload after posting does
                                    // not duplicate the cached or earlier rows.
                                    mAdapter.updateItems(response.body().data.getList());
                                } else {
                                    mAdapter.addItems(response.body().data.getList());
                                }
                                refreshLayout.finishLoadMore();
                                // Incremented only after a successful non-empty page, so a failed
                                // request retries the same page on the next load-more.
                                page++;
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    /**
     * 动态-评论点赞
     */
    private void comment_like(TextView tv_praise, CommentListBean.ListEntity bean) {
        // The requested action is the opposite of the current state: liked (1) sends 0 to unlike,
        // anything else sends 1 to like.
        int option = bean.getIs_liked() == 1 ? 0 : 1;
        UmEvent.onEventObject("moments_z", "动态-点赞", "点赞");
        PostRequest<LzyResponse<CommonBean>> request =
                OkGo.<LzyResponse<CommonBean>>post(ApiUrls.COMMENT_LIKE)
                        .params("moment_id", moment_id)
                        .params("option", option)
                        .params("comment_id", bean.getComment_id());
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // Local state is updated only on success, matching the option that was
                        // sent.
                        if (bean.getIs_liked() == 1) {
                            bean.setIs_liked(0);
                            bean.setLike_num(bean.getLike_num() - 1);
                        } else {
                            bean.setIs_liked(1);
                            bean.setLike_num(bean.getLike_num() + 1);
                        }
                        Drawable drawable;
                        if (bean.getIs_liked() == 1) {
                            drawable = mContext.getResources().getDrawable(R.mipmap.item_zan_pass);
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so each icon is sized to its own minimum width and height.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_praise.setTextColor(Color.parseColor("#F75151"));
                        } else {
                            drawable = mContext.getResources().getDrawable(R.mipmap.item_zan);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_praise.setTextColor(mContext.getResources().getColor(R.color.colorT9));
                        }
                        tv_praise.setCompoundDrawables(drawable, null, null, null);
                        // Same count formatting as moment_like, e.g. 999 shows "999" and 10000
                        // shows "1.0W".
                        if (bean.getLike_num() > 0) {
                            if (bean.getLike_num() >= 10000) {
                                tv_praise.setText(String.format("%.1f", bean.getLike_num() * 1e-4) + "W");
                            } else if (bean.getLike_num() >= 1000) {
                                tv_praise.setText(String.format("%.1f", bean.getLike_num() * 1e-3) + "K");
                            } else {
                                tv_praise.setText(bean.getLike_num() + "");
                            }
                        } else {
                            tv_praise.setText("点赞");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, and also clears the input box and reply
                        // target.
                        hintSoftKeyboard();
                    }
                });
    }

    /**
     * 创建动态评论
     */
    private void moment_comment(String content) {
        UmEvent.onEventObject("moments_p", "动态-评论", "评论");
        PostRequest<LzyResponse<CommonBean>> request =
                OkGo.<LzyResponse<CommonBean>>post(ApiUrls.MOMENT_COMMENT)
                        .params("moment_id", moment_id)
                        .params("content", content)
                        .params("comment_id", commentId);
        request.tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // Skips all follow-up work if the activity is gone or closing.
                        if (mContext == null || mContext.isFinishing()) {
                            return;
                        }
                        ToastUtil.showToast("评论成功，已提交审核");
                        // Resets paging so the reload replaces the list from the first page, and
                        // posts an event for other screens listening for RefreshDynamicEvent.
                        page = 1;
                        getCommitListData();
                        EventBus.getDefault().post(new RefreshDynamicEvent());
                    }

                    @Override
                    public void onFinish() {
                        // Clears the text, hint and reply target after every attempt, successful
                        // or not.
                        hintSoftKeyboard();
                    }
                });
    }

    /**
     * 監聽軟鍵盤是否開啟
     */
    public boolean isSoftShowing() {
        // Compares the decor view's height with the bottom of the visible frame. With a 2400 px
        // decor, 2/3 is 1600; a keyboard that leaves the visible bottom at 1400 with no button bar
        // gives 1600 > 1400, so true. With no keyboard the bottom is 2400 and the result is false.
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int visibleBottom = rect.bottom;
        int softKeyboardHeight = 0;
        softKeyboardHeight = getSoftButtonsBarHeight();
        // The button-bar height is added so a bottom navigation bar alone is not mistaken for a
        // keyboard.
        return (screenHeight * 2 / 3) > (visibleBottom + softKeyboardHeight);
    }

    /**
     * 底部虚拟按键栏的高度
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The difference between real and usable display height is the bar height, e.g. 2400 real
        // minus 2280 usable gives 120; with no bar they match and 0 is returned.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 显示键盘
     */
    private void showSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Any exception from the input service is swallowed, so failing to show the keyboard
            // leaves the screen as it was.
            imm.showSoftInput(edit_commit, InputMethodManager.SHOW_FORCED);
        } catch (Exception ignored) {
        }
    }

    /**
     * 隐藏键盘
     */
    private void hintSoftKeyboard() {
        try {
            // Resets the reply state together with hiding the keyboard, so each caller also clears
            // the typed text and returns the hint to its default.
            commentId = 0;
            edit_commit.setText("");
            edit_commit.setHint("写评论～");
            InputMethodManager imm = (InputMethodManager) edit_commit.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(edit_commit.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio playback is stopped on exit unless SoundCallState reports that it is shown.
        if (!SoundCallState.getInstance().getIsShown()) {
            AudioUtil.getInstance().stop();
        }
    }
}

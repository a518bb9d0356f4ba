/*
 * Shows chat-partner settings for one IM account. init reads the account from the launch intent,
 * and initData posts it to the chat-setting endpoint. The reply fills mBean and is_blocking, and
 * then initView paints the avatar, nickname, remark, follow state and block label. Clicks route
 * through onViewClick to open the profile, edit a remark, toggle follow, toggle block or open a
 * report screen. Each server action updates the shared fields and views only on success. Until
 * mBean loads, only back and block clicks get past the guard. Remark changes are also written to
 * the local conversation table and posted on EventBus.
 */
package com.tallerix.chat.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.db.ConversationBean;
import com.tallerix.chat.bean.me.BaseEmptyBean;
import com.tallerix.chat.bean.message.ChatBean;
import com.tallerix.chat.bean.message.EventBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.db.DbManager;
import com.tallerix.chat.dialog.CenterMessageDialog;
import com.tallerix.chat.dialog.TxReMarkDialog;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;

import org.greenrobot.eventbus.EventBus;

public class ChatSettingActivity extends BaseActivity {

    @BindView(R.id.mTvMark)
    TextView mTvMark;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.mTvNick)
    TextView mTvNick;
    @BindView(R.id.mTvFocus)
    TextView mTvFocus;
    @BindView(R.id.mTvFocused)
    TextView mTvFocused;
    @BindView(R.id.mLlFocus)
    FrameLayout mLlFocus;
    @BindView(R.id.mRlReMarks)
    RelativeLayout mRlReMarks;
    @BindView(R.id.mTvBlack)
    TextView mTvBlack;

    /**
     * IM account passed in by launch; initData sends it to the server as chat_im_account.
     */
    private String mAccount;
    /**
     * Server-side user info for the account; it stays null until initData's reply arrives, and
     * every action that reads a user id depends on it.
     */
    private ConversationBean mBean;
    private TxReMarkDialog mDialog;
    private int is_blocking = 0;//0未拉黑 1已拉黑
    /**
     * Current follow state, where 1 means followed as in initView. onViewClick sends its opposite,
     * so 0 requests a follow and 1 an unfollow.
     */
    private int isFollow;


    /**
     * Stores the account under the extra key "account", the same key init reads back.
     */
    public static void launch(Context context, String mAccount) {
        context.startActivity(new Intent(context, ChatSettingActivity.class).putExtra("account", mAccount));
    }

    /**
     * Posts the new remark for mBean's user. Only on success does it store the remark in mBean,
     * update the row in the local conversation table, refresh the label and post a remark_user
     * event carrying the text; an empty remark hides the label.
     */
    private void setUserMark(String remark) {
        PostRequest request = OkGo.post(ApiUrls.SET_REMARK).params("to_user_id", mBean.getUser_id()).params("remark_name", remark).tag(mContext);
        request.execute(new JsonCallback<LzyResponse<BaseEmptyBean>>() {
            @Override
            public void onError(Response<LzyResponse<BaseEmptyBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse<BaseEmptyBean>> response) {
                // The reply can arrive after the screen has closed, so both checks skip view and
                // database work for a finishing or destroyed activity.
                if (mContext == null || mContext.isFinishing()) return;
                if (mContext == null || mContext.isDestroyed()) return;
                ToastUtil.showToast("设置备注成功了~");
                mBean.setUser_remark(remark);
                DbManager.getInstance().getConversationDataDao().update(mBean);
                if (TextUtils.isEmpty(mBean.getUser_remark())) {
                    mTvMark.setVisibility(View.GONE);
                } else {
                    mTvMark.setVisibility(View.VISIBLE);
                    mTvMark.setText(mBean.getUser_remark());
                }
                EventBus.getDefault().post(new EventBean("remark_user", remark));
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        mAccount = getIntent().getStringExtra("account");
    }

    @Override
    protected void initData() {
        PostRequest request = OkGo.post(ApiUrls.CHAT_SETTING_INFO).params("chat_im_account", mAccount).tag(this);
        request.execute(new JsonCallback<LzyResponse<ChatBean>>() {
            @Override
            public void onError(Response<LzyResponse<ChatBean>> response) {
                super.onError(response);
            }
            @Override
            public void onSuccess(Response<LzyResponse<ChatBean>> response) {
                // Both data and its user_info must be present. Otherwise the screen keeps its
                // layout defaults and mBean stays null, which leaves only back and block
                // clickable.
                if (response.body().data!=null&&response.body().data.getUser_info()!=null){
                    is_blocking=response.body().data.getIs_blocking();
                    mBean=response.body().data.getUser_info();
                    if (mBean!=null){
                        initView();
                    }
                }
            }
        });

    }

    /**
     * Paints the header from mBean and is_blocking and requires mBean to be non-null. The follow
     * views are exclusive: followed == 1 shows mTvFocused and hides mTvFocus, and any other value
     * does the reverse.
     */
    public void initView() {
        ImageLoadeUtils.loadImage(mBean.getAvatar(), iv_img);
        mTvNick.setText(mBean.getNick_name());
        // 0 shows the block label and any other value the unblock label; the same mapping is
        // repeated after each block or unblock reply.
        mTvBlack.setText(is_blocking == 0 ? "拉黑" : "移除拉黑");
        if (TextUtils.isEmpty(mBean.getUser_remark())) {
            mTvMark.setVisibility(View.GONE);
        } else {
            mTvMark.setVisibility(View.VISIBLE);
            mTvMark.setText(mBean.getUser_remark());
        }
        isFollow = mBean.getFollowed();
        mTvFocused.setVisibility(mBean.getFollowed() == 1 ? View.VISIBLE : View.GONE);
        mTvFocus.setVisibility(mBean.getFollowed() == 1 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.mRlHead, R.id.iv_back, R.id.mLlFocus, R.id.mTvBlack, R.id.mTvReport, R.id.mRlReMarks})
    public void onViewClick(View view) {
        if (ClickUtils.noClick()) return;
        // Every other branch reads mBean, so until it loads only back and the block button are
        // handled.
        if (mBean == null && view.getId() != R.id.iv_back && view.getId() != R.id.mTvBlack) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mRlHead:
                UserDetailNewActivity.toActivity(mContext, mBean.getUser_id());
                break;
            case R.id.mRlReMarks:
                // The dialog is built once, with the nickname and remark as they were at first
                // open, and is reused on later opens. Its confirm callback passes the entered text
                // to setUserMark.
                if (mDialog == null) {
                    mDialog = new TxReMarkDialog(this, mBean.getNick_name(), mBean.getUser_remark());
                    mDialog.setOnItemClickListener(new TxReMarkDialog.OnRemarkSureListener() {
                        @Override
                        public void onSure(String str) {
                            setUserMark(str);
                        }
                    });
                }
                mDialog.show();
                break;
            case R.id.mLlFocus:
                // Sends the opposite of the current state; for example, isFollow 0 sends 1.
                // isFollow itself changes only when the server call succeeds.
                user_follow(isFollow == 0 ? 1 : 0);
                break;
            case R.id.mTvBlack:
                doBlack();
                break;
            case R.id.mTvReport:
                Intent intent = new Intent(this, UserReportActivity.class);
                intent.putExtra("userId", mBean.getUser_id());
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets a listener on the shared TxUserControl instance and then calls focusUser with mBean's
     * id as a string. On success isFollow takes the requested value and the two follow views swap.
     * Errors leave the state unchanged.
     */
    private void user_follow(int is_follow) {
        TxUserControl.getInstance().setListener(new TxUserControl.TxListener() {
            @Override
            public void onSuccess(Response response) {
                if (mContext == null || mContext.isFinishing()) return;
                if (mContext == null || mContext.isDestroyed()) return;
                isFollow = is_follow;
                mTvFocused.setVisibility(isFollow == 1 ? View.VISIBLE : View.GONE);
                mTvFocus.setVisibility(isFollow == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Response response) {

            }
        }).focusUser(mBean.getUser_id() + "", is_follow);
    }

    /**
     * When not blocked, asks for confirmation and blocks only from the left button. When already
     * blocked, unblocks at once without a dialog.
     */
    public void doBlack() {
        if (is_blocking == 0) {
            CenterMessageDialog.newInstance(this).setTitle("确定拉黑对方？")
                    .setContent("拉黑对方后将无法发送消息、语音通话、视频通话等~")
                    .setLeftText("拉黑").setRightText("再想想").setClickListen(new CenterMessageDialog.DualClickListener() {
                @Override
                public void leftClick() {
                    if (mBean != null) {
                        user_black_add();
                    }
                }

                @Override
                public void rightClick() {
                }
            }).showDialog();
        } else {
            user_black_remove();
        }
    }

    //添加黑名单
    public void user_black_add() {
        // NO_CACHE makes OkGo send the block request to the server without using or storing a
        // cached reply.
        PostRequest request = OkGo.post(ApiUrls.BLACK_ADD).params("black_user_id", mBean.getUser_id()).cacheMode(CacheMode.NO_CACHE).tag(this);
        request.execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse> response) {
                ToastUtil.showToast("拉黑后，对方将无法给你发送消息，无法查看你的动态，无法拨打语音视频~");
                // is_blocking flips only after a successful reply. The null check covers a label
                // field already cleared by unbind.
                is_blocking = 1;
                if (null != mTvBlack) mTvBlack.setText(is_blocking == 0 ? "拉黑" : "移除拉黑");
            }
        });
    }

    //取消黑名单
    public void user_black_remove() {
        PostRequest request = OkGo.post(ApiUrls.BLACK_REMOVE).params("black_user_id", mBean.getUser_id()).cacheMode(CacheMode.NO_CACHE).tag(this);
        request.execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<LzyResponse> response) {
                ToastUtil.showToast("移除成功");
                // Mirrors user_black_add: state returns to 0 only on success, so a failed call
                // keeps the unblock label.
                is_blocking = 0;
                if (null != mTvBlack) mTvBlack.setText(is_blocking == 0 ? "拉黑" : "移除拉黑");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_chat;
    }
}

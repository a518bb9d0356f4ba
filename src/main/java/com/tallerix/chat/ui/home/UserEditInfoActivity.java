/*
 * Shows and edits the signed-in user's profile. It covers avatar, nickname, birthday, city,
 * signature, voice intro, an eight-slot photo wall, one video, six social fields and two tag
 * lists. Each onResume rereads the cached user from TxUserControl into myInfo, asks the presenter
 * for posters and tags, and posts a request for the social fields; results come back through
 * getOtherInfo and network callbacks and are written into the views. Edits leave by three routes:
 * editSoical posts one social key, mPresenter.updateUserInfo saves a basic field, and
 * updateUserExtraInfo saves the poster list or video. Picked images return through
 * onActivityResult, where selectPhotoType and imgPos, set before the picker opened, decide whether
 * the file becomes the avatar or a wall slot.
 */
package com.tallerix.chat.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView.DividerType;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.cropimage.SingleCropActivity;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.httpbean.VideoInfoBean;
import com.tallerix.chat.bean.home.EditSocialBean;
import com.tallerix.chat.bean.home.EditUserOtherBean;
import com.tallerix.chat.bean.home.JobBean;
import com.tallerix.chat.bean.home.PhotoWallBean;
import com.tallerix.chat.bean.home.UserSocialBean;
import com.tallerix.chat.bean.login.LoginBean;
import com.tallerix.chat.bean.me.JsonBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.CenterMessageDialog;
import com.tallerix.chat.dialog.EditWantDialog;
import com.tallerix.chat.dialog.TxEditDataHintDialog;
import com.tallerix.chat.dialog.TxVoiceShowDialog;
import com.tallerix.chat.event.DelWallEvent;
import com.tallerix.chat.ui.home.adapter.TagNewAdapter;
import com.tallerix.chat.ui.home.adapter.UserPhotoWallAdapter;
import com.tallerix.chat.ui.home.callback.EditUserInfoCallback;
import com.tallerix.chat.ui.home.presenter.EditUserInfoPresenter;
import com.tallerix.chat.ui.me.activity.SetNickNameActivity;
import com.tallerix.chat.ui.me.activity.SetSignatureActivity;
import com.tallerix.chat.ui.me.activity.VoiceIntroduceActivity;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.MediaManager;
import com.tallerix.chat.utils.MessageUtils;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.PermissionInter;
import com.tallerix.chat.utils.PersissionUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.SpUtilsTagKey;
import com.tallerix.chat.utils.ToastUtil;
import com.tallerix.chat.utils.TxUserControl;
import com.tallerix.chat.utils.Utils;
import com.tallerix.chat.view.RoundedImagView;
import com.tallerix.chat.view.recyclerview.dragHelpher.MyItemTouchCallback;
import com.tallerix.chat.view.recyclerview.dragHelpher.OnWxRecyclerItemClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements EditUserInfoCallback so the presenter can hand back other-info and save results;
 * getOtherInfo, undateOnsuccess and undateExtraOnsuccess each return early once the activity is
 * destroyed or finishing, so late network answers never touch a dead screen.
 */
public class UserEditInfoActivity extends BaseActivity implements EditUserInfoCallback {

    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;//照片墙
    @BindView(R.id.iv_del)
    ImageView iv_del;//删除视频
    //头像
    @BindView(R.id.iv_head)
    RoundedImagView mIvHead;//头像
    @BindView(R.id.mTvAva)
    SuperTextView mTvAva;//形象
    @BindView(R.id.mTvVideoStatus)
    TextView mTvVideoStatus;//视频审核状态
    @BindView(R.id.mIvVideo)
    ImageView mIvVideo;//视频
    @BindView(R.id.mIvPlay)
    ImageView mIvPlay;//播放标志
    //昵称
    @BindView(R.id.tv_nick)
    TextView mTvNick;//昵称
    @BindView(R.id.tv_nick_status)
    TextView tvNickStatus;//昵称审核状态

    //性别、生日、城市
    @BindView(R.id.tv_sex)
    TextView mTvSex;//性别
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;//生日
    @BindView(R.id.tv_city)
    TextView mTvCity;//城市

    //个性签名
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;//个性签名
    @BindView(R.id.tv_sign)
    TextView mTvSign;//个性签名

    //声音
    @BindView(R.id.tv_voice_status)
    TextView tvVoiceStatus;//声音
    @BindView(R.id.tv_voice_time)
    TextView mTvVoiceTime;//声音
    @BindView(R.id.mIvVoice)
    ImageView mIvVoice;//语音标志
    @BindView(R.id.mTvLine)
    SuperTextView mTvLine;//声音


    //其他(身高、体重、职业、交友诉求、婚姻状态、收入)
    @BindView(R.id.tv_height)
    TextView mTvHeight;//身高
    @BindView(R.id.tv_weight)
    TextView mTvWeight;//体重
    @BindView(R.id.tv_job)
    TextView mTvJob;//职业
    @BindView(R.id.tv_want)
    TextView mTvWant;//交友诉求
    @BindView(R.id.tv_marriage)
    TextView mTvMarriage;//婚姻状态
    @BindView(R.id.tv_account)
    TextView mTvInCome;//收入

    //兴趣、情感
    @BindView(R.id.mReLove)
    RecyclerView mReLove;//情感recyle
    @BindView(R.id.mTvLove)
    TextView mTvLove;//情感状态(添加、编辑)

    @BindView(R.id.mReTag)
    RecyclerView mReTag;//标签recyle
    @BindView(R.id.mTvEdit)
    TextView mTvEdit;//标签编辑

    //nestscrollview
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;

    @BindView(R.id.rl_nick)
    RelativeLayout mRlNick;
    @BindView(R.id.rl_birthday)
    RelativeLayout mRlBirthday;//生日
    @BindView(R.id.rl_city)
    RelativeLayout mRlCity;//城市


    /**
     * Request code for the image picker, shared by avatar and wall picks; onActivityResult tells
     * them apart only through selectPhotoType, which the tap handler sets before opening the
     * picker.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE_MORE = 102;
    /**
     * Request code for the video picker; its result is routed to undateVideoInfo instead of the
     * cropper or compressor.
     */
    private static final int REQUEST_CODE_CHOOSE_VIDEO_MORE = 101;

    /**
     * Set whenever a picked result with items arrives. Android delivers onActivityResult before
     * onResume, and onResume asks the presenter for the server posters; initPhotoWall sees this
     * flag, clears it and skips that one refresh, so the server list does not overwrite a slot
     * that was just changed locally.
     */
    private boolean fromSelectImage;
    private TxEditDataHintDialog dialog;


    //编辑之后 存储在本地的 item
    private LoginBean.UserInfoBean myInfo;

    /**
     * Adapter for the love tags, created on the first non-empty list and reused on later
     * refreshes.
     */
    private TagNewAdapter mLoveAdapter;
    /**
     * Adapter for the personal tags, created lazily like mLoveAdapter and reused across
     * getOtherInfo calls.
     */
    private TagNewAdapter mAdapter;

    /**
     * Created once in initPhotoWallAdater and shared with MyItemTouchCallback, so drag handling
     * and display work on the same adapter instance.
     */
    private UserPhotoWallAdapter mPhotoAdapter;
    /**
     * Filled with eight entries by initPhotoWallAdater; empty PhotoWallBean objects stand for free
     * slots. The same list instance is handed to the drag callback and the adapter, so it is
     * edited in place with set rather than replaced.
     */
    private List<PhotoWallBean> mWallBeanList = new ArrayList<>();//我的照片墙
    /**
     * Created in initPresenter during init; most callers still null-check it before use.
     */
    private EditUserInfoPresenter mPresenter;
    /**
     * The single video entry. initPhotoWall replaces it with the server's type-2 poster, and an
     * empty link means no video, which both updateVideoStatus and the mFrameVideo click test.
     */
    private PhotoWallBean mVideoBean = new PhotoWallBean();//视频实体类
    /**
     * Audio recording and external storage permissions, filled in init and handed to
     * PersissionUtils each time addVoice runs.
     */
    private List<PermissionItem> permissions = new ArrayList<>();

    /**
     * True once a voice clip was started and until it completes or the screen pauses.
     */
    private boolean isPlayVoice = false;
    /**
     * True while a started clip is paused; together with isPlayVoice it drives the three-way
     * toggle in playVoice.
     */
    private boolean isPlayPause = false;

    /**
     * Starts the screen with no extras; everything shown is loaded from TxUserControl and the
     * server once it resumes.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, UserEditInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_info;
    }

    @Override
    protected void init() {
        // Base setup runs first so the bound views exist before the presenter and photo wall are
        // built below.
        super.init();
        // Registration is needed for DelEvent to be delivered; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        permissions.add(new PermissionItem(Manifest.permission.RECORD_AUDIO, "录音", R.drawable.permission_ic_camera));
        permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读写", R.drawable.permission_ic_storage));
        // Builds the presenter and the empty eight-slot wall here, once, so both exist before the
        // first onResume asks for data.
        initPresenter();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Picker results carry RESULT_OK and a selectItems list; results with no data or an empty list
     * are dropped. A crop result uses the cropper's own result code, so it falls to the else
     * branch and uploads the cropped path with the current selectPhotoType.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.orhanobut.logger.Logger.d(" onActivityResult -->> ");
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            List<String> images = data.getStringArrayListExtra("selectItems");//图片
            if (images == null || images.size() == 0) return;
            // Set before the switch so both image and video picks suppress the next server wall
            // refresh.
            fromSelectImage = true;
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_IMAGE_MORE://用户壁纸列表
                    //跳转到裁剪页面

                    // 头像或者图片数据
                    if (selectPhotoType == 0) {
                        Intent intent = new Intent(mContext, SingleCropActivity.class);
                        intent.putExtra(SingleCropActivity.PATH, data.getStringArrayListExtra("selectItems").get(0));
                        startActivityForResult(intent, SingleCropActivity.REQUESTCODE);
                    } else {
                        compressImages(images, selectPhotoType);
                    }
                    break;
                case REQUEST_CODE_CHOOSE_VIDEO_MORE://视频
                    // Videos skip both cropping and compression; only the first path is used.
                    undateVideoInfo(images);
                    break;
            }
        } else if (requestCode == SingleCropActivity.REQUESTCODE
                && resultCode == SingleCropActivity.RESULTTCODE) {
            //上传更新数据
            undateImage(data.getStringExtra(SingleCropActivity.PATH), selectPhotoType);
        }
    }


    @OnClick({R.id.iv_back, R.id.rl_head, R.id.iv_head, R.id.rl_nick, R.id.rl_marriage, R.id.rl_sign, R.id.rl_height, R.id.rl_weight, R.id.rl_want
            , R.id.rl_account, R.id.rl_job
            , R.id.rl_birthday, R.id.rl_city
            , R.id.iv_del, R.id.mLlLoveTag, R.id.mLlMyTag, R.id.mLlLayout, R.id.mIvVoice, R.id.mFrameVideo})
    public void onClick(View view) {
        // Rapid repeat taps that ClickUtils rejects are dropped before any branch runs, which
        // keeps pickers and dialogs from opening twice.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_head://更换头像
            case R.id.iv_head:
                // Type 0 tells onActivityResult and undateImage that the coming image is the
                // avatar, not a wall slot.
                selectPhotoType = 0;
                getImage();//打开头像相册
                break;
            case R.id.rl_nick://昵称
                startActivity(new Intent(mContext, SetNickNameActivity.class));
                break;
            case R.id.rl_birthday://生日
                selectTime();
                break;
            case R.id.rl_city://城市
                //选择城市
                selectCity();
                break;
            case R.id.rl_sign://个性签名
                startActivity(new Intent(mContext, SetSignatureActivity.class));
                break;
            case R.id.rl_height://身高
                    selectHeight();
                break;
            case R.id.rl_weight://体重
                    selectWeight();
                break;
            case R.id.rl_want://交友诉求
                    selectWant();
                break;
            case R.id.rl_account://收入
                    selectAccount();
                break;
            case R.id.rl_job://职业
                    selectJob();
                break;
            case R.id.rl_marriage://个人情感状况
                    selectmarry();
                break;
            case R.id.iv_del:
                // Only the left button deletes the video; the right button closes the dialog and
                // does nothing else.
                CenterMessageDialog.newInstance(mContext)
                        .setTitle("确认删除视频？")
                        .setLeftText("删除")
                        .setRightText("再想想")
                        .setClickListen(new CenterMessageDialog.DualClickListener() {
                            @Override
                            public void leftClick() {
                                delVideoWall();
                            }

                            @Override
                            public void rightClick() {

                            }
                        }).showDialog();
                break;
            case R.id.mLlLoveTag:
                // Passes the tag id arrays stored by the last getOtherInfo; before that callback
                // they are still null.
                LoveTagsActivity.toActivity(mContext, loveTags);
                break;
            case R.id.mLlMyTag:
                TagsActivity.toActivity(mContext, tags);
                break;
            case R.id.mLlLayout:
                // A saved voice with a non-empty link opens the preview dialog, whose action
                // records a new one; a missing voice or an empty link goes straight to recording.
                // myInfo must already be loaded by initAllInfo for this branch.
                if (myInfo.getVoice() != null) {
                    if (!TextUtils.isEmpty(myInfo.getVoice().getLink())) {//再次编辑语音
                        TxVoiceShowDialog voiceDialog = new TxVoiceShowDialog(UserEditInfoActivity.this, myInfo.getVoice());
                        voiceDialog.setOnItemClickListener(() -> addVoice());
                        voiceDialog.show();
                    } else {//添加语音
                        addVoice();
                    }
                } else {//添加语音
                    addVoice();
                }
                break;
            case R.id.mIvVoice:
                // Tapping the voice icon does nothing until a voice with a link exists.
                if (myInfo.getVoice() == null || TextUtils.isEmpty(myInfo.getVoice().getLink())) {
                    return;
                }

                playVoice();
                break;
            case R.id.mFrameVideo:
                // The frame opens the video picker only while there is no video; an existing video
                // has to be removed through iv_del first.
                if (TextUtils.isEmpty(mVideoBean.getLink())) {
                    getvideo();
                }
                break;
            default:
                break;
        }
    }

    private void addVoice() {
        //申请权限
        PersissionUtils.setOnPermissionInter(new PermissionInter() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, VoiceIntroduceActivity.class);
                startActivity(intent);
            }

            @Override
            public void onGuarantee() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onDeny() {

            }
        });
        PersissionUtils.setPermissionList(mContext, permissions);
    }

    @Override
    protected void onDestroy() {
        // Writes the locally edited myInfo back to TxUserControl so the next initAllInfo, here or
        // elsewhere, sees city, birthday and avatar changes; nothing is written if no user was
        // ever loaded.
        super.onDestroy();
        if (myInfo != null)
            TxUserControl.getInstance().setUserInfo(myInfo);//更新
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops and releases the voice player and resets both flags, so the
        // next tap on the icon starts a fresh playback instead of resuming a released player.
        super.onPause();

        //停止语音播放
        if (myInfo != null) {
            if (myInfo.getVoice() != null && !TextUtils.isEmpty(myInfo.getVoice().getLink())) {
                MediaManager.pause();
                MediaManager.release();
                isPlayPause = isPlayVoice = false;
                if (mIvVoice != null)
                    mIvVoice.setImageResource(R.mipmap.icon_user_voice_stop);
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return, including from the nickname, signature, voice, tag and picker
        // screens, so their edits show up. initAllInfo runs first so myInfo is set before the
        // presenter and network results arrive.
        super.onResume();
        initAllInfo();
        if (mPresenter != null)
            mPresenter.getOtherInfo("" + Shareds.getInstance().getUserId());
        //获取用户详情页面
        getUserSoicalInfo();
    }

    //请求用户资料详情
    private void getUserSoicalInfo() {
        // Posts with the activity as tag. Each non-empty field is written with setTextComplete
        // mode 2; empty fields keep whatever the label already shows.
        com.lzy.okgo.request.PostRequest<LzyResponse<UserSocialBean>> request = com.lzy.okgo.OkGo.post(ApiConstants.USER_SOCIAL_INFO);
        request.tag(this).execute(new JsonCallback<LzyResponse<UserSocialBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<UserSocialBean>> response) {
                // Drops the answer if the screen is gone, the response is missing or its body
                // carries no data.
                if (mContext == null || mContext.isFinishing() || response == null || response.body().data == null) return;

                UserSocialBean mbean = response.body().data;
                if (!TextUtils.isEmpty(mbean.getHeight())) {
                    setTextComplete(2, mTvHeight, mbean.getHeight());
                }
                if (!TextUtils.isEmpty(mbean.getWeight())) {
                    setTextComplete(2, mTvWeight, mbean.getWeight());
                }
                if (!TextUtils.isEmpty(mbean.getJob())) {
                    setTextComplete(2, mTvJob, mbean.getJob());
                }
                if (!TextUtils.isEmpty(mbean.getIncome())) {
                    setTextComplete(2, mTvInCome, mbean.getIncome());
                }
                if (!TextUtils.isEmpty(mbean.getMarriage())) {
                    setTextComplete(2, mTvMarriage, mbean.getMarriage());
                }
                if (!TextUtils.isEmpty(mbean.getWant())) {
                    setTextComplete(2, mTvWant, mbean.getWant());
                }
            }
        });
    }

    //编辑用户自身社交资料
    private void editSoical(String key, String value) {
        // Sends one key and value. The label changes only after the server answers with data, so a
        // failed request leaves the old text; the key picks the label, and a key outside the six
        // listed updates no view.
        com.lzy.okgo.request.PostRequest<LzyResponse<EditSocialBean>> request = com.lzy.okgo.OkGo.post(ApiConstants.EDIT_USER_SOCIAL);
        request.params(key, value).tag(this).execute(new JsonCallback<LzyResponse<EditSocialBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<EditSocialBean>> response) {
                if (mContext == null || mContext.isFinishing() || response == null || response.body().data == null) return;
                switch (key) {
                    case "height":
                        setTextComplete(2, mTvHeight, value);
                        break;
                    case "weight":
                        setTextComplete(2, mTvWeight, value);
                        break;
                    case "job":
                        setTextComplete(2, mTvJob, value);
                        break;
                    case "income":
                        setTextComplete(2, mTvInCome, value);
                        break;
                    case "marriage":
                        setTextComplete(2, mTvMarriage, value);
                        break;
                    case "want":
                        setTextComplete(2, mTvWant, value);
                        break;
                }
            }
        });

    }

    //选择用户诉求
    private void selectWant() {
        // The list is rebuilt on each open; the selected label text itself is what gets saved, not
        // its index.
        List<String> options = new ArrayList<>();
        options.add("交友");
        options.add("同城约会");
        options.add("寻找伴侣");
        options.add("网恋奔现");
        options.add("找人结婚");
        options.add("线上陪伴");
        //带滚轮效果
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Ignores an index past the end of the list.
                if (options1 >= options.size()) return;
                if (!TextUtils.isEmpty(options.get(options1))) {
                    if (options.get(options1).equals("自定义")) {
                        showEditDialog();
                    } else
                        editSoical("want", "" + options.get(options1));
                }
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)//上下行间距
                .setSelectOptions(0)
                .setDividerType(DividerType.WRAP)//分隔线样式
                .setTextColorCenter(Color.parseColor("#474747"))//选中项字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//正常项字体颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色,Night mode
                .setSubmitColor(Color.parseColor("#C56BFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消或者标题文字颜色
                .setTitleText("交友诉求")
                .setSubCalSize(16)
                .setCyclic(true, true, true)//滚轮是否循环滚动
                .setTextXOffset(0, 0, 0)
                .build();

        // Single wheel opening at the first option.
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    private void showEditDialog() {
        // Shows the typed reason in the want label with mode 1; this path itself sends no request.
        EditWantDialog dialog = new EditWantDialog(mContext);
        dialog.setOnSureListener(new EditWantDialog.OnSureListener() {
            @Override
            public void onSure(String reason) {
                setTextComplete(1, mTvWant, reason);
            }
        });
        dialog.show();
    }

    //选择薪资
    private void selectAccount() {
        // Saves the chosen income label text under the key income, through editSoical.
        List<String> options = new ArrayList<>();
        options.add("不限");
        options.add("5w以下");
        options.add("10w-20w");
        options.add("20w-30w");
        options.add("30w-50w");
        options.add("50w-100w");
        options.add("100w以上");
        //带滚轮效果
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= options.size()) return;
                editSoical("income", "" + options.get(options1));
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)//上下行间距
                .setSelectOptions(0)
                .setDividerType(DividerType.WRAP)//分隔线样式
                .setTextColorCenter(Color.parseColor("#474747"))//选中项字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//正常项字体颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色,Night mode
                .setSubmitColor(Color.parseColor("#C56BFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消或者标题文字颜色
                .setTitleText("收入")
                .setSubCalSize(16)
                .setCyclic(true, true, true)//滚轮是否循环滚动
                .setTextXOffset(0, 0, 0)
                .build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }

    //情感状况
    private void selectmarry() {
        // Saves the chosen relationship label under the key marriage; the wheel opens on the first
        // entry.
        List<String> options = new ArrayList<>();
        options.add("单身");
        options.add("恋爱中");
        options.add("已婚");
        options.add("丧偶");
        options.add("离异");
        options.add("保密");
        //带滚轮效果
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 >= options.size()) return;
                editSoical("marriage", "" + options.get(options1));
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)//上下行间距
                .setSelectOptions(0)
                .setDividerType(DividerType.WRAP)//分隔线样式
                .setTextColorCenter(Color.parseColor("#474747"))//选中项字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//正常项字体颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色,Night mode
                .setSubmitColor(Color.parseColor("#C56BFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消或者标题文字颜色
                .setTitleText("情感状况")
                .setSubCalSize(16)
                .setCyclic(true, true, true)//滚轮是否循环滚动
                .setTextXOffset(0, 0, 0)
                .build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }


    //职业选择
    private List<JobBean> options1Items = new ArrayList<>();
    /**
     * Paired with options1Items: entry i here is the child-name list of options1Items entry i, and
     * the two-level picker relies on that index match.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private void selectJob() {
        // Reloads the job tree from job.json before every open.
        initJsonData();

        //带滚轮效果
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                // Guards the parent index; options2 is then used as an index into that parent's
                // child list.
                if (options1 >= options1Items.size()) return;

                String job = options1Items.get(options1).getName();
                String child = options1Items.get(options1).getChild().get(options2);

                if (!TextUtils.isEmpty(child)) {
                    // The catch-all child saves the parent job name instead; any other child is
                    // saved by its own name.
                    if (child.equals("不限") && !TextUtils.isEmpty(job)) {
                        editSoical("job", job);
                    } else {
                        editSoical("job", "" + child);
                    }
                }
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)//上下行间距
                .setDividerType(DividerType.WRAP)//分隔线样式
                .setTextColorCenter(Color.parseColor("#474747"))//选中项字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//正常项字体颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色,Night mode
                .setSubmitColor(Color.parseColor("#C56BFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消或者标题文字颜色
                .setTitleText("职业")
                .setSubCalSize(16)
                .setCyclic(true, true, false)//滚轮是否循环滚动
                .setTextXOffset(0, 0, 0)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    //初始化职业信息
    private void initJsonData() {
        //解析数据
        ArrayList<JobBean> jobs;
        // Reads job.json through Utils.getJson, parses it, then replaces options1Items and appends
        // each parent's child list to options2Items.
        String JsonData = Utils.getJson(this, "job.json");

        jobs = parseData(JsonData);

        options1Items = jobs;
        for (JobBean job : jobs) {
            ArrayList<String> childJobs = job.getChild();
            options2Items.add(childJobs);
        }
    }

    //Gson 解析
    public ArrayList<JobBean> parseData(String result) {
        // Each array element is turned back into a string and handed to Gson for one JobBean. Any
        // exception stops the loop and returns the entries read so far; invalid input yields an
        // empty list, never null.
        ArrayList<JobBean> jsonBean = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JobBean entity = gson.fromJson(data.optJSONObject(i).toString(), JobBean.class);
                jsonBean.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBean;
    }

    //选择體重
    private void selectWeight() {
        // Offers 30 to 80 kg, 51 entries; the wheel starts at index 10, which is 40kg.
        List<String> options = new ArrayList<>();
        for (int i = 30; i <= 80; i++) {
            options.add(i + "kg");
        }
        //带滚轮效果
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                if (options1 >= options.size()) return;
                String kg = "";
                if (!TextUtils.isEmpty(options.get(options1)) && options.get(options1).endsWith("kg")) {
                    // Cuts the text before the kg suffix, so choosing 55kg sends weight=55.
                    kg = options.get(options1).substring(0, options.get(options1).indexOf("kg"));
                }
                com.orhanobut.logger.Logger.d(" 体重 = " + kg);
                editSoical("weight", kg);
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)//上下行间距
                .setSelectOptions(10)
                .setDividerType(DividerType.WRAP)//分隔线样式
                .setTextColorCenter(Color.parseColor("#474747"))//选中项字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//正常项字体颜色
                .setSubmitColor(Color.parseColor("#C56BFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消或者标题文字颜色
                .setTitleText("体重")
                .setSubCalSize(16)
                .setCyclic(true, true, true)//滚轮是否循环滚动
                .setTextXOffset(0, 0, 0)
                .build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }

    //身高选择
    private void selectHeight() {
        // Offers 150 to 190 cm, 41 entries, starting at index 10, which is 160cm.
        List<String> options = new ArrayList<>();
        for (int i = 150; i <= 190; i++) {
            options.add(i + "cm");
        }
        //带滚轮效果
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                if (options1 >= options.size()) return;
                String value = "";
                if (!TextUtils.isEmpty(options.get(options1)) && options.get(options1).endsWith("cm")) {
                    // Removes the cm suffix, so 172cm is sent as height=172.
                    value = options.get(options1).replace("cm", "");
                }
                editSoical("height", value);
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)//上下行间距
                .setSelectOptions(10)
                .setDividerType(DividerType.WRAP)//分隔线样式
                .setTextColorCenter(Color.parseColor("#474747"))//选中项字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//正常项字体颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色,Night mode
                .setSubmitColor(Color.parseColor("#C56BFF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消或者标题文字颜色
                .setTitleText("身高")
                .setSubCalSize(16)
                .setCyclic(true, true, true)//滚轮是否循环滚动
                .setTextXOffset(0, 0, 0)
                .build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }

    //选择城市
    private void selectCity() {
        // The presenter loads the province and city lists, which feed a two-level wheel; with no
        // presenter the picker does not open.
        if (mPresenter == null) return;
        mPresenter.initJsonData();

        List<JsonBean> provinces = mPresenter.provinces;
        ArrayList<ArrayList<String>> cityNames = mPresenter.cityNames;
        //带滚轮效果
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                // Guards only the province index; options2 then indexes that province's city list.
                if (options1 >= provinces.size()) return;
                String provinceName = provinces.get(options1).getName();
                String cityName = provinces.get(options1).getCityList().get(options2).getName();

                // When both names are equal only one is shown; otherwise they are joined with a
                // space, e.g. province A with city B gives A B.
                if (provinceName.equals(cityName))
                    setNormalText(mTvCity, provinceName);
                else
                    setNormalText(mTvCity, provinceName + " " + cityName);

                // Reads the text back from the label so myInfo and the request carry exactly the
                // displayed string.
                myInfo.setCity(mTvCity.getText().toString());
                mPresenter.updateUserInfo("city", mTvCity.getText().toString());
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)//上下行间距
                .setDividerType(DividerType.WRAP)//分隔线样式
                .setTextColorCenter(Color.parseColor("#474747"))//选中项字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//正常项字体颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色,Night mode
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消或者标题文字颜色
                .setSubCalSize(16)
                .setCyclic(true, true, false)//滚轮是否循环滚动
                .setTextXOffset(0, 0, 0)
                .build();

        pvOptions.setPicker(provinces, cityNames);//二级选择器
        pvOptions.show();
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // Calendar months are zero-based, so each month argument below is one less than the
        // calendar month it means; the range bounds and the opening date all follow that rule.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1969, 0, 1);
        endDate.set(2002, 11, 31);
        selectedDate.set(1996, 4, 20);
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats as four-digit year, month and day joined by dashes; the same string is
                // stored in myInfo and sent as birthday.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                setNormalText(mTvBirthday, sdf.format(date));

                myInfo.setBirthday(mTvBirthday.getText().toString());

                if (mPresenter != null)
                    mPresenter.updateUserInfo("birthday", mTvBirthday.getText().toString());
            }

        }).setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3)//上下行间距
                .setDividerType(DividerType.WRAP)//分隔线样式
                .setTextColorCenter(Color.parseColor("#474747"))//选中项字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//正常项字体颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色,Night mode
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消或者标题文字颜色
                .setSubCalSize(16)
                .setGravity(Gravity.CENTER)//居中
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    /**
     * Slot index of the last tapped wall item; toUndatePhotoWall reads it when the upload
     * finishes.
     */
    private int imgPos;//当前点击的图片position
    /**
     * 0 for avatar, 1 for a wall slot; set by the tap that opens the picker and read again in
     * onActivityResult and undateImage.
     */
    private int selectPhotoType;//选择的图片/头像

    /**
     * Shared by avatar and wall picks, so the caller must set selectPhotoType, and imgPos for a
     * slot, before calling.
     */
    private void getImage() {
        ImagePicker.getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(0)//设置最大选择图片数目
                .setShowOriginal(false)//显示原始
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(mContext, REQUEST_CODE_CHOOSE_IMAGE_MORE);
    }

    //打开视频相册
    private void getvideo() {
        // Video-only picker given a duration window of 3000 to 30000; undateVideoInfo still checks
        // duration and size itself after the pick.
        ImagePicker.getInstance()
                .setTitle("视频")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(false)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(0)//设置最大选择图片数目
                .setShowOriginal(false)//显示原始
                .setVideoMinDuration(3000)
                .setVideoMaxDuration(30000)
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(mContext, REQUEST_CODE_CHOOSE_VIDEO_MORE);
    }

    //每次进入都需要 获取数据展示
    private void initAllInfo() {
        // Rebuilds every basic label from the cached user. Empty fields get the placeholder, and a
        // status other than 1 shows a pending badge. If there is no cached user it shows a toast
        // and leaves the views as they were.
        myInfo = TxUserControl.getInstance().getUserInfo();
        if (myInfo == null) {
            ToastUtil.showToast("获取信息失败,请重新进入当前界面");
            return;
        }
        if (TextUtils.isEmpty(myInfo.getNick_name())) {
            setRedText(mTvNick, "添加");
            tvNickStatus.setVisibility(View.GONE);
        } else {
            // A nickname with any status other than 1 is shown together with the pending badge.
            if (myInfo.getNick_name_status() != 1) {
                tvNickStatus.setVisibility(View.VISIBLE);
                tvNickStatus.setText("待审核");
            } else {
                tvNickStatus.setVisibility(View.GONE);
            }
            setNormalText(mTvNick, myInfo.getNick_name());
        }

        //头像
        ImageLoadeUtils.loadImage(myInfo.getAvatar(), mIvHead);

        //形象认证
        if (myInfo.getReal_avatar() == 1) {
            mTvAva.setText("照片已认证");
            mTvAva.setSolid(Color.parseColor("#F5E2E7"));
            mTvAva.setTextColor(Color.parseColor("#DC7685"));
        } else {
            mTvAva.setText("照片未认证");
            mTvAva.setSolid(Color.parseColor("#4D000000"));
            mTvAva.setTextColor(Color.parseColor("#ffffff"));
        }

        //性别
        mTvSex.setText(myInfo.getGender() == 1 ? "男" : "女");
        //生日
        if (TextUtils.isEmpty(myInfo.getBirthday())) {
            setRedText(mTvBirthday, "添加");
        } else {
            setNormalText(mTvBirthday, myInfo.getBirthday());
        }
        //城市
        if (TextUtils.isEmpty(myInfo.getCity())) {
            setRedText(mTvCity, "添加");
        } else {
            setNormalText(mTvCity, myInfo.getCity());
        }

        //签名
        if (TextUtils.isEmpty(myInfo.getSelf_intro())) {
            tvSignStatus.setVisibility(View.GONE);
            setRedText(mTvSign, "待完善");
        } else {
            // While the signature is pending the text view is hidden and only the badge shows; the
            // text is still written into the hidden view.
            if (myInfo.getSelf_intro_status() != 1) {
                tvSignStatus.setVisibility(View.VISIBLE);
                tvSignStatus.setText("待审核");
                mTvSign.setVisibility(View.GONE);
            } else {
                mTvSign.setVisibility(View.VISIBLE);
                tvSignStatus.setVisibility(View.GONE);
            }
            setNormalText(mTvSign, myInfo.getSelf_intro());
        }

        //声音
        LoginBean.UserInfoBean.VoiceBean voiceBean = myInfo.getVoice();
        // With no voice bean the recording prompt, grey line and empty icon show, and the duration
        // label is not touched.
        if (voiceBean == null) {
            tvVoiceStatus.setText("去录制");
            mTvLine.setSolid(Color.parseColor("#E6E6E6"));
            mIvVoice.setImageResource(R.mipmap.icon_user_voice_null);
        } else {
            mIvVoice.setImageResource(R.mipmap.icon_user_voice_stop);
            mTvLine.setSolid(Color.parseColor("#FF749F"));
            mTvVoiceTime.setText(voiceBean.getDuration() + "s");
            // 0 已提交审核但未通过 1 认证通过 -1 认证未通过
            if (voiceBean.getStatus() == 1) {//认证通过
                tvVoiceStatus.setVisibility(View.GONE);
            } else {
                //未认证
                tvVoiceStatus.setVisibility(View.VISIBLE);
                // Status 0 shows pending and -1 rejected; any other value besides 1 leaves the
                // badge visible with its earlier text.
                if (voiceBean.getStatus() == 0) {
                    tvVoiceStatus.setText("待审核");
                } else if (voiceBean.getStatus() == -1) {
                    tvVoiceStatus.setText("审核不通过");
                }
            }
        }

    }

    //初始化照片墙适配器
    private void initPhotoWallAdater() {
        // Called once from initPresenter. Resets the list to eight empty slots, lays them out in a
        // grid, and hands the same list to MyItemTouchCallback so dragging works on the data the
        // adapter shows.
        mWallBeanList.clear();

        for (int i = 0; i < 8; i++) {
            PhotoWallBean emptyItem = new PhotoWallBean();
            mWallBeanList.add(emptyItem);
        }

        if (mPhotoAdapter == null)
            mPhotoAdapter = new UserPhotoWallAdapter(mContext);

        // Four columns, so the eight slots form two rows.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRvPhoto.setLayoutManager(manager);
        //ItemTouchCallBack
        MyItemTouchCallback myItemTouchCallback = new MyItemTouchCallback(mPhotoAdapter, mWallBeanList);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(myItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRvPhoto);

        mRvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.updateItems(mWallBeanList);

        // A tap records the slot index and type 1 before opening the picker, so the later upload
        // lands in that slot.
        mPhotoAdapter.setOnClickItemListener(new UserPhotoWallAdapter.ItemClickListener() {
            @Override
            public void onClick(int pos) {
                imgPos = pos;
                selectPhotoType = 1;
                getImage();
            }
        });
        //拓展ItemTouchHelper 手动拖动
        mRvPhoto.addOnItemTouchListener(new OnWxRecyclerItemClickListener(mRvPhoto) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                //判断被拖拽的是否是第一个，如果是，不需要触发拖拽
                if (vh.getLayoutPosition() == 0) {
                    return;
                }
                itemTouchHelper.startDrag(vh);
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onOtherClick(MotionEvent e) {

            }
        });
    }

    //刷新整个 照片墙
    private void initPhotoWall(EditUserOtherBean bean) {
        // Splits the server posters into the video (type 2) and photos (type 1), then copies
        // photos into the slots in order. An empty poster list returns early, leaving slots and
        // video untouched.
        if (fromSelectImage) {
            fromSelectImage = false;
            return;
        }
        List<PhotoWallBean> photoWallBeans = bean.getPoster();
        if (photoWallBeans == null || photoWallBeans.size() == 0) {
            return;
        }
        if (mWallBeanList == null || mWallBeanList.size() == 0) return;

        //区分视频和图片
        List<PhotoWallBean> beanList = new ArrayList<>();
        for (PhotoWallBean mbean : photoWallBeans) {
            if (mbean.getType() == 2) {
                // If more than one type-2 entry arrives, the last one wins.
                mVideoBean = mbean;//视频
            } else if (mbean.getType() == 1) {
                beanList.add(mbean);
            }
        }
        updateVideoStatus();
        //将数据添加到适配器中
        if (beanList.size() > 0) {
            // Runs only when at least one photo came back; with only a video, the slots keep their
            // current contents.
            for (int i = 0; i < mWallBeanList.size(); i++) {
                // Server photos beyond the 8th slot are dropped. Slots past the last server photo
                // are reset to empty placeholders.
                if (i < beanList.size())
                    mWallBeanList.set(i, beanList.get(i));
                else
                    mWallBeanList.set(i, new PhotoWallBean());
            }
        }

        if (mPhotoAdapter != null)
            mPhotoAdapter.notifyDataSetChanged();
    }

    //编辑之后,需要将最新的数据返回给服务器 按照规则
    private String getAllPhotoWallValue() {
        // Joins the names of slots that are type 1 and have a name, in slot order, separated by
        // commas, then trims the trailing comma. E.g. slots named a, empty, b give a,b; no filled
        // slot gives an empty string.
        StringBuilder nameBuilder = new StringBuilder();

        if (mWallBeanList != null) {
            for (int i = 0; i < mWallBeanList.size(); i++) {
                PhotoWallBean bean = mWallBeanList.get(i);
                if (bean.getType() == 1) {//普通图片
                    if (!TextUtils.isEmpty(bean.getName())) {
                        String name = bean.getName();
                        com.orhanobut.logger.Logger.d(" imgName =  " + name);
                        nameBuilder.append(name);
                        nameBuilder.append(",");
                    }
                }
            }
        }

        String values = nameBuilder.toString();

        // The guard keeps substring off an empty string.
        if (values.length() > 0 && values.endsWith(",")) {
            values = values.substring(0, values.lastIndexOf(","));
        }
        return values;
    }


    private void initPresenter() {
        // Reuses an existing presenter, while the wall setup below always runs.
        if (mPresenter == null)
            mPresenter = new EditUserInfoPresenter(this, this);
        initPhotoWallAdater();
    }

    private void toUndatePhotoWall(String name) {
        // Ignored when imgPos is past the slot list. Otherwise the slot gets the uploaded name,
        // the full link built from the stored photo path prefix, and type 1.
        if (mWallBeanList != null && mWallBeanList.size() > imgPos) {
            String filePath = SpUtilsTagKey.getOssPhotoPath() + name;

            PhotoWallBean bean = mWallBeanList.get(imgPos);
            bean.setLink(filePath);
            bean.setName(name);
            bean.setType(1);

            // The refresh is posted to the main thread because this runs from the upload callback,
            // whatever thread that uses; then the whole wall is saved.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPhotoAdapter.notifyItemChanged(imgPos, "");
                }
            });
            //更新服务器数据
            undatePhotoWall();
        }
    }

    private void undateHead(String name) {
        // Saves the uploaded name under the key poster through updateUserInfo; the full link goes
        // into myInfo so onDestroy persists it.
        if (mPresenter != null) mPresenter.updateUserInfo("poster", name);

        String filePath = SpUtilsTagKey.getOssPhotoPath() + name;
            myInfo.setAvatar(filePath);
        // Reloads the avatar on the main thread, since this is reached from the upload callback.
        runOnUiThread(() -> {
            //刷新头像
            ImageLoadeUtils.loadImage(filePath, mIvHead);
        });
    }

    //上传图片
    private void undateImage(String imagePath, int type) {
        // Uploads one file with OssUtils. Type 1 sends the returned name to the wall slot, any
        // other type treats it as the avatar; errors are only shown as a toast.
        OssUtils.putOnePhoto(mContext, imagePath, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String image) {
                if (type == 1) {
                    toUndatePhotoWall(image);
                } else {
                    undateHead(image);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelEvent(DelWallEvent event) {
        // Ignores events once the screen is closing or gone.
        if (isDestroyed() || isFinishing()) return;
        if (mContext == null) return;

        // Type 1 saves the whole wall again from the current slot list; other types are ignored.
        if (event.getType() == 1)
            undatePhotoWall();
    }

    //压缩图片
    private void compressImages(List<String> images, int type) {
        // Each path gets its own Luban job and its own upload. ignoreBy(100) sets Luban's size
        // threshold below which no compression is done, and the filter keeps empty paths and GIFs
        // out of compression.
        for (int i = 0; i < images.size(); i++) {
            Luban.with(this)
                    .load(images.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Only an existing output file is uploaded, with the type captured
                            // when compression started.
                            if (file != null && file.exists()) {
                                undateImage(file.getPath(), type);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            String errors = "压缩出错" + e.getMessage();
                            ToastUtil.showToast(errors);
                        }
                    }).launch();
        }
    }

    //上传视频
    private void undateVideoInfo(List<String> images) {
        // Only the first path is used. A known duration under 3 is rejected; a zero or unreadable
        // duration passes this check.
        String path = images.get(0);
        //校验视频的时长
        VideoInfoBean videoInfo = MessageUtils.getVideoBean(path);
        if (videoInfo != null) {

            if (videoInfo.duration != 0) {
                if (videoInfo.duration < 3) {
                    ToastUtil.showToast("视频录制过短,不能少于3s");
                    return;
                }
            }

        }
        if (new File(path).exists()) {
            long length = new File(path).length();
            // 1048576 * 30 is 31457280 bytes, 30 MiB: a file of exactly that size passes, one byte
            // more is rejected. A path that does not exist skips the size check.
            if (length > (1048576 * 30)) {
                ToastUtil.showToast("视频文件不能大于30M");
                return;
            }
        }

        OssUtils.putOneVideo(mContext, path, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String videoName) {
                // Stops if the screen is closing, before touching views or sending the save.
                if (isFinishing()) return;
                String filePath = SpUtilsTagKey.getOssVideoPath() + videoName;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The local link switches to the full upload path on the main thread so
                        // the frame shows the video at once.
                        mVideoBean.setLink(filePath);
                        updateVideoStatus();
                    }
                });

                HashMap<String, String> params = new HashMap<>();
                params.put("poster_video", videoName);
                // Duration is 0 when the video info could not be read.
                params.put("poster_video_duration", "" + (videoInfo != null ? videoInfo.duration : 0L));
                if (mPresenter != null) mPresenter.updateUserExtraInfo(params);
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });
    }

    //刷新视频 状态
    private void updateVideoStatus() {
        // An empty link shows the upload placeholder and hides play, delete and status. Otherwise
        // the image loads with corner radius 16: status 1 hides the badge, 0 shows pending, any
        // other value shows rejected.
        if (TextUtils.isEmpty(mVideoBean.getLink())) {//去制作
            mIvVideo.setImageResource(R.mipmap.icon_upload_video_empty);
            mIvPlay.setVisibility(View.GONE);
            mTvVideoStatus.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
        } else {
            ImageLoadeUtils.loadCornerImage(mContext, mVideoBean.getLink(), 16, mIvVideo);
            mIvPlay.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.VISIBLE);
            if (mVideoBean.getStatus() == 1) {
                mTvVideoStatus.setVisibility(View.GONE);
            } else {
                mTvVideoStatus.setVisibility(View.VISIBLE);
                if (mVideoBean.getStatus() == 0) {
                    mTvVideoStatus.setText("待审核");
                    mTvVideoStatus.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    mTvVideoStatus.setText("审核不通过");
                    mTvVideoStatus.setTextColor(Color.parseColor("#F55363"));
                }
            }
        }
    }

    //语音播放
    private void playVoice() {
        // Three-way toggle: playing goes to paused, paused resumes, otherwise playback starts from
        // myInfo's voice link. E.g. tap one starts, tap two pauses, tap three resumes.
        if (isPlayVoice && !isPlayPause) {//正在播放的情况下
            isPlayPause = true;
            if (mIvVoice != null)
                mIvVoice.setImageResource(R.mipmap.icon_user_voice_stop);
            MediaManager.pause();
        } else if (isPlayPause) {//暂停播放
            isPlayPause = false;
            if (mIvVoice != null)
                mIvVoice.setImageResource(R.mipmap.icon_user_voice_play);
            MediaManager.resume();
        } else {
            isPlayVoice = true;
            isPlayPause = false;
            if (mIvVoice != null)
                mIvVoice.setImageResource(R.mipmap.icon_user_voice_play);
            // On completion both flags reset, so the next tap starts again from the beginning.
            MediaManager.playSound(myInfo.getVoice().getLink(), mp -> {
                isPlayVoice = isPlayPause = false;
                if (mIvVoice != null)
                    mIvVoice.setImageResource(R.mipmap.icon_user_voice_stop);
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Finishes directly; onPause and onDestroy then stop playback and save myInfo.
        finish();
    }

    /**
     * Tag id arrays from the last getOtherInfo, passed to the tag editors; null until that
     * callback runs.
     */
    private int[] tags;//所有的标签
    private int[] loveTags;//所有情感的标签

    //刷新标签
    private void setTagView(EditUserOtherBean bean) {
        // A null or empty name list shows the add prompt and hides the list. Otherwise a new
        // flexbox layout manager is set on each refresh while the adapter is reused.
        if (bean.getTags_name() == null || bean.getTags_name().isEmpty()) {
            mTvEdit.setText("添加");
            mTvEdit.setTextColor(getResources().getColor(R.color.colorAdd));
            mReTag.setVisibility(View.GONE);
            return;
        }
        mReTag.setVisibility(View.VISIBLE);
        mTvEdit.setText("编辑");
        mTvEdit.setTextColor(getResources().getColor(R.color.color_666666));

        //FlexboxLayoutManager
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        mReTag.setLayoutManager(layoutManager);
        if (mAdapter == null)
            mAdapter = new TagNewAdapter(this);
        mReTag.setAdapter(mAdapter);
        mAdapter.updateItems(bean.getTags_name());
    }

    //刷新情感标签
    private void setLoveTagView(EditUserOtherBean bean) {
        // Same flow as setTagView, for the love tags with their own label, list and adapter.
        if (bean.getLove_tags_name() == null || bean.getLove_tags_name().isEmpty()) {
            mTvLove.setText("添加");
            mTvLove.setTextColor(getResources().getColor(R.color.colorAdd));
            mReLove.setVisibility(View.GONE);
            return;
        }
        mReLove.setVisibility(View.VISIBLE);
        mTvLove.setText("编辑");
        mTvLove.setTextColor(getResources().getColor(R.color.color_666666));

        //FlexboxLayoutManager
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        mReLove.setLayoutManager(layoutManager);
        if (mLoveAdapter == null)
            mLoveAdapter = new TagNewAdapter(this);
        mReLove.setAdapter(mLoveAdapter);
        mLoveAdapter.updateItems(bean.getLove_tags_name());
    }

    @Override
    public void getOtherInfo(EditUserOtherBean bean) {
        if (isDestroyed() || isFinishing()) return;
        if (mContext == null) return;

        // A null bean changes nothing, so the wall and tag views keep their previous state.
        if (bean == null) {
            return;
        }
        //照片墙
        initPhotoWall(bean);

        //标签
        tags = bean.getTags();
        setTagView(bean);

        loveTags = bean.getLove_tags();
        setLoveTagView(bean);
    }

    //删除视频
    private void delVideoWall() {
        // Sends empty video name and duration to clear the video. The link is cleared locally at
        // once, without waiting for the server, so the frame returns to the upload state.
        if (mPresenter == null) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("poster_video", "");
        params.put("poster_video_duration", "");
        if (mPresenter != null) {
            mPresenter.updateUserExtraInfo(params);
            mVideoBean.setLink("");
            updateVideoStatus();
        }
    }

    //在编辑照片 的墙 的时候
    public void undatePhotoWall() {
        // Sends the full comma list as poster, so the saved wall follows the current slot order
        // and drops empty slots.
        String posters = getAllPhotoWallValue();

        HashMap<String, String> params = new HashMap<>();
        params.put("poster", posters);
        if (mPresenter != null) mPresenter.updateUserExtraInfo(params);
    }

    @Override
    public void undateOnsuccess(String key) {
        if (isDestroyed() || isFinishing()) return;

        // The key named by the presenter for a single saved field goes to doOnSuccess.
        doOnSuccess(key);
    }

    @Override
    public void undateExtraOnsuccess(HashMap<String, String> params) {
        if (isDestroyed() || isFinishing()) return;
        // Every key in the saved extra params goes through doOnSuccess one by one.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            doOnSuccess(entry.getKey());
        }

    }

    private void doOnSuccess(String key) {
        // Null keys return at once.
        if (key == null) return;
        switch (key) {
            case "poster":
                break;
            case "poster_video":
                break;
        }
    }

    private void setNormalText(TextView view, String value) {
        // Null becomes empty text, and the normal colour marks the field as filled; nothing
        // happens without a view or context.
        if (value == null) {
            value = "";
        }
        if (view != null && mContext != null) {
            view.setText(value);
            view.setTextColor(mContext.getResources().getColor(R.color.colorT9));
        }
    }

    // 无论传入什么文字都显示"待完善"
    private void setRedText(TextView view, String value) {
        if (view != null && mContext != null) {
            view.setText("待完善");
            view.setTextColor(getResources().getColor(R.color.colorAdd));
        }
    }

    public void setTextComplete(int pageFlag, TextView view, String value) {
        // Empty values return in every mode, so a field is never cleared through this method.
        // Modes 1 and 2 show the value in the normal colour, mode 0 shows the placeholder, and any
        // other mode changes nothing.
        if (view == null) return;
        if (TextUtils.isEmpty(value)) return;

        if (pageFlag == 2) {
            view.setText(value);
            view.setTextColor(getResources().getColor(R.color.colorT9));
        } else if (pageFlag == 0) {
            view.setText("待完善");
            view.setTextColor(getResources().getColor(R.color.colorAdd));
        } else if (pageFlag == 1) {
            view.setTextColor(getResources().getColor(R.color.colorT9));
            view.setText(value);
        }
    }
}

/*
 * Runs a manual identity check. The user enters a name and an ID-card number and supplies three
 * photos: the card front, the card back and a photo of the card held in hand. The form is then
 * posted to the server. Tapping a photo slot stores the slot in checkIndex and asks
 * PersissionUtils for camera and storage permissions. Once those are granted, onFinish turns the
 * index into a request code and opens ImagePicker with it. upLoadImage takes that request code and
 * the picked file, shows a preview, uploads through OssUtils and keeps each returned value in its
 * own field; submitInfo posts only when every input and all three uploaded values are present.
 */
package com.tallerix.chat.ui.home.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcw.library.imagepicker.ImagePicker;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.identity.ManMadeBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.IdCardUtils;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.PermissionInter;
import com.tallerix.chat.utils.PersissionUtils;
import com.tallerix.chat.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import me.weyye.hipermission.PermissionItem;

/**
 * @Description: 人工认证界面
 */

public class RealNamePerFragment extends BaseFragment implements PermissionInter {
    /**
     * Front-of-card slot: a tap passes index 0 to checkPermission, which leads to
     * REQUEST_CODE_POS.
     */
    @BindView(R.id.mIv1)
    ImageView mIv1;
    /**
     * Back-of-card slot: a tap passes index 1, which leads to REQUEST_CODE_BACK.
     */
    @BindView(R.id.mIv2)
    ImageView mIv2;
    /**
     * Hand-held slot: a tap passes index 2, which leads to REQUEST_CODE_HAND.
     */
    @BindView(R.id.mIv3)
    ImageView mIv3;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_card)
    EditText edCard;

    /**
     * Filled in init with camera, write-storage and read-storage entries, and handed to
     * PersissionUtils on each photo tap.
     */
    private List<PermissionItem> permissions = new ArrayList<>(); //权限数组
    /**
     * Values returned by OssUtils for the three uploads. Each stays null until its upload
     * succeeds, and submitInfo requires all three to be non-empty.
     */
    private String imgOutHand;
    private String imgOutPos;
    private String imgOutBack;
    /**
     * Slot chosen by the last tap (0 front, 1 back, 2 hand-held). onFinish reads it after the
     * permission flow, so it must be set before permissions are requested.
     */
    private int checkIndex;

    /**
     * Factory that attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static RealNamePerFragment newInstance() {
        Bundle args = new Bundle();
        RealNamePerFragment fragment = new RealNamePerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_real_name_per, null);
    }

    /**
     * Each PermissionItem pairs a permission with a label and an icon for the permission request.
     */
    @Override
    public void init() {
        //初始化权限所需数据
        permissions.add(new PermissionItem(Manifest.permission.CAMERA, "相机" +
                "", R.drawable.permission_ic_camera));
        permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写" +
                "", R.drawable.permission_ic_storage));
        permissions.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读" +
                "", R.drawable.permission_ic_storage));
    }


    @Override
    public void onGuarantee() {

    }

    @Override
    public void onClose() {

    }

    /**
     * Maps checkIndex to a picker request code: 0 gives REQUEST_CODE_POS, 1 gives
     * REQUEST_CODE_BACK, and 2 or any other value gives REQUEST_CODE_HAND. The picked image
     * therefore reaches the matching case in upLoadImage.
     */
    @Override
    public void onFinish() {
        //权限成功通过后回调
        if (checkIndex == 0) {
            getImage(REQUEST_CODE_POS);
        } else if (checkIndex == 1) {
            getImage(REQUEST_CODE_BACK);
        } else {
            getImage(REQUEST_CODE_HAND);
        }
    }

    @Override
    public void onDeny() {

    }

    /**
     * Request codes passed to ImagePicker. upLoadImage switches on the same values, so they must
     * stay distinct and in step with each other.
     */
    public static final int REQUEST_CODE_POS = 101;
    public static final int REQUEST_CODE_BACK = 102;
    public static final int REQUEST_CODE_HAND = 103;

    @OnClick({R.id.mIv1, R.id.mIv2, R.id.mIv3, R.id.tv_next})
    public void onViewClick(View view) {
        // Ignores the tap when ClickUtils.noClick() returns true, before any slot or submit
        // handling runs.
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mIv1:
                //获取图片
                checkPermission(0);
                break;
            case R.id.mIv2:
                checkPermission(1);
                break;
            case R.id.mIv3:
                checkPermission(2);
                break;
            case R.id.tv_next:
                submitInfo();
                break;
        }
    }

    /**
     * The slot is stored first because the picker is opened later from the permission callback,
     * not from here.
     */
    private void checkPermission(int index) {
        checkIndex = index;
        // Registers this fragment as the listener before passing the list, so the grant is handled
        // by this fragment's onFinish.
        PersissionUtils.setOnPermissionInter(this);
        PersissionUtils.setPermissionList(mActivity, permissions);
    }

    /**
     * Opens the picker for a single image, with the camera option and no videos. requestCode tags
     * which slot the result belongs to.
     */
    private void getImage(int requestCode) {
        ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(0)
                .setShowOriginal(false)
                .setImageLoader(new GlideLoader())
                .start(mActivity, requestCode);
    }

    /**
     * 上传身份证照片
     */
    public void upLoadImage(int requestCode, File file) {
        // Each case repeats the same steps for one slot: check the path and the slot view, show a
        // rounded preview with radius 8, then upload and keep the returned value in that slot's
        // field.
        switch (requestCode) {
            case REQUEST_CODE_POS:
                // mIv1 becomes null when the views are unbound. A result that arrives after that
                // shows a failure toast instead of loading into a view that no longer exists.
                if (!TextUtils.isEmpty(file.getPath()) && mIv1 != null) {
                    ImageLoadeUtils.loadCornerImage(mActivity, file.getPath(), 8, mIv1);
                    // The preview appears before the upload finishes. If the upload fails,
                    // imgOutPos keeps its previous value, so an earlier successful upload still
                    // satisfies submitInfo.
                    OssUtils.putOnePhoto(mActivity, file.getPath(), new OssUtils.LoadCallBack() {
                        @Override
                        public void onSuccess(String img) {
                            // An empty returned value is stored as it is, which keeps submitInfo
                            // blocked on this photo until a retry succeeds.
                            imgOutPos = img;
                            if (TextUtils.isEmpty(imgOutPos)) {
                                ToastUtil.showToast("图片上传失败,请重试");
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showToast("图片上传失败");
                        }
                    });
                } else {
                    ToastUtil.showToast("图片获取失败");
                }
                break;
            case REQUEST_CODE_BACK:
                if (!TextUtils.isEmpty(file.getPath()) && mIv2 != null) {
                    ImageLoadeUtils.loadCornerImage(mActivity, file.getPath(), 8, mIv2);
                    OssUtils.putOnePhoto(mActivity, file.getPath(), new OssUtils.LoadCallBack() {
                        @Override
                        public void onSuccess(String img) {
                            imgOutBack = img;
                            if (TextUtils.isEmpty(imgOutBack)) {
                                ToastUtil.showToast("图片上传失败,请重试");
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showToast("图片上传失败");
                        }
                    });
                } else {
                    ToastUtil.showToast("图片获取失败");
                }
                break;
            case REQUEST_CODE_HAND:
                if (!TextUtils.isEmpty(file.getPath()) && mIv3 != null) {
                    ImageLoadeUtils.loadCornerImage(mActivity, file.getPath(), 8, mIv3);
                    OssUtils.putOnePhoto(mActivity, file.getPath(), new OssUtils.LoadCallBack() {
                        @Override
                        public void onSuccess(String img) {
                            imgOutHand = img;
                            if (TextUtils.isEmpty(imgOutHand)) {
                                ToastUtil.showToast("图片上传失败,请重试");
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showToast("图片上传失败");
                        }
                    });
                } else {
                    ToastUtil.showToast("图片获取失败");
                }
                break;
        }
    }

    /*
     * 提交信息处理
     * */
    private void submitInfo() {
        // The checks run in a fixed order and stop at the first failure, each with its own toast:
        // name, card number present, card format through IdCardUtils, then the front, back and
        // hand-held uploads.
        String name = edName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        String card = edCard.getText().toString();
        if (TextUtils.isEmpty(card)) {
            ToastUtil.showToast("请输入身份证号");
            return;
        }
        if (!IdCardUtils.isIdCardNum(card)) {
            ToastUtil.showToast("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(imgOutPos)) {
            ToastUtil.showToast("请添加身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(imgOutBack)) {
            ToastUtil.showToast("请添加身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(imgOutHand)) {
            ToastUtil.showToast("请添加手持身份证");
            return;
        }
        // The keyboard is hidden before the loading dialog appears.
        hideKeyboard();

        // All three fields are non-empty at this point, so the result is always front, back and
        // hand-held joined by commas. For example, "a.jpg", "b.jpg" and "c.jpg" give
        // "a.jpg,b.jpg,c.jpg".
        StringBuilder builder = new StringBuilder();
        if (imgOutPos != null) {
            builder.append(imgOutPos);
            builder.append(",");
        }
        if (imgOutBack != null) {
            builder.append(imgOutBack);
            builder.append(",");
        }
        if (imgOutHand != null) {
            builder.append(imgOutHand);
        }

        // The error callback in requestData closes this dialog. The success callback closes it
        // only when the activity is still alive.
        showLoadingDialog();
        requestData(name, card, builder.toString());
    }

    /**
     * 请求数据
     */
    private void requestData(String real_name, String id_card, String id_card_pics) {
        // Sends real_name, id_card and id_card_pics to MANUAL_REAL_NAME, with the request tagged
        // by this fragment in OkGo.
        OkGo.<LzyResponse<ManMadeBean>>post(ApiUrls.MANUAL_REAL_NAME).params("real_name", real_name).params("id_card", id_card)
                .params("id_card_pics", id_card_pics).tag(this).execute(new JsonCallback<LzyResponse<ManMadeBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<ManMadeBean>> response) {
                // If the activity is already destroyed or finishing, the callback stops before it
                // touches the dialog, shows the toast or calls finish().
                if (mActivity.isDestroyed() || mActivity.isFinishing()) {
                    return;
                }
                closeLoadingDialog();
                ToastUtil.showToast("提交资料成功！");
                // Finishing the host activity closes this screen after a successful submission.
                mActivity.finish();
            }

            @Override
            public void onError(Response<LzyResponse<ManMadeBean>> response) {
                // The base JsonCallback handling runs first, then the dialog opened in submitInfo
                // is closed.
                super.onError(response);
                closeLoadingDialog();
            }
        });
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Both the focused view and its window token are needed to hide the keyboard, so the
        // method returns when either is missing.
        if (mActivity.getCurrentFocus() == null || mActivity.getCurrentFocus().getWindowToken() == null) {
            return;
        }
        IBinder ibinder = mActivity.getCurrentFocus().getWindowToken();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With HIDE_NOT_ALWAYS the keyboard stays open if the user opened it explicitly.
        imm.hideSoftInputFromWindow(ibinder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}

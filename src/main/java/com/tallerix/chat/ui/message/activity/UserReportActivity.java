/*
 * Builds and sends a report on the user named by the "userId" int extra. The reason, a number 1 to
 * 6 kept in reason, is set by tapping a reason's text or its selector; screenshots chosen through
 * ImagePicker gather in images and show through PublishImageAdapter. Tapping tv_save checks that a
 * reason was chosen, shows a loading dialog, uploads the images one at a time through OssUtils and
 * finally posts the report with the uploaded addresses joined by commas.
 */
package com.tallerix.chat.ui.message.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiUrls;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.ui.dynamic.adapter.PublishImageAdapter;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.GlideLoader;
import com.tallerix.chat.utils.OssUtils;
import com.tallerix.chat.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the user of the "userId" extra: one of six reasons, an optional description and up to
 * six screenshots, which are uploaded before the report is sent.
 */
public class UserReportActivity extends BaseActivity {
    /**
     * Only identifies the picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 71;

    @BindView(R.id.edt_other)
    AppCompatEditText edt_other;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_select_one)
    ImageView iv_select_one;
    @BindView(R.id.iv_select_two)
    ImageView iv_select_two;
    @BindView(R.id.iv_select_three)
    ImageView iv_select_three;
    @BindView(R.id.iv_select_four)
    ImageView iv_select_four;
    @BindView(R.id.iv_select_five)
    ImageView iv_select_five;
    @BindView(R.id.iv_select_six)
    ImageView iv_select_six;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_report_one)
    TextView tv_report_one;
    @BindView(R.id.tv_report_two)
    TextView tv_report_two;
    @BindView(R.id.tv_report_three)
    TextView tv_report_three;
    @BindView(R.id.tv_report_four)
    TextView tv_report_four;
    @BindView(R.id.tv_report_five)
    TextView tv_report_five;
    @BindView(R.id.tv_report_six)
    TextView tv_report_six;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private int mUserId;
    /**
     * 0 means no reason chosen yet; otherwise it is the 1-based index into reasons and selects.
     */
    private int reason;
    private ImageView[] selects;
    private TextView[] reasons;
    /**
     * Local paths of the chosen screenshots, capped at 6; the same list is handed to the adapter,
     * and its size limits the next pick.
     */
    private final List<String> images = new ArrayList<>();
    private PublishImageAdapter mImageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_report;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
        mUserId = getIntent().getIntExtra("userId", 0);
        selects = new ImageView[]{iv_select_one, iv_select_two, iv_select_three, iv_select_four, iv_select_five, iv_select_six};
        reasons = new TextView[]{tv_report_one, tv_report_two, tv_report_three, tv_report_four, tv_report_five, tv_report_six};
        for (int i = 0; i < reasons.length; i++) {
            // Copied into a final local so each lambda keeps its own 1-based index.
            final int index = i + 1;
            reasons[i].setOnClickListener(v -> choose(index));
            selects[i].setOnClickListener(v -> choose(index));
        }
        // The picker allows 6 minus the images already held, so with 4 chosen it offers 2 more.
        mImageAdapter = new PublishImageAdapter(mContext, () -> ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(6 - images.size())
                .setImageLoader(new GlideLoader())
                .start(mContext, REQUEST_CODE_CHOOSE_IMAGE));
        rv_image.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rv_image.setAdapter(mImageAdapter);
        mImageAdapter.updateItems(images);
    }

    /**
     * Reasons are numbered 1 to 6 in screen order.
     */
    private void choose(int index) {
        // Marks only the matching selector: choose(3) selects selects[2] and clears the other
        // five.
        reason = index;
        for (int i = 0; i < selects.length; i++) {
            selects[i].setSelected(i == index - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and a pick that returns no data are ignored.
        if (requestCode != REQUEST_CODE_CHOOSE_IMAGE || data == null) {
            return;
        }
        List<String> picked = data.getStringArrayListExtra("selectItems");
        if (picked != null) {
            for (String path : picked) {
                // The cap is rechecked here and empty paths skipped; with 4 held and 3 picked,
                // only the first 2 are kept.
                if (images.size() < 6 && !TextUtils.isEmpty(path)) {
                    images.add(path);
                }
            }
            mImageAdapter.updateItems(images);
        }
    }

    public void onClick(View view) {
        // Back is handled before the noClick guard so it always closes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (ClickUtils.noClick()) {
            return;
        }
        // Without a chosen reason nothing is uploaded, and the toast asks the user to pick one.
        if (reason == 0) {
            ToastUtil.showToast("请选择举报原因");
            return;
        }
        showLoadingDialog();
        upload(0, new ArrayList<>());
    }

    /**
     * Uploads the screenshots one after the other, then sends the report with their addresses.
     */
    private void upload(int index, List<String> urls) {
        // Once every image has an address, or there were none, the report goes out; with no images
        // the joined string is empty. Addresses stay in image order because each upload starts
        // only after the previous one succeeded.
        if (index >= images.size()) {
            submit(TextUtils.join(",", urls));
            return;
        }
        OssUtils.putOnePhoto(mContext, images.get(index), new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String url) {
                urls.add(url);
                // The next step runs on the UI thread, since the chain ends in submit, which reads
                // the edit text.
                runOnUiThread(() -> upload(index + 1, urls));
            }

            @Override
            public void onError(String msg) {
                // A failed upload ends the chain: the report is not sent, the dialog closes and
                // the 图片上传失败 (image upload failed) toast shows.
                runOnUiThread(() -> {
                    closeLoadingDialog();
                    ToastUtil.showToast("图片上传失败");
                });
            }
        });
    }

    private void submit(String imageUrls) {
        // A null editable becomes an empty description.
        String content = edt_other.getText() == null ? "" : edt_other.getText().toString();
        // reason is at least 1 here because onClick refuses 0, so reason - 1 stays within the six
        // reason views; the reason's on-screen text is sent alongside its number.
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_REPORT)
                .params("report_user_id", mUserId)
                .params("report_type", reason)
                .params("report_reason", reasons[reason - 1].getText().toString())
                .params("content", content)
                .params("images", imageUrls)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        closeLoadingDialog();
                        ToastUtil.showToast("举报成功，我们会尽快处理");
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }

    private void bindViews() {
        // Only back and submit are wired here; the reason views get their listeners in init.
        for (int id : new int[]{R.id.iv_back, R.id.tv_save}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
    }
}

/*
 * Shows an image loaded from the content string, with a save button beneath it; both are sized to
 * a fixed 255x455dp poster. The dialog itself spans the full screen width. initView resizes the
 * image and the button, loads the content through Glide with 8dp rounded corners, and wires the
 * button to capture the image view through ScreenShotsUtils.
 */
package com.tallerix.chat.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.common.ZxingBitmapUtils;
import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.utils.ScreenShotsUtils;
import com.tallerix.chat.utils.ScreenUtils;

import com.orhanobut.logger.Logger;

public class SavePosterDialog extends BaseDialog {

    /**
     * Poster size used as pixel LayoutParams. It is computed once in the constructor from 255dp
     * and 455dp and reused by initView.
     */
    private int posterWidth;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private int posterHeight;
    private String qrContent;
    private ImageView qrCodeImage;

    /**
     * content is kept as qrContent, the source Glide loads in initView. Sizes use the application
     * context, so they do not depend on the context passed in.
     */
    public SavePosterDialog(@NonNull Context context, String content) {
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()));

        this.qrContent = content;
        posterWidth = ScreenUtils.dip2px(MyApplication.getInstance(), 255);
        posterHeight = ScreenUtils.dip2px(MyApplication.getInstance(), 455);
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_save_poster;
    }

    private void generateQrCode() {

        if (TextUtils.isEmpty(qrContent)) {
            return;
        }

        try {
            Bitmap qrBitmap = ZxingBitmapUtils.create2DCode(qrContent);
            qrCodeImage.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("  Exception = " + e.toString());
        }

    }

    private void saveScreenshot() {
        ScreenShotsUtils.screenShots(mContext, ivBg);


    }

    @Override
    protected void initView() {

        // 重新设定宽高
        LinearLayout.LayoutParams ivLayoutParam = new LinearLayout.LayoutParams(posterWidth, posterHeight);
        ivLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
        ivLayoutParam.bottomMargin = ScreenUtils.dip2px(MyApplication.getInstance(), 15);
        ivBg.setLayoutParams(ivLayoutParam);

        // 保存按钮和底图宽度保持一致
        LinearLayout.LayoutParams tvLayoutParam = new LinearLayout.LayoutParams(posterWidth, ScreenUtils.dip2px(MyApplication.getInstance(), 44));
        tvLayoutParam.gravity = Gravity.CENTER_HORIZONTAL;
        tvSave.setLayoutParams(tvLayoutParam);

        int radius = ScreenUtils.dip2px(mContext, 8);

        // RoundedCorners rounds the loaded bitmap's corners with the 8dp radius before it is set
        // on ivBg.
        RequestOptions options = new RequestOptions().transforms(new RoundedCorners(radius));

        // Glide treats the string as a URL, file path or URI and loads it into ivBg.
        Glide.with(mContext)
                .load(qrContent)
                .apply(options)
                .into(ivBg);


        // Save captures ivBg, which holds the loaded poster, rather than the whole dialog.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("  save -->> ");
                saveScreenshot();
            }
        });

    }
}

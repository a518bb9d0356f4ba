/*
 * Wraps an SDK message whose content is a CustomImageBean and draws it as a picture bubble in the
 * chat list. showMessage sizes the image view from the stored pixel size, then loads the local
 * file if it exists, otherwise the thumbnail or the full address, and installs a click handler.
 * Tapping a sent or read message fetches up to 100 image messages from the same private
 * conversation and opens a gallery positioned at this picture. Tapping any other message previews
 * only this picture.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tallerix.chat.R;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;
import com.tallerix.chat.utils.Utils;

import com.orhanobut.logger.Logger;

import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomImageMessage extends Message {
    /**
     * Read by rendering, by the click handler and by the history callbacks; it comes either from
     * the wrapped message or from the caller.
     */
    private CustomImageBean mMyCustomBean;

    //构造
    public CustomImageMessage(io.rong.imlib.model.Message message) {
        // The content must be a CustomImageBean, otherwise the cast throws ClassCastException.
        super.message = message;
        mMyCustomBean = ((CustomImageBean) message.getContent());
    }

    //根据内容新建私聊消息
    public CustomImageMessage(CustomImageBean myCustomBean, String targetId) {
        mMyCustomBean = myCustomBean;
        // Always builds a private-conversation message addressed to targetId, with the bean as its
        // content.
        super.message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, mMyCustomBean);
    }

    public int getType() {
        // Returns 0 when there is no bean.
        return mMyCustomBean != null ? mMyCustomBean.getMsg_type() : 0;
    }

    public CustomImageBean getmMyCustomBean() {
        return mMyCustomBean;
    }

    @Override
    public String getSummary() {
        return "[图片]";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {

        clearView(viewHolder);
        // When checkRevoke returns true, nothing below runs: no picture, click handler or status.
        if (checkRevoke(viewHolder)) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_message_img, null);
        // The view is sized from the stored width and height before any load starts, so the bubble
        // takes its box size while the image is still arriving.
        ImageView iv_img = contentView.findViewById(R.id.iv_img);
        // 根据宽高比例预加载占位
        measureLayoutParams(iv_img, mMyCustomBean.getExt_info().getWidth(), mMyCustomBean.getExt_info().getHeight());

        //有本地图片时优先加载本地图片
        if (!TextUtils.isEmpty(mMyCustomBean.getExt_info().getLocalityImage())) {
            //判断文件是否存在，如果存在就加载出来
            if (new File(mMyCustomBean.getExt_info().getLocalityImage()).exists()) {
                // Source order: an existing local file first, then the trimmed thumbnail if it is
                // non-empty, else the full image address. A local path whose file is gone falls
                // through to the same remote choice as having no path at all.
                ImageLoadeUtils.loadLocalityImageCenterCrop(context, mMyCustomBean.getExt_info().getLocalityImage(), iv_img);
            } else {
                //  服务器图片地址
                if (!TextUtils.isEmpty(mMyCustomBean.getExt_info().getThumbnail())) {
                    ImageLoadeUtils.loadImage(context, mMyCustomBean.getExt_info().getThumbnail().trim(), iv_img);

                } else {
                    ImageLoadeUtils.loadImage(context, mMyCustomBean.getExt_info().getImage(), iv_img);

                }
            }

        } else {
            //  服务器图片地址
            if (!TextUtils.isEmpty(mMyCustomBean.getExt_info().getThumbnail())) {
                ImageLoadeUtils.loadImage(context, mMyCustomBean.getExt_info().getThumbnail().trim(), iv_img);

            } else {
                ImageLoadeUtils.loadImage(context, mMyCustomBean.getExt_info().getImage(), iv_img);

            }


        }

        // The picture goes into bubble variant 2, and the click listener below is set on that same
        // bubble.
        getBubbleView(viewHolder, 2).addView(contentView);

        getBubbleView(viewHolder, 2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only SENT or READ messages open the conversation gallery. Any other status
                // previews just this picture, using the local file when it exists and the full
                // image address otherwise.
                if (message.getSentStatus() == io.rong.imlib.model.Message.SentStatus.SENT ||
                        message.getSentStatus() == io.rong.imlib.model.Message.SentStatus.READ) {
                    Logger.d(" onClick ");
                    getAllImage(context);
                } else {
                    //上传中
                    Logger.d(" onClick getImage =  " + mMyCustomBean.getExt_info().getImage());
                    if (!TextUtils.isEmpty(mMyCustomBean.getExt_info().getLocalityImage())) {
                        if (new File(mMyCustomBean.getExt_info().getLocalityImage()).exists()) {
                            Utils.lookImage_havedown(context, mMyCustomBean.getExt_info().getLocalityImage());
                        } else {
                            Utils.lookImage_havedown(context, mMyCustomBean.getExt_info().getImage());
                        }
                    } else {
                        Utils.lookImage_havedown(context, mMyCustomBean.getExt_info().getImage());
                    }

                }
            }
        });


        showStatus(viewHolder);

    }

    //获取会话中所有图片
    private void getAllImage(final Context context) {
        List<String> imgList = new ArrayList<>();
        imgList.add("JT:USER_IMAGE");
        // The object name matches CustomImageBean's MessageTag, so only custom image messages come
        // back: at most 100, requested from message id 0 in the FRONT direction.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, message.getTargetId(),
                imgList, 0, 100, RongCommonDefine.GetMessageDirection.FRONT, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                        // A null result opens nothing; a failed request previews only this picture.
                        if (messages == null) return;
                        if (mMyCustomBean == null) return;
                        // Builds one path per usable history entry. The choice matches showMessage
                        // except that the full image address is preferred over the thumbnail, and
                        // entries with none of the three are skipped.
                        List<String> list = new ArrayList<>();
                        String thisImage = mMyCustomBean.getExt_info().getImage();

                        String thisLocalImage = mMyCustomBean.getExt_info().getLocalityImage();
                        String thisThumbnail = mMyCustomBean.getExt_info().getThumbnail();
                        // Tracks the list position of the entry matching this message. On a match
                        // it is set to list.size() and then decremented to the last added
                        // position; non-matching entries skip the decrement. With no match it
                        // stays 0.
                        int index = 0;
                        for (int i = 0; i < messages.size(); i++) {
                            if (messages.get(i).getContent() instanceof CustomImageBean) {
                                CustomImageBean customImageBean = (CustomImageBean) messages.get(i).getContent();
                                // A single history entry without content or ext_info is skipped.
                                if (customImageBean == null) continue;
                                if (customImageBean.getExt_info() == null) continue;
                                CustomImageBean.ExtInfoBean ext_info = customImageBean.getExt_info();
                                String localityImage = ext_info.getLocalityImage();
                                String image = ext_info.getImage();
                                String thumbnail = ext_info.getThumbnail();

                                //判断是否下载，并且文件是否存在
                                if (!TextUtils.isEmpty(localityImage) && (new File(localityImage).exists())) {
                                    list.add(localityImage);
                                    if (!localityImage.equals(thisLocalImage)) {
                                        continue;
                                    }

                                    index = list.size();
                                } else {//服务器优先
                                    if (!TextUtils.isEmpty(image)) {// 上传完成
                                        list.add(image);
                                        if (!image.equals(thisImage)) {
                                            continue;
                                        }
                                        index = list.size();
                                    } else if (!TextUtils.isEmpty(thumbnail)) {//使用预览图
                                        list.add(thumbnail);
                                        if (!thumbnail.equals(thisThumbnail)) {
                                            continue;
                                        }
                                        index = list.size();
                                    } else {
                                        continue;
                                    }

                                }
                                index--;

                            }
                        }

                        //需要反转List
                        Collections.reverse(list);
                        // Reversal moves the matched entry from position i to size-1-i. Example:
                        // fetched A, B, C with B current gives index 1, then list C, B, A and
                        // index 3-1-1 = 1, still B. With A current, 0 becomes 2. With no match, 0
                        // becomes size-1, the entry fetched first.
                        if (list.size() > 0) {
                            index = list.size() - 1 - index;
                        }
                        // Clamps index into 0..size-1 before the gallery opens.
                        index = index >= 0 ? index : 0;
                        if (index > list.size() - 1) {
                            index = list.size() - 1;

                        }
                        Logger.d(" index =  " + index);
                        Utils.lookImage(context, index, list);

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        Logger.d(" getHistoryMessages onError =  " + e);
                        // Same choice as tapping an unsent message: the local file if it exists,
                        // else the full image address.
                        String localityImage = mMyCustomBean.getExt_info().getLocalityImage();
                        if (!TextUtils.isEmpty(localityImage) && new File(localityImage).exists()) {
                            Utils.lookImage_havedown(context, localityImage);
                        } else {
                            Utils.lookImage_havedown(context, mMyCustomBean.getExt_info().getImage());
                        }
                    }
                });


    }


    /**
     * Box bounds before the halving in measureLayoutParams: the short side is at least 100 and the
     * long side at most 240.
     */
    private static int THUMB_COMPRESSED_SIZE = 240;
    /**
     * Filled lazily from the static bounds on the first measure.
     */
    private Integer minSize = null;
    private Integer maxSize = null;
    private static int THUMB_COMPRESSED_MIN_SIZE = 100;

    /**
     * Keeps the aspect ratio where it can. Sizes between the bounds are kept as is. Larger images
     * scale so the long side is 240, and ratios beyond 240/100 = 2.4 are fixed at 240 by 100. A
     * side below 100 is raised to 100, with the other side scaled and capped at 240.
     */
    private void measureLayoutParams(View view, int image_width, int image_height) {
        if (minSize == null) minSize = THUMB_COMPRESSED_MIN_SIZE;
        if (maxSize == null) maxSize = THUMB_COMPRESSED_SIZE;

        // displayWidth 为显示宽度，displayHeight 为显示高度
        int displayWidth;
        int displayHeight;
        if (image_width >= minSize && image_height >= minSize) {
            // 宽高均大于最小值
            if (image_width < maxSize && image_height < maxSize) {
                // 宽高均小于最大值，原规显示
                displayWidth = image_width;
                displayHeight = image_height;
            } else {// 宽高至少一个大于maxSize，等比缩放
                if (image_width <= image_height) {
                    // Example: 500 wide by 1000 tall has ratio 2 ≤ 2.4, so height is 240 and width
                    // (240/1000)*500 = 120. A 300 by 3000 image exceeds 2.4 and gets a fixed 100
                    // by 240.
                    if (image_height * 1.0f / image_width <= (maxSize * 1.0f / minSize)) {
                        displayHeight = maxSize;
                        displayWidth = (int) ((maxSize * 1.0f / image_height) * image_width);
                    } else {
                        displayWidth = minSize;
                        displayHeight = maxSize;
                    }
                } else {// image_width > image_height
                    if (image_width * 1.0f / image_height <= (maxSize * 1.0f / minSize)) {
                        displayWidth = maxSize;
                        displayHeight = (int) ((maxSize * 1.0f / image_width) * image_height);
                    } else {
                        displayWidth = maxSize;
                        displayHeight = minSize;
                    }
                }
            }
        } else {// 宽高至少存在一个小于最小值的，则将小的一边设置为最小值
            // Example: 200 wide by 50 tall gives height 100 and width min((100/50)*200 = 400, 240)
            // = 240. A zero height with positive width divides to float infinity, which the int
            // cast turns into Integer.MAX_VALUE, so the min still yields 240.
            if (image_width >= image_height) {
                displayHeight = minSize;
                displayWidth = Math.min((int) ((minSize * 1.0f / image_height) * image_width), maxSize);
            } else {// image_width < image_height
                displayWidth = minSize;
                displayHeight = Math.min((int) ((minSize * 1.0f / image_width) * image_height), maxSize);
            }
        }


        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Both sides are halved with integer division before conversion to pixels, so 240 by 120
        // becomes 120 by 60 dp.
        layoutParams.height = ScreenUtils.dip2px(view.getContext(), displayHeight / 2);
        layoutParams.width = ScreenUtils.dip2px(view.getContext(), displayWidth / 2);
        view.setLayoutParams(layoutParams);


    }


}

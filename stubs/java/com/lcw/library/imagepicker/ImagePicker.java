// Stand-in for the lcw ImagePicker: collects the picker's settings and opens ImagePickerActivity,
// which returns the chosen file paths under "selectItems".
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

public class ImagePicker {
    private static ImagePicker sInstance;

    String mTitle = "";
    boolean mShowImage = true;
    boolean mShowVideo = true;
    boolean mSingleType;
    int mMaxCount = 1;
    boolean mShowOriginal;
    long mVideoMinDuration;
    long mVideoMaxDuration;
    ImageLoader mImageLoader;

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public ImagePicker setTitle(String title) {
        mTitle = title;
        return this;
    }

    /** The picker offers the pictures found on the device and has no camera entry. */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        mShowImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        mShowVideo = showVideo;
        return this;
    }

    /** Whether images and videos may not be chosen together. */
    public ImagePicker setSingleType(boolean singleType) {
        mSingleType = singleType;
        return this;
    }

    /** How many files may be chosen; a count below one allows one. */
    public ImagePicker setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        return this;
    }

    /** Whether the picker offers to send the original pictures (returned as "is_ori"). */
    public ImagePicker setShowOriginal(boolean showOriginal) {
        mShowOriginal = showOriginal;
        return this;
    }

    public ImagePicker setVideoMinDuration(long videoMinDuration) {
        mVideoMinDuration = videoMinDuration;
        return this;
    }

    public ImagePicker setVideoMaxDuration(long videoMaxDuration) {
        mVideoMaxDuration = videoMaxDuration;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }
}

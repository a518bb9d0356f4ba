// Stand-in for the lcw ImagePicker's ImageLoader: loads a picture file into an ImageView for the
// picker's list (the app hands in its GlideLoader).
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);
}

// Stand-in for ImagePicker (com.lcw.library.imagepicker): how the app shows an image in a view.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}

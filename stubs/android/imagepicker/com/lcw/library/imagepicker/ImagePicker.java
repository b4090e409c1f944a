// Stand-in for ImagePicker (com.lcw.library.imagepicker): lets the user pick images (or videos)
// with the system's picker, or take a photo, and returns their file paths to the caller's
// onActivityResult as the string list "selectItems".
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static ImagePicker instance;

    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo;
    private int maxCount = 1;
    private ImageLoader imageLoader;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Offers the camera beside the picker. */
    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The system picker shows its own thumbnails; the loader is kept for the app's own views. */
    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.TITLE, title);
        intent.putExtra(ImagePickerActivity.SHOW_CAMERA, showCamera);
        intent.putExtra(ImagePickerActivity.SHOW_IMAGE, showImage);
        intent.putExtra(ImagePickerActivity.SHOW_VIDEO, showVideo);
        intent.putExtra(ImagePickerActivity.MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}

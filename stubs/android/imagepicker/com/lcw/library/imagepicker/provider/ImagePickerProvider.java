// Stand-in for ImagePicker (com.lcw.library.imagepicker): the file provider (declared in the
// manifest) that gives camera apps a content Uri for a photo file.
package com.lcw.library.imagepicker.provider;

import android.content.Context;
import android.support.v4.content.FileProvider;

public class ImagePickerProvider extends FileProvider {

    /** The provider's authority. */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".imagepicker.provider";
    }
}

package lib.goaltall.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Makes a photo small enough to upload.
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * A JPEG copy of the image at path, its longer side at most 1280 pixels, written beside it
     * (name_compress.jpg); its path, or the given path where the image can't be read or written.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, o);
        if (bitmap == null) {
            return path;
        }
        File src = new File(path);
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(src.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + "_compress.jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            return path;
        } finally {
            bitmap.recycle();
        }
        return out.getPath();
    }
}

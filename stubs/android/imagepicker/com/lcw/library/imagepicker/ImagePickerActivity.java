// Stand-in for ImagePicker (com.lcw.library.imagepicker): the see-through screen between the app
// and the system's picker or camera. It copies what was chosen into files of its own and hands
// their paths back.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import com.lcw.library.imagepicker.provider.ImagePickerProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    static final String TITLE = "title";
    static final String SHOW_CAMERA = "showCamera";
    static final String SHOW_IMAGE = "showImage";
    static final String SHOW_VIDEO = "showVideo";
    static final String MAX_COUNT = "maxCount";
    private static final String PHOTO = "photo";
    private static final int PICK = 1;

    private File photo;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent args = getIntent();
        maxCount = Math.max(1, args.getIntExtra(MAX_COUNT, 1));
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(PHOTO);
            photo = path == null ? null : new File(path);
            return;
        }
        boolean image = args.getBooleanExtra(SHOW_IMAGE, true);
        boolean video = args.getBooleanExtra(SHOW_VIDEO, false);
        // The library shows its own grid of the device's media; this stub hands the choice to the
        // system picker instead.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(image && !video ? "image/*" : video && !image ? "video/*" : "*/*");
        if (image && video) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        Intent chooser = Intent.createChooser(pick, args.getStringExtra(TITLE));
        if (args.getBooleanExtra(SHOW_CAMERA, false)) {
            photo = new File(new File(getCacheDir(), "imagepicker"), "IMG_" + System.currentTimeMillis() + ".jpg");
            photo.getParentFile().mkdirs();
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), photo));
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(chooser, PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            outState.putString(PHOTO, photo.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // Items past maxCount are dropped without a word here, while the library's grid
                // refuses more than maxCount selections as the user picks.
                if (paths.size() < maxCount) {
                    // The library hands back each item's own path on the device, while a content
                    // Uri here gives a copy in the cache.
                    String path = copy(uri);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
            if (uris.isEmpty() && photo != null && photo.length() > 0) {
                paths.add(photo.getPath());
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths);
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    /** A path for the chosen item: its own for a file, else a copy of its content under its name. */
    private String copy(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        File file = new File(new File(getCacheDir(), "imagepicker"), System.nanoTime() + "_" + name);
        file.getParentFile().mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}

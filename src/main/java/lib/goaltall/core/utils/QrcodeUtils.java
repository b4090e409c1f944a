package lib.goaltall.core.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;

/**
 * Scanning QR codes (zxing's scanner; the answer comes back to the activity's onActivityResult
 * under requestCode, read with IntentIntegrator.parseActivityResult) and drawing bar codes.
 */
public class QrcodeUtils {

    public static void qrcodeScan(Activity activity, int requestCode) {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setPrompt("将二维码放入框内,即可自动扫描");
        integrator.setBeepEnabled(false);
        integrator.setRequestCode(requestCode);
        integrator.initiateScan();
    }

    /** A CODE_128 bar code of content, at least width by height pixels; null where content can't be coded. */
    public static Bitmap creatBarcode(String content, int width, int height) {
        try {
            BitMatrix m = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
            width = m.getWidth();
            height = m.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}

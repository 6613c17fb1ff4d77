/*
 * Encodes text as a QR code with ZXing and paints the module matrix into a bitmap of black and
 * white pixels. It can also stamp a logo over the centre. Null or empty content, and content the
 * writer rejects, give null instead of a bitmap.
 */
package encoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes: plain, or with a logo in the middle. Returns null when the content can't be
 * encoded.
 */
public class AdHolder {
    private static final int SIZE = 600;

    public static Bitmap createQrBitmap(String content) {
        return createQrBitmap(content, null);
    }

    public static Bitmap createQrBitmap(String content, Bitmap logo) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Leaves a margin of one module around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        // The highest level keeps the code readable under a logo that covers its middle.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // The bitmap takes its width and height from the matrix rather than from SIZE.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        // The pixels are stored row by row: pixel (x, y) goes to index y * width + x, the layout
        // setPixels reads with a stride of width.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo takes a fifth of the side, centred.
            int side = width / 5;
            // For a code 600 wide the side is 120 and left is (600 - 120) / 2 = 240, so the logo
            // covers 240..360 on each axis.
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            // A null source rectangle draws the whole logo, scaled into the square.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }
}

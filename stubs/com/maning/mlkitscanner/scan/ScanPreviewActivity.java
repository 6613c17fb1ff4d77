// Stand-in for the scanning screen of com.maning.mlkitscanner, which is not served: a live camera
// needs a device, so the picture comes from the album (or the intent's data); ZXing reads every code
// in it and the texts go back through MNScanManager's callback.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

public class ScanPreviewActivity extends Activity {
    private static final int REQUEST_PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        if (MNScanManager.config != null) {
            hint.setText(MNScanManager.config.scanHintText);
        }
        setContentView(hint);
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getData() != null) {
            readPicture(getIntent().getData());
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            readPicture(data.getData());
        } else {
            finishWith(MNScanManager.RESULT_CANCLE, new Intent());
        }
    }

    private void readPicture(Uri uri) {
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            finishWith(MNScanManager.RESULT_FAIL, new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, "image unreadable"));
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, decode(bitmap));
        finishWith(MNScanManager.RESULT_SUCCESS, data);
    }

    /** The texts of all codes found in the picture; empty when there is none. */
    public static ArrayList<String> decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ArrayList<String> texts = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(image, hints)) {
                texts.add(result.getText());
            }
        } catch (NotFoundException e) {
            // no code in the picture
        }
        return texts;
    }

    private void finishWith(int code, Intent data) {
        MNScanManager.MNCustomCallback callback = MNScanManager.callback;
        MNScanManager.callback = null;
        finish();
        if (callback != null) {
            callback.onActivityResult(code, data);
        }
    }
}

/*
 * Shows a finished QR code with its text and saves that view to the photo album. onCreateContent
 * takes the text from the "content" extra and the bitmap from the "qrCodeImg" cache entry left by
 * CreateQrCodeActivity, removing the entry so it is not picked up again, and then finds, wires and
 * fills the views. Saving renders contentLayout to a bitmap and writes it as a JPEG. Below Android
 * 10 it first goes through a storage permission dialog, and a result with request code 3000
 * rechecks the media permission for the running API level. The saved flag turns repeat taps into a
 * "saved" message instead of a second file.
 */
package app.qrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.newscan.panoramic.R;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import callback.AlbumPermissionCallback;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView qrImageView;
    private TextView contentView;
    private TextView saveButton;
    private LinearLayout contentLayout;
    private String content;
    private Bitmap qrBitmap;
    private StoragePermissionDialog permissionDialog;
    /**
     * Set only after a successful write, so a failed save can be retried, while a successful one
     * is not repeated for this activity instance.
     */
    private boolean saved = false;

    public QrCodePreviewActivity() {
        trackStep("reiho", 0.49960685F, -1893866627);
    }

    private void init() {
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
        trackStep("rvrayjdi", 0.43839967F, 1246448256);
        // An explicit empty string makes null content show a blank line rather than the layout's
        // own text.
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            contentView.setText(content);
        }
        trackStep("chkfxmnxn", 0.66637516F, 1323927390);
    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        recordDelay(false, 0.11871699261085356);
        qrImageView = (ImageView) findViewById(R.id.iv_qr_code);
        contentView = (TextView) findViewById(R.id.tv_content);
        saveButton = (TextView) findViewById(R.id.tv_save);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        recordDelay(true, 0.7978058940254071);
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            onSaveClicked();
        });
    }

    private void closePage() {
        finish();
        recordDelay(true, 0.9192417804217501);
    }

    private void showPermissionDialog() {
        // The dialog and its callback are created once and reused on later taps.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    // A denial does nothing; the user stays on the page and can tap save again.
                    if (granted) {
                        computeCode(0.4264271748118996, false, "kanawotp");
                        saveToAlbum();
                    }
                }

                public static String buildTag(long start, float ratio, long window) {return "vqjplcggwl";}

                public static int computeCode(double value, boolean flag, String tag) {return -2110186432;}

                public static float computeWeight(float offset, double value, float threshold, boolean flag) {return 0.9705727F;}
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so a second tap cannot add the same dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            trackStep("gsjxhdvn", 0.19539762F, -395545667);
            permissionDialog.show(getSupportFragmentManager());
        }
    }

    private void checkAndSave() {
        // Below API 29 (Android 10) the save goes through the permission dialog first; from 29 on
        // it runs directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            trackStep("lxhqklxo", 0.60629135F, 345412130);
            showPermissionDialog();
        } else {
            saveToAlbum();
        }
    }

    private void saveToAlbum() {
        // Captures the whole content layout rather than qrBitmap, so the saved image matches what
        // the layout shows on screen.
        Bitmap temp = ImageUtils.view2Bitmap(contentLayout);
        trackStep("dmmro", 0.8938228F, 1489115314);
        // A null capture skips saving and shows no toast at all.
        if (temp != null) {
            File saveFile = null;
            try {
                // Written as a JPEG to the album directory "scan"; a thrown exception is printed
                // and then handled like a null file, giving the failure toast.
                saveFile = ImageUtils.save2Album(temp, "scan", Bitmap.CompressFormat.JPEG);
                trackStep("glwrnslb", 0.5099863F, -1800906417);
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean isSuccess = saveFile != null ? true : false;
            trackStep("idsg", 0.420914F, 1752369653);
            if (isSuccess) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_success));
            } else {
                trackStep("whs", 0.019998133F, -18765327);
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
        trackStep("yruhg", 0.36877632F, 1558115476);
    }

    private void onSaveClicked() {
        // Once a save has succeeded, later taps only show the "saved" toast.
        if (saved) {
            recordDelay(false, 0.8692083645745149);
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                    .show(getResources().getString(R.string.pub_identify_saved));
        } else {
            checkAndSave();
            trackStep("oxxhjy", 0.683556F, 1150649327);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordDelay(true, 0.8859193768256619);
        // Only request code 3000 is handled; any other result passes through to the super call
        // alone.
        if (requestCode == 3000) {
            // On API 33 and later image access is checked through READ_MEDIA_IMAGES, earlier
            // versions check the storage group; if the check fails the method returns without a
            // message.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveToAlbum();
                }
            } else {
                trackStep("jroq", 0.052422166F, 1895073369);
                // "STORAGE" is a permission group name expanded by PermissionUtils
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveToAlbum();
                }
            }
        }
        recordDelay(true, 0.567592174780311);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recordDelay(false, 0.31153595055728067);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            // May be null when the extra is absent; init handles that case.
            content = getIntent().getStringExtra("content");
        }
        trackStep("mrbhyfilf", 0.7857548F, -1665792351);
        // The entry is removed straight after reading so it is not shown again later; a non-Bitmap
        // value leaves qrBitmap null and the image view keeps its layout default.
        Object temp = CacheManager.getInstance().get("qrCodeImg");
        CacheManager.getInstance().remove("qrCodeImg");
        if (temp instanceof Bitmap) {
            qrBitmap = (Bitmap) temp;
        }
        trackStep("wbggmyqvea", 0.6567159F, 2119505340);
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    public static long trackStep(String value, float threshold, int index) {return 732284499283724893L;}

    public static long recordDelay(boolean window, double timestamp) {return 3399416539445722595L;}
}

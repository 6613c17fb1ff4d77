/*
 * Lets the user pick a logo for the QR code in the host CreateQrCodeActivity, either from a fixed
 * horizontal row of built-in icons or from an image chosen in the album. A tap on a row item moves
 * the single selection mark, decodes that icon's drawable and hands the bitmap to the activity,
 * while the clear button drops the mark and passes null. The album button shows a storage
 * permission dialog whose confirm starts ImagePicker. onActivityResult either opens the picker for
 * request 3000 once the read permission is granted, or decodes the image returned for request 4000
 * and sends it in place of any built-in logo.
 */
package app.identify.ai;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import annotation.NullableParam;
import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
import app.identify.adapter2.QrCodeLogoAdapter;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import app.qrcode.ui.CreateQrCodeActivity;
import app.decoration.LinearSpacingDecoration;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.IconItem;

import callback.AlbumPermissionCallback;

import app.core.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用途：选择二维码logo页
 */
public class QrLogoSelectFragment extends BaseFragment {
    private RecyclerView rvContent;
    private ImageView ivClear;
    private ImageView ivAlbum;
    /**
     * One IconItem per logoRes entry, in the same order; the adapter shares this list, so
     * positions it reports index it directly.
     */
    private List<IconItem> logos;
    private int[] logoRes = {
            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon,
    };
    /**
     * Position of the marked logo, or -1 when none is marked; the methods below keep at most one
     * item flagged as selected.
     */
    private int selectedIndex = -1;
    private QrCodeLogoAdapter adapter;
    private boolean hasPermission;
    private StoragePermissionDialog dialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupClicks();
        setupLogos();
    }

    private void findViews() {
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        ivAlbum = (ImageView) findViewById(R.id.iv_album);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(ivClear, () -> onClearClicked());
        QfqFunctionUtil.setClickEvent(ivAlbum, () -> onAlbumClicked());
    }

    private void onAlbumClicked() {
        showPicker();
    }

    private void onClearClicked() {
        // The mark is dropped first so that the row stops highlighting a logo once the activity's
        // logo is removed with null.
        clearSelection();
        ((CreateQrCodeActivity) getActivity()).updateQrBitmap(null);
    }

    private void setupLogos() {
        // Created lazily and cleared before refilling, so a repeated call rebuilds the list rather
        // than appending duplicates.
        if (logos == null) {
            logos = new ArrayList<>();
        }
        logos.clear();
        for (int i = 0; i < logoRes.length; i++) {
            IconItem iconItem = new IconItem(logoRes[i]);
            logos.add(iconItem);
        }
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new QrCodeLogoAdapter(logos, getContext(), new QrCodeLogoAdapter.OnLogoSelectListener() {
            @Override
            public void onIndexSelected(int pos) {
                // Unmarks the previous item before marking the new one; passing a payload lets the
                // adapter rebind only part of each row.
                if (selectedIndex != -1) {
                    logos.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                logos.get(pos).setSelect(true);
                adapter.notifyItemChanged(pos, "更新背景");
                selectedIndex = pos;
                //设置logo
                int bgRes = logos.get(selectedIndex).getIconResId();
                // decodeResource returns null for drawables it cannot decode as bitmaps, such as
                // vector XML, and the check then skips the update.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bgRes);
                if (bitmap != null && getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).updateQrBitmap(bitmap);
                }
            }
        });
        rvContent.setAdapter(adapter);
        rvContent.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12f), 0, false));
    }

    private void clearSelection() {
        // Does nothing when no logo is marked, so callers can invoke it without checking first.
        if (selectedIndex != -1) {
            logos.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 33 and up, image access is governed by READ_MEDIA_IMAGES; on earlier versions the
        // storage permission group is checked by name through PermissionUtils.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            // Without an intent there is no image URI to read.
            if (data == null) {
                return;
            }
            InputStream inputStream = null;
            Bitmap bitmap = null;
            try {
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                // decodeStream yields null for content it cannot decode, so nothing is sent to the
                // activity; the stream is closed in finally either way.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                // An album image replaces any built-in logo, so the row's mark is cleared before
                // the activity receives the bitmap.
                clearSelection();
                ((CreateQrCodeActivity) getActivity()).updateQrBitmap(bitmap);
            }
        }
    }

    private void showPicker() {
        // The dialog and its callback are built once; the callback starts the picker only on
        // confirm, so a dismissal changes nothing.
        if (dialog == null) {
            dialog = new StoragePermissionDialog();
            dialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean isConfirm) {
                    if (isConfirm) {
                        ImagePicker.getInstance().pickImageFromFragment(QrLogoSelectFragment.this);
                    }
                }
            });
        }
        // Showing requires this fragment to be attached and its child manager to be alive, and the
        // dialog's own isAdded check stops a second copy on a quick repeat tap.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!dialog.isAdded()) {
                dialog.show(getChildFragmentManager());
            }
        }
    }

    /**
     * Bitmap回调
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}

/*
 * A bottom-anchored dialog lets the user pick PDF, DOCX or TXT as the export format for an image
 * and turns that image into a document through a remote conversion service. Tapping export logs a
 * statistics event. When the device service flag is set, the user's VIP status gates the export,
 * and a non-VIP user gets an unlock dialog that can lead to a reward ad; otherwise export runs
 * directly. The export path checks storage permission below API 29, shows a loading dialog,
 * compresses the bitmap unless a file path is already set, signs the request, uploads the file,
 * polls for conversion progress by token, downloads the result, and shows a success dialog. The
 * show() inputs, the selectedIndex set by adapter clicks and the reused loadingDialog form the
 * state every step shares.
 */
package app.ocr.export.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;
import app.bean.convert.ConvertProgressResult;
import app.bean.convert.FormatItem;
import app.bean.convert.SignResult;
import app.bean.convert.ConvertTokenResult;
import app.identify.dialog.VipTipDialog;
import dialog.identify.loading.ContentLoadingDialog;
import app.identify.adapter.OCRExportFormatAdapter;
import app.decoration.LinearSpacingDecoration;

import ad.callback2.AdCallbacks;

import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

import app.core.ConvertClient;
import app.core.IdentifyManager;
import app.core.PermissionSettingsLauncher;
import app.core.VipManager;

import app.config2.ConfigBuilder;

import app.http.AsyncLoader;
import app.http.HttpEngine;
import app.http.HttpUtil;

import app.callbacks.ResultListener;

import util.CompressListenerHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportDialog extends BaseDialogFragment {

    private static final String TAG = OcrExportDialog.class.getSimpleName();
    private TextView timeView;
    private RecyclerView recyclerView;
    private TextView exportView;
    private ImageView closeView;
    private Bitmap bitmap;
    //    压缩后图片 须压缩图片时 使用文件路径传输
    private boolean useFileMode;
    /**
     * Path of the file to upload when useFileMode is true; after a successful compression it
     * points at the compressed file, so a later export uploads that file again instead of
     * recompressing.
     */
    private String filePath;
    private OCRExportFormatAdapter formatAdapter;
    private List<FormatItem> formatItems;
    private ContentLoadingDialog loadingDialog;
    private OcrExportSuccessDialog exportSuccessDialog;
    private VipTipDialog unlockDialog;

    /**
     * These three arrays run in parallel, so index i in each describes one format and they must
     * keep the same length for initData's loop. Ids 1, 2 and 3 are also matched by value in
     * uploadFile, queryConvertProgress and downloadFile to pick the endpoint, the download URL
     * field and the file suffix.
     */
    private int[] formatIds = new int[]{1, 2, 3};
    private int[] formatNameResIds = new int[]{R.string.pub_identify_pdf_format, R.string.pub_identify_doc_format, R.string.pub_identify_txt_format};
    private int[] formatIconResIds = new int[]{R.drawable.pub_identify_4_pdf_icon, R.drawable.pub_identify_4_docx_icon, R.drawable.pub_identify_4_txt_icon};
    /**
     * Index into formatItems of the chosen format. Its default of 0 matches initData preselecting
     * id 1, which sits at index 0.
     */
    private int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void initView() {
        // bindViews has to run first because initData writes to timeView and recyclerView.
        bindViews();
        bindClickListeners();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog comes from the base class and may be null, so the window setup is skipped then.
        if (dialog != null) {
            Window win = dialog.getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Bottom gravity, full width and a transparent background make the window sit at
                // the screen bottom and let the layout draw its own background shape.
                win.setBackgroundDrawable(new ColorDrawable(0));
                win.setAttributes(params);
            }
        }
    }

    private void bindViews() {
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_content);
        exportView = (TextView) rootView.findViewById(R.id.tv_export);
        closeView = (ImageView) rootView.findViewById(R.id.iv_close);
    }

    private void initData() {
        // Today's date, formatted year-month-day, is appended to the label text.
        String now = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeView.setText(getResources().getString(R.string.pub_identify_word_identify) + now);
        if (formatItems == null) {
            formatItems = new ArrayList<>();
        }
        // The list is cleared before it is filled, so running initView again does not add the
        // three formats twice.
        formatItems.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatItem item = new FormatItem();
            item.setId(formatIds[i]);
            // Only id 1 starts selected. This must stay in step with selectedIndex defaulting to
            // 0, or two items could show as selected.
            if (formatIds[i] == 1) {
                item.setSelect(true);
            }
            item.setFormatName(getString(formatNameResIds[i]));
            item.setIconResId(formatIconResIds[i]);
            formatItems.add(item);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Items are laid out horizontally with 40dp of spacing between them.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        formatAdapter = new OCRExportFormatAdapter(formatItemListener);
        recyclerView.setAdapter(formatAdapter);
        formatAdapter.setItems(formatItems);
    }

    private OCRExportFormatAdapter.OnFormatClickListener formatItemListener = new OCRExportFormatAdapter.OnFormatClickListener() {
        @Override
        public void onFormatClick(FormatItem item, int position) {
            try {
                // This clears the old item's flag, then sets the new one, and notifies both
                // positions with a payload so the adapter can do a partial rebind. Example: with 0
                // selected, tapping position 2 unselects item 0, sets selectedIndex to 2 and
                // selects item 2. The catch absorbs an out-of-range index.
                FormatItem oldItem = formatItems.get(selectedIndex);
                oldItem.setSelect(false);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                FormatItem newItem = formatItems.get(selectedIndex);
                newItem.setSelect(true);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void bindClickListeners() {
        //        关闭弹窗
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeDialog();
        });
        //        导出
        QfqFunctionUtil.setClickEvent(exportView, () -> {
            onExportClick();
        });
    }

    private void onExportClick() {
//        导出按钮统计

        if (formatItems != null && selectedIndex >= 0 && selectedIndex < formatItems.size()) {
            FormatItem format = formatItems.get(selectedIndex);
            if (format != null && !StringUtils.isEmpty(format.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", format.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }


        // When the device service flag is set, the VIP check decides between exporting and
        // offering the unlock dialog.
        if (ServiceRegistry.getDeviceService().logTag()) {
            VipManager.getInstance().checkVip(isVip -> {
                onUnlockResult(isVip);
            });
        } else {
            checkAndExport();
        }
    }

    /**
     * 检查权限并执行导出
     * Android 10 (Q, API 29) 以上不需要申请写权限
     */
    private void checkAndExport() {
        // Below API 29 the app needs the write-external-storage grant, because downloadFile writes
        // into the public Downloads folder there.
        if (Build.VERSION.SDK_INT >= 29) {
            // Android 10 以上直接走流程
            startConvert();
        } else {
            // 检查权限
            if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                startConvert();
            } else {
                requestStoragePermission();
            }
        }
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // The rationale flag is read before the request, since the request can change it. A false
        // value here, followed by a permanent denial, means the system prompt could not be shown,
        // so the user is sent to the settings screen instead.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");

        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        // 权限通过，执行导出
                        startConvert();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // 只有之前弹出过弹窗之后点击决绝，以后都不会弹出权限弹窗了，当shouldShowRationale 为false就会点击了不再提示后进入当前回掉
                        if (!shouldShowRationale && permissionsDeniedForever.size() > 0) {
                            // Request code 3000 is matched in onActivityResult, which retries the
                            // export after the user returns from settings.
                            PermissionSettingsLauncher.getInstance()
                                    .requestFromFragment(OcrExportDialog.this, 3000);
                        }
                    }

                })
                .request();
    }

    private void onUnlockResult(boolean isVip) {
        if (isVip) {
            checkAndExport();
        } else {
            showUnlockDialog();
        }
    }

    private void showUnlockDialog() {
        // The tip dialog is created once and reused, but its listener is set again on every show.
        if (unlockDialog == null) {
            unlockDialog = new VipTipDialog();
        }
        unlockDialog.setListener(new VipTipDialog.VipTipListener() {
            @Override
            public void onVipClick() {
                showUnlockAd();
            }

            @Override
            public void onVipChanged(boolean isVip) {
                // When VIP is granted from inside the tip dialog, export resumes at once.
                if (isVip) checkAndExport();
            }

            @Override
            public void close() {
                // Closing the tip without unlocking shows a separate ad, and no export follows.
                showWordCancelAd();
            }


        });

        // Showing is skipped when this fragment is not added, its child manager is destroyed, or
        // the tip is already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !unlockDialog.isAdded()) {
            unlockDialog.showWithType(getChildFragmentManager(), 2);
        }
    }

    private void showUnlockAd() {
        showLoading();
        // Every response continues to checkAndExport, whatever value showSuccess holds.
        // onVideoShow only swaps the loading dialog for a toast.
        IdentifyManager.getInstance().showPermissionDialog(99, getActivity(), new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onVideoShow(String ad_id) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onResponse(boolean showSuccess, String ad_id) {
                dismissLoading();
                checkAndExport();
            }
        });
    }

    private void showWordCancelAd() {
        // With no pay service registered, nothing is shown.
        if (ServiceRegistry.getPayService() != null) {
            ConfigBuilder configBuilder = new ConfigBuilder(getActivity(), "wordcancel_interaction");
            ServiceRegistry.getPayService().showAd(configBuilder, new AdCallbacks.AdInteractionCallback() {

                @Override
                public void onVipChanged(boolean isVip) {

                }
            });
        }
    }

    private void startConvert() {
        // Every end of the conversion chain, success or failure, calls dismissLoading to close the
        // dialog opened here.
        showLoading();
        if (useFileMode) {
            uploadFile(FileUtils.getFileByPath(filePath));
        } else {
            compressImage(bitmap);
        }
    }

    /**
     * 压缩图片，压缩成功后上传文件
     */
    private void compressImage(Bitmap bitmap) {
        if (bitmap == null) {
//            没有图片时不进行下一步操作
            dismissLoading();
            return;
        }
        // The bitmap is first written as pic.jpg in the cache directory, which each export
        // overwrites, and that file is then compressed into luban_cache.
        File temp = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, temp, Bitmap.CompressFormat.JPEG);

        String destDir = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(destDir);
        CompressListenerHolder.compress(getContext(), temp, destDir, new CompressListenerHolder.CompressCallback() {
            @Override
            public void success(File file) {
                if (file != null) {
                    // Switching to file mode here means a retry after a later failure skips
                    // compression and uploads this file.
                    useFileMode = true;
                    filePath = file.getAbsolutePath();
                    uploadFile(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }

        }, null);
    }

    /**
     * 上传图片文件
     */
    private void uploadFile(File file) {
        // A missing file ends the chain here, before any network call.
        if (!FileUtils.isFileExists(file)) {
            dismissLoading();
            return;
        }
        String url = null;
        String uri = null;
        // The format is read from selectedIndex at upload time, so a selection change made during
        // compression still applies.
        FormatItem item = formatItems.get(selectedIndex);
        int formatId = item.getId();
        HashMap<String, String> params = new HashMap<>();
        //        图片转文档
        if (formatId == 1) {
            params.put("type", "img");
            params.put("imageocr", "1");
            url = "https://api.converter.example/v1/convert_post";
            uri = "/v1/convert_post";
        }
        //        图片转 word / txt
        if (formatId == 2 || formatId == 3) {
            if (formatId == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
            url = "https://img2doc.converter.example/v1/convert_post";
            uri = "/v1/convert_post";
        }
        if (StringUtils.isEmpty(url)) return;

        // A multipart content type with a new boundary is sent to the signing call together with
        // the app key, path and method. The returned sign then becomes the header token for the
        // upload.
        String boundary = "multipart/form-data; BOUNDARY=" + HttpEngine.getBoundary();
        // url is assigned more than once, so this effectively final copy is what the anonymous
        // callback can capture.
        String convertUrl = url;
        ConvertClient.getInstance().postSignedRequest(boundary, "YOUR_APP_KEY", uri, "POST", new NetworkService.RequestCallback<SignResult>() {

            @Override
            public Class<SignResult> getClazz() {
                return SignResult.class;
            }

            @Override
            public void onSuccess(SignResult signResult) {
                if (signResult != null && !StringUtils.isEmpty(signResult.getSign())) {
                    requestConvert(formatId, convertUrl, file, params, signResult.getSign());
                } else {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }
        });
    }

    private void requestConvert(int formatId, String url, File file, HashMap<String, String> params, String headerToken) {
        // A successful upload returns a token, and that token drives the progress polling. An
        // empty token is reported as a failure.
        ConvertClient.getInstance().uploadFile(url, file, params, headerToken, new ResultListener<ConvertTokenResult.TokenBean>() {
            @Override
            public void onError(int code, String message) {
                dismissLoading();
                ToastUtils.showShort("code:" + code + "," + "转换失败请稍后重试");
            }

            @Override
            public void onResult(ConvertTokenResult.TokenBean result) {
                if (result != null && !StringUtils.isEmpty(result.getToken())) {
                    String token = result.getToken();
                    queryConvertProgress(token, formatId);
                } else {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }
        });


    }

    /**
     * 查询文件转换进度
     */
    private void queryConvertProgress(String token, int formatId) {
        if (StringUtils.isEmpty(token)) return;
        // An error code of -2 shows the server's message, and stays silent when the message is
        // empty. Any other code shows the number with a generic retry text.
        ConvertClient.getInstance().query(token, 1000L, new ResultListener<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onError(int code, String message) {
                dismissLoading();
                if (code == -2) {
                    if (!StringUtils.isEmpty(message)) {
                        ToastUtils.showShort("转换失败:" + message);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + "," + "转换失败请稍后重试");
                }
            }

            @Override
            public void onResult(ConvertProgressResult.ConvertProgressBean data) {
                if (data != null) {
                    String message = "data--->" + data.toString();

                    // The loading text switches to the saving message while the result downloads.
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.setContent(getResources().getString(R.string.pub_identify_saving_file));
                    }
                    String downloadUrl;
                    // PDF results come back in the pdfurl field, while DOCX and TXT results use
                    // fileUrl.
                    if (formatId == 1) {
                        downloadUrl = data.getPdfurl();
                    } else {
                        downloadUrl = data.getFileUrl();
                    }
                    downloadFile(downloadUrl, formatId);
                }
            }
        });
    }

    /**
     * 下载文件
     */
    private void downloadFile(String url, int formatId) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }
//        Android 10 以下下载到公共下载目录，之后展示导出成功弹窗
        String targetPath = null;

        // Below Q the file goes to the public Downloads folder in a subfolder named after the
        // package, which is created if needed. On Q and above targetPath stays null and is passed
        // as is to the loader.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(targetPath)) {
                FileUtils.createOrExistsDir(targetPath);
            }
        }
        String suffix = null;
        // This suffix mapping mirrors the format ids. An unknown id ends with a toast rather than
        // a nameless file.
        if (formatId == 1) {
            suffix = ".pdf";
        } else if (formatId == 2) {
            suffix = ".docx";
        } else if (formatId == 3) {
            suffix = ".txt";
        }
        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }

        // The name is the current time down to the second plus the suffix. For example, a DOCX
        // export gets "<timestamp>.docx", so two exports within the same second produce the same
        // name.
        String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + suffix;

        HttpUtil.getCallback(url, new AsyncLoader.FileSaveLoader(getContext(), targetPath, fileName) {
            @Override
            public void onProgress(float progress, long total) {
                // This only delegates to the loader's own progress handling.
                super.onProgress(progress, total);
            }

            @Override
            public void onSuccess(String filePath) {
                dismissLoading();
                // An empty saved path counts as a failed download, even though the loader reported
                // success.
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(filePath);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + errorCode + "," + "errorMessage:" + errorMessage);
            }
        });

    }

    private void showExportSuccess(String filePath) {
        // The success dialog is created once and reused, and the same guards as the other child
        // dialogs keep it from being shown twice or after detach.
        if (exportSuccessDialog == null) {
            exportSuccessDialog = new OcrExportSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !exportSuccessDialog.isAdded()) {
            exportSuccessDialog.showDialog(getChildFragmentManager(), "exportSuccess", filePath);
        }
    }

    /**
     * This public entry point stores the image inputs before showing. It resets selectedIndex to 0
     * so it agrees with initData preselecting the first format when the view is rebuilt.
     */
    public void show(final FragmentManager fm, String tag, Bitmap bitmap,
                     boolean useFileMode, String filePath) {
        this.bitmap = bitmap;
        this.useFileMode = useFileMode;
        this.filePath = filePath;
        this.selectedIndex = 0;
        super.show(fm, tag);
    }

    /**
     * Returns the text after the last slash, so "a/b/c.pdf" gives "c.pdf". An empty URL or one
     * with no slash gives null.
     */
    private String getFileName(String url) {
        if (!StringUtils.isEmpty(url)) {
            int pointIndex = url.lastIndexOf("/");
            if (pointIndex != -1) {
                return url.substring(pointIndex + 1, url.length());
            }
        }
        return null;
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        dismiss();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog(false);
        }
        // The show call is wrapped because showing a fragment dialog can throw when the host state
        // does not allow a transaction. The exception is printed and no loading dialog appears.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getChildFragmentManager(), "loading");
                loadingDialog.setContent(getResources().getString(R.string.pub_identify_loading));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissLoading() {
        // Dismissing is skipped when the dialog was never shown, so failure paths can call this
        // freely.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //来自权限设置返回
        if (requestCode == 3000) {
            //存储权限授权成功
            if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                startConvert();
            }
        }
    }

}

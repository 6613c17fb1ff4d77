/*
 * Shows the outcome of a text-recognition run: the captured picture, the recognized lines and a
 * horizontal row of tools to re-identify, copy, proofread or export. onCreateContent reads the
 * picture path and save-button flag from the launching Intent, builds the views, then loads the
 * first result from a shared cache. A later recognition pass goes through an interstitial ad, a
 * token check and a remote OCR request, and its reply replaces the shown text. Saving copies the
 * picture into app-private storage and writes a history record on an IO thread. isSaving and
 * isSaved are shared between the save steps and gate repeated taps.
 */
package app.ocr.capture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.identify.adapter.OCRToolAdapter;
import app.ocr.export.dialog.OcrExportDialog;
import dialog.identify.loading.ContentLoadingDialog;
import app.decoration.LinearSpacingDecoration;
import app.auth.token.GeneralResult;
import com.newscan.panoramic.R;
import ai.vision.sdk.error.ApiError;

import ad.callback2.AdShowHelper;
import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;

import app.core.TokenManager;
import app.core.HistoryManager;
import app.core.IdentifyManager;

import app.config2.ConfigBuilder;

import app.callbacks.ResponseCallback;
import app.callbacks.CompletionCallback;

import app.identify.main.ui.ocr.adapter.OCRTools.ToolItem;

import bus.MessageBus;

import event.EventMessage;

import cache.CacheManager;
import util.FileUtils2;
import util.Base64Codec;

import app.db.MessageEntity;

import annotation.NonNull2;

import net.RequestParams;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrResultActivity extends BaseActivity {
    private static final String TAG = OcrResultActivity.class.getSimpleName();


    // views
    private LinearLayout contentLayout;
    /**
     * tvContent holds the joined recognition text; tvSave is hidden when the caller passes
     * showSaveFunction as false.
     */
    private TextView tvTitle, tvProofreadTitle, tvContent, tvSave, tvExit;
    private ImageView ivBack, ivOriginal;
    private View divider;
    private RecyclerView rvContent;
    private OCRToolAdapter wordAdapter;
    /**
     * itemIds, titleIds and iconIds are parallel arrays read at the same index in initItems, so
     * titleIds and iconIds must be at least as long as itemIds.
     */
    private int[] itemIds;
    private int[] titleIds;
    private int[] iconIds;
    private List<ToolItem> items;
    private ContentLoadingDialog loadingDialog;
    // data fields
    private String picPath;
    /**
     * Set only by showWordsResult; stays null until some result with at least one word has been
     * shown, which the copy tool and saveRecord both allow for.
     */
    private String resultText;
    // state
    private boolean showSaveFunction;
    /**
     * Proofread toggle: false means the next tap on tool 8 reveals the original image, title and
     * divider.
     */
    private boolean isHidden = false;
    /**
     * isSaved blocks a second save of the same text; isSaving blocks taps while a save is still in
     * flight.
     */
    private boolean isSaved = false;
    private boolean isSaving = false;

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The light status-bar flag needs API 23 (M), so older devices keep the default system UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 获取传递过来的图片路径和是否显示保存按钮字段
        if (getIntent() != null) {
            // If the Intent is null or lacks the extra, picPath stays null and init skips the
            // image; showSaveFunction defaults to true when the extra is absent.
            picPath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        // Order matters: initViews reads showSaveFunction set above, and init needs the views and
        // click bindings created first.
        initViews();
        bindClicks();
        init();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivOriginal = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        tvProofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        tvContent = findViewById(R.id.tv_content);
        rvContent = findViewById(R.id.rv_content);
        tvSave = findViewById(R.id.tv_save);
        tvExit = findViewById(R.id.tv_exit);

        // Runs after the extras are read, so the flag is already final here.
        tvSave.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tvSave, this::onSaveClick);
        QfqFunctionUtil.setClickEvent(tvExit, this::openHistory);
    }

    private void onBackClick() {
        finish();
    }

    private void openHistory() {
        // Opens the camera screen and posts OCR_RESULT_PAGE_EXIT on the message bus before
        // finishing this screen.
        startActivity(new Intent(this, OcrCameraActivity.class));
        MessageBus.getInstance().post(new EventMessage("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    private void onSaveClick() {
        // Saving the same result twice is refused with a toast; a new recognition result clears
        // isSaved again in showWordsResult.
        if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (isSaving) {
            return;
        }
        // Set before the copy so a second tap during the IO write is ignored; every path below
        // resets it.
        isSaving = true;
        saveImageToFile();
    }

    private void saveImageToFile() {
        // Copies land in the app-private files directory under OCR, named with the current
        // millisecond so each save gets its own file.
        String folderPath = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(folderPath);
        File destFile = new File(folderPath, "ocr_" + System.currentTimeMillis() + ".jpg");
        boolean saved = FileUtils.copy(picPath, destFile.getAbsolutePath());
        // When the copy fails, only isSaving is reset so the user can tap save again; no toast is
        // shown on this path.
        if (saved) {
            saveRecord(destFile);
        } else {
            isSaving = false;
        }
    }

    private void saveRecord(File destFile) {
        // 将保存过的文件路径及识别信息转换为object对象保存到本地数据库
        MessageEntity entity = new MessageEntity();
        entity.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        // The record stores the copied file's absolute path as its label, not the original
        // picPath, so the history entry does not depend on the source file.
        entity.setLabel(destFile.getAbsolutePath());
        entity.setPriority(2);
        // A null resultText is stored as an empty note rather than as null.
        entity.setNote(resultText == null ? "" : resultText);
        // 写入数据库
        saveToDatabase(entity);
    }

    private void saveToDatabase(MessageEntity entity) {
        // The DAO insert runs on an IO thread; onSuccess then runs on the main thread, which is
        // why it can show toasts and change fields.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A missing DAO counts as failure, so the user sees the save-fail toast
                    // instead of a crash.
                    if (entity == null || HistoryManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    // insertOrReplace means a record with the same key overwrites the old one
                    // instead of failing.
                    HistoryManager.getInstance().getHistoryDao().insertOrReplace(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    // Other screens listening for REFRESH_RECORD_DATA reload their history list
                    // after a successful insert.
                    MessageBus.getInstance().post(new EventMessage("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // Reset in both branches so a failed insert still lets the user retry.
                isSaving = false;
            }
        });
    }

    private void init() {
        tvTitle.setText(getString(R.string.pub_identify_word_identify));
        rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvContent.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10f), 0, false));
        // The adapter is created and attached before initItems, so setTools there reaches a live
        // adapter.
        wordAdapter = new OCRToolAdapter(itemListener);
        rvContent.setAdapter(wordAdapter);
        // 通过picFilePath加载原图
        if (!StringUtils.isEmpty(picPath) && FileUtils.isFileExists(picPath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picPath);
            if (bitmap != null) {
                ivOriginal.setImageBitmap(bitmap);
            }
        }
        initItems();
        // 从缓存中取出识别结果并展示
        Object cacheData = CacheManager.getInstance().get("IDENTIFY_WORD_DATA");
        if (cacheData instanceof GeneralResult) {
            GeneralResult modelData = (GeneralResult) cacheData;
            showWordsResult(modelData);
        }
    }

    private void initItems() {
        // 6: re-identify, 7: copy, 8: proofread, 5: export (the adapter's "new" tool)
        itemIds = new int[]{6, 7, 8, 5};
        titleIds = new int[]{R.string.pub_identify_re_identify, R.string.pub_identify_copy, R.string.pub_identify_proofread, R.string.rec_ocr_export};
        iconIds = new int[]{R.drawable.pub_identify_4_re_identify_icon, R.drawable.pub_identify_4_copy_icon, R.drawable.pub_identify_4_proofread_icon, R.drawable.rec_ocr_export_icon};
        // The list is reused and cleared, so calling initItems again rebuilds the same four tools
        // instead of appending duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < itemIds.length; i++) {
            ToolItem item = new ToolItem();
            item.setId(itemIds[i]);
            item.setText(getResources().getString(titleIds[i]));
            item.setIconRes(iconIds[i]);
            items.add(item);
        }
        if (wordAdapter != null) {
            wordAdapter.setTools(items);
        }
    }

    private void showWordsResult(GeneralResult modelData) {
        // Empty or null word lists leave the previous text, resultText and isSaved untouched.
        if (modelData.getWords_result() != null && modelData.getWords_result().size() > 0) {
            StringBuilder strWords = new StringBuilder();
            for (GeneralResult.WordSimple word : modelData.getWords_result()) {
                // Each word entry becomes one line with a trailing newline; for entries "Hello"
                // and "World" the text is "Hello\nWorld\n".
                strWords.append(word.getWords()).append("\n");
            }
            // A new result is unsaved even if an earlier one was saved.
            isSaved = false;
            resultText = strWords.toString();
            tvContent.setText(resultText);
        }
    }

    private void reportUsage() {
        // The usage event is sent only when a non-empty title exists for type 2.
        String modelTitle = IdentifyManager.getInstance().getTypeTitle(this, 2);
        if (!StringUtils.isEmpty(modelTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", modelTitle)
                    .params("use_function_desc", "showResult").send();
        }
    }

    private final OCRToolAdapter.OnToolClickListener itemListener = new OCRToolAdapter.OnToolClickListener() {
        @Override
        public void onToolClick(int toolId) {
            // Tool ids match the itemIds built in initItems; any other id is ignored.
            switch (toolId) {
                case 6:
                    finish();
                    break;
                case 7:
                    // Copy does nothing while resultText is null or empty, so no success toast
                    // appears without text.
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case 8:
                    // Visibility is read from the flag before flipping it: starting from false,
                    // the first tap shows the image, title and divider on a white background, and
                    // the next tap hides them and sets the light grey background.
                    ivOriginal.setVisibility(isHidden ? View.GONE : View.VISIBLE);
                    tvProofreadTitle.setVisibility(isHidden ? View.GONE : View.VISIBLE);
                    divider.setVisibility(isHidden ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(isHidden ? getColor(R.color.pub_identify_fff6f7fb) : getColor(R.color.pub_identify_ffffffff));
                    isHidden = !isHidden;
                    break;
                case 5:
                    // Export hands the dialog the picture path, not the recognized text.
                    new OcrExportDialog().show(getSupportFragmentManager(), "export", null, true, picPath);
                    break;
            }
        }
    };

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        // Showing is skipped after the fragment manager is destroyed or while the dialog is
        // already added, which avoids state errors and duplicate dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Safe to call before any loading was shown, since the dialog is only created lazily in
        // showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    private void loadInteractionAd() {
        ConfigBuilder configBuilder = new ConfigBuilder(this, "word_function_interaction");
        // The recognition pass starts from onResult whether or not the ad succeeded, so a failed
        // ad still leads to OCR.
        ServiceRegistry.getPayService().loadAd(configBuilder, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onAdShow() {
                AdShowHelper.notifyAdShown(this);
            }

            @Override
            public void onAdClicked() {
                AdShowHelper.notifyAdClicked(this);
            }

            @Override
            public void onResult(boolean isSuccess) {
                checkAndOcr();
            }

            @Override
            public void onResponse(boolean success, String code) {
                AdShowHelper.logAdEvent(this, success, code);
            }

            @Override
            public void onError(int code, String msg) {
                AdShowHelper.onAdError(this, code, msg);
            }

            @Override
            public void onSkip() {
                AdShowHelper.notifyAdSkipped(this);
            }

        });
    }

    private void checkAndOcr() {
        // The loading dialog goes up before the token check; every exit path below, except an
        // exception in doOcr, dismisses it.
        showLoading();
        // 检查Token是否可用，不可用的需要重新获取
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, new CompletionCallback() {
                @Override
                public void success() {
                    doOcr();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            doOcr();
        }
    }

    private void doOcr() {
        // A missing or null path ends the pass at once and closes the dialog, without a request.
        if (picPath == null || !FileUtils.isFileExists(picPath)) {
            dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams();
        IdentifyManager.getInstance().markGuideShown(2);
        try {
            // The file bytes are Base64-encoded and then URL-encoded, because the image is sent as
            // a form field where characters like plus and slash would break parsing.
            String encodeImg = URLEncoder.encode(Base64Codec.encode(FileUtils2.readBytes(picPath)), "UTF-8");
            String param = "image=" + encodeImg;
            String urlAddr = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
            // detect_direction=true asks the service to detect rotated text; the request goes
            // through IdentifyManager, which calls back with either onReply or onPayload.
            IdentifyManager.getInstance().requestRecognition(urlAddr, param + "&detect_direction=true", requestParams, new ResponseCallback<GeneralResult>() {
                @Override
                public void onReply(ApiError apiError) {
                    dismissLoading();
                    if (apiError != null) {
                        // A structured API error shows its code and message; a null error falls
                        // back to the generic request-fail text.
                        ToastUtils.showShort("errorCode:" + apiError.getError_code() + ",errorMessage:" + apiError.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }

                @Override
                public void onPayload(GeneralResult successResponse) {
                    dismissLoading();
                    if (successResponse != null) {
                        // A zero word count shows a no-text toast and keeps the earlier result on
                        // screen; a null response shows nothing.
                        if (successResponse.getWords_result_num() > 0) {
                            reportUsage();
                            showWordsResult(successResponse);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Shows the outcome of a text recognition: it takes a GeneralResult from CacheManager, joins its
 * word lines into one text, shows the captured image in a collapsing app bar and hands the text to
 * a WordResultFragment. The copy button puts the text on the clipboard and then starts a save
 * chain: a storage permission check (or a permission dialog), then a copy of the image to a
 * timestamped file on an IO thread, then a MessageEntity insert into the history DAO on a second
 * IO thread, and finally SaveSuccessActivity. The isSaving and isSaved flags are shared across
 * these asynchronous steps, so a new save starts only when none is running and none has succeeded.
 * Back and "continue" both reopen the identify flow and finish.
 */
package app.identify.result2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.newscan.panoramic.R;
import app.auth.token.GeneralResult;
import app.db.MessageEntity;
import app.core.HistoryManager;
import app.core.IdentifyManager;
import app.ui.base.BaseActivity;
import app.identify.ai.WordResultFragment;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import app.scan.identify.ui.identify.dialog.SaveCopyDialogActivity;
import app.identify.dialog2.SaveSuccessActivity;
import app.module.identify.ui.guide.AppBarStateChangeListener;
import app.module.identify.ui.guide.AppBarStateChangeListener.State;

import annotation.NonNull2;

import callback.AlbumPermissionCallback;

import cache.CacheManager;
import util.FileUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WordResultActivity extends BaseActivity {
    private ImageView ivBack;
    private ImageView ivContent;
    private TextView tvCopySave;
    private TextView tvContinuePhoto;
    private ImageView ivScanStatus;
    private TextView tvScreenStatus;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout flContainer;
    private WordResultFragment resultFragment;
    /**
     * Built in init with one line per word entry, each ending in "\n"; stays null when the result
     * has no entries, and is then used as-is by the fragment, the clipboard check and the history
     * note.
     */
    private String recognizedText;
    private GeneralResult wordResult;
    /**
     * Set in startSave and cleared at every point where the save chain ends, whether it succeeds
     * or fails, so clicks made while a save is in flight are ignored.
     */
    private boolean isSaving = false;
    /**
     * Becomes true only after the history insert succeeds; after that, startSave just shows the
     * "saved" toast.
     */
    private boolean isSaved = false;
    /**
     * Written on the IO thread in copyImageToTmp and read on the main thread by saveRecord, which
     * runs only after that task's onSuccess.
     */
    private String savedFilePath;
    private StoragePermissionDialog albumPermissionDialog;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Starts as EXPANDED to match the initial layout and is updated only at the two settled
     * states, so toggleAppBar always acts on the last fully reached state.
     */
    private State appBarState = State.EXPANDED;
    private boolean isFromWidget;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // A missing entry or any object that is not a GeneralResult finishes the page before views
        // are bound, so every later method can assume wordResult and the view fields are set.
        Object cachData = CacheManager.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(cachData instanceof GeneralResult)) {
            finish();
        } else {
            if (getIntent() != null) {
                isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
            }
            // The light status bar flag needs API 23, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = getWindow().getDecorView();// 布局延伸到状态栏，状态栏文字变黑色
                int option2 = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option2);
            }
            wordResult = (GeneralResult) cachData;
            // bindViews must run first because setListeners and init both use the view fields it
            // assigns.
            bindViews();
            setListeners();
            init();
        }
    }

    private void init() {
        // If the image file is missing or cannot be decoded, ivContent keeps its layout default; a
        // read error is only logged.
        File imageFile = FileUtils2.getImageFile(this.getApplicationContext());
        if (imageFile.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(imageFile))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    ivContent.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // For example, entries "Hello" and "World" give "Hello\nWorld\n".
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            List < GeneralResult.WordSimple > word1 = wordResult.getWords_result();
            StringBuilder sb = new StringBuilder();

            for (GeneralResult.WordSimple simple : word1) {
                sb.append(simple.getWords() + "\n");
            }

            this.recognizedText = sb.toString();
        }
        // After the activity is recreated, the fragment manager already holds the fragment in the
        // container, so it is reused and the method returns early instead of adding a second copy.
        if (this.resultFragment == null) {
            Fragment restored = this.getSupportFragmentManager().findFragmentById(this.flContainer.getId());
            if (restored instanceof WordResultFragment) {
                this.resultFragment = (WordResultFragment) restored;
                return;
            }
            resultFragment = WordResultFragment.newInstance(this.recognizedText);
        }
        FragmentUtils.add(this.getSupportFragmentManager(), this.resultFragment, this.flContainer.getId());
    }

    private void bindViews() {
        this.ivBack = findViewById(R.id.iv_back);
        this.ivContent = findViewById(R.id.iv_content);
        this.tvCopySave = findViewById(R.id.tv_copy_save);
        this.tvContinuePhoto = findViewById(R.id.tv_continue_photo);
        this.tvScreenStatus = findViewById(R.id.tv_screen_status);
        this.ivScanStatus = findViewById(R.id.iv_scan_status);
        this.appBarLayout = findViewById(R.id.app_bar_layout);
        this.collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        this.flContainer = findViewById(R.id.fl_container);
        // The layout extends under the status bar, so the back button is pushed down by the status
        // bar height plus 4dp to stay tappable.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        ivBack.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams lp_content = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();
        int w = ScreenUtils.getScreenWidth();
        // Keeps the image at a 132:376 height-to-width ratio of the screen width; for a 1080 px
        // wide screen, 1080 * 132 / 376 = 379.15, truncated to 379 px.
        int h = (int) (w * 132f / 376f);
        lp_content.height = h;
        ivContent.setLayoutParams(lp_content);
        // The collapsed toolbar keeps at least the status bar height, so the content never slides
        // under the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(this.ivBack, () -> WordResultActivity.this.onBackClick());
        QfqFunctionUtil.setClickEvent(this.tvCopySave, () -> WordResultActivity.this.onCopyClicked());
        QfqFunctionUtil.setClickEvent(this.tvContinuePhoto, () -> WordResultActivity.this.exitPage());
        QfqFunctionUtil.setClickEvent(this.ivScanStatus, () -> WordResultActivity.this.toggleAppBar());
        this.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored, so the label and icon switch only once
                // the bar has fully expanded (offering full screen) or fully collapsed (offering
                // half screen).
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    WordResultActivity.this.appBarState = state;
                    if (WordResultActivity.this.appBarState == State.EXPANDED) {
                        WordResultActivity.this.tvScreenStatus.setText(WordResultActivity.this.getResources().getString(R.string.pub_identify_full_screen));
                        WordResultActivity.this.ivScanStatus.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        WordResultActivity.this.tvScreenStatus.setText(WordResultActivity.this.getResources().getString(R.string.pub_identify_half_screen));
                        WordResultActivity.this.ivScanStatus.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }

            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        QfqFunctionUtil.setClickEvent(this.ivContent, () -> WordResultActivity.this.openImagePreview());
    }

    private void toggleAppBar() {
        // setExpanded animates the bar; the listener above then updates appBarState, the label and
        // the icon once the bar settles.
        if (this.appBarState == State.EXPANDED) {
            this.appBarLayout.setExpanded(false);
        } else {
            this.appBarLayout.setExpanded(true);
        }

    }

    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileUtils2.getImageFile(this).getAbsolutePath());
        this.startActivity(intent);
    }

    private void onBackClick() {
        this.finishWithResult();
    }

    private void exitPage() {
        // Leaving by "continue" behaves exactly like back: both reopen identify and close this
        // page.
        this.finishWithResult();
    }

    private void onCopyClicked() {
        // The copy runs first and is skipped silently when there is no text, but the save still
        // goes ahead in that case.
        this.copyRecognizedText();
        this.startSave();
    }

    private void startSave() {
        // When a save is already running, the click does nothing and shows no toast.
        if (isSaved) {
            ToastUtils.showShort(this.getResources().getString(R.string.pub_identify_saved));
        } else if (!this.isSaving) {
            this.isSaving = true;
            this.requestStoragePermission();
        }

    }

    private void finishWithResult() {
        // Reopens the identify flow before finishing, so the user returns there instead of to
        // whatever lay below this activity.
        IdentifyManager.getInstance().openIdentify(this, 2);
        finish();
    }

    private void copyRecognizedText() {
        if (!StringUtils.isEmpty(this.recognizedText)) {
            ClipboardUtils.copyText(this.recognizedText);
            ToastUtils.showShort(this.getResources().getString(R.string.pub_identify_copy_success));
        }

    }

    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        this.startActivityForResult(intent, 100);
    }

    private void showAlbumPermissionDialog() {
        // The dialog is created lazily and reused; on denial its callback clears isSaving so a
        // later click can retry.
        if (this.albumPermissionDialog == null) {
            this.albumPermissionDialog = new StoragePermissionDialog();
            this.albumPermissionDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        WordResultActivity.this.copyImageToTmp();
                    } else {
                        ToastUtils.showShort(WordResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
                        WordResultActivity.this.isSaving = false;
                    }

                }
            });
        }

        // Shows the dialog only while the fragment manager is alive and the dialog is not already
        // added, which prevents a second copy on repeated taps.
        if (!this.getSupportFragmentManager().isDestroyed() && !this.albumPermissionDialog.isAdded()) {
            this.albumPermissionDialog.show(this.getSupportFragmentManager(), "albumPermission");
        }

    }

    private void copyImageToTmp() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Nullable
            @Override
            public String doInBackground() {
                try {
                    // The target is "<app external files dir>/tmpImg/<current millis>.jpg"; if
                    // getExternalFilesDir returns null, the resulting exception is caught and the
                    // task returns null.
                    WordResultActivity.this.savedFilePath = WordResultActivity.this.getApplicationContext().getExternalFilesDir((String) null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    File oldFile = FileUtils2.getImageFile(WordResultActivity.this.getApplicationContext());
                    File newFile = new File(WordResultActivity.this.savedFilePath);
                    // A failed copy returns null, which onSuccess treats the same as an exception.
                    if (!FileUtils.copy(oldFile, newFile)) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

                return WordResultActivity.this.savedFilePath;
            }

            @Override
            public void onSuccess(String result) {
                // On success isSaving stays true, because the chain continues into saveRecord and
                // saveToHistory, which clears it.
                if (!StringUtils.isEmpty(result)) {
                    WordResultActivity.this.saveRecord();
                } else {
                    WordResultActivity.this.isSaving = false;
                    ToastUtils.showShort(WordResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
                }

            }
        });
    }

    private void requestStoragePermission() {
        String[] PERMISSIONS_STORAGE;
        // From API 33 read access to images is requested through READ_MEDIA_IMAGES; older versions
        // use the storage permission group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS_STORAGE = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            PERMISSIONS_STORAGE = PermissionConstants.getPermissions("STORAGE");
        }

        if (PERMISSIONS_STORAGE != null && PERMISSIONS_STORAGE.length > 0) {
            // When the permission is already held, the copy starts at once without showing any
            // dialog.
            if (PermissionUtils.isGranted(PERMISSIONS_STORAGE)) {
                this.copyImageToTmp();
            } else {
                this.showAlbumPermissionDialog();
            }

        }
    }

    /**
     * Builds the history entry: the title is today's date as yyyy-MM-dd, the label is the copied
     * image path, the priority is 2 and the note is the recognized text. An empty note is stored
     * when no text was recognized.
     */
    private void saveRecord() {
        // The item stays null when wordResult is null, and saveToHistory then reports failure
        // instead of inserting anything.
        MessageEntity historyItem = null;
        if (this.wordResult != null) {
            historyItem = new MessageEntity();
            historyItem.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            historyItem.setLabel(this.savedFilePath);
            historyItem.setPriority(2);
            historyItem.setNote(this.recognizedText == null ? "" : this.recognizedText);
        }
        this.saveToHistory(historyItem);
    }

    private void saveToHistory(MessageEntity item) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A null item or a missing DAO is reported as a failure, just like an
                    // exception during insert or replace.
                    if (item != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        HistoryManager.getInstance().getHistoryDao().insertOrReplace(item);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

                return true;
            }

            @Override
            public void onSuccess(Boolean isSuc) {
                // isSaved changes only on success, while isSaving is cleared in both branches, so
                // a failed insert can be retried with another click.
                if (isSuc) {
                    WordResultActivity.this.isSaved = true;
                    WordResultActivity.this.openHomePage();
                    ToastUtils.showShort(WordResultActivity.this.getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(WordResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
                }

                WordResultActivity.this.isSaving = false;
            }
        });
    }

    private void openHomePage() {
        Intent intent = new Intent(this, SaveSuccessActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one openSaveOrCopy uses: result 101 starts a save (subject to
        // the same flags), and 102 only copies the text.
        if (requestCode == 100) {
            if (resultCode == 101) {
                this.startSave();
            } else if (resultCode == 102) {
                this.copyRecognizedText();
            }
        } else if (requestCode == 3000) {
            String PERMISSIONS_STORAGE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PERMISSIONS_STORAGE = "android.permission.READ_MEDIA_IMAGES";
                if (PermissionUtils.isGranted(PERMISSIONS_STORAGE)) {
                    this.copyImageToTmp();
                } else {
                    this.isSaving = false;
                }
            } else {
                PERMISSIONS_STORAGE = "STORAGE";
                if (PermissionUtils.isGranted(PERMISSIONS_STORAGE)) {
                    this.copyImageToTmp();
                } else {
                    this.isSaving = false;
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts true to IdentifyManager's firstUseLiveData each time this page is destroyed, which
        // is on the main thread as setValue requires.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        try {
            // Each of the timer and the timer task is cancelled and cleared only if it is
            // non-null, and any exception during cleanup is logged, not rethrown.
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }

            if (this.timerTask != null) {
                this.timerTask.cancel();
                this.timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

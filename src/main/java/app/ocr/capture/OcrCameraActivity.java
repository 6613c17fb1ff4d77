/*
 * Runs a camera screen that gathers pictures for text recognition by shooting or by picking from
 * the album, keeping them in OcrManager's shared picture list. In normal mode it clears the OCR
 * cache folder and that list on start, adds each shot or pick up to ten pictures, and the complete
 * button opens OcrIdentifyActivity. In replace mode, started through startForReplace, one shot or
 * one album pick overwrites the picture at replacePosition and the screen finishes with
 * RESULT_TAKE_SUCCESS. Album picks go through a storage or media permission check, then
 * SelectAlbumActivity, whose result is merged into the list on an IO thread before the complete
 * button is updated.
 */
package app.ocr.capture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.bean.convert.PathItem;
import app.bean.convert.PicBean;
import app.ui.camera.CameraView;
import app.ocr.export.dialog.OcrGuideDialog;

import annotation.Keep;
import annotation.NonNull2;

import camera.CameraHelper;

import app.config2.ConfigBuilder;

import app.core.PermissionSettingsLauncher;
import app.core.QuotaManager;

import ocr.OcrManager;

import sdk.api.ServiceRegistry;

import app.util.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR 识别目拍摄页面，用户可对当前画面进行拍摄，拍好照后进入 OCR 识别界面识别文字。也可从相册选择照片。
 */
public class OcrCameraActivity extends BaseActivity {
  private static final String TAG = OcrCameraActivity.class.getSimpleName();

  /**
   * Assigned from OcrManager.getPicList() in init only outside replace mode and left null in
   * replace mode; the shot, album and result paths check isReplace before touching it.
   */
  private List<PicBean> pictureList;
  /**
   * Caps the total of shot plus album pictures: onTakePhotoClick refuses at 10, and openAlbum
   * offers only the free slots, e.g. 4 held gives 6.
   */
  private final int maxCount = 10;

  private boolean isReplace = false;

  /**
   * -1 is never a valid index, so with no extra the bounds checks skip any replacement.
   */
  private int replacePosition = -1;
  /**
   * Reused buffer holding the file paths of pictures already picked from the album, handed to
   * SelectAlbumActivity on each opening.
   */
  private List<String> selectedPaths;

  private boolean isFromDailyTool = false;

  private CameraView cameraView;

  private LinearLayout flashLayout;
  private ImageView flashIcon;
  private TextView flashStatusText;
  private ImageView takePhotoButton;

  private ImageView backView, albumView;
  private TextView completeText;
  private ConstraintLayout bottomLayout;

  /**
   * Cloned from bottomLayout in initViews; completeText is shown and hidden by editing this set
   * and calling applyTo.
   */
  private ConstraintSet constraintSet;

  private OcrGuideDialog guideDialog;

  /**
   * 打开照片集页面 类型
   */
  public static final int REQUEST_SELECT_ALBUM = 9000;
  /**
   * Result code expected from SelectAlbumActivity for a finished album pick under
   * REQUEST_SELECT_ALBUM.
   */
  public static final int RESULT_SELECT_SUCCESS = 9001;
  public static final int REQUEST_TAKE_PHOTO = 9010;
  /**
   * Returned to the caller of startForReplace after either a shot or an album pick in replace
   * mode.
   */
  public static final int RESULT_TAKE_SUCCESS = 9011;


  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_activity_ocr_take_pic;
  }


  @Override
  public int getStatusBarColor() {
    return getResources().getColor(R.color.pub_identify_ff000000);
  }

  @Override
  public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
    if (getIntent() != null) {
      isReplace = getIntent().getBooleanExtra("isReplace", false);
      replacePosition = getIntent().getIntExtra("replacePosition", -1);
      isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
      boolean fromAppWidget = getIntent().getBooleanExtra("fromAppWidget", false);
      // Launches from the app widget record a statistics event carrying the word-recognition
      // label.
      if (fromAppWidget) {
        QfqStatistics.create("touchWidgets_function")
            .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word))
            .send();
      }
    }

    // initViews must run first, since bindClickEvents and init both use the views and
    // constraintSet it sets.
    initViews();
    bindClickEvents();
    init();
  }

  private void init() {
    // The complete button starts hidden in both modes and appears only once a picture is held.
    constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
    constraintSet.applyTo(bottomLayout);

    // Replace mode returns before the cleanup, because the list being edited and its shot files in
    // the cache folder must survive.
    if (isReplace) {
      return;
    }

    // Same folder that createTempFile writes shots into, so a new session starts without old
    // files.
    String cachePath = getCacheDir() + "/temp/OCR";

    if (FileUtils.isFileExists(cachePath)) {
      FileUtils.deleteAllInDir(cachePath);
    }
    OcrManager.getInstance().clear();

    pictureList = OcrManager.getInstance().getPicList();

    // Defaults to true, so the guide shows until showGuideDialog stores false.
    boolean first = MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true);

    if (first) {
      showGuideDialog();
    }
    // When the quota manager returns true for these keys, the pay service screen is shown with
    // this config and no callback.
    if (QuotaManager.getInstance().consumeQuota("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
      ConfigBuilder builder = new ConfigBuilder(OcrCameraActivity.this);
      builder.setTitle("word_function_interaction");
      ServiceRegistry.getPayService().show(builder, (ad.callback2.AdCallbacks.AdInteractionCallback) null);
    }

  }


  private void showGuideDialog() {
    if (guideDialog == null) {
      guideDialog = new OcrGuideDialog();
    }
    // Skips when the fragment manager is destroyed or the dialog is already added; the flag is
    // written only when the dialog is shown, so a skipped show is tried again next launch.
    if (getSupportFragmentManager().isDestroyed() || guideDialog.isAdded()) {
      return;
    }
    MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
    guideDialog.show(getSupportFragmentManager(), "ocrGuide");
  }

  private void initViews() {
    backView = (ImageView) findViewById(R.id.iv_back);
    flashLayout = (LinearLayout) findViewById(R.id.ll_flash);
    flashIcon = (ImageView) findViewById(R.id.iv_flash);
    flashStatusText = (TextView) findViewById(R.id.tv_flash_status);
    cameraView = (CameraView) findViewById(R.id.camera_view);
    albumView = (ImageView) findViewById(R.id.iv_album);
    takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
    completeText = (TextView) findViewById(R.id.tv_complete);
    bottomLayout = findViewById(R.id.cl_bottom);
    constraintSet = new ConstraintSet();
    constraintSet.clone(bottomLayout);
  }

  private void bindClickEvents() {
    // The picture callback is set before the shutter button gets its click handler.
    setupTakePictureCallback();

    QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
    QfqFunctionUtil.setClickEvent(flashLayout, this::onFlashClick);
    QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);

    QfqFunctionUtil.setClickEvent(takePhotoButton, this::onTakePhotoClick);
    QfqFunctionUtil.setClickEvent(completeText, this::onCompleteClick);

  }

  private void onCompleteClick() {
    // Nothing to recognize, so the click is ignored.
    if (pictureList.isEmpty()) {
      return;
    }
    OcrIdentifyActivity.startEditor(this, isFromDailyTool);
    // Finishing here means backing out of the editor does not return to this camera.
    finish();
  }

  private void setupTakePictureCallback() {
    if (cameraView != null) {
      cameraView.setTakePictureCallBack(new CameraHelper.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int cameraID) {
          // The shot is saved as a JPEG in the cache folder and a toast confirms it before either
          // mode uses the file path.
          if (bitmap != null) {
            File file = createTempFile();
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
            ToastUtil.showToast(getResources().getString(R.string.pub_identify_take_success));
            if (isReplace) {
              List<PicBean> picBeanList = OcrManager.getInstance().getPicList();
              // With an out-of-range position the file is still saved but nothing is replaced and
              // the screen stays open.
              if (picBeanList != null && replacePosition >= 0 && replacePosition < picBeanList.size()) {
                PicBean bean = picBeanList.get(replacePosition);
                // The bitmap and rect are cleared so the bean is rebuilt from the new file rather
                // than the old picture.
                bean.setBitmap(null);
                bean.setFilePath(file.getAbsolutePath());
                bean.setAlbum(false);
                bean.resetRectF();
                setResult(RESULT_TAKE_SUCCESS);
                finish();
              }
            } else {

              pictureList.add(new PicBean(file.getAbsolutePath(), false));
              // The count shown is the list size after adding, e.g. the third shot formats 3 into
              // the count string.
              completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), pictureList.size()));

              constraintSet.setVisibility(completeText.getId(), View.VISIBLE);
              constraintSet.applyTo(bottomLayout);

            }
          }
        }
      });
    }
  }

  private void onBackClick() {
    finish();
  }

  private void onTakePhotoClick() {
    // The limit applies only in normal mode; a replacement changes no count.
    if (!isReplace) {
      if (pictureList.size() >= maxCount) {
        ToastUtil.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
        return;
      }
    }
    if (cameraView != null) {
      cameraView.takePicture();
    }
  }

  private void onFlashClick() {
    toggleFlash();
  }

  private void onAlbumClick() {
    // The album opens only once storage or media permission is held.
    checkStoragePermission();
  }

  private void openAlbum() {
    if (isReplace) {
      // Replace mode asks for a single picture and passes no earlier choices.
      SelectAlbumActivity.start(OcrCameraActivity.this, 1, true, null);

    } else {
      if (selectedPaths == null) {
        selectedPaths = new ArrayList<>();
      }
      selectedPaths.clear();
      // Only album pictures are sent back; camera shots are not album entries and stay out of the
      // selection.
      for (PicBean bean : pictureList) {
        if (bean.isAlbum()) {
          selectedPaths.add(bean.getFilePath());
        }
      }
      SelectAlbumActivity.start(OcrCameraActivity.this, maxCount - pictureList.size(), false, selectedPaths);
    }

  }

  // 闪光灯模式：0 关闭，1 开启
  private void toggleFlash() {
    if (cameraView != null) {
      if (cameraView.getFlashMode() == 0) {
        cameraView.setFlashMode(1);
      } else {
        cameraView.setFlashMode(0);
      }
      // The icon and text follow the mode read back from the camera after setting it, not the
      // value just requested.
      if (cameraView.getFlashMode() == 1) {
        flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
        flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
      } else {
        flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
        flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
      }
    }
  }

  public static void startFromDailyTool(Context context) {
    // A null context makes each start method do nothing.
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, OcrCameraActivity.class);
    intent.putExtra("isFromDailyTool", true);
    context.startActivity(intent);
  }

  public static void start(Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, OcrCameraActivity.class);
    context.startActivity(intent);
  }

  public static void startFromAppWidget(Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, OcrCameraActivity.class);
    intent.putExtra("fromAppWidget", true);
    context.startActivity(intent);
  }

  public static void startForReplace(Activity activity, int replacePosition) {
    if (activity == null) {
      return;
    }
    Intent intent = new Intent(activity, OcrCameraActivity.class);
    intent.putExtra("isReplace", true);
    intent.putExtra("replacePosition", replacePosition);

    // The caller gets RESULT_TAKE_SUCCESS under REQUEST_TAKE_PHOTO once the replacement is done.
    activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 从权限设置页返回后重新检查权限
    if (requestCode == 3000) {
      // Same permission test as checkStoragePermission; if still denied, nothing happens.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES) : PermissionUtils.isGranted("STORAGE")) {
        openAlbum();
      }
    } else if (requestCode == REQUEST_SELECT_ALBUM) {
      if (resultCode == RESULT_SELECT_SUCCESS) {
        if (data != null) {
          // The album screen returns its whole current selection as a list of PathItem.
          List<PathItem> albumList = (List<PathItem>) data.getSerializableExtra("selectAlbumData");
          // List changes run on an IO thread; onSuccess then updates the button and finish on the
          // main thread.
          ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
              if (isReplace) {
                List<PicBean> picBeanList = OcrManager.getInstance().getPicList();
                if (albumList != null && albumList.size() > 0 && picBeanList != null && replacePosition >= 0 && replacePosition < picBeanList.size()) {
                  PicBean bean = picBeanList.get(replacePosition);

                  bean.setBitmap(null);
                  bean.setAlbum(true);
                  bean.resetRectF();
                  // Only the first picked path is used in replace mode.
                  bean.setFilePath(albumList.get(0).getPath());

                }

              } else {
                handleSelectedPaths(albumList);
              }
              return null;
            }

            @Override
            public void onSuccess(Object result) {
              if (isReplace) {
                // Reported whether or not the bounds check above let the bean be updated.
                setResult(RESULT_TAKE_SUCCESS);
                finish();
              } else {
                // An empty list hides the button again and restores the plain complete text.
                if (pictureList.isEmpty()) {
                  constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
                  completeText.setText(getResources().getString(R.string.pub_identify_complete));
                } else {
                  constraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                  completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), pictureList.size()));

                }
                constraintSet.applyTo(bottomLayout);
              }

            }
          });
        }

      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (cameraView != null) {
      // Preview restarts on each resume, including returns from the album, settings and editor
      // screens.
      cameraView.restartPreview();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (cameraView != null) {
      // Preview stops whenever the screen is no longer visible.
      cameraView.stopPreview();
    }
  }

  /**
   * Treats the album result as the full wanted set of album pictures: new paths are added, album
   * entries missing from the result are removed, and camera shots are never touched. Example: list
   * [shot, album x, album y] with result [y, z] adds z, then drops x, leaving [shot, y, z].
   */
  private void handleSelectedPaths(List<PathItem> paths) {
    if (paths != null && paths.size() > 0) {
      List<PicBean> addItem = new ArrayList<>();
      for (PathItem item : paths) {

        String path = item.getPath();
        boolean isExit = false;
        for (PicBean pic : pictureList) {
          if (!pic.isAlbum()) {
            continue;
          }
          String filePath = pic.getFilePath();
          // Empty paths never count as matches.
          if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(filePath) && path.equals(filePath)) {
            isExit = true;
            break;
          }
        }
        // Paths already held or empty are not added again.
        if (!isExit && !StringUtils.isEmpty(path)) {
          addItem.add(new PicBean(path, true));
        }
      }
      // New items are added before the removal pass; they always match the result, so none are
      // removed.
      pictureList.addAll(addItem);
      Iterator<PicBean> it = pictureList.iterator();
      while (it.hasNext()) {
        PicBean pathItem = it.next();
        if (!pathItem.isAlbum()) {
          continue;
        }
        String filePath = pathItem.getFilePath();
        boolean isExist = false;
        for (PathItem item : paths) {
          String path = item.getPath();
          if (!StringUtils.isEmpty(filePath) && !StringUtils.isEmpty(path) && filePath.equals(path)) {
            isExist = true;
          }
        }
        // An album entry whose path is not in the new result was deselected on the album screen.
        if (!isExist) {
          it.remove();
        }
      }
    } else {
      // A null or empty result means every album pick was dropped, so all album entries are
      // removed.
      Iterator<PicBean> it = pictureList.iterator();
      while (it.hasNext()) {
        PicBean pathItem = it.next();
        if (pathItem.isAlbum()) {
          it.remove();
        }

      }
    }
  }

  private File createTempFile() {
    String cachePath = getCacheDir().getAbsolutePath() + "/temp/OCR";
    // Creates the folder if missing, since init may have emptied it.
    FileUtils.createOrExistsDir(cachePath);
    // The file is named by the current time in milliseconds with a .jpg ending.
    return new File(cachePath + "/", System.currentTimeMillis() + ".jpg");
  }


  private void checkStoragePermission() {
    String[] permissions = null;
    boolean shouldShowRequestPermissionRationale = false;
    // Android 13 and above need READ_MEDIA_IMAGES; older versions need the storage group.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
        permissions = new String[] { Manifest.permission.READ_MEDIA_IMAGES };
        // The rationale flag is captured before requesting, so onDenied can tell whether the
        // system dialog had reason to show.
        shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
      }
    } else {
      if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
        permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
      }
    }
    if (permissions == null) {
      // No permission missing, so the album opens at once.
      openAlbum();
    } else {
      requestStoragePermission(permissions, shouldShowRequestPermissionRationale);
    }

  }

  private void requestStoragePermission(String[] permissions, boolean shouldShowRequestPermissionRationale) {
    if (permissions == null || permissions.length == 0) {
      return;
    }
    PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
      @Override
      public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
        openAlbum();
      }

      @Override
      public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever, @NonNull @Keep List<String> permissionsDenied) {
        // On a permanent denial with no rationale due beforehand, the settings screen is opened
        // with request code 3000, which onActivityResult checks again on return; other denials do
        // nothing.
        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
          if (!shouldShowRequestPermissionRationale) {
            PermissionSettingsLauncher.getInstance().requestFromActivity(OcrCameraActivity.this, 3000);
          }
        }
      }
    }).request();
  }

}

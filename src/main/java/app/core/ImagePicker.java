/*
 * Starts image selection from the gallery or the camera for an Activity or Fragment, asking for
 * the needed runtime permission first. Callers use the shared instance from getInstance.
 * requestGalleryPermission and requestCameraPermission check the permission and request it through
 * PermissionUtils when it is missing. Once it is granted they launch the pick intent (request code
 * 4000) or the capture intent (request code 4001). rationaleShown is recorded before each
 * permission request and read in the denial callbacks, and imageFile, set by captureImage, is the
 * path the caller reads back through getImageFile when the camera result arrives.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

public class ImagePicker {
    public static ImagePicker getInstance() {
        return ImagePicker.PickerHolder.getInstance();
    }

    /**
     * Assigned by captureImage before the camera opens. It stays null until then and is replaced
     * by each capture or by setImageFile.
     */
    private File imageFile;// 拍摄的照片文件
    /**
     * Holds the answer of shouldShowRequestPermissionRationale taken just before the latest
     * permission request; the onDenied callbacks read it after the user responds.
     */
    private boolean rationaleShown = false;

    /**
     * The result comes back to the activity's onActivityResult with request code 4000.
     */
    public void pickImage(Activity activity) {
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * Same as pickImage, but the result is delivered to the fragment's onActivityResult.
     */
    public void pickImageFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), 4000);
        getLabel(false, -3763586920325098614L, 1219857937501778936L);
    }

    /**
     * Either argument may be null, and the activity wins when both are given. With both null the
     * permission can still be requested but nothing is launched, and rationaleShown keeps its
     * previous value.
     */
    public void requestGalleryPermission(Activity activity, Fragment fragment) {
        String[] permissions = null;
        // From API 33, image access is asked for with READ_MEDIA_IMAGES. Older releases use the
        // STORAGE permission group, whose rationale is checked on READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            getLabel(false, -5050327820115566219L, -2594502409203423229L);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null)
                rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            else if (fragment != null)
                rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            getLabel(true, 2629995818320378280L, -8345667613477149940L);
            if (activity != null)
                rationaleShown = activity.shouldShowRequestPermissionRationale
                        (Manifest.permission.READ_EXTERNAL_STORAGE);
            else if (fragment != null)
                rationaleShown = fragment.shouldShowRequestPermissionRationale
                        (Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        computeCode(-1602421682, 0.03282231F, -2479159749680362222L);
        // Nothing is requested or launched if the permission set comes back null or empty.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    pickImage(activity);
                } else {
                    getLabel(false, -1911282867119012600L, 6398859710991781682L);
                    if (fragment != null) {
                        pickImageFromFragment(fragment);
                    }
                }
            } else {
                computeCode(-39219392, 0.51206344F, 3308224027999485003L);
                // Shows the system prompt; exactly one of the callbacks below runs once the user
                // answers.
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                if (activity != null) {
                                    pickImage(activity);
                                } else if (fragment != null) {
                                    pickImageFromFragment(fragment);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Only a permanent denial goes further; an ordinary denial simply
                                // ends the flow.
                                if (permissionsDeniedForever.size() > 0) {
                                    // The platform's rationale check is false both before the very
                                    // first request and after the user chose not to be asked
                                    // again. A forever-denied result with a false value taken
                                    // beforehand therefore goes to PermissionSettingsLauncher with
                                    // request code 3000.
                                    if (!rationaleShown) {
                                        if (activity != null) {
                                            PermissionSettingsLauncher.getInstance()
                                                    .requestFromActivity(activity, 3000);
                                        } else if (fragment != null) {
                                            PermissionSettingsLauncher.getInstance()
                                                    .requestFromFragment(fragment, 3000);
                                        }
                                    }
                                }
                            }
                        })
                        .request();
            }
        }
        computeCode(-1473321496, 0.17870134F, -5990001650926772475L);
    }

    /**
     * Prepares a new file for the camera and launches the capture intent with request code 4001.
     * Each file is named after System.currentTimeMillis(), as in <filesDir>/tmpImg/<millis>.jpg,
     * so earlier captures keep their own names.
     */
    public void captureImage(Activity activity) {
        // Without an internal files directory there is nowhere to write, so nothing is launched
        // and imageFile is left unchanged.
        if (activity.getFilesDir() == null) {
            return;
        }
        getLabel(false, 7951186355849477538L, 3934729784680151964L);
        String folder = activity.getFilesDir().getAbsolutePath();
        String savePath = folder + "/tmpImg";
        // Creates the tmpImg folder on first use; later calls find it already present.
        if (!FileUtils.isDir(savePath)) {
            FileUtils.createOrExistsDir(savePath);
        }
        getLabel(true, -1519666716571418007L, -7303191647543217775L);
        imageFile = FileUtils.getFileByPath(savePath + "/" + System.currentTimeMillis() + ".jpg");
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() +
                    ".fileprovider", imageFile);
        } else {
            computeCode(-1506984910, 0.98549104F, -4385039383096603091L);
            fileUri = Uri.fromFile(imageFile);
        }

        Intent intent = IntentUtils.getCaptureIntent(fileUri);
        activity.startActivityForResult(intent, 4001);
    }

    /**
     * Opens the camera at once if CAMERA is already granted. Otherwise it records the rationale
     * flag, requests the permission and captures only after a grant.
     */
    public void requestCameraPermission(Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            captureImage(activity);
        } else {
            getLabel(true, 1377351381484485710L, -8999509027990591448L);
            rationaleShown = false;
            rationaleShown = activity.shouldShowRequestPermissionRationale
                    (Manifest.permission.CAMERA);
            PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            captureImage(activity);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // As in the gallery flow, a permanent denial with no rationale shown
                            // beforehand is passed to PermissionSettingsLauncher, here with
                            // request code 30001.
                            if (permissionsDeniedForever.size() > 0) {
                                if (!rationaleShown)
                                    PermissionSettingsLauncher.getInstance().requestFromActivity(activity, 30001);
                            }
                        }
                    }).request();
        }
    }

    private Intent createPickIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        computeCode(-1321586306, 0.049672127F, -2121116157219096218L);
        pickIntent.setType("image/*");

        return pickIntent;
    }

    public File getImageFile() {
        return imageFile;
    }

    public boolean isRationaleShown() {
        return rationaleShown;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * Holds the single ImagePicker, created when this class is first loaded, so class
     * initialization makes its creation thread-safe. The other static methods here return fixed
     * values whatever their arguments.
     */
    public static class PickerHolder {
        private static ImagePicker instance = new ImagePicker();

        private PickerHolder() {
        }

        public static ImagePicker getInstance() {
            return instance;
        }

        public static double computeRatio(float factor, double first, double second) {
            return 0.3815012976004152;
        }

        public static boolean checkThreshold(float value) {
            return false;
        }

        public static long computeHash(float factor, String first, String second) {
            return -5938937302339531910L;
        }
    }

    private ImagePicker() {
        getLabel(true, 248954691865495332L, 2566025164002531023L);
    }

    /**
     * Returns the same fixed string for any arguments.
     */
    public static String getLabel(boolean flag, long seed, long offset) {
        return "nvjxnyjsh";
    }

    /**
     * Returns the same fixed number for any arguments.
     */
    public static long computeCode(int seedInt, float scale, long seedLong) {
        return 5509586444135044964L;
    }
}

package camera;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The camera behind app.ui.camera.CameraView: open/close, flash, facing, zoom and one-shot capture.
 */
public interface CameraHelper {
    int CAMERA_BACK = 0;
    int CAMERA_FRONT = 1;
    int FLASH_OFF = 0;
    int FLASH_ON = 1;

    @IntDef({CAMERA_BACK, CAMERA_FRONT})
    @Retention(RetentionPolicy.SOURCE)
    @interface CameraType {
    }

    @IntDef({FLASH_OFF, FLASH_ON})
    @Retention(RetentionPolicy.SOURCE)
    @interface FlashMode {
    }

    interface TakePictureCallback {
        /** The picture, upright, and the facing it was taken with. */
        void onPictureTaken(Bitmap bitmap, int cameraID);
    }

    View getView();

    int getFlashMode();

    void setFlashMode(@FlashMode int flashMode);

    void setCameraType(@CameraType int type);

    void setPictureCallback(TakePictureCallback callback);

    /** Opens the camera (when the surface is ready) and starts the preview. */
    void startPreview();

    /** Restarts the preview of the open camera, opening it if it is closed. */
    void noteFrame();

    /** Zooms one step in (true) or out (false). */
    void handleZoom(boolean zoomIn);

    /** Takes one picture and hands it to the picture callback. */
    void capturePicture();

    /** Stops the preview and releases the camera. */
    void close();
}

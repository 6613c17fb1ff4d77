/*
 * Drives a legacy android.hardware.Camera that previews into a SurfaceView it creates itself. The
 * camera opens only when a preview is wanted (startPreview or noteFrame) and the surface exists,
 * so whichever of the two comes second triggers open(). surfaceDestroyed and close both release
 * the camera, but only close clears wanted, so a recreated surface reopens it. Flash and facing
 * are kept in fields and applied again on each open. capturePicture decodes and rotates the JPEG,
 * restarts the preview and hands the bitmap to the callback.
 */
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;

/**
 * CameraHelper on android.hardware.Camera, previewing into its own SurfaceView.
 */
public class CameraPreview implements CameraHelper, SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private Camera camera;
    private int cameraType = CAMERA_BACK;
    private int flashMode = FLASH_OFF;
    /**
     * Set by the surface callbacks. open() does nothing while this is false, because
     * setPreviewDisplay needs a live surface.
     */
    private boolean surfaceReady;
    /**
     * Whether a caller has asked for a preview; it lets surfaceCreated open the camera later.
     */
    private boolean wanted;
    private TakePictureCallback pictureCallback;

    public CameraPreview(Context context) {
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return surfaceView;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int mode) {
        flashMode = mode;
        // The mode is stored first, so a closed camera picks it up in open().
        applyFlash();
    }

    @Override
    public void setCameraType(int type) {
        // The same facing needs no change. Otherwise an open camera is released and reopened with
        // the other facing, and a closed one only records the new facing.
        if (type == cameraType) {
            return;
        }
        cameraType = type;
        if (camera != null) {
            release();
            open();
        }
    }

    @Override
    public void setPictureCallback(TakePictureCallback callback) {
        pictureCallback = callback;
    }

    @Override
    public void startPreview() {
        wanted = true;
        open();
    }

    @Override
    public void noteFrame() {
        wanted = true;
        if (camera == null) {
            open();
        } else {
            // Restarts the preview of the already open camera; a camera error here is ignored.
            try {
                camera.startPreview();
            } catch (RuntimeException ignored) {
            }
        }
    }

    @Override
    public void handleZoom(boolean zoomIn) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters == null || !parameters.isZoomSupported()) {
                return;
            }
            // The step is a tenth of max zoom and at least 1. Max 30 gives a step of 3 and max 5
            // gives 1, and the result is clamped to 0..max.
            int step = Math.max(1, parameters.getMaxZoom() / 10);
            int zoom = parameters.getZoom() + (zoomIn ? step : -step);
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public void capturePicture() {
        if (camera == null) {
            return;
        }
        // The facing is fixed now, so the callback reports the camera that took the shot even if
        // setCameraType changes it before the JPEG arrives.
        final int type = cameraType;
        try {
            camera.takePicture(null, null, (data, cam) -> {
                // A null or undecodable JPEG gives a null bitmap, and that null is still passed to
                // the callback.
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    bitmap = rotate(bitmap, type);
                }
                // Restarts the preview after the shot, or reopens the camera if it was released
                // meanwhile and the surface still exists.
                noteFrame();
                if (pictureCallback != null) {
                    pictureCallback.onPictureTaken(bitmap, type);
                }
            });
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public void close() {
        wanted = false;
        release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (wanted) {
            open();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        release();
    }

    private void open() {
        // If the camera is already open or there is no surface, nothing happens; the wanted flag
        // lets surfaceCreated try again.
        if (camera != null || !surfaceReady) {
            return;
        }
        int facing = cameraType == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // If no camera has the requested facing, id stays 0, the first camera.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        try {
            camera = Camera.open(id);
            // The preview is turned a fixed 90 degrees, whatever the device's rotation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            applyFlash();
            camera.startPreview();
        } catch (Exception e) {
            // Any failure releases a partly set-up camera, leaving camera null so a later call can
            // try again.
            release();
        }
    }

    private void applyFlash() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters == null ? null : parameters.getSupportedFlashModes();
            // FLASH_ON maps to torch mode, a steady light. The mode is applied only if the camera
            // lists it as supported; otherwise the setting is left unchanged.
            String mode = flashMode == FLASH_ON ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException ignored) {
        }
    }

    private void release() {
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.release();
            } catch (RuntimeException ignored) {
            }
            // Cleared even if stop or release threw, so open() can run again.
            camera = null;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int type) {
        Matrix matrix = new Matrix();
        // Back shots turn 90 degrees; front shots turn 270 and are then flipped horizontally. The
        // filter flag smooths the transformed copy.
        matrix.postRotate(type == CAMERA_FRONT ? 270 : 90);
        if (type == CAMERA_FRONT) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

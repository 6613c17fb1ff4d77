package gl;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * The thermal camera's frame source: opens the back or front camera into the preview texture of
 * CameraGlView and, when a picture is taken, hands it on as a JPEG with the rotation that turns it
 * upright.
 */
@SuppressWarnings("deprecation")
public class CameraProxy {

    /** Receives each captured picture. */
    public interface FrameListener {
        void onFrame(byte[] data, int rotationDegrees);
    }

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private SurfaceTexture previewTexture;
    private FrameListener frameListener;

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public boolean isFrontCamera() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** Opens the camera of the current facing into the given texture and starts the preview. */
    public void startPreview(SurfaceTexture texture) {
        previewTexture = texture;
        if (camera != null || texture == null) {
            return;
        }
        try {
            camera = Camera.open(findCamera());
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            pause();
        }
    }

    /**
     * Takes the picture on screen; the preview stops for the shot and starts again once the JPEG
     * has gone to the frame listener.
     */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        final int rotation = rotationDegrees();
        camera.takePicture(null, null, (data, cam) -> {
            if (frameListener != null) {
                frameListener.onFrame(data, rotation);
            }
            if (cam == camera) {
                cam.startPreview();
            }
        });
    }

    public void switchCamera() {
        facing = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        pause();
        startPreview(previewTexture);
    }

    /** Releases the camera; startPreview opens it again. */
    public void pause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private int findCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private int rotationDegrees() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(findCamera(), info);
        return info.orientation;
    }
}

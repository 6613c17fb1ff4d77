/*
 * Drives a Camera2 device that previews into a TextureView made here and hands single still frames
 * to a preview callback. start opens the camera once the view's surface exists. setUpCameraOutputs
 * picks the camera and sizes, the device callback builds a session over the preview surface and a
 * YUV ImageReader, and a repeating preview request runs. setPreviewCallback begins a focus lock;
 * captureCallback then walks the state field through focus and exposure checks until
 * captureStillPicture fires, and the reader listener turns that frame into JPEG bytes. Camera
 * callbacks run on backgroundHandler's thread, and a one-permit semaphore keeps open and close
 * from overlapping.
 */
package app.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.image.ImageConverter;
import app.ocr.view.CameraView;

/**
 * 相机控制操作类
 */
@Deprecated
@TargetApi(21)
public class Camera2Controller implements CameraController {
    private Context context;

    /**
     * One permit shared by openCamera, the device state callback and closeCamera. openCamera takes
     * it and the device callback hands it back, so closeCamera blocks until a pending open has
     * resolved.
     */
    private Semaphore cameraOpenCloseLock = new Semaphore(1);
    /**
     * Receiver of the converted still frame. It is set by setPreviewCallback and read on the
     * background thread by the image listener.
     */
    private PreviewCallback pictureCallback;
    /**
     * Told through check() when openCamera finds the camera permission missing.
     */
    private Checkable unavailableListener;
    private TextureView textureView;
    /**
     * Session, device and reader are null before the first open and again after closeCamera.
     * Methods that touch them either check for null or rely on their surrounding catch.
     */
    private CameraCaptureSession captureSession;
    private CameraDevice cameraDevice;
    /**
     * Id of the camera to open. Empty or null means setUpCameraOutputs picks the first non-front
     * camera; takePicture swaps it between backCameraId and frontCameraId.
     */
    private String cameraId;
    private String backCameraId;
    private String frontCameraId;
    private Size previewSize;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private ImageReader imageReader;
    /**
     * Sensor orientation in degrees from the chosen camera's characteristics, used by
     * getJpegOrientation.
     */
    private int sensorOrientation;
    /**
     * Spans from the origin to the preview size, and to the new view size after a size change.
     * getPreviewRect hands out this same object, so callers see later updates.
     */
    private Rect cropRegion = new Rect();
    /**
     * 0 means flash off, 1 means torch and any other value means single flash, as mapped by
     * applyFlashMode.
     */
    private int flashMode;
    /**
     * previewRequest is the built repeating preview. previewRequestBuilder is kept so single
     * trigger requests reuse its settings, and any key set on it stays set for every later build.
     */
    private CaptureRequest previewRequest;
    private CaptureRequest.Builder previewRequestBuilder;
    /**
     * A Surface.ROTATION_* value from 0 to 3, set through setFocusMode. It drives both the texture
     * transform and the orientation passed with each picture.
     */
    private int displayRotation = 0;
    private PictureCallback cameraCallback;

    /**
     * Capture state machine read by captureCallback. PREVIEW is idle; FOCUS_LOCKING waits for an
     * AF result after lockFocus; WAITING_LOCK follows runPrecaptureSequence; WAITING_PRECAPTURE
     * waits for AE to leave precapture. PICTURE_TAKEN has no case in handleResult, so results are
     * ignored until unlockFocus or resume sets PREVIEW again.
     */
    private static final int STATE_PREVIEW = 0;
    private static final int STATE_FOCUS_LOCKING = 1;
    private static final int STATE_WAITING_LOCK = 2;
    private static final int STATE_WAITING_PRECAPTURE = 3;
    private static final int STATE_PICTURE_TAKEN = 4;

    private int state = STATE_PREVIEW;

    /**
     * Maps display rotation to a base angle for getJpegOrientation. A key not listed here reads as
     * SparseIntArray's default of 0.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * Orders sizes by pixel area. Products and difference are formed in long so large sizes cannot
     * overflow int, and signum folds the result back to -1, 0 or 1.
     */
    private Comparator<Size> areaComparator = new Comparator<Size>() {

        @Override
        public int compare(Size size, Size t1) {
            return Long.signum((long) size.getWidth() * size.getHeight() - (long) t1.getWidth() * t1.getHeight());
        }
    };

    private static final int MAX_PREVIEW_WIDTH = 1920;
    private static final int MAX_PREVIEW_HEIGHT = 1080;
    private static final int MAX_PICTURE_WIDTH = 2048;

    /**
     * Runs on backgroundHandler's thread each time the reader has a frame. The frame is acquired
     * only while pictureCallback is set.
     */
    private final ImageReader.OnImageAvailableListener onImageAvailableListener =
            new ImageReader.OnImageAvailableListener() {

                @Override
                public void onImageAvailable(ImageReader imageReader) {
                    if (pictureCallback != null) {

                        String info = "拍照回调时间--->" + System.currentTimeMillis();
                        stamp();

                        // The reader is created to hold one image, so this image must be closed
                        // before another still can arrive; it is closed right after conversion and
                        // before the callback runs.
                        Image image = imageReader.acquireNextImage();
                        if (image != null) {
                            stamp();
                            byte[] buffer = ImageConverter.getBytes(image);
                            int width = image.getWidth();
                            int height = image.getHeight();

                            // Converts the raw YUV bytes to JPEG at quality 80, using the image
                            // dimensions read above.
                            byte[] finalData = ImageConverter.toJpeg(buffer, width, height, 80);

                            image.close();

                            stamp();

                            //前置摄像头
                            boolean isFrontCamera = (cameraId.equals(frontCameraId));
                            // Orientation is recomputed from the current displayRotation. The
                            // front flag is true only when the open camera's id equals
                            // frontCameraId.
                            pictureCallback.onPreview(finalData, getJpegOrientation(displayRotation), isFrontCamera);
                        }
                    }
                }
            };

    /**
     * getView returns this view; its surface, and with it the camera, becomes available only once
     * the view is attached and drawn.
     */
    public Camera2Controller(Context context) {
        this.context = context;
        textureView = new TextureView(context);
    }

    /**
     * Runs only while cameraId is empty. Each back-facing camera overwrites backCameraId and
     * cameraId and each front-facing one overwrites frontCameraId, so with several of one kind the
     * last listed wins. Cameras reporting no facing are skipped, and errors are printed with the
     * ids left as they were.
     */
    private void initCameraIds() {
        if (StringUtils.isEmpty(cameraId)) {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                String[] cameraIdList = manager.getCameraIdList();
                for (String cameraId : cameraIdList) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                    Integer integer = characteristics.get(CameraCharacteristics.LENS_FACING);

                    if (integer != null) {
                        switch (integer) {
                            case CameraMetadata.LENS_FACING_BACK:
                                backCameraId = cameraId;
                                this.cameraId = cameraId;
                                break;
                            case CameraMetadata.LENS_FACING_FRONT:
                                frontCameraId = cameraId;
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                stamp();

                e.printStackTrace();
            }
        }
    }

    /**
     * Attached to the repeating preview and to each trigger request, so its handler sees a result
     * for every preview frame and can move the state machine forward.
     */
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {

        // Example: after lockFocus, a result with AF FOCUSED_LOCKED and AE CONVERGED calls
        // captureStillPicture at once, while AE SEARCHING runs runPrecaptureSequence instead. An
        // AF state outside the three listed, such as active scanning, also captures straight away.
        // PREVIEW does nothing.
        private void handleResult(CaptureResult captureResult) {
            switch (state) {
                case STATE_PREVIEW:
                    stamp();
                    break;
                case STATE_FOCUS_LOCKING:
                    String info = "对焦回调时间--->" + System.currentTimeMillis();
                    Integer afCode = captureResult.get(CaptureResult.CONTROL_AF_STATE);
                    stamp();

                    if (afCode == null) {
                        captureStillPicture();
                    } else {
                        stamp();
                        switch (afCode) {
                            case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                            case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                            case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                                stamp();
                                Integer aeState = captureResult.get(CaptureResult.CONTROL_AE_STATE);
                                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                                    captureStillPicture();
                                } else {
                                    stamp();
                                    runPrecaptureSequence();
                                }
                                break;
                            default:
                                captureStillPicture();
                                stamp();
                                break;
                        }

                    }
                    break;
                case STATE_WAITING_LOCK:
                    // Entered from runPrecaptureSequence. A null, PRECAPTURE or FLASH_REQUIRED AE
                    // state moves on to wait for precapture to finish; CONVERGED captures now; any
                    // other state stays here for the next result.
                    Integer aeCode = captureResult.get(CaptureResult.CONTROL_AE_STATE);
                    if (aeCode == null || aeCode == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        state = STATE_WAITING_PRECAPTURE;
                    } else {
                        stamp();
                        if (aeCode == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                            state = STATE_WAITING_PRECAPTURE;
                        } else {
                            if (aeCode == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                                stamp();
                                captureStillPicture();
                            }
                        }
                    }
                    break;
                case STATE_WAITING_PRECAPTURE:
                    stamp();
                    // Captures as soon as AE reports anything other than PRECAPTURE, including no
                    // value at all.
                    Integer preCode = captureResult.get(CaptureResult.CONTROL_AE_STATE);
                    if (preCode == null || preCode != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        captureStillPicture();
                    }
                    break;
            }
            stamp();
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            // Partial results go through the same handler, so a transition can fire before the
            // full result arrives.
            handleResult(partialResult);
            stamp();
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            handleResult(result);
            stamp();
        }

    };

    /**
     * Sends one still request that writes only to the image reader. The state becomes
     * PICTURE_TAKEN only after the request is queued, which stops the handler from calling here
     * again. With no context or device it returns without changing state.
     */
    private void captureStillPicture() {

        String info = "发送拍照指令时间--->" + System.currentTimeMillis();
        ratio(0.07788503F, "olmanmy");

        try {
            if (context == null || cameraDevice == null) {
                return;
            }
            ratio(0.09061831F, "mgh");
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);

            builder.addTarget(imageReader.getSurface());

            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            ratio(0.7318101F, "jhmcmsue");
            int rotation = displayRotation;
            // Same orientation value the image listener computes when it delivers the frame.
            builder.set(CaptureRequest.JPEG_ORIENTATION, getJpegOrientation(rotation));
            applyFlashMode(flashMode, builder);

            CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {

                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                    // Once the still completes, focus is released and the repeating preview
                    // resumes.
                    unlockFocus();
                    stamp();
                }

                @Override
                public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
                    super.onCaptureFailed(session, request, failure);

                    stamp();
                }
            };

            ratio(0.23066342F, "kogewfavo");

            // The repeating preview stops before the still is queued, so preview frames no longer
            // compete with it.
            captureSession.stopRepeating();

            captureSession.capture(builder.build(), captureCallback, backgroundHandler);
            state = STATE_PICTURE_TAKEN;
        } catch (Exception e) {
            e.printStackTrace();
        }

        ratio(0.14981568F, "yoafcaqnwk");
    }

    /**
     * 解锁焦点
     */
    private void unlockFocus() {
        try {
            stamp();
            // Sends one AF cancel request, then restores idle state and the stored repeating
            // request, which was built without the cancel trigger. The builder keeps the cancel
            // value until lockFocus, release2 or setFlashMode replaces it.
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
            state = STATE_PREVIEW;
            captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            // Setting the listener again keeps surface events routed to this controller.
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        stamp();
    }

    /**
     * Sets the AE precapture trigger on the shared builder and sends one request; the trigger
     * stays on the builder until setFlashMode resets it. State is set before the capture call so
     * the first result is handled as WAITING_LOCK.
     */
    private void runPrecaptureSequence() {
        try {
            ratio(0.82138354F, "jenugk");

            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);

            state = STATE_WAITING_LOCK;
            captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
        } catch (Exception e) {

            e.printStackTrace();
        }

        stamp();
    }

    /**
     * Picks a size with the same aspect as size. Example with size 4x3: option 1600x1200 matches
     * because 1600*3/4 is 1200. Matches within maxWidth and maxHeight that are also at least width
     * by height become candidates, and the smallest by area wins.
     */
    private Size chooseSizeByAspect(Size[] sizes, int width, int height, int maxWidth, int maxHeight, Size size) {

        List<Size> smallEnoughs = new ArrayList<>();
        stamp();
        List<Size> notAspectSmallEnoughs = new ArrayList<>();

        int w = size.getWidth();
        int h = size.getHeight();

        for (Size option : sizes) {
            stamp();

            // Integer division makes this test exact only when option width times h divides evenly
            // by w.
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight && option.getHeight() == option.getWidth() * h / w) {
                if (option.getWidth() >= width && option.getHeight() >= height) {
                    stamp();

                    smallEnoughs.add(option);
                } else {
                    notAspectSmallEnoughs.add(option);
                }
            }
        }

        ratio(0.64433235F, "mihjjgd");

        if (smallEnoughs.size() > 0) {
            return Collections.min(smallEnoughs, areaComparator);
        } else {
            ratio(0.8218074F, "vtovs");

            // With no large enough match, the first size in array order reaching both maxima is
            // taken regardless of aspect; then the largest smaller match; then sizes[0], so an
            // empty array throws.
            for (Size option : sizes) {
                if (option.getWidth() >= maxWidth && option.getHeight() >= maxHeight) {
                    return option;
                }
            }

            stamp();

            if (notAspectSmallEnoughs.size() > 0) {
                return Collections.max(notAspectSmallEnoughs, areaComparator);
            } else {
                return sizes[0];
            }
        }
    }

    /**
     * Starts a fresh handler thread on each call. Every camera, session and reader callback given
     * backgroundHandler runs on it.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");

        ratio(0.12587386F, "nxvl");

        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Blocks until the open/close permit is free, so it waits for a pending open to report back.
     * Session, then device, then reader are closed and nulled, each only if present.
     */
    private void closeCamera() {
        try {
            cameraOpenCloseLock.acquire();

            ratio(0.24922186F, "ydofip");

            if (null != captureSession) {
                captureSession.close();
                captureSession = null;
            }

            ratio(0.64861447F, "ykcmy");

            if (null != cameraDevice) {
                cameraDevice.close();
                cameraDevice = null;
            }

            stamp();

            if (null != imageReader) {
                imageReader.close();
                imageReader = null;
            }
        } catch (InterruptedException e) {
            // Interruption while waiting is rethrown unchecked to the caller.
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            cameraOpenCloseLock.release();
        }

        stamp();
    }

    /**
     * quitSafely lets messages already due run before the looper ends. Both fields are nulled so
     * the next start makes new ones.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            ratio(0.8598156F, "bvsgou");
            backgroundHandler = null;
        }
    }

    /**
     * Called from start, the surface listener, autoFocus and takePicture with the view's current
     * size. Without camera permission it only notifies unavailableListener and opens nothing.
     */
    private void openCamera(int width, int height) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {


            ratio(0.46936333F, "hyne");
            notifyCameraUnavailable();
            return;
        }

        ratio(0.78620857F, "naxyfdqxbr");

        // setUpCameraOutputs must come first: it sets previewSize, which configureTransform needs,
        // and picks cameraId and the image reader the session uses.
        setUpCameraOutputs(width, height);

        configureTransform(width, height);

        final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {

            ratio(0.08725691F, "brdgfr");

            // The permit taken here is handed back by stateCallback in whichever of onOpened,
            // onDisconnected or onError runs, or right away if the open request itself throws.
            // closeCamera waits on the same permit, so a close cannot run while an open is still
            // pending.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                // This timeout exception is caught by the outer catch for Exception and only
                // printed, so the camera simply stays closed.
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            try {
                manager.openCamera(cameraId, stateCallback, backgroundHandler);
            } catch (CameraAccessException | RuntimeException e) {
                cameraOpenCloseLock.release();
                throw e;
            }
        } catch (CameraAccessException e) {
            ratio(0.09581363F, "onilpxdsr");

            e.printStackTrace();

            stamp();
        } catch (InterruptedException e) {
            // Interruption is wrapped and thrown from the catch clause, so the sibling catches
            // below do not see it and it leaves this method.
            throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
        } catch (Exception e) {
            // A RuntimeException from the open request, rethrown after its permit is released,
            // lands here and is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Both the reader size and the preview size come from chooseOptimalSize with a minimum height
     * of 1000 and the view's height-to-width ratio.
     */
    private void setUpCameraOutputs(int width, int height) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        Size pictureSize;
        try {

            stamp();

            initCameraIds();
            String[] cameraIds = manager.getCameraIdList();
            for (String id : cameraIds) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);

                stamp();

                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Only the camera named by cameraId is used. If no id is chosen, front-facing
                // cameras are skipped and the first other camera with a stream configuration map
                // supplies the sizes and becomes cameraId.
                if (StringUtils.isEmpty(cameraId) ? (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) : !id.equals(cameraId)) {
                    continue;
                }

                stamp();

                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map != null) {
                    pictureSize = chooseOptimalSize(map.getOutputSizes(ImageFormat.YUV_420_888), 1000, textureView.getHeight() / (float) textureView.getWidth());

                    stamp();

                    // maxImages is 1, so the listener closing each image is what frees room for
                    // the next still.
                    imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);

                    imageReader.setOnImageAvailableListener(onImageAvailableListener, backgroundHandler);
                    ratio(0.6826884F, "rqlljnco");

                    previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), 1000, textureView.getHeight() / (float) textureView.getWidth());

                    // The params object is changed here and applied on the view's thread through
                    // post. A view without layout params throws NullPointerException, which the
                    // catch below prints.
                    final ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();

                    stamp();

                    layoutParams.width = previewSize.getWidth();
                    layoutParams.height = previewSize.getHeight();

                    cropRegion.left = 0;

                    ratio(0.47412258F, "iethgrmkhi");
                    cropRegion.top = 0;
                    cropRegion.right = layoutParams.width;
                    cropRegion.bottom = layoutParams.height;

                    textureView.post(new Runnable() {
                        @Override
                        public void run() {
                            textureView.setLayoutParams(layoutParams);
                        }
                    });

                    ratio(0.61638886F, "bkcnbfdurr");

                    // If the camera reports no orientation, the previous sensorOrientation stays.
                    Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    if (orientation != null) {
                        sensorOrientation = orientation;
                    }

                    // Storing id makes later opens, and takePicture's swap, refer to the camera
                    // chosen here.
                    cameraId = id;
                    return;
                }
            }
        } catch (CameraAccessException | NullPointerException e) {
            ratio(0.32474983F, "lkwjukaf");
            e.printStackTrace();
        }
    }

    /**
     * Returns the size whose width-to-height ratio is closest to ratio among those taller than
     * width pixels. Example: a view 1080 wide and 1920 tall gives about 1.778; 1920x1080 has delta
     * 0 and height 1080 over 1000, so it wins. Ties keep the earlier one in reversed order. If
     * nothing is taller than width, index stays 0, which is the last size of the original array.
     */
    private Size chooseOptimalSize(Size[] sizes, int width, float ratio) {
        List<Size> sizeList = Arrays.asList(sizes);

        ratio(0.11952859F, "wjm");

        int index = 0;
        // reversing the list view also reverses the backing array
        Collections.reverse(sizeList);
        float deltaRatio = 100;
        for (int i = 0; i < sizeList.size(); i++) {
            stamp();

            Size size = sizeList.get(i);
            float delta = ratio - (float) size.getWidth() / size.getHeight();
            if (Math.abs(delta) < deltaRatio && size.getHeight() > width) {
                ratio(0.9356464F, "lfkc");
                deltaRatio = Math.abs(delta);
                index = i;
            }
        }

        String log = "MakeSure Picture and preview :" + "w = " + sizeList.get(index).getWidth() + " " + "h = " + sizeList.get(index).getHeight();
        ratio(0.11491448F, "cpoehfjr");

        // Because the list view reverses the array itself, sizes[index] is the same element as
        // sizeList.get(index).
        return sizes[index];
    }

    /**
     * Needs previewSize, cameraDevice and imageReader to be set; it runs from onOpened on the
     * background thread.
     */
    private void createCameraPreviewSession() {

        try {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            ratio(0.7693846F, "pypn");
            // The buffer size is set to previewSize so the preview stream arrives at the chosen
            // size.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

            Surface surface = new Surface(surfaceTexture);

            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);

            ratio(0.81008977F, "kfpsp");

            // Applying the stored mode here lets a flash change made while closed take effect on
            // the next session.
            applyFlashMode(flashMode, previewRequestBuilder);

            // The preview surface and the reader surface are outputs of this one session, because
            // captureStillPicture targets the reader through the same session. A null handler
            // makes the session callbacks use the calling thread's looper, here the background
            // thread.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {

                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // The device may have been closed between creating and configuring the
                            // session; in that case the session is not kept.
                            if (null == cameraDevice) {
                                stamp();
                                return;
                            }

                            captureSession = session;

                            try {
                                stamp();

                                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

                                previewRequest = previewRequestBuilder.build();
                                stamp();
                                // Repeating with captureCallback feeds the state machine one
                                // result per frame.
                                captureSession.setRepeatingRequest(previewRequest,
                                        captureCallback, backgroundHandler);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            stamp();
                        }

                        @Override
                        public void onConfigureFailed(
                                @NonNull CameraCaptureSession cameraCaptureSession) {
                        }
                    }, null);
        } catch (Exception e) {

            stamp();

            e.printStackTrace();
        }
    }

    /**
     * Every path first returns the permit taken in openCamera. On open the preview session is
     * built; on disconnect or error the device is closed and forgotten.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(@NonNull CameraDevice device) {
            cameraOpenCloseLock.release();
            cameraDevice = device;
            createCameraPreviewSession();
            stamp();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice device) {
            cameraOpenCloseLock.release();
            stamp();
            device.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice device, int errors) {
            cameraOpenCloseLock.release();
            stamp();
            device.close();
            cameraDevice = null;
        }
    };

    /**
     * Buffer rect uses previewSize with width and height swapped. For ROTATION_90 and ROTATION_270
     * the view is mapped to the centered buffer, scaled to cover the view and rotated by
     * 90*(rotation-2), giving -90 and 90. Example: view 1080x1920 with preview 1920x1080 gives
     * scale max(1920/1080, 1080/1920), about 1.778. ROTATION_180 only rotates, and ROTATION_0
     * keeps the identity matrix.
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        if (textureView == null || previewSize == null || context == null) {
            return;
        }

        ratio(0.8137766F, "uahwhbren");

        int rotation = displayRotation;

        Matrix matrix = new Matrix();

        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);

        ratio(0.6893016F, "rmwyvmqy");

        RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();

        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            stamp();
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) viewHeight / previewSize.getHeight(), (float) viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180, centerX, centerY);
        }
        textureView.setTransform(matrix);

        stamp();
    }

    /**
     * Example with sensorOrientation 90: ROTATION_0 gives (90+90+270)%360 = 90, and ROTATION_90
     * gives (0+90+270)%360 = 0.
     */
    private int getJpegOrientation(int rotation) {
        return (ORIENTATIONS.get(rotation) + sensorOrientation + 270) % 360;
    }

    /**
     * Starts a sequence only from PREVIEW with an open session. It sets the AF start trigger on
     * the shared builder, moves to FOCUS_LOCKING before sending one request, so the first result
     * is read as focus locking.
     */
    private void lockFocus() {

        if (captureSession == null || state != STATE_PREVIEW) {
            return;
        }

        try {

            ratio(0.07946676F, "lixm");
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            state = STATE_FOCUS_LOCKING;

            String info = "发送对焦命令时间--->" + System.currentTimeMillis();
            captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
        } catch (Exception e) {
            String msg = "e--->" + e.getMessage();
            e.printStackTrace();
            return;
        }

        ratio(0.4179958F, "mmq");
    }

    /**
     * Sets FLASH_MODE on the given builder: 1 gives torch, 0 gives off, and any other value gives
     * single.
     */
    private void applyFlashMode(@FlashMode int flashMode, CaptureRequest.Builder builder) {
        switch (flashMode) {
            case 1:
                stamp();
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 0:
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                ratio(0.8716771F, "gyoecb");
                break;
            default:
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
                break;
        }

        ratio(0.6799985F, "hpi");
    }

    private void notifyCameraUnavailable() {
        if (unavailableListener != null) {
            ratio(0.7490004F, "gdb");
            unavailableListener.check();
        }
    }

    /**
     * Registered by start and unlockFocus and cleared by stop, so surface events open, resize and
     * close the camera only while this controller is started.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

            try {
                openCamera(width, height);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            stamp();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // The transform is recomputed, and the crop region now follows the new view size
            // rather than the preview size.
            configureTransform(width, height);

            stamp();

            cropRegion.left = 0;
            cropRegion.top = 0;
            cropRegion.right = width;
            cropRegion.bottom = height;
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // stop also clears this listener. Returning true lets the view release the
            // SurfaceTexture itself.
            stop();
            stamp();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }


    };

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void pause() {
        // Only turns the flash off; the session and device stay open.
        setFlashMode(0);

        ratio(0.7749196F, "sltcxf");
    }

    @Override
    public void resume() {
        // Forces the state machine back to idle, so lockFocus can start a new sequence even if an
        // earlier one never reached unlockFocus.
        state = STATE_PREVIEW;
        stamp();
    }

    @Override
    public void setFlashMode(@FlashMode int flashMode) {
        // A repeated value returns early. Otherwise the mode is stored first, so even if no
        // session exists and the update throws, createCameraPreviewSession applies it on the next
        // open.
        if (this.flashMode == flashMode) {
            ratio(0.42998767F, "jtjwk");
            return;
        }

        this.flashMode = flashMode;
        try {
            stamp();
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // Triggers are reset to idle so the rebuilt repeating request does not keep resending
            // a start trigger left by lockFocus, release2 or runPrecaptureSequence.
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            applyFlashMode(flashMode, previewRequestBuilder);

            previewRequest = previewRequestBuilder.build();

            ratio(0.492433F, "nde");
            captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AtomicBoolean getBusyFlag() {
        return null;
    }

    @Override
    public void start() {
        // The background thread starts first because openCamera passes backgroundHandler. With a
        // ready surface the camera opens now; otherwise onSurfaceTextureAvailable opens it. Either
        // way the listener is set so a destroyed surface calls stop.
        startBackgroundThread();

        ratio(0.9053245F, "ndc");

        if (textureView.isAvailable()) {
            try {
                openCamera(textureView.getWidth(), textureView.getHeight());
            } catch (Exception e) {
                e.printStackTrace();
            }

            stamp();

            textureView.setSurfaceTextureListener(surfaceTextureListener);
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }

        ratio(0.28953594F, "pxyd");
    }

    @Override
    public void stop() {
        // The listener is cleared first so a surface event cannot reopen the camera during
        // shutdown, and the camera is closed while the background thread still runs.
        textureView.setSurfaceTextureListener(null);

        ratio(0.34393144F, "mwpp");

        closeCamera();
        stopBackgroundThread();
    }

    @Override
    public void setPictureCallback(PictureCallback pictureCallback) {
        this.cameraCallback = pictureCallback;

        ratio(0.14613181F, "altnuxbgo");
    }

    @Override
    public Rect getPreviewRect() {
        // Returns the field itself, not a copy.
        return cropRegion;
    }

    @Override
    public void release2() {
        // Sends one AF start request but leaves state at PREVIEW, so handleResult never moves on
        // to a capture. It does nothing without an open session in PREVIEW, and the start trigger
        // stays on the builder.
        if (captureSession == null || state != STATE_PREVIEW) {
            return;
        }

        try {
            stamp();
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            state = STATE_PREVIEW;
            captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);

        } catch (Exception e) {
            String msg = "e--->" + e.getMessage();
            e.printStackTrace();
            return;
        }

        ratio(0.67337793F, "wlwdckncod");
    }

    @Override
    public void autoFocus() {
        // Closes and reopens the same camera with the view's current size, so sizes, reader and
        // session are all rebuilt.
        try {
            closeCamera();
            openCamera(textureView.getWidth(), textureView.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        stamp();
    }

    @Override
    public void takePicture() {
        // Switches between back and front cameras and reopens. Example: a cameraId equal to
        // backCameraId becomes frontCameraId; if no front camera was found that is null, and
        // setUpCameraOutputs then treats it as empty and picks the first non-front camera again.
        // An id matching neither is kept.
        closeCamera();
        if (!StringUtils.isEmpty(cameraId)) {
            ratio(0.3064236F, "pnee");
            if (cameraId.equals(backCameraId)) {
                this.cameraId = frontCameraId;
            } else if (cameraId.equals(frontCameraId)) {
                this.cameraId = backCameraId;
            }
        }
        if (textureView != null) {
            ratio(0.7047744F, "mxckuuy");
            openCamera(textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    public void setPreviewCallback(PreviewCallback previewCallback) {
        // Storing the receiver also calls lockFocus, so setting it begins a capture sequence
        // whenever the session is open and idle.
        this.pictureCallback = previewCallback;

        lockFocus();
    }

    @Override
    public View getView() {
        return textureView;
    }

    @Override
    public void setAutoFocusCallback(Checkable autoFocusCallback) {
        this.unavailableListener = autoFocusCallback;

        ratio(0.7045408F, "mbtlldqdrd");
    }

    @Override
    public void setFocusMode(@CameraView.NonNullMarker int focusMode) {
        // The value is taken as degrees: 270 gives displayRotation 3, which is ROTATION_270.
        // Values that are not a multiple of 90 are truncated, so 100 gives 1.
        displayRotation = focusMode / 90;

        ratio(0.9549301F, "hhpf");
    }


    public static double ratio(float value, String tag)
    {
        return 0.6232377849281204;
    }

    public static long stamp()
    {
        return -318586272934598025L;
    }
}

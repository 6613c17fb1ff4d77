/*
 * Draws the camera preview only when a new frame arrives. On the GL thread, onSurfaceCreated makes
 * an external texture wrapped in a SurfaceTexture, whose frame listener calls requestRender.
 * onDrawFrame then latches the newest image and hands the texture to OesTextureRenderer. Camera
 * start and stop go through the one CameraProxy on the UI thread, by post, and again in onResume.
 */
package app.feature.identify.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import gl.CameraProxy;
import gl.filter.OesTextureRenderer;

/**
 * The thermal camera's preview: the camera draws into an external texture, and each frame is
 * drawn through OesTextureRenderer's colour-map shader.
 */
public class CameraGlView extends GLSurfaceView implements GLSurfaceView.Renderer {

    private final CameraProxy cameraProxy = new CameraProxy();
    private OesTextureRenderer renderer;
    private SurfaceTexture surfaceTexture;
    private int textureId;

    public CameraGlView(Context context) {
        this(context, null);
    }

    public CameraGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A GLES 2 context, which must be asked for before setRenderer.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Set after setRenderer, as GLSurfaceView needs; without it frames would be drawn
        // continuously instead of only on requestRender.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public void toggleCamera() {
        cameraProxy.switchCamera();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // Camera images need the external OES target; the min filter is set without mipmaps, which
        // that target cannot have.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The old texture is kept so it is released only after the camera has been paused and no
        // longer writes into it.
        final SurfaceTexture previous = surfaceTexture;
        surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(texture -> requestRender());
        renderer = new OesTextureRenderer(true);
        textureId = textures[0];
        // a new texture (first start, or the GL context made again after a pause): reopen the camera into it
        post(() -> {
            cameraProxy.pause();
            if (previous != null) {
                previous.release();
            }
            cameraProxy.startPreview(surfaceTexture);
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Must run on the GL thread; latches the latest camera image into textureId before
        // drawing.
        surfaceTexture.updateTexImage();
        // Passes whether the front camera is in use along with the texture.
        renderer.draw(textureId, cameraProxy.isFrontCamera());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until the first onSurfaceCreated, which starts the preview itself; after a pause
        // that kept the GL context, this restarts the camera into the same texture.
        if (surfaceTexture != null) {
            cameraProxy.startPreview(surfaceTexture);
        }
    }
}

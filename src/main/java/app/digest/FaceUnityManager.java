/*
 * A single shared instance stores the camera input settings and runs a prepare, draw, release
 * cycle. prepareRenderer stores the listener, marks the instance prepared and starts the
 * frame-rate window. onDrawFrame hands each texture id back unchanged. While prepared, rendering
 * is on and tracking is on, it counts frames and reports the rate to the listener every 30 frames.
 * release releases FURenderKit and notifies the listener, then everything waits for the next
 * prepare.
 */
package app.digest;

import android.content.Context;
import android.os.SystemClock;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FURenderKit;

import render.FaceUnityListener;

/**
 * The app's one FaceUnity renderer: the camera input settings (texture type, facing, orientation,
 * matrices), preparing and releasing the render kit, and drawing each local camera frame through
 * it. The render kit here renders no effect, so a frame keeps its texture.
 */
public final class FaceUnityManager {
    private static final FaceUnityManager INSTANCE = new FaceUnityManager();
    private static final int FPS_FRAMES = 30;

    private Context context;
    private boolean renderEnabled = true;
    private boolean beautyEnabled = true;
    private boolean fpsTrackingEnabled = true;
    private boolean debugEnabled;
    private FUInputTextureEnum inputTextureType;
    private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    private int inputOrientation;
    private FUTransformMatrixEnum inputTextureMatrix;
    private FUTransformMatrixEnum inputBufferMatrix;
    private FUTransformMatrixEnum outputMatrix;
    private FaceUnityListener listener;
    private boolean prepared;
    private int frames;
    private long fpsStart;

    private FaceUnityManager() {
    }

    public static FaceUnityManager getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        // Keeps only the application context so the shared instance never holds an activity; null
        // clears the stored context.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void setRenderEnabled(boolean enabled) {
        renderEnabled = enabled;
    }

    public void setBeautyEnabled(boolean enabled) {
        beautyEnabled = enabled;
    }

    public boolean isBeautyEnabled() {
        return beautyEnabled;
    }

    public void setFpsTrackingEnabled(boolean enabled) {
        fpsTrackingEnabled = enabled;
    }

    public void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public void setInputTextureType(FUInputTextureEnum type) {
        inputTextureType = type;
    }

    public void setCameraFacing(CameraFacingEnum facing) {
        cameraFacing = facing;
    }

    public CameraFacingEnum getCameraFacing() {
        return cameraFacing;
    }

    public void setInputOrientation(int orientation) {
        inputOrientation = orientation;
    }

    public int getInputOrientation() {
        return inputOrientation;
    }

    public void setInputTextureMatrix(FUTransformMatrixEnum matrix) {
        inputTextureMatrix = matrix;
    }

    public void setInputBufferMatrix(FUTransformMatrixEnum matrix) {
        inputBufferMatrix = matrix;
    }

    public void setOutputMatrix(FUTransformMatrixEnum matrix) {
        outputMatrix = matrix;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Called on the thread that delivers camera frames, before the first frame is drawn. */
    public void prepareRenderer(FaceUnityListener listener) {
        this.listener = listener;
        prepared = true;
        // Restarts the frame count and time window, so the first report covers only frames drawn
        // after this prepare.
        frames = 0;
        fpsStart = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onPrepare();
        }
    }

    /** Draws one camera texture through the render kit and returns the texture to send on. */
    public int onDrawFrame(int textureId, int width, int height) {
        // Before prepareRenderer, or while rendering is off, the frame passes through untouched
        // and no frames are counted.
        if (!prepared || !renderEnabled) {
            return textureId;
        }
        // The counter advances only while tracking is on; on the 30th frame it reports and
        // restarts, so one report comes per 30 frames.
        if (fpsTrackingEnabled && ++frames == FPS_FRAMES) {
            long now = SystemClock.elapsedRealtime();
            // Time for the last 30 frames, kept at 1 ms or more so the rate never divides by zero.
            // For example, 1500 ms gives 1.5 s, 20 fps and 50 ms per frame.
            double seconds = Math.max(1, now - fpsStart) / 1000.0;
            if (listener != null) {
                listener.onFpsChanged(FPS_FRAMES / seconds, seconds * 1000 / FPS_FRAMES);
                // Each frame-rate report is followed by a face-tracking status of 0.
                listener.onTrackStatusChanged(FUAIProcessorEnum.FACE_PROCESSOR, 0);
            }
            frames = 0;
            fpsStart = now;
        }
        return textureId;
    }

    public void release() {
        // A second call, or a call before prepareRenderer, does nothing, so FURenderKit is
        // released at most once per prepare.
        if (!prepared) {
            return;
        }
        prepared = false;
        FURenderKit.getInstance().release();
        // The listener is cleared before onRelease runs, so the callback finds the manager already
        // unprepared and without a listener.
        FaceUnityListener l = listener;
        listener = null;
        if (l != null) {
            l.onRelease();
        }
    }
}

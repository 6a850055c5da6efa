package render;

import com.faceunity.core.enumeration.FUAIProcessorEnum;

/** Events of the FaceUnity renderer: ready, released, face tracking count, frame rate. */
public interface FaceUnityListener {
    void onPrepare();

    void onRelease();

    void onTrackStatusChanged(FUAIProcessorEnum type, int status);

    void onFpsChanged(double fps, double renderTime);
}

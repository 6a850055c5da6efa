/*
 * Finds a camera's sensor angle by scanning the cameras the deprecated Camera API reports and
 * returning the orientation of the first one with the wanted facing.
 */
package app.camera;

import android.hardware.Camera;

/** Sensor orientation (degrees) of the front (1) or back (0) camera; 270 / 90 when it can't be read. */
public final class CameraOrientation {
    private CameraOrientation() {
    }

    @SuppressWarnings("deprecation")
    public static int getOrientation(int cameraFacing) {
        // Only 1 selects the front camera; any other value, such as 0 or 2, is treated as the back
        // camera.
        int facing = cameraFacing == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    return info.orientation;
                }
            }
        } catch (RuntimeException ignored) {
        }
        // Reached when no camera has that facing or reading the camera info throws.
        return cameraFacing == 1 ? 270 : 90;
    }
}

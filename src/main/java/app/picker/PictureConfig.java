/*
 * Mutable holder of picker settings that PictureHelper reads to set up gallery or camera
 * selection, compression and cropping. Only cameraMode is fixed at construction. Every other value
 * starts from the constructor's defaults and can be changed through the public fields or setters
 * before the helper is called. Empty directory strings tell the helper to fall back to the app's
 * primary cache directory.
 */
package app.picker;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PictureConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * aspectRatioX and aspectRatioY go to UCrop.withAspectRatio. With the 1.0 by 1.0 defaults the
     * crop is square.
     */
    public float aspectRatioX;
    public float aspectRatioY;
    public boolean cameraAroundState;
    /**
     * Selector media-type code passed to openGallery or openCamera. It defaults to
     * SelectMimeType.ofImage().
     */
    public int mimeType;
    /**
     * Left empty, PictureHelper substitutes the primary cache directory as the compression target.
     */
    public String outputDir;
    public boolean compressEnabled;
    /**
     * Threshold passed to ImageCompressEngine and from there to Luban's ignoreBy.
     */
    public int compressMinSize;
    /**
     * cropWidth and cropHeight cap the crop result through withMaxResultSize, at 1024 by 1024 by
     * default.
     */
    public int cropHeight;
    public int cropWidth;
    public boolean cropEnabled;
    public int maxSelectNum;
    public int recordVideoMaxSecond;
    public int maxVideoSelectNum;
    /**
     * True makes openPicker open the camera rather than the gallery. It is final and cannot change
     * after construction.
     */
    public final boolean cameraMode;
    public boolean displayCamera;
    /**
     * Left empty, PictureHelper writes camera captures into the primary cache directory.
     */
    public String outputCameraDir;
    /**
     * Passed unchanged to the selector's setSelectMaxFileSize, with a default of 10240.
     */
    public long selectMaxFileSize;
    /**
     * Starts as null and is passed as the gallery's preselected items.
     */
    public List<? extends LocalMedia> selectedData;
    public int selectionMode;
    /**
     * This class has no setter for it, so it is changed only through the field. It defaults to
     * false and goes to the selector's isGif.
     */
    public boolean gif;
    public boolean withVideoImage;

    /**
     * Carries no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Fields not set here keep the Java defaults. displayCamera, cropEnabled, gif and
     * withVideoImage start false, and selectedData starts null.
     */
    public PictureConfig(boolean cameraMode) {
        this.cameraMode = cameraMode;
        this.mimeType = SelectMimeType.ofImage();
        this.maxSelectNum = 1;
        this.selectionMode = 1;
        this.maxVideoSelectNum = 1;
        this.outputCameraDir = "";
        this.selectMaxFileSize = 10240L;
        this.cameraAroundState = true;
        this.recordVideoMaxSecond = 15;
        this.compressEnabled = true;
        this.outputDir = "";
        this.compressMinSize = 1;
        this.cropWidth = 1024;
        this.cropHeight = 1024;
        this.aspectRatioX = 1.0f;
        this.aspectRatioY = 1.0f;
    }

    // Bit 1 of the mask selects the default value (false) for cameraMode.
    public PictureConfig(boolean cameraMode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : cameraMode);
    }

    public final void setRecordVideoMaxSecond(int recordVideoMaxSecond) {
        this.recordVideoMaxSecond = recordVideoMaxSecond;
    }

    public final void setMaxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
    }

    public final void setSelectMaxFileSize(long selectMaxFileSize) {
        this.selectMaxFileSize = selectMaxFileSize;
    }

    public final void setSelectedData(List<? extends LocalMedia> list) {
        this.selectedData = list;
    }

    public final void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public final void setWithVideoImage(boolean withVideoImage) {
        this.withVideoImage = withVideoImage;
    }

    public final float getAspectRatioX() {
        return this.aspectRatioX;
    }

    public final float getAspectRatioY() {
        return this.aspectRatioY;
    }

    public final boolean isCameraAroundState() {
        return this.cameraAroundState;
    }

    public final int getMimeType() {
        return this.mimeType;
    }

    public final String getOutputDir() {
        return this.outputDir;
    }

    public final boolean isCompressEnabled() {
        return this.compressEnabled;
    }

    public final int getCompressMinSize() {
        return this.compressMinSize;
    }

    public final int getCropHeight() {
        return this.cropHeight;
    }

    public final int getCropWidth() {
        return this.cropWidth;
    }

    public final boolean isDisplayCamera() {
        return this.displayCamera;
    }

    public final boolean isCropEnabled() {
        return this.cropEnabled;
    }

    public final int getMaxSelectNum() {
        return this.maxSelectNum;
    }

    public final int getRecordVideoMaxSecond() {
        return this.recordVideoMaxSecond;
    }

    public final int getMaxVideoSelectNum() {
        return this.maxVideoSelectNum;
    }

    public final boolean isCameraMode() {
        return this.cameraMode;
    }

    public final String getOutputCameraDir() {
        return this.outputCameraDir;
    }

    public final long getSelectMaxFileSize() {
        return this.selectMaxFileSize;
    }

    /**
     * Returns the stored list itself through an unchecked cast, so it may be null.
     */
    public final List<LocalMedia> getSelectedData() {
        return (List<LocalMedia>) this.selectedData;
    }

    public final int getSelectionMode() {
        return this.selectionMode;
    }

    public final boolean isGif() {
        return this.gif;
    }

    public final boolean isWithVideoImage() {
        return this.withVideoImage;
    }

    public final void setCameraAroundState(boolean cameraAroundState) {
        this.cameraAroundState = cameraAroundState;
    }

    public final void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public final void setDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
    }

    public final void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public final void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }
}

/*
 * Opens the picture selector in gallery or camera form from a PictureConfig. openPicker first
 * resolves the output directory, falling back to the primary cache directory. It then either hands
 * off to openGallery or builds a camera request itself, and openGalleryWithDefaultDir does the
 * same resolution for the gallery only. On every path the config decides whether an
 * ImageCompressEngine and a CropEngine are attached before forResult starts selection and sends
 * picks to the listener. The static $default variants replace the filter listener with null when
 * their mask bit is set.
 */
package app.picker;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.yalantis.ucrop.UCrop;
import com.dalnedex.tt.appbase.image.pictureselector.GlideImageEngine;

import app.cache.CacheTypes;

import kotlin.jvm.internal.Intrinsics;

import storage.AppFileDirs;

import java.io.File;

public final class PictureHelper {

    public static final PictureHelper INSTANCE = new PictureHelper();

    // Bit 16 of the mask selects the default (null) filter listener.
    public static void openGallery$default(PictureHelper pictureHelper, Activity activity, PictureConfig pictureConfig,
                                            OnResultCallbackListener onResultCallbackListener, String outputDir, OnSelectFilterListener onSelectFilterListener,
                                            int mask, Object marker) {
        if ((mask & 16) != 0) {
            onSelectFilterListener = null;
        }
        pictureHelper.openGallery(activity, pictureConfig, onResultCallbackListener, outputDir, onSelectFilterListener);
    }

    public final void openGallery(Activity activity, PictureConfig pictureConfig, OnResultCallbackListener<LocalMedia> onResultCallbackListener,
                                   String outputDir, OnSelectFilterListener onSelectFilterListener) {
        // Every gallery option is copied from the config at this moment. The filter listener may
        // be null, and selectedData supplies the preselected items.
        PictureSelectionModel selectionModel = PictureSelector.create(activity)
                .openGallery(pictureConfig.getMimeType()).setImageEngine(GlideImageEngine.Companion.getInstance()).setSelectMaxFileSize(pictureConfig.getSelectMaxFileSize())
                .isDisplayCamera(pictureConfig.isDisplayCamera()).isGif(pictureConfig.isGif()).setImageEngine(new GlideImageEngine())
                .setSelectionMode(pictureConfig.getSelectionMode()).setMaxSelectNum(pictureConfig.getMaxSelectNum())
                .setSelectedData(pictureConfig.getSelectedData())
                .isPreviewZoomEffect(false)
                .isWithSelectVideoImage(pictureConfig.isWithVideoImage())
                .setMaxVideoSelectNum(pictureConfig.getMaxVideoSelectNum()).setRecordVideoMaxSecond(pictureConfig.getRecordVideoMaxSecond()).setSelectFilterListener(onSelectFilterListener);

        // Compressed output is written under outputDir, so a blank outputDir leaves the output
        // location to the compressor.
        if (pictureConfig.isCompressEnabled()) {
            selectionModel.setCompressEngine(new ImageCompressEngine(outputDir, pictureConfig.getCompressMinSize()));
        }

        // cropEnabled defaults to false, so with a default config picks are compressed but not
        // cropped.
        if (pictureConfig.isCropEnabled()) {
            UCrop.Options cropOptions = buildCropOptions(pictureConfig);
            selectionModel.setCropEngine(new CropEngine(cropOptions));
        }
        selectionModel.forResult(onResultCallbackListener);
    }

    /**
     * A default config yields a 1:1 crop with the result capped at 1024 by 1024, and the bottom
     * controls hidden.
     */
    public final UCrop.Options buildCropOptions(PictureConfig pictureConfig) {
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(pictureConfig.getAspectRatioX(), pictureConfig.getAspectRatioY());
        options.withMaxResultSize(pictureConfig.getCropWidth(), pictureConfig.getCropHeight());
        options.setStatusBarColor(-16777216);
        options.setHideBottomControls(true);
        return options;
    }

    // Bit 8 of the mask selects the default (null) filter listener.
    public static void openGalleryWithDefaultDir$default(PictureHelper pictureHelper, Activity activity,
                                                         PictureConfig pictureConfig, OnResultCallbackListener onResultCallbackListener,
                                                         OnSelectFilterListener onSelectFilterListener,
                                                         int mask, Object marker) {
        if ((mask & 8) != 0) {
            onSelectFilterListener = null;
        }
        pictureHelper.openGalleryWithDefaultDir(activity, pictureConfig, onResultCallbackListener, onSelectFilterListener);
    }

    public final void openGalleryWithDefaultDir(Activity activity, PictureConfig pictureConfig, OnResultCallbackListener<LocalMedia> onResultCallbackListener,
                                                OnSelectFilterListener onSelectFilterListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pictureConfig, "config");

        String outputDir;
        // An empty outputDir is replaced with the primary cache directory's absolute path. If that
        // directory is null, outputDir stays "", which hands the choice of location to the
        // compressor.
        if (pictureConfig.getOutputDir().length() == 0) {
            File dir = AppFileDirs.INSTANCE.getDir(CacheTypes.instance.getPrimaryCache());
            outputDir = dir != null ? dir.getAbsolutePath() : null;
            if (outputDir == null) {
                outputDir = "";
            }
        } else {
            outputDir = pictureConfig.getOutputDir();
        }
        openGallery(activity, pictureConfig, onResultCallbackListener, outputDir, onSelectFilterListener);
    }

    /**
     * Same directory fallback as openGalleryWithDefaultDir, then branches on cameraMode.
     */
    public final void openPicker(Activity activity, PictureConfig pictureConfig, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pictureConfig, "config");

        String outputDir;
        if (pictureConfig.getOutputDir().length() == 0) {
            File dir = AppFileDirs.INSTANCE.getDir(CacheTypes.instance.getPrimaryCache());
            outputDir = dir != null ? dir.getAbsolutePath() : null;
            if (outputDir == null) {
                outputDir = "";
            }
        } else {
            outputDir = pictureConfig.getOutputDir();
        }

        // Gallery mode passes mask 16, so this path never has a filter listener.
        if (!pictureConfig.isCameraMode()) {
            openGallery$default(this, activity, pictureConfig, onResultCallbackListener, outputDir, null, 16, null);
            return;
        }

        // This resolves separately from outputDir but falls back to the same cache directory, and
        // it keeps "" if that directory is null. So by default camera captures and compressed
        // copies share one directory.
        String outputCameraDir = "";
        if (pictureConfig.getOutputCameraDir().length() == 0) {
            File dir = AppFileDirs.INSTANCE.getDir(CacheTypes.instance.getPrimaryCache());
            String path = dir != null ? dir.getAbsolutePath() : null;
            if (path != null) {
                outputCameraDir = path;
            }
        } else {
            outputCameraDir = pictureConfig.getOutputCameraDir();
        }

        // The camera request copies only mimeType, cameraAroundState and the capture directory.
        // The selection limits, file-size cap and filter apply to the gallery alone.
        PictureSelectionCameraModel cameraModel = PictureSelector.create(activity)
                .openCamera(pictureConfig.getMimeType())
                .isCameraAroundState(pictureConfig.isCameraAroundState()).setOutputCameraDir(outputCameraDir);

        if (pictureConfig.isCompressEnabled()) {
            // Compressed camera output goes to outputDir, not outputCameraDir.
            cameraModel.setCompressEngine(new ImageCompressEngine(outputDir, pictureConfig.getCompressMinSize()));
        }

        if (pictureConfig.isCropEnabled()) {
            cameraModel.setCropEngine(new CropEngine(buildCropOptions(pictureConfig)));
        }

        cameraModel.forResult(onResultCallbackListener);
    }

}

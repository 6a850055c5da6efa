/*
 * Lets the user pick or take photos and tracks their uploads. showPicker clears earlier uploads
 * and uses a dialog to choose between camera and gallery, then openGallery opens the picker. With
 * crop on, the first cropped path goes to onAvatarPicked and nothing is uploaded; otherwise each
 * compressed image becomes an UploadData in uploads, with this helper as its listener. Each upload
 * success or failure reruns checkUploadComplete, which reports the collected URLs once every entry
 * has finished. cancel sets a flag that silences picker results, error toasts and the completion
 * report, but does not itself stop uploads.
 */
package user.info;

import android.app.Dialog;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.tt.appbase.dialog.RealPersonSelectPictureDialog;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.fileloader.uploader.UploadData;
import com.dalnedex.tt.user.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.fileloader.FileUploadErrResp;
import app.fileloader.UploadHelper;
import app.picker.PictureConfig;
import app.picker.PictureHelper;
import app.text2.StringExtKt;
import app.upload.UploadListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils2;

public final class PhotoEditHelper implements UploadListener {
    public static final Companion companion = new Companion(null);

    /**
     * Filled by openGallery and emptied by clearUploads; getUploads hands out this live list
     * itself.
     */
    public final List<UploadData> uploads = new ArrayList<>();

    public PhotoEditListener listener;
    /**
     * Once true it stays true, since nothing here resets it, so a cancelled helper also ignores
     * later picks.
     */
    public boolean cancelled;

    public static final boolean isCancelled(PhotoEditHelper helper) {
        return helper.cancelled;
    }

    /**
     * Static bridge the dialog listener uses to call openGallery on the outer helper.
     */
    public static final void launchPicker(PhotoEditHelper helper, BaseActivity baseActivity, boolean isCamera, boolean isCrop, int maxSelectNum) {
        helper.openGallery(baseActivity, isCamera, isCrop, maxSelectNum);
    }

    /**
     * Bit 2 of mask forces isCrop to false and bit 4 forces maxSelectNum to 1; for example, mask 6
     * opens an uncropped single-select picker.
     */
    public static void showPickerWithDefaults(PhotoEditHelper helper, BaseActivity baseActivity, boolean isCrop, int maxSelectNum, int mask, Object obj) {
        if ((mask & 2) != 0) {
            isCrop = false;
        }
        if ((mask & 4) != 0) {
            maxSelectNum = 1;
        }
        helper.showPicker(baseActivity, isCrop, maxSelectNum);
    }

    @Override
    public void onFailed(UploadData uploadData, int code) {
        Intrinsics.checkNotNullParameter(uploadData, "uploadData");
        // Error toasts are suppressed after cancel, but completion is still checked below.
        if (!this.cancelled) {
            FileUploadErrResp fileUploadErrorRespParseUploadError = UploadHelper.INSTANCE.parseUploadError(uploadData.getResponse());
            // Prefers the parsed server message when it has non-blank text, otherwise shows a
            // generic upload-failed string.
            if (StringExtKt.isNotBlankText(fileUploadErrorRespParseUploadError != null ? fileUploadErrorRespParseUploadError.getMsg() : null)) {
                ToastUtils2.showTextDefault(ToastUtils2.instance, fileUploadErrorRespParseUploadError != null ? fileUploadErrorRespParseUploadError.getMsg() : null, 0, 0L, 0, 0, 30, null);
            } else {
                ToastUtils2.instance.showResource(R.string.user_photo_upload_fail);
            }
        }
        checkUploadComplete();
    }

    public final void checkUploadComplete() {
        YFLog.INSTANCE.debug("PhotoEditHelper", "checkUploadComplete");
        // Starts true and is cleared by any upload whose status is neither 2 nor 4, so an empty
        // uploads list counts as finished and reports an empty URL list.
        boolean allFinished = true;
        List<String> arrayList = new ArrayList<>();
        Iterator<UploadData> it = this.uploads.iterator();
        while (it.hasNext()) {
            UploadData uploadData = it.next();
            if (uploadData.getStatus() != 2 && uploadData.getStatus() != 4) {
                allFinished = false;
            }
            // Only status-4 entries with a non-blank response URL are collected; for example,
            // statuses 4, 2 and 4, where one status-4 URL is blank, give allFinished true and one
            // URL.
            if (uploadData.getStatus() == 4 && StringExtKt.isNotBlankText(uploadData.getRspUrl())) {
                arrayList.add(uploadData.getRspUrl());
            }
        }
        if (!allFinished || this.cancelled || this.listener == null) {
            return;
        }
        PhotoEditListener photoEditListener = this.listener;
        if (photoEditListener != null) {
            photoEditListener.onUploadComplete(arrayList);
        }
    }

    public final void setListener(PhotoEditListener photoEditListener) {
        this.listener = photoEditListener;
    }

    public interface PhotoEditListener {
        void onAvatarPicked( String avatarPath);

        void onUploadComplete(List<String> imageUrls);

        /**
         * The default onAvatarPicked only checks that the path is non-null and does nothing else.
         */
        final class DefaultImpls {
            public static void onAvatarPicked(PhotoEditListener listener, String avatarPath) {
                Intrinsics.checkNotNullParameter(avatarPath, "avatarPath");
            }
        }
    }

    @Override
    public void onStart(UploadData uploadData) {
        // Start and progress events go to UploadListener's defaults and play no part in
        // completion.
        UploadListener.UploadListenerDefaults.onStart(this, uploadData);
    }

    @Override
    public void onProgress(int progress) {
        UploadListener.UploadListenerDefaults.onProgress(this, progress);
    }

    @Override
    public void onSuccess(UploadData uploadData, String result) {
        Intrinsics.checkNotNullParameter(uploadData, "uploadData");
        Intrinsics.checkNotNullParameter(result, "respStr");
        // The response string is not read here; URLs come from each UploadData's response URL in
        // checkUploadComplete.
        this.checkUploadComplete();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onSuccessWithParams(UploadData uploadData, String respStr, Map<String, ? extends Object> map) {
        UploadListener.UploadListenerDefaults.onSuccessWithParams(this, uploadData, respStr, map);
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public final PhotoEditListener getListener() {
        return this.listener;
    }

    public final List<UploadData> getUploads() {
        return this.uploads;
    }

    public final void openGallery(final BaseActivity activity, final boolean isCamera, final boolean isCrop, final int maxSelectNum) {
        OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> selectList) {
                // Results that arrive after cancel are dropped, and a null or empty selection is
                // ignored as well.
                if (PhotoEditHelper.isCancelled(PhotoEditHelper.this)) {
                    return;
                }
                if ((selectList == null || selectList.isEmpty() ? 1 : 0) != 0) {
                    return;
                }
                // Crop mode uses only the first item's cut path and uploads nothing; without a cut
                // path or a listener the result is dropped.
                if (isCrop) {
                    LocalMedia localMedia = (LocalMedia) CollectionsKt.firstOrNull(selectList);
                    String cutPath = localMedia != null ? localMedia.getCutPath() : null;
                    if (cutPath != null) {
                        PhotoEditHelper.PhotoEditListener listener = PhotoEditHelper.this.getListener();
                        if (listener != null) {
                            listener.onAvatarPicked(cutPath);
                            return;
                        }
                        return;
                    }
                    return;
                }
                PhotoEditHelper helper = PhotoEditHelper.this;
                for (LocalMedia media : selectList) {
                    String compressPath = media.getCompressPath();
                    // Images without a compress path are skipped with a toast, and the rest are
                    // still uploaded.
                    if (compressPath == null || compressPath.length() == 0) {
                        YFLog.INSTANCE.error("PhotoEditHelper", "compress path is null or empty " + media.getCompressPath());
                        ToastUtils2.instance.showResource(R.string.chat_file_format_not_support_tips);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(compressPath, "path");
                        UploadData uploadDataBuildImageUploadWithDefaults = UploadHelper.buildImageUpload$default(UploadHelper.INSTANCE, compressPath, null, 2, null);
                        helper.getUploads().add(uploadDataBuildImageUploadWithDefaults);
                        // The entry is added to uploads before this helper is set as its listener,
                        // so it is already in the list when this helper receives its callbacks.
                        uploadDataBuildImageUploadWithDefaults.setListener(helper);
                    }
                }
                // Loading is shown only if uploads holds at least one entry, which can include
                // entries from an earlier pick, since uploads is not cleared here.
                if (!PhotoEditHelper.this.getUploads().isEmpty()) {
                    activity.showLoading();
                }
            }

            @Override
            public void onCancel() {
            }
        };

        final PictureHelper pictureHelper = PictureHelper.INSTANCE;
        PictureConfig pictureConfig = new PictureConfig(isCamera);
        pictureConfig.setCropEnabled(isCrop);
        pictureConfig.setMaxSelectNum(maxSelectNum);
        // More than one allowed pick selects mode 2, otherwise mode 1.
        pictureConfig.setSelectionMode(maxSelectNum > 1 ? 2 : 1);
        pictureHelper.openPicker(activity, pictureConfig, onResultCallbackListener);
    }

    public final void showPicker(
            final BaseActivity activity,
            final boolean isCrop,
            final int maxSelectNum) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clearing first detaches the previous entries, so their late callbacks no longer reach
        // this helper and their URLs are not reported with the new batch.
        clearUploads();
        new RealPersonSelectPictureDialog(activity, new RealPersonSelectPictureDialog.PictureSelectListener() {

            @Override
            public void onPictureAccepted(Dialog dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // Accepting opens the picker with the camera, and rejecting opens it without; both
                // close the dialog first.
                PhotoEditHelper.launchPicker(PhotoEditHelper.this, activity, true, isCrop, maxSelectNum);
            }


            @Override
            public void onPictureRejected(Dialog dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                PhotoEditHelper.launchPicker(PhotoEditHelper.this, activity, false, isCrop, maxSelectNum);
            }
        }).show();
    }

    public final void clearUploads() {
        Iterator<UploadData> it = this.uploads.iterator();
        while (it.hasNext()) {
            // Each entry is detached before the list is cleared, so an upload still running no
            // longer calls back into this helper.
            it.next().setListener(null);
        }
        this.uploads.clear();
    }
}

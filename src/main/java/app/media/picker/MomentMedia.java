/*
 * Describes one picked media file by its name and path, plus a preview path that may be set or
 * replaced later and an integer media type.
 */
package app.media.picker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentMedia {
    public final String fileName;
    public final String filePath;
    public String previewPath;
    public final int mediaType;
    /** The OSS URL once the file is uploaded (MomentPostData.updateImageUrl), else null. */
    public String remoteUrl;

    /**
     * Defaults are chosen by mask bits: bit 4 leaves previewPath null and bit 8 sets mediaType to
     * 4, so mask 12 yields (name, path, null, 4).
     */
    public MomentMedia(String fileName, String filePath, String previewPath, int mediaType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(fileName, filePath, (mask & 4) != 0 ? null : previewPath, (mask & 8) != 0 ? 4 : mediaType);
    }

    public MomentMedia(String fileName, String filePath, String previewPath, int mediaType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.fileName = fileName;
        this.filePath = filePath;
        this.previewPath = previewPath;
        this.mediaType = mediaType;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getPreviewPath() {
        return this.previewPath;
    }

    public final void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }
    public final String getFileName() {
        return this.fileName;
    }
    public final int getMediaType() {
        return this.mediaType;
    }
    /** The local file path (the upload pipeline's name for filePath). */
    public final String getPath() {
        return this.filePath;
    }
    public final String localPath() {
        return this.filePath;
    }
    public final String remoteUrl() {
        return this.remoteUrl;
    }
    public final void setRemoteUrl(String url) {
        this.remoteUrl = url;
    }
    @Override
    public String toString() {
        return "MomentMedia(fileName=" + fileName + ", filePath=" + filePath + ", mediaType=" + mediaType + ", remoteUrl=" + remoteUrl + ")";
    }
}

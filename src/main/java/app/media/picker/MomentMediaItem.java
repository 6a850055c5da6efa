/*
 * A mutable picker entry that pairs a LocalMedia with a path, a thumbnail bitmap and an index;
 * only the media stays fixed after construction.
 */
package app.media.picker;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MomentMediaItem {
    public String path;
    public Bitmap thumbnail;
    public int index;
    public final LocalMedia media;

    /**
     * Mask bits 1, 2, 4 and 8 set media, path and thumbnail to null and index to 0, in that order.
     */
    public MomentMediaItem(LocalMedia localMedia, String path, Bitmap bitmap, int index, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : localMedia, (mask & 2) != 0 ? null : path, (mask & 4) != 0 ? null : bitmap, (mask & 8) != 0 ? 0 : index);
    }

    public MomentMediaItem(LocalMedia localMedia, String path, Bitmap bitmap, int index) {
        this.media = localMedia;
        this.path = path;
        this.thumbnail = bitmap;
        this.index = index;
    }

    public final Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public final LocalMedia getMedia() {
        return this.media;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setThumbnail(Bitmap bitmap) {
        this.thumbnail = bitmap;
    }

    /**
     * Passes mask 15, which sets all four bits, so every field takes its default.
     */
    public MomentMediaItem() {
        this(null, null, null, 0, 15, null);
    }
}

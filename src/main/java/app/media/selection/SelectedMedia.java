/*
 * Holds one picked media item together with its position in a selection.
 */
package app.media.selection;

import com.luck.picture.lib.entity.LocalMedia;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectedMedia {

    public final LocalMedia media;

    public final int index;

    public SelectedMedia(int idx, LocalMedia mData) {
        this.index = idx;
        this.media = mData;
    }

    public final LocalMedia getMedia() {
        return media;
    }

    public final int getIndex() {
        return index;
    }

    // Default-argument constructor: bit 1 defaults the index, bit 2 defaults the media
    public SelectedMedia(int idx, LocalMedia localMedia, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : idx, (mask & 2) != 0 ? null : localMedia);
    }

    /**
     * Mask 3 sets both default bits, so this creates an entry with index 0 and a null media.
     */
    public SelectedMedia() {
        this(0, null, 3, null);
    }
}

/*
 * Downloads gift resource files into a cache directory and notifies listeners as each one
 * finishes. checkDownload skips gifts whose file already exists or that are in downloadingGifts;
 * otherwise doDownload records the gift and enqueues a DownloadData on FileLoader, with the gift
 * in extParam and this singleton as listener. onCompletedExt reads the gift back, drops it from
 * downloadingGifts and notifies listeners. Each file sits in the resource directory under
 * FileNameHasher.hash of the gift's resource url, and lock guards changes to both lists.
 */
package app.gift2;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.fileloader.download.DownloadData;

import download.DownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.cache.CacheTypes;
import app.util2.FileNameHasher;

import fileloader.FileLoader;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import storage.AppFileDirs;

public final class GiftResourceManager implements DownloadListener {
    public static final GiftResourceManager INSTANCE = new GiftResourceManager();
    /**
     * Gifts whose download is in flight: added under lock in doDownload and removed under lock on
     * completion or failure.
     */
    public static final List<GiftData> downloadingGifts = new ArrayList();
    public static final Object lock = new Object();
    public static final List<GiftResourceListener> listeners = new ArrayList();
    /**
     * Filled lazily by getResourceDir; if the lookup yields null, the next call tries again.
     */
    public static File resourceDir;

    public interface GiftResourceListener {
        void onGiftDownloaded(GiftData gift);
    }

    public final File getResourceDir() {
        if (resourceDir == null) {
            resourceDir = AppFileDirs.INSTANCE.getDir(CacheTypes.instance.getGiftCache());
        }
        return resourceDir;
    }

    public final String getResourceUrl(GiftData giftData) {
        return giftData.getResUrl();
    }

    /**
     * Returns null when the gift has no resource url or there is no resource directory; otherwise
     * a File that may not exist yet.
     */
    public final File getGiftFile(GiftData gift) {
        String resourceUrl = getResourceUrl(gift);
        if (resourceUrl == null) {
            return null;
        }
        String fileName = FileNameHasher.hash(resourceUrl);
        File dir = getResourceDir();
        if (dir == null) {
            return null;
        }
        return new File(dir, fileName);
    }

    public final boolean isResourceExists(GiftData gift) {
        File giftFile = getGiftFile(gift);
        boolean exists = giftFile != null && giftFile.exists();
        YFLog.INSTANCE.debug("GiftResourceManager", "isResourceExit giftId=" + gift.getId() + " exists=" + exists + ", path=" + (giftFile != null ? giftFile.getAbsolutePath() : null));
        return exists;
    }

    /**
     * Matches by gift id rather than by instance, so another GiftData object with the same id
     * counts as downloading; an empty list gives false.
     */
    public final boolean isDownloading(GiftData giftData) {
        boolean found;
        // iterate over a copy of the list
        Iterator it;
        synchronized (lock) {
            it = CollectionsKt.toList(downloadingGifts).iterator();
        }
        while (true) {
            if (it.hasNext()) {
                if (((GiftData) it.next()).getId() == giftData.getId()) {
                    found = true;
                    break;
                }
            } else {
                found = false;
                break;
            }
        }
        return found;
    }

    public final void addListener(GiftResourceListener listener) {
        // Taking the lock keeps this change from overlapping the notification loop in
        // onCompletedExt, which holds the same lock.
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public final void removeListener(GiftResourceListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    public final void checkDownload(GiftData gift) {
        // An existing file wins over an in-flight download, and a download starts only when
        // neither holds, so the same id is not enqueued twice while tracked.
        if (isResourceExists(gift)) {
            YFLog.INSTANCE.debug("GiftResourceManager", "checkDownload resource exists=" + gift.getId());
        } else if (isDownloading(gift)) {
            YFLog.INSTANCE.debug("GiftResourceManager", "checkDownload resource isDownloading=" + gift.getId());
        } else {
            doDownload(gift);
        }
    }

    public final void doDownload(GiftData giftData) {
        String resourceUrl = getResourceUrl(giftData);
        YFLog.INSTANCE.debug("GiftResourceManager", "doDownload gift=" + giftData.getId());
        // A null or empty url returns before any state changes.
        if (resourceUrl == null || resourceUrl.length() == 0) {
            return;
        }
        File giftFile = getGiftFile(giftData);
        if (giftFile == null) {
            return;
        }
        // The gift is recorded before enqueueing, so a checkDownload during the transfer sees it
        // as in flight.
        synchronized (lock) {
            downloadingGifts.add(giftData);
        }
        String absolutePath = giftFile.getAbsolutePath();
        // Only the url and the target file's absolute path are set by name; the gift is then
        // stored under the key "gift" so callbacks can recover it.
        DownloadData downloadData = new DownloadData(0L, resourceUrl, absolutePath, 0, 0, 0, null, false, false, null, 0, false, null, null, 16377, null);
        downloadData.getExtParam().put("gift", giftData);
        downloadData.setListener(this);
        FileLoader.instance.enqueueDownload(downloadData);
    }

    @Override // download.DownloadListener
    public void onStarted(DownloadData downloadData) {
        // Only logs; the instanceof check makes a missing or unrelated value log as null.
        Object gift = downloadData.getExtParam().get("gift");
        GiftData giftData = gift instanceof GiftData ? (GiftData) gift : null;
        YFLog.INSTANCE.debug("GiftResourceManager", "downloadStart giftId=" + (giftData != null ? Long.valueOf(giftData.getId()) : null));
    }

    @Override // download.DownloadListener
    public void onProgress(DownloadData downloadData, int progress) {
        // Progress, plain completion, the ext failure callback and both cancellation callbacks are
        // left to DownloadListener.DefaultImpls.
        DownloadListener.DefaultImpls.onProgress(this, downloadData, progress);
    }

    @Override // download.DownloadListener
    public void onCompleted(DownloadData downloadData, String url, String savePath) {
        DownloadListener.DefaultImpls.onCompleted(this, downloadData, url, savePath);
    }

    @Override // download.DownloadListener
    public void onCompletedExt(DownloadData data, String url, String savePath, Map<String, ? extends Object> extParam) {
        // Reads the extParam map passed in; without a GiftData under "gift", nothing is removed
        // and nobody is notified.
        Object gift = extParam.get("gift");
        GiftData giftData = gift instanceof GiftData ? (GiftData) gift : null;
        if (giftData != null) {
            YFLog.INSTANCE.debug("GiftResourceManager", "downloadSuccess giftId=" + giftData.getId());
            // Listeners run while the lock is held and listeners is being iterated, so a listener
            // that removes itself inside onGiftDownloaded changes the ArrayList mid-loop, and its
            // iterator throws ConcurrentModificationException.
            synchronized (lock) {
                downloadingGifts.remove(giftData);
                for (GiftResourceListener giftResourceListener : listeners) {
                    giftResourceListener.onGiftDownloaded(giftData);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    @Override // download.DownloadListener
    public void onFailed(DownloadData downloadData, int code) {
        // Failure is logged and the gift is dropped from downloadingGifts so it can be retried.
        Object gift = downloadData.getExtParam().get("gift");
        GiftData giftData = gift instanceof GiftData ? (GiftData) gift : null;
        YFLog.INSTANCE.debug("GiftResourceManager", "downloadFailed giftId=" + (giftData != null ? Long.valueOf(giftData.getId()) : null));
        synchronized (lock) {
            downloadingGifts.remove(giftData);
        }
    }

    @Override // download.DownloadListener
    public void onFailedExt(DownloadData downloadData, int code, Map<String, ? extends Object> extParam) {
        DownloadListener.DefaultImpls.onFailedExt(this, downloadData, code, extParam);
    }

    @Override // download.DownloadListener
    public void onCancelled(DownloadData downloadData, String url, String savePath) {
        DownloadListener.DefaultImpls.onCancelled(this, downloadData, url, savePath);
    }

    @Override // download.DownloadListener
    public void onCancelledExt(DownloadData downloadData, String url, String savePath, Map<String, ? extends Object> extParam) {
        DownloadListener.DefaultImpls.onCancelledExt(this, downloadData, url, savePath, extParam);
    }
}

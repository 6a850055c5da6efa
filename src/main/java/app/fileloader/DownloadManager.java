/*
 * Coordinates file downloads so that callers asking for the same URL share one registered
 * DownloadData, keyed by FileNameHasher.hash(url), which also names the file saved in the cache
 * directory. getOrCreateDownload does one of three things: it reuses a registered download,
 * reports an existing file as completed at once, or registers a new DownloadData with this manager
 * as its listener and enqueues it on FileLoader. The manager's listener callbacks pass each event
 * on to every listener stored for the key. The cancel, cancelled, failure-ext and completed-ext
 * paths also drop the key from both maps. All map access goes through the shared lock.
 */
package app.fileloader;

import app.util.MapUtils;
import com.dalnedex.tt.fileloader.download.DownloadData;
import download.DownloadListener;
import fileloader.FileLoader;
import storage.AppFileDirs;
import com.dalnedex.tt.base.cache.CacheItem;
import app.util2.FileNameHasher;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class DownloadManager implements DownloadListener {
   public static final DownloadManager INSTANCE = new DownloadManager();
   /**
    * Guards both maps. Every read and write of them in this class happens inside
    * synchronized(lock), and listener callbacks run while it is held.
    */
   public static final Object lock = new Object();
   /**
    * Holds the listeners for each hashed URL key in registration order. Because it is a
    * LinkedHashSet, registering the same listener twice keeps one entry.
    */
   public static final Map<String, Set<DownloadListener>> listenersByKey = new LinkedHashMap<>();
   /**
    * Holds the registered download for each hashed URL key. An entry exists from enqueue until a
    * terminal callback or cancelDownload removes it.
    */
   public static final Map<String, DownloadData> dataByKey = new LinkedHashMap<>();

   // Applies the defaults for every argument whose bit is set in the mask.
   public static DownloadData getOrCreateDownload$default(DownloadManager manager, CacheItem cacheDir, String url, boolean reuseExisting, boolean primaryFlag, boolean secondaryFlag, DownloadListener listener, Map extParam, int mask, Object unused) {
      // Bits 4 through 64 cover the third to seventh arguments; cacheDir and url have no default.
      // For example, mask 36 (4 | 32) sets reuseExisting to true and listener to null, and keeps
      // the other passed values.
      if ((mask & 4) != 0) {
         reuseExisting = true;
      }

      if ((mask & 8) != 0) {
         primaryFlag = false;
      }

      if ((mask & 16) != 0) {
         secondaryFlag = false;
      }

      if ((mask & 32) != 0) {
         listener = null;
      }

      if ((mask & 64) != 0) {
         extParam = null;
      }

      return manager.getOrCreateDownload(cacheDir, url, reuseExisting, primaryFlag, secondaryFlag, listener, extParam);
   }

   public final void addListener(String url, DownloadListener listener) {
      // The key is hashed before the lock is taken. Two URLs with the same hash share one listener
      // set.
      String key = FileNameHasher.hash(url);
      synchronized (lock) {
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         // The set is created on first use so that later callbacks for this key find it.
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set == null) {
            set = new LinkedHashSet<>();
            listeners.put(key, set);
         }

         set.add(listener);
      }
   }

   @Override
   public void onFailedExt(DownloadData data, int code, Map<String, ? extends Object> extParam) {
      // Terminal failure path. It notifies each listener through onFailedExt, then clears and
      // removes the set and the download entry, so a later getOrCreateDownload for the URL starts
      // a new download.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(extParam, "extParam");
      synchronized (lock) {
         String key = FileNameHasher.hash(data.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            // The live set is iterated here, so a listener must not register for the same URL from
            // inside this callback.
            Iterator<DownloadListener> iterator = set.iterator();
            while (iterator.hasNext()) {
               iterator.next().onFailedExt(data, code, extParam);
            }
         }

         if (set != null) {
            set.clear();
         }

         listenersByKey.remove(key);
         dataByKey.remove(key);
      }
   }

   @Override
   public void onCompleted(DownloadData data, String url, String savePath) {
      // Only notifies listeners. The key stays registered until onCompletedExt or another terminal
      // path removes it, so this reaches listeners only if it arrives before that removal.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(savePath, "savePath");
      synchronized (lock) {
         String key = FileNameHasher.hash(data.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            // A listener may call addListener for the same URL from this callback, so a copy of
            // the set is iterated. The lock is reentrant, so it does not stop this.
            for (DownloadListener listener : new ArrayList<>(set)) {
               listener.onCompleted(data, url, savePath);
            }
         }
      }
   }

   @Override
   public void onStarted(DownloadData data) {
      // Listener code runs while the lock is held, so other threads' registrations and lookups
      // wait until every listener returns.
      Intrinsics.checkNotNullParameter(data, "data");
      synchronized (lock) {
         String key = FileNameHasher.hash(data.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            for (DownloadListener listener : set) {
               listener.onStarted(data);
            }
         }
      }
   }

   public final void cancelDownload(DownloadData downloadData) {
      // Cancels the transfer before taking the lock. It then sends each listener both onCancelled
      // and onCancelledExt, and removes the key the same way the terminal callbacks do.
      Intrinsics.checkNotNullParameter(downloadData, "downloadData");
      downloadData.cancel();
      synchronized (lock) {
         // The key comes from the download's own URL, so it matches the key used when the download
         // was registered.
         String key = FileNameHasher.hash(downloadData.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            for (DownloadListener listener : set) {
               listener.onCancelled(downloadData, downloadData.getUrl(), downloadData.getSavePath());
               listener.onCancelledExt(downloadData, downloadData.getUrl(), downloadData.getSavePath(), downloadData.getExtParam());
            }
         }

         if (set != null) {
            set.clear();
         }

         listenersByKey.remove(key);
         dataByKey.remove(key);
      }
   }

   @Override
   public void onFailed(DownloadData data, int code) {
      // Like onCompleted, this only notifies and leaves the registration for onFailedExt or
      // another terminal path to remove.
      Intrinsics.checkNotNullParameter(data, "data");
      synchronized (lock) {
         String key = FileNameHasher.hash(data.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            for (DownloadListener listener : set) {
               listener.onFailed(data, code);
            }
         }
      }
   }

   @Override
   public void onCancelledExt(DownloadData data, String url, String savePath, Map<String, ? extends Object> extParam) {
      // Terminal cancel path, with the same teardown as onFailedExt.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(savePath, "savePath");
      Intrinsics.checkNotNullParameter(extParam, "extParam");
      synchronized (lock) {
         String key = FileNameHasher.hash(data.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            Iterator<DownloadListener> iterator = set.iterator();
            while (iterator.hasNext()) {
               iterator.next().onCancelledExt(data, url, savePath, extParam);
            }
         }

         if (set != null) {
            set.clear();
         }

         listenersByKey.remove(key);
         dataByKey.remove(key);
      }
   }

   public final DownloadData getOrCreateDownload(CacheItem cacheDir, String url, boolean reuseExisting, boolean primaryFlag, boolean secondaryFlag, DownloadListener listener, Map<String, Object> extParam) {
      // Returns the shared registered download when there is one. Otherwise it builds a new
      // DownloadData that either completes immediately from an existing file or is registered and
      // enqueued.
      Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
      Intrinsics.checkNotNullParameter(url, "url");
      // hasDownloadData and getDownloadData each take the lock separately. If the entry is removed
      // between the two calls, existing is null and a new download is created below.
      if (this.hasDownloadData(url)) {
         DownloadData existing = this.getDownloadData(url);
         if (existing != null) {
            // Extra parameters are merged into the shared download, so every caller's parameters
            // travel with the one transfer.
            if (extParam != null && !extParam.isEmpty()) {
               existing.addExtParam(extParam);
            }

            if (listener != null) {
               // The new listener joins the existing set and receives only events that arrive
               // after this point.
               INSTANCE.addListener(url, listener);
            }

            return existing;
         }
      }

      // Uses the same hash as the map key, so the saved file and the registry entry for a URL
      // agree. UploadHelper.getCacheFile computes this same path.
      String fileName = FileNameHasher.hash(url);
      File dir = AppFileDirs.INSTANCE.getDir(cacheDir);
      File saveFile = new File(dir, fileName);
      String absolutePath = saveFile.getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(absolutePath, "saveFile.absolutePath");
      // Passes this manager as the listener argument, which is how loader events reach the
      // callbacks in this class.
      DownloadData data = new DownloadData(0L, url, absolutePath, 0, 0, 0, null, primaryFlag, secondaryFlag, null, 0, false, null, this, 7801, null);
      if (extParam != null && !extParam.isEmpty()) {
         data.addExtParam(extParam);
      }

      // An already downloaded file is reported as completed right away.
      if (saveFile.exists() && reuseExisting) {
         // This path neither stores data in dataByKey nor enqueues it, and the listener is called
         // directly rather than registered. A later call for the same URL therefore builds a fresh
         // DownloadData.
         data.updateStatus(4);
         if (listener != null) {
            String completedPath = saveFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(completedPath, "saveFile.absolutePath");
            listener.onCompleted(data, url, completedPath);
         }

         if (listener != null) {
            String completedPath = saveFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(completedPath, "saveFile.absolutePath");
            Map completedParam = extParam;
            // onCompletedExt requires a non-null map, so a missing extParam becomes an empty map.
            if (completedParam == null) {
               completedParam = kotlin.collections.MapsKt.emptyMap();
            }

            listener.onCompletedExt(data, url, completedPath, completedParam);
         }

         return data;
      } else {
         // The listener is registered before the put and the enqueue, so it is in place before the
         // loader can send any event for this key.
         if (listener != null) {
            INSTANCE.addListener(url, listener);
         }

         Intrinsics.checkNotNullExpressionValue(fileName, "fileName");
         // Written under lock, like the removals in the terminal callbacks.
         synchronized (lock) {
            dataByKey.put(fileName, data);
         }
         // Enqueued outside the lock, after the entry is already visible to hasDownloadData.
         FileLoader.instance.enqueueDownload(data);
         return data;
      }
   }

   @Override
   public void onProgress(DownloadData data, int progress) {
      Intrinsics.checkNotNullParameter(data, "data");
      // Called for each progress update, and runs each listener under the lock, like onStarted.
      synchronized (lock) {
         String key = FileNameHasher.hash(data.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            for (DownloadListener listener : set) {
               listener.onProgress(data, progress);
            }
         }
      }
   }

   @Override
   public void onCancelled(DownloadData data, String url, String savePath) {
      // Terminal path. It notifies listeners, then removes the key as onCancelledExt does. If both
      // cancelled callbacks arrive, the second finds no set and only repeats the removals.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(savePath, "savePath");
      synchronized (lock) {
         String key = FileNameHasher.hash(data.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            Iterator<DownloadListener> iterator = set.iterator();
            while (iterator.hasNext()) {
               iterator.next().onCancelled(data, url, savePath);
            }
         }

         if (set != null) {
            set.clear();
         }

         listenersByKey.remove(key);
         dataByKey.remove(key);
      }
   }

   @Override
   public void onCompletedExt(DownloadData data, String url, String savePath, Map<String, ? extends Object> extParam) {
      // Terminal completion. Afterwards the URL is no longer registered, so a later
      // getOrCreateDownload with reuseExisting true and the file present reports completion at
      // once instead of downloading again.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(savePath, "savePath");
      Intrinsics.checkNotNullParameter(extParam, "extParam");
      synchronized (lock) {
         String key = FileNameHasher.hash(data.getUrl());
         Map<String, Set<DownloadListener>> listeners = listenersByKey;
         Intrinsics.checkNotNullExpressionValue(key, "key");
         Set<DownloadListener> set = (Set<DownloadListener>)MapUtils.getOrDefault(listeners, key, null);
         if (set != null) {
            Iterator<DownloadListener> iterator = set.iterator();
            while (iterator.hasNext()) {
               iterator.next().onCompletedExt(data, url, savePath, extParam);
            }
         }

         if (set != null) {
            set.clear();
         }

         listenersByKey.remove(key);
         dataByKey.remove(key);
      }
   }

   /**
    * Returns null when no download is registered under the URL's hash.
    */
   public final DownloadData getDownloadData(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      String key = FileNameHasher.hash(url);
      synchronized (lock) {
         return dataByKey.get(key);
      }
   }

   /**
    * True from registration until a terminal callback or cancelDownload removes the entry.
    */
   public final boolean hasDownloadData(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      String key = FileNameHasher.hash(url);
      synchronized (lock) {
         return dataByKey.containsKey(key);
      }
   }
}

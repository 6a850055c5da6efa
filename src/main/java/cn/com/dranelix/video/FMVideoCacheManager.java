package cn.com.dranelix.video;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Disk cache of played videos (cacheDir/video-cache, one file per URL named by its MD5). A URL
 * that is not cached yet plays from the network while a copy downloads in the background; a
 * finished copy is renamed to .mp4 and played from disk next time. Unfinished (.download) or
 * empty files are error files and are deleted.
 */
public final class FMVideoCacheManager {
    public static final FMVideoCacheManager INSTANCE = new FMVideoCacheManager();

    private static final String DIR = "video-cache";
    private static final String PART = ".download";

    private final ExecutorService downloader = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "video-cache");
        t.setDaemon(true);
        return t;
    });
    private final Set<String> loading = ConcurrentHashMap.newKeySet();

    private FMVideoCacheManager() {
    }

    private static File dir(Context context) {
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String key(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode());
        }
    }

    /** The finished cache file of the URL, or null. */
    public File getCachedFile(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return null;
        }
        File file = new File(dir(context), key(url) + ".mp4");
        return file.isFile() && file.length() > 0 ? file : null;
    }

    /** The cached file's path when there is one; else the URL itself, and a copy starts downloading. */
    public String getCachedFileOrProxyUrl(Context context, String url) {
        File cached = getCachedFile(context, url);
        if (cached != null) {
            return cached.getAbsolutePath();
        }
        if (context != null && url != null && url.startsWith("http")) {
            download(context.getApplicationContext(), url);
        }
        return url;
    }

    private void download(Context context, String url) {
        if (!loading.add(url)) {
            return;
        }
        downloader.execute(() -> {
            File dir = dir(context);
            String name = key(url);
            File part = new File(dir, name + PART);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                if (part.length() > 0) {
                    part.renameTo(new File(dir, name + ".mp4"));
                }
            } catch (Exception ignored) {
                // stays an error file; deleteErrFilesInVideoCache removes it
            } finally {
                loading.remove(url);
            }
        });
    }

    /** Deletes unfinished and empty files that no download is writing. */
    public void deleteErrFilesInVideoCache(Context context) {
        if (context == null) {
            return;
        }
        File[] files = dir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            boolean partial = file.getName().endsWith(PART);
            if (partial ? loading.isEmpty() : file.length() == 0) {
                file.delete();
            }
        }
    }
}

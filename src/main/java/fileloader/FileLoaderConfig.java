/*
 * Settings for FileLoader: server URL, request media type, headers, the upload field key, and an
 * optional ConfigLookup and FileLoaderCallback. containsKey and resolve go through the lookup and
 * fall back to false and null when it is absent. The second constructor fills in unset arguments
 * from a bitmask and then calls the main constructor.
 */
package fileloader;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

public final class FileLoaderConfig {

    @NotNull
    public final String serverUrl;

    @NotNull
    public MediaType mediaType;

    /**
     * Holds the caller's map itself, so later changes to that map show up here.
     */
    @NotNull
    public final Map<String, String> headers;

    @NotNull
    public String uploadFileKey;
    /**
     * Optional. While it is null, containsKey reports false and resolve returns null.
     */
    public ConfigLookup lookup;
    public FileLoaderCallback callback;

    @NotNull
    public final String getServerUrl() {
        return this.serverUrl;
    }

    @NotNull
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @NotNull
    public final String getUploadFileKey() {
        return this.uploadFileKey;
    }

    public final FileLoaderCallback getCallback() {
        return this.callback;
    }

    public FileLoaderConfig(String serverUrl, MediaType mediaType, Map<String, String> headers,
                            String uploadFileKey, ConfigLookup lookup,
                            FileLoaderCallback callback) {
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(uploadFileKey, "uploadFileKey");
        this.serverUrl = serverUrl;
        this.mediaType = mediaType;
        this.headers = headers;
        this.uploadFileKey = uploadFileKey;
        this.lookup = lookup;
        this.callback = callback;
    }

    /**
     * Mask bits 2, 4, 8, 16 and 32 default mediaType to MultipartBody.FORM, headers to a new empty map,
     * uploadFileKey to "file", and lookup and callback to null; serverUrl has no default.
     */
    public FileLoaderConfig(String serverUrl, MediaType mediaType, Map headers, String uploadFileKey, ConfigLookup lookup,
                            FileLoaderCallback callback, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so serverUrl always passes through. For example, mask 6 (2 | 4)
        // gives MultipartBody.FORM and a fresh empty LinkedHashMap while keeping the given key,
        // lookup and callback.
        this(serverUrl, (mask & 2) != 0 ? MultipartBody.FORM : mediaType, (mask & 4) != 0 ? new LinkedHashMap() : headers,
                (mask & 8) != 0 ? "file" : uploadFileKey, (mask & 16) != 0 ? null : lookup,
                (mask & 32) != 0 ? null : callback);
    }

    public final boolean containsKey(String key) {
        return this.lookup != null ? this.lookup.contains(key) : false;
    }

    public final String resolve(String key) {
        return this.lookup != null ? this.lookup.resolve(key) : null;
    }
}

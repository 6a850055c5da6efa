/*
 * Adapts Luban's compression callbacks to the picture selector's key/value listener. Each source
 * path is reported back with the compressed file's absolute path, or with null on error or when no
 * file came back. onStart does nothing, and a null listener drops every result.
 */
package app.picker;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

public final class CompressCallback implements OnNewCompressListener {

    public final OnKeyValueResultCallbackListener listener;

    public CompressCallback(OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        this.listener = onKeyValueResultCallbackListener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(String source, Throwable th) {
        if (this.listener != null) {
            this.listener.onCallback(source, null);
        }
    }

    @Override
    public void onSuccess(String source, File file) {
        if (this.listener != null) {
            this.listener.onCallback(source, file == null ? null : file.getAbsolutePath());
        }
    }
}

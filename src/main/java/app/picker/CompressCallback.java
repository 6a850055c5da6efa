package app.picker;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import or.h_2;

/**
 * Forwards each compression result to the selector listener by source key; a null listener
 * silently drops results.
 */
public final class CompressCallback implements h_2 {

    public final OnKeyValueResultCallbackListener listener;

    public CompressCallback(OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        this.listener = onKeyValueResultCallbackListener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void b(String str, Throwable th) {
        OnKeyValueResultCallbackListener onKeyValueResultCallbackListener = this.listener;
        if (onKeyValueResultCallbackListener != null) {
            onKeyValueResultCallbackListener.onCallback(str, null);
        }
    }

    @Override
    public void a(String str, File file) {
        OnKeyValueResultCallbackListener onKeyValueResultCallbackListener = this.listener;
        if (onKeyValueResultCallbackListener != null) {
            // A null file is reported as a null path for the key.
            onKeyValueResultCallbackListener.onCallback(str, file == null ? null : file.getAbsolutePath());
        }
    }
}

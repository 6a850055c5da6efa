/*
 * Copies text to the system clipboard. create picks HoneycombClipboardHelper from API 11 on, which
 * sets a plain-text ClipData. Below that it picks the base class, which uses the older
 * android.text.ClipboardManager. Callers then use copyText alone.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;

import com.dalnedex.tt.base.log.YFLog;

public class ClipboardHelper {
    // 上下文
    public Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    public static ClipboardHelper create(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new HoneycombClipboardHelper(mContext);
        } else {
            return new ClipboardHelper(mContext);
        }
    }

    @SuppressWarnings("deprecation")
    public void copyText(CharSequence text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
    }

    @TargetApi(11)
    public static class HoneycombClipboardHelper extends ClipboardHelper {
        public HoneycombClipboardHelper(Context mContext) {
            super(mContext);
        }

        @Override
        public void copyText(CharSequence text) {
            try {
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is labelled "label" and holds the text as plain text, replacing the
                // current primary clip.
                cmb.setPrimaryClip(ClipData.newPlainText("label", text));
            } catch (Exception e) {
                // A failing clipboard service only logs a debug line, so copyText returns normally
                // without copying.
                YFLog.INSTANCE.debug("Clipboard is broken");
            }

        }
    }
}

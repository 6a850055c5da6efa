/*
 * Wraps the content URI, description and optional link URI that an input method commits. From API
 * 25 (N_MR1) the values live in a platform InputContentInfo held by Api25Impl. On older levels
 * LegacyImpl holds them, its requestPermission does nothing and its getInfo returns null. The
 * outer class picks one implementation when it is built and forwards every public call to it.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
    /**
     * Set once by a constructor and never replaced; each public getter here forwards to it.
     */
    public final InputContentImpl impl;

    // Keeps the values itself on API levels without InputContentInfo.
    public static final class LegacyImpl implements InputContentImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Does nothing, since there is no platform object to grant a permission through.
         */
        @Override
        public void requestPermission() {
        }

        /**
         * Callers must handle null, because this implementation has no InputContentInfo to hand
         * back.
         */
        @Override
        public Object getInfo() {
            return null;
        }
    }

    public static final class Api25Impl implements InputContentImpl {
        public final InputContentInfo info;

        /**
         * Casts the untyped argument, so anything other than an InputContentInfo throws
         * ClassCastException here.
         */
        public Api25Impl(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        public Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public Object getInfo() {
            return this.info;
        }
    }

    public interface InputContentImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getInfo();

        Uri getLinkUri();

        void requestPermission();
    }

    public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        // N_MR1 is API level 25, the first level with InputContentInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            this.impl = new LegacyImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Takes a ready-made implementation as is and does no version check.
     */
    public InputContentCompat(InputContentImpl impl) {
        this.impl = impl;
    }

    // Returns null below API 25, where InputContentInfo does not exist.
    public static InputContentCompat wrap(final Object inputContentInfo) {
        // A null argument gives a null result rather than a wrapper around null.
        if (inputContentInfo == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null;
        }
        return new InputContentCompat(new Api25Impl(inputContentInfo));
    }

    public Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    public void requestPermission() {
        this.impl.requestPermission();
    }

    public Object getInfo() {
        return this.impl.getInfo();
    }
}

/*
 * Platform variant for Android 10 (API 29) and later that hands TLS socket work to a list of
 * socket adapters. The constructor builds four candidates and keeps those whose supportsAlpn() is
 * true, in listed order. configureTlsExtensions and selectProtocol each use the first kept adapter
 * that accepts the socket, and do nothing or return null when none does. Trust roots come from a
 * factory, with the base Platform as fallback, and cleartext permission is read from the system
 * network security policy.
 */
package tls.android;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import app.platform.util.AndroidSocketAdapterFactory;
import app.platform.util.OptionalSocketAdapterFactory;
import app.platform.util.ReflectiveSocketAdapterFactory;
import app.platform.util.SocketAdapter;
import app.platform.util.SocketAdapterDelegate;
import app.platform.util.SocketAdapterFactory;
import app.platform.util.TrustRootIndexFactory;

import okhttp3.Protocol;

import tls.trust.TrustRootIndex;

import util.index.IndexChecks;

public final class AndroidPlatform extends Platform {
    public static final Companion Companion = new Companion();
    /**
     * Computed once, at class load, in the static block below.
     */
    public static final boolean supported;
    public final List<SocketAdapter> providers;

    public AndroidPlatform() {
        // Order here sets lookup priority, since both socket methods stop at the first adapter
        // that accepts the socket; the last three candidates are wrapped in SocketAdapterDelegate.
        Iterable<SocketAdapter> candidates = IndexChecks.asList(new SocketAdapter[]{AndroidSocketAdapterFactory.INSTANCE.create(), new SocketAdapterDelegate(OptionalSocketAdapterFactory.INSTANCE.create()), new SocketAdapterDelegate(SocketAdapterFactory.INSTANCE.create()), new SocketAdapterDelegate(ReflectiveSocketAdapterFactory.INSTANCE.create())});
        List<SocketAdapter> supportedAdapters = new ArrayList<>();
        Iterator<SocketAdapter> iterator = candidates.iterator();

        // Keep only the adapters that report support
        while(iterator.hasNext()) {
            SocketAdapter candidate = iterator.next();
            if (candidate.supportsAlpn()) {
                supportedAdapters.add(candidate);
            }
        }

        this.providers = supportedAdapters;
    }

    @Override
    public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        TrustRootIndex index = TrustRootIndexFactory.INSTANCE.create(trustManager);
        // A null index from the factory falls back to the base Platform implementation.
        return index != null ? index : super.buildTrustRootIndex(trustManager);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        Iterable<SocketAdapter> adapters = this.providers;
        Iterator<SocketAdapter> iterator = adapters.iterator();

        Object candidate;
        // Linear search that ends with candidate set to the first adapter whose isSupported
        // accepts the socket, or to null once the list runs out, as it does at once when providers
        // is empty.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while(!((SocketAdapter)candidate).isSupported(sslSocket));

        SocketAdapter adapter = (SocketAdapter)candidate;
        // With no matching adapter the socket is left unconfigured and no error is raised.
        if (adapter != null) {
            adapter.configureTls(sslSocket, hostname, protocols);
        }

    }

    @Override
    public String selectProtocol(SSLSocket sslSocket) {
        Iterable<SocketAdapter> adapters = this.providers;
        Iterator<SocketAdapter> iterator = adapters.iterator();

        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while(!((SocketAdapter)candidate).isSupported(sslSocket));

        SocketAdapter adapter = (SocketAdapter)candidate;
        // Null means no adapter accepted this socket, so no negotiated protocol is reported.
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }

    /**
     * The lint suppression covers the API-level check on the per-host policy call;
     * buildIfSupported only builds this class on API 29 or later.
     */
    @Override
    @SuppressLint("NewApi")
    public boolean isCleartextTrafficPermitted2(String hostname) {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    public static final boolean isSupported() {
        return supported;
    }

    static {
        // Needs both an Android runtime and SDK 29 or later; on API 28 it is false, so
        // buildIfSupported returns null.
        supported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public static final class Companion {
        public Companion() {
        }

        public final boolean isSupported() {
            return AndroidPlatform.isSupported();
        }

        public final Platform buildIfSupported() {
            // Callers get null rather than an instance when the static check fails.
            return this.isSupported() ? new AndroidPlatform() : null;
        }
    }
}

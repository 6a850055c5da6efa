/*
 * A SocketAdapter that defers the real adapter until the factory accepts a socket, then creates it
 * once and reuses it. Support checks go straight to the factory. Protocol lookup and TLS setup go
 * through getDelegate: while no delegate exists, the lookup returns null and TLS setup is skipped.
 */
package app.platform.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class SocketAdapterDelegate implements SocketAdapter {
    @Override
    public boolean supportsAlpn() {
        // Reports ALPN support without asking the delegate, which may not exist yet.
        return true;
    }

    public final SocketAdapterFactory socketAdapterFactory;
    @Nullable
    public SocketAdapter delegate;

    public SocketAdapterDelegate(@NonNull SocketAdapterFactory socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    @Override
    public boolean isSupported(@NonNull SSLSocket sslSocket) {
        return this.socketAdapterFactory.isSupported(sslSocket);
    }

    @Nullable
    @Override
    public String getSelectedProtocol(@NonNull SSLSocket sslSocket) {
        SocketAdapter dele = this.getDelegate(sslSocket);
        return dele != null ? dele.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public void configureTls(@NonNull SSLSocket sslSocket, @Nullable String hostname, @NonNull List<? extends Protocol> protocols) {
        SocketAdapter adapter = this.getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTls(sslSocket, hostname, protocols);
        }

    }

    /**
     * Synchronized so that concurrent first calls create a single delegate. Once set, the delegate
     * is returned for any socket, so the first accepted socket fixes the adapter.
     */
    public final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) {
        if (this.delegate == null && this.socketAdapterFactory.isSupported(sslSocket)) {
            this.delegate = this.socketAdapterFactory.create(sslSocket);
        }

        return this.delegate;
    }

    public interface SocketAdapterFactory {
        boolean isSupported(@NonNull SSLSocket socket);

        @NonNull
        SocketAdapter create(@NonNull SSLSocket socket);
    }
}

/*
 * Strategy for handling one kind of SSLSocket with OkHttp protocols. It decides whether it handles
 * a socket, applies TLS settings given a hostname and protocol list, and reads back the selected
 * protocol, which may be null.
 */
package app.platform.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
    boolean isSupported(@NonNull SSLSocket sslSocket);

    boolean supportsAlpn();

    @Nullable
    String getSelectedProtocol(@NonNull SSLSocket sslSocket);

    void configureTls(@NonNull SSLSocket sslSocket, @Nullable String hostname, @NonNull List<? extends Protocol> protocols);
}

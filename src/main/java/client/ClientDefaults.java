package client;

import okhttp3.OkHttpClient;

/** What every HttpMaster client shares before its own settings: follow redirects. */
public final class ClientDefaults {
    private ClientDefaults() {
    }

    public static void apply(OkHttpClient.Builder builder) {
        builder.followRedirects(true).followSslRedirects(true);
    }
}

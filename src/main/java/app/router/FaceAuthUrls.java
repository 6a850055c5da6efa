/*
 * Holds the face-auth deep-link URL, built at class load by appending a fixed path to
 * AppSchemeHost's prefix.
 */
package app.router;

/**
 * Face authentication urls
 */
public final class FaceAuthUrls {

    public static final FaceAuthUrls instance = new FaceAuthUrls();

    public static final String faceAuthUrl;

    static {
        faceAuthUrl = AppSchemeHost.instance.getSchemeHost() + "/auth/faceAuth";
    }

    public final String getFaceAuthUrl() {
        return faceAuthUrl;
    }
}

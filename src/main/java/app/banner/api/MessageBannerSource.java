/*
 * Declares the getters a message banner source provides (action, ext and jump URL), plus a nested
 * helper whose two lookups return null for any source.
 */
package app.banner.api;

public interface MessageBannerSource {
    final class MessageBannerSourceHelper {
        public static String actionOf(MessageBannerSource source) {
            return null;
        }

        public static String extOf(MessageBannerSource source) {
            return null;
        }
    }

    String getMessageAction();

    String getMessageExt();

    String getMessageJumpUrl();
}

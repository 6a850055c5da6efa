/*
 * Singleton exposing bindUnreadBadge, which receives a RoundedImageView and a YFTextView; as
 * shown, its body leaves both views untouched.
 */
package unread;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;

public final class UnreadBadgeHelper {
    public static final UnreadBadgeHelper INSTANCE = new UnreadBadgeHelper();

    public final void bindUnreadBadge(RoundedImageView rivAvatar, YFTextView tvUnread) {
    }
}

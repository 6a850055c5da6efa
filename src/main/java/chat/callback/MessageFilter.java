/*
 * Returns false for every input, so no message is ever intercepted.
 */
package chat.callback;

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;

public final class MessageFilter {

    public static boolean shouldIntercept(InputPanelCallback holder, FLIMMessage msgInfo) {
        return false;
    }
}

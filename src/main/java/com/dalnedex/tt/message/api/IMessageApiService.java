/*
 * Declares the message module's entry points: naming its fragment, start and exit, intimacy
 * updates, the privilege page and opening a chat. ToChatDefaults lets Java callers use a
 * default-argument form of toChat, resolved by a bit mask before delegating to the real method.
 * @Keep protects the interface from shrinking, which matters because a generated proxy supplies
 * the implementation.
 */
package com.dalnedex.tt.message.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

@Keep
public interface IMessageApiService {

    String messageFragmentName();

    void initMessageService();

    void onExit();

    /**
     * The intimacy is a float, matching GetIntimacyPrivilegeLevelResp.currentIntimacy.
     */
    void updateChatUserIntimacy(String account, float intimacy);

    void toPrivilegeInfo(long uid,String account, float intimacy, UserInfo userInfo,int pageSource);

    void toChat(Context context,long uid, String account, UserInfo userInfo, String originPage);

    /**
     * Static helper class, so the default-argument logic does not rely on interface default
     * methods.
     */
    final class ToChatDefaults {

        /**
         * Mask 8 replaces userInfo with null, and mask 16 does the same for originPage. Other
         * bits change nothing, and any non-null marker throws.
         */
        public static void toChat$default(IMessageApiService iMessageApiService, Context context,long uid, String account,UserInfo userInfo,String originPage, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toChat");
            }
            if ((mask & 8) != 0) {
                userInfo = null;
            }
            // The masks are checked separately, so they combine: a mask of 24 sets both 8 and 16,
            // and both userInfo and originPage reach toChat as null.
            if ((mask & 16) != 0) {
                originPage = null;
            }
            // Always delegates to the instance's own toChat once the defaults are applied;
            // context, uid and account pass through unchanged.
            iMessageApiService.toChat(context,uid, account, userInfo, originPage);
        }
    }
}

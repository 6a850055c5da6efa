/*
 * Holds process-wide chat state in static fields: the account currently open, whether the chat was
 * stopped, and a foreground flag. The set, resume, stop and clear methods update these fields and
 * mirror the open account into the NIM MsgService, passing an empty string to mean none.
 * onChatStop marks the chat as hung up without clearing chattingAccount, so isChatting stays true
 * until clearChattingAccount or reset is called.
 */
package app.session;

import pay.client.CallEventListeners;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dalnedex.tt.base.log.YFLog;
import app.text2.StringExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRuntime {
   public static final ChatRuntime INSTANCE = new ChatRuntime();
   /**
    * Set to true by onChatStop, and to false by onChatResume and reset.
    */
   public static boolean chatHangUp;
   /**
    * Null when no chat is open; set by setChattingAccount and onChatResume.
    */
   public static String chattingAccount;
   public static boolean foreground;

   // Falls back to a P2P session when bit 2 of the mask is set.
   public static void setChattingAccount$default(ChatRuntime runtime, String account, SessionTypeEnum sessionType, int mask, Object unused) {
      if ((mask & 2) != 0) {
         sessionType = SessionTypeEnum.P2P;
      }

      runtime.setChattingAccount(account, sessionType);
   }

   // Falls back to a P2P session when bit 2 of the mask is set.
   public static void onChatResumeDefault(ChatRuntime runtime, String imId, SessionTypeEnum sessionType, int mask, Object unused) {
      if ((mask & 2) != 0) {
         sessionType = SessionTypeEnum.P2P;
      }

      runtime.onChatResume(imId, sessionType);
   }

   // Falls back to a P2P session when bit 2 of the mask is set.
   public static void onChatStopDefault(ChatRuntime runtime, String imId, SessionTypeEnum sessionType, int mask, Object unused) {
      if ((mask & 2) != 0) {
         sessionType = SessionTypeEnum.P2P;
      }

      runtime.onChatStop(imId, sessionType);
   }

   // Falls back to a P2P session when bit 2 of the mask is set.
   public static void clearChattingAccountDefault(ChatRuntime runtime, String account, SessionTypeEnum sessionType, int mask, Object unused) {
      if ((mask & 2) != 0) {
         sessionType = SessionTypeEnum.P2P;
      }

      runtime.clearChattingAccount(account, sessionType);
   }

   public final void clearChattingAccount(String account, SessionTypeEnum sessionType) {
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(sessionType, "sessionType");
      YFLog.INSTANCE.info("ChatRuntime", "clearChattingAccount " + account);
      chattingAccount = null;
      // Tells NIM "" rather than null to mean no chatting account, the same value onChatStop
      // sends.
      NIMClient.getService(MsgService.class).setChattingAccount("", sessionType);
   }

   public final String getChattingAccount() {
      return chattingAccount;
   }

   public final boolean isChatHangUp() {
      // Logs the value on every read.
      YFLog.INSTANCE.info("ChatRuntime", "isChatHangUp hangUp=" + chatHangUp);
      return chatHangUp;
   }

   public final boolean isChatting() {
      return StringExtKt.isNotBlankText(chattingAccount);
   }

   /**
    * Resets only the local fields. Unlike clearChattingAccount, it does not notify MsgService.
    */
   public final void reset() {
      chatHangUp = false;
      chattingAccount = null;
   }

   public final void onChatResume(String imId, SessionTypeEnum sessionType) {
      Intrinsics.checkNotNullParameter(imId, "imId");
      Intrinsics.checkNotNullParameter(sessionType, "sessionType");
      // The log shows the previous account before imId replaces it.
      YFLog.INSTANCE.info("ChatRuntime", "onChatResume account=" + chattingAccount);
      chatHangUp = false;
      chattingAccount = imId;
      NIMClient.getService(MsgService.class).setChattingAccount(imId, sessionType);
   }

   public final void onChatStop(String imId, SessionTypeEnum sessionType) {
      Intrinsics.checkNotNullParameter(imId, "imId");
      Intrinsics.checkNotNullParameter(sessionType, "sessionType");
      YFLog.INSTANCE.info("ChatRuntime", "onChatStop account=" + chattingAccount + ", imId=" + imId);
      chatHangUp = true;
      // Also clears the account on CallEventListeners, which the other methods do not touch.
      // chattingAccount is kept, and imId is only logged.
      CallEventListeners.INSTANCE.setAccount(null);
      NIMClient.getService(MsgService.class).setChattingAccount("", sessionType);
   }

   public final void setChattingAccount(String account, SessionTypeEnum sessionType) {
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(sessionType, "sessionType");
      YFLog.INSTANCE.info("ChatRuntime", "setChattingAccount " + account);
      // Unlike onChatResume, this leaves chatHangUp unchanged.
      chattingAccount = account;
      NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
   }

   public final void setForeground(boolean isForeground) {
      foreground = isForeground;
   }
}

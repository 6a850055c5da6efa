/*
 * Helpers for the recent-contacts list of MessageData records. initCurrChatTag sorts the list
 * newest first, marks the two newest contacts with positive intimacy as recently chatted and
 * clears the flag on the rest. When persist is set, it then saves the changed records on the main
 * thread. sortRecent orders contacts with compareForRecent. The remaining methods answer single
 * questions about records or incoming IMMessages.
 */
package recentcontact;

import user.profile.HeightWeightFormatter;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.appbase.db.message.MessageData;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.call3.MsgTypeConstants;
import app.call3.MessageExtKt;

import account.AccountModel;

import org.jetbrains.annotations.NotNull;

public final class RecentContactUtil {

   @NotNull
   public static final RecentContactUtil INSTANCE = new RecentContactUtil();

   public static void initCurrChatTag$default(RecentContactUtil util, List list, String tag, boolean persist, int mask, Object marker) {
      // Only bit 4 is tested: when set, persist becomes false, and list and tag pass through
      // unchanged.
      util.initCurrChatTag(list, tag, (mask & 4) != 0 ? false : persist);
   }

   // Newest first
   public static final int compareByTime(MessageData first, MessageData second) {
      // Returns positive when second is newer, so sorting puts larger times first.
      return second.getTime() > first.getTime() ? 1 : (second.getTime() < first.getTime() ? -1 : 0);
   }

   /**
    * Calls update on each record in the list; initCurrChatTag runs this on the main thread.
    */
   public static final void updateMessages(List needUpdateList) {
      Intrinsics.checkNotNullParameter(needUpdateList, "$needUpdateList");
      Iterator iterator = needUpdateList.iterator();
      while (iterator.hasNext()) {
         ((MessageData) iterator.next()).update();
      }
   }

   /**
    * Returns the repeats, not the de-duplicated list: the first record for each imId is skipped
    * and later ones are collected. For example, ids A, B, A, A yield the second and third A
    * records. Empty input gives an empty list.
    */
   public final List<MessageData> removeDuplicateContacts(List<MessageData> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      List temp = new ArrayList();

      Map uniqueMap = new LinkedHashMap();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
          MessageData msg = (MessageData)iterator.next();
          if (uniqueMap.containsKey(msg.getImId())) {
               temp.add(msg);
          } else {
              uniqueMap.put(msg.getImId(), true);
          }
      }

      return temp;
   }

   public final int getClassification(@NotNull IMMessage imMessage) {
      Intrinsics.checkNotNullParameter(imMessage, "imMessage");
      int classification = 0;
      // Result codes: 1 for a server say-hi message. For a greeting, 2 when a female account sent
      // it herself or a male account received it from someone else, otherwise 0. Any other message
      // gives 0.
      if (MessageExtKt.isServerSayHi(imMessage)) {
         classification = 1;
      } else if (MessageExtKt.isGreeting(imMessage)) {
         String fromAccount = imMessage.getFromAccount();
          AccountModel accountModel = AccountModel.instance;
          UserInfo info = accountModel.getUserInfo();
         // With no logged-in user info, the sender is compared with null, so isSelf is false for
         // any non-null sender.
         boolean isSelf = Intrinsics.areEqual(fromAccount, info != null ? info.getImAccId() : null);
          UserInfo userInfo0 = accountModel.getUserInfo();
          classification = 0;
         boolean isFemale = userInfo0 != null && userInfo0.isFemale();
         if (isFemale && isSelf) {
            classification = 2;
         }else {
             UserInfo userInfo1 = accountModel.getUserInfo();
             boolean isMale = userInfo1 != null && userInfo1.isMale();
             if (isMale && !isSelf) {
                 classification = 2;
             }
         }
      }

      YFLog.INSTANCE.debugInDebugBuild(
              "RecentContactUtil",
              "getClassification " + imMessage.getUuid() + ", " + imMessage.getContent() + ", ret="
                      + classification);
      return classification;
   }

   public final void initCurrChatTag(@NotNull List<MessageData> list, @NotNull String tag, boolean persist) {
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(tag, "tag");
      YFLog.INSTANCE.debug("RecentContactUtil", "initCurrChatTag size=" + list.size() + ", tag=" + tag);

      List<MessageData> tempList = new ArrayList<>();
      // sortedWith returns a new list, but the records are shared, so the flags set below change
      // the caller's objects.
      List<MessageData> sorted = CollectionsKt.sortedWith(list, (first, second) -> compareByTime(first, second));
      int marked = 0;

      for (MessageData msg : sorted) {
         // The two newest contacts with intimacy are tagged as recently chatted
         if (msg.getIntimacy() > 0.0F && marked < 2) {
            ++marked;
            // Only records whose flag actually changes are collected for saving. For example,
            // sorted intimacies 0.5, 0, 0.3, 0.8 tag the first and third records and clear the
            // fourth, even though it has intimacy.
            if (!msg.getRecentlyChat()) {
               tempList.add(msg);
            }

            msg.setRecentlyChat(true);
            continue;
         }

         // Records losing the flag are also collected, so the cleared state is saved too.
         if (msg.getRecentlyChat()) {
            tempList.add(msg);
         }

         msg.setRecentlyChat(false);
      }

      // Nothing is saved when no flag changed or persist is false, but the in-memory flags have
      // already changed.
      if (!tempList.isEmpty() && persist) {
         YFTaskExecutor.Companion.getInstance().runOnMain(() -> updateMessages(tempList));
      }
   }

    public final long getUpdateDelay(int msgNum) {
      // Delay grows with the count: 19 gives 1000 ms, 20 gives 2000 ms, 79 gives 3000 ms, and 80
      // or more gives 5000 ms.
      return msgNum < 20 ? 1000L : (msgNum < 40 ? 2000L : (msgNum < 80 ? 3000L : 5000L));
   }

    public final boolean isSystemMessage(@NotNull IMMessage msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      // Returns true for text, audio, video or image types and for type 1001; all other types give
      // false.
      int msgType = MessageExtKt.getBizType(msg);
       MsgTypeConstants constants = MsgTypeConstants.instance;
       boolean isContent =
              msgType == constants.getTextType() || msgType == constants.getAudioType();
       boolean isMedia = isContent || msgType == constants.getVideoType();
       boolean isImage = isMedia || msgType == constants.getImageType();
       if(isImage){
           return true;
       }
       boolean isSystem = msgType == 1001;
       return isSystem;
   }

    public final boolean isImportant(@NotNull MessageData msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      // && binds tighter than ||, so pinned contacts are always important. Others need intimacy of
      // at least 0.6 and a time less than 1,296,000,000 ms (15 days) ago.
      return msg.isTop() || msg.getIntimacy() >= 0.6F
              && System.currentTimeMillis() - msg.getTime() < 1296000000L;
   }

    public final List<MessageData> sortRecent(@NotNull List<MessageData> list) {
      Intrinsics.checkNotNullParameter(list, "list");

       // Returns a new sorted list and leaves the input order as it was.
       return CollectionsKt.sortedWith(list, (list1, list2) -> compareForRecent(list1, list2));
   }

    public final int compareTime(MessageData first, MessageData second) {
        // Same newest-first order as compareByTime; compareForRecent uses it as the tie-break
        // within each group.
        return second.getTime() > first.getTime() ? 1 : (second.getTime() < first.getTime() ? -1 : 0);
    }

   // Unread system contacts first, then pinned, then recently chatted; newest first within each group
   public static final int compareForRecent(MessageData o1, MessageData o2) {
      // Negative puts o1 earlier. When both are unread system contacts they are ordered by time.
      final int HIGHER = 1;
       final int LOWER = -1;
       HeightWeightFormatter heightWeightFormatter = HeightWeightFormatter.INSTANCE;
      // A contact counts as an unread system contact when HeightWeightFormatter.isSystemUser
      // accepts its imId and its unread count is above zero.
      if (heightWeightFormatter.isSystemUser(o1.getImId()) && o1.getUnreadNum() > 0) {
         if (heightWeightFormatter.isSystemUser(o2.getImId()) && o2.getUnreadNum() > 0) {
            return INSTANCE.compareTime(o1, o2);
         }
         return LOWER;
      } else if (heightWeightFormatter.isSystemUser(o2.getImId()) && o2.getUnreadNum() > 0) {
         return HIGHER;
      } else if (o1.isTop() || o2.isTop()) {
         // Between two contacts, a pinned one goes before an unpinned one, and two pinned contacts
         // are ordered by time.
         if (o1.isTop() && o2.isTop()) {
            return INSTANCE.compareTime(o1, o2);
         } else if (o2.isTop() && !o1.isTop()) {
            return HIGHER;
         } else if (o2.isTop() || !o1.isTop()) {
            return INSTANCE.compareTime(o1, o2);
         } else {
             return LOWER;
         }
      } else if (!o2.getRecentlyChat() && !o1.getRecentlyChat()) {
         // When neither contact is pinned, a recently chatted one goes first; if both or neither
         // are, the newer one goes first.
         return INSTANCE.compareTime(o1, o2);
      } else if (o2.getRecentlyChat() && !o1.getRecentlyChat()) {
         return HIGHER;
      } else if (!o2.getRecentlyChat() && o1.getRecentlyChat()) {
          return LOWER;
      } else {
         return INSTANCE.compareTime(o1, o2);
      }
   }
}

package objectbox;

import com.dalnedex.tt.appbase.db.message.MessageData_;
import com.dalnedex.tt.appbase.db.user.ImUserInfo_;

import zo.c_2;
import zo.f_2;

public class ObjectBoxModel {

    public ObjectBoxModel() {
    }

    /**
     * Stored names are snake_case; e(...) carries the camel-case name where the two differ.
     */
    public static void buildImUserInfoEntity(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("ImUserInfo");
        // The pair in f(...) equals the pair on last_reply_price (12), the highest-numbered
        // property. Keep it matched when a property with a higher number is added.
        entityBuilder.e(4, 5806513981210773110L).f(12, 5579634174825981123L);
        entityBuilder.d(1);
        // Property numbers are listed out of order and with gaps (2, 4 and 10 are unused). Each
        // number keeps its own long value, so never renumber an existing property.
        entityBuilder.g("imId", 9).d(1, 2155582437728628137L);
        entityBuilder.g("last_msg_read_time", 6).e("lastMsgSelfReadTime").d(3, 2476012762763409815L);
        entityBuilder.g("last_msg_remote_read_time", 6).e("lastMsgRemoteReadTime").d(5, 5091394929653984771L);
        entityBuilder.g("draft", 9).d(8, 254091614055614194L);
        entityBuilder.g("user_info", 9).e("userInfo").d(6, 8073729201284386750L).c(2);
        entityBuilder.g("intimacy", 7).d(9, 6428908383308310470L);
        entityBuilder.g("last_update_time", 6).e("lastUpdateTime").d(11, 4274831086993147047L);
        entityBuilder.g("last_reply_price", 7).e("lastReplyPrice").d(12, 5579634174825981123L);
        // Only "id" and "user_info" get a c(...) call, with 1 and 2 respectively.
        entityBuilder.g("id", 6).d(7, 9216346267297806135L).c(1);
        entityBuilder.c();
    }

    public static void buildMessageDataEntity(f_2 modelBuilder) {
        f_2.a_2 entityBuilder = modelBuilder.c("MessageData");
        // As with ImUserInfo, f(...) repeats the pair of property 21 (remote_receipt_time), the
        // highest number here.
        entityBuilder.e(1, 5212101730873005651L).f(21, 1818972885814452159L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(11, 5508537610605344034L).c(1);
        entityBuilder.g("uid", 6).d(3, 7768560983152664120L);
        entityBuilder.g("imid", 9).e("imId").d(5, 4657970797494865063L);
        entityBuilder.g("avatar", 9).d(1, 9145861788063131404L);
        entityBuilder.g("name", 9).d(2, 4596866779071586679L);
        entityBuilder.g("message", 9).d(6, 2230704261574330922L);
        entityBuilder.g("time", 6).d(7, 7841006359159120098L);
        entityBuilder.g("top", 5).d(8, 2961238017355843304L);
        entityBuilder.g("intimacy", 7).d(9, 487169510076089350L);
        entityBuilder.g("unreadNum", 5).d(10, 2868107223126399493L);
        entityBuilder.g("isBlacked", 5).d(12, 8186072544963609296L);
        entityBuilder.g("recentMessageId", 9).d(13, 907140601240647254L);
        entityBuilder.g("selfHadReply", 5).d(14, 6139255818256850047L);
        entityBuilder.g("remoteHadReply", 5).d(15, 6728041390820409916L);
        entityBuilder.g("remoteHadCallMe", 5).d(16, 894741958458560662L);
        entityBuilder.g("selfHadCallRemote", 5).d(17, 1548498618119493065L);
        entityBuilder.g("classification", 5).d(18, 5552437397666991939L);
        entityBuilder.g("self_last_message_time", 6).e("selfLastMessageTime").d(19, 3957583217434781571L);
        entityBuilder.g("remote_last_message_time", 6).e("remoteLastMessageTime").d(20, 7797161684810168964L);
        entityBuilder.g("remote_receipt_time", 6).e("remoteReceiptTime").d(21, 1818972885814452159L);
        entityBuilder.c();
    }

    /**
     * Every entity built into the model bytes is also registered here. Adding an entity needs both
     * steps.
     */
    public static c_2 createModel() {
        c_2 builder = new c_2(buildModelBytes());
        builder.g(ImUserInfo_.__INSTANCE);
        builder.g(MessageData_.__INSTANCE);
        return builder;
    }

    public static byte[] buildModelBytes() {
        f_2 modelBuilder = new f_2();
        // This pair equals the one ImUserInfo passes to e(...) at entity number 4.
        modelBuilder.d(4, 5806513981210773110L);
        modelBuilder.e(0, 0L);
        modelBuilder.f(0, 0L);
        buildImUserInfoEntity(modelBuilder);
        buildMessageDataEntity(modelBuilder);
        return modelBuilder.a();
    }
}

/*
 * Defines the ObjectBox schema for ImUserInfo and MessageData in code. buildModelBytes records the
 * highest entity, index and relation ids, adds both entities with each property's name, type code
 * and id/uid pair, and serializes the result. createModel wraps those bytes in a BoxStoreBuilder
 * and registers the matching entity descriptors. ObjectBoxHelper calls createModel and then sets
 * the directory and context. The id/uid pairs must stay consistent with one another, as the
 * comments below describe.
 */
package objectbox;

import com.dalnedex.tt.appbase.db.message.MessageData_;
import com.dalnedex.tt.appbase.db.user.ImUserInfo_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class ObjectBoxModel {

    public ObjectBoxModel() {
    }

    /**
     * Stored names are snake_case; secondaryName(...) carries the camel-case name where the two differ.
     */
    public static void buildImUserInfoEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ImUserInfo");
        // The pair in lastPropertyId(...) equals the pair on last_reply_price (12), the highest-numbered
        // property. Keep it matched when a property with a higher number is added.
        entityBuilder.id(4, 5806513981210773110L).lastPropertyId(12, 5579634174825981123L);
        entityBuilder.flags(1);
        // Properties are not listed in id order. The ids in use are 1, 3, 5, 6, 7, 8, 9, 11 and
        // 12; 2, 4 and 10 appear nowhere.
        entityBuilder.property("imId", 9).id(1, 2155582437728628137L);
        entityBuilder.property("last_msg_read_time", 6).secondaryName("lastMsgSelfReadTime").id(3, 2476012762763409815L);
        entityBuilder.property("last_msg_remote_read_time", 6).secondaryName("lastMsgRemoteReadTime").id(5, 5091394929653984771L);
        entityBuilder.property("draft", 9).id(8, 254091614055614194L);
        entityBuilder.property("user_info", 9).secondaryName("userInfo").id(6, 8073729201284386750L).flags(2);
        entityBuilder.property("intimacy", 7).id(9, 6428908383308310470L);
        entityBuilder.property("last_update_time", 6).secondaryName("lastUpdateTime").id(11, 4274831086993147047L);
        entityBuilder.property("last_reply_price", 7).secondaryName("lastReplyPrice").id(12, 5579634174825981123L);
        entityBuilder.property("id", 6).id(7, 9216346267297806135L).flags(1);
        // Closes ImUserInfo before buildMessageDataEntity opens the next entity on the same
        // ModelBuilder.
        entityBuilder.entityDone();
    }

    public static void buildMessageDataEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageData");
        // As with ImUserInfo, the lastPropertyId pair equals that of the highest property,
        // remote_receipt_time at 21. This entity's number 1 is below ImUserInfo's 4, which is why
        // lastEntityId takes ImUserInfo's pair.
        entityBuilder.id(1, 5212101730873005651L).lastPropertyId(21, 1818972885814452159L);
        entityBuilder.flags(1);
        // Property ids 1 to 21 are all used except 4, giving twenty properties.
        entityBuilder.property("id", 6).id(11, 5508537610605344034L).flags(1);
        entityBuilder.property("uid", 6).id(3, 7768560983152664120L);
        // Stored as imid with the secondary name imId; the two differ only in case.
        entityBuilder.property("imid", 9).secondaryName("imId").id(5, 4657970797494865063L);
        entityBuilder.property("avatar", 9).id(1, 9145861788063131404L);
        entityBuilder.property("name", 9).id(2, 4596866779071586679L);
        entityBuilder.property("message", 9).id(6, 2230704261574330922L);
        entityBuilder.property("time", 6).id(7, 7841006359159120098L);
        entityBuilder.property("top", 5).id(8, 2961238017355843304L);
        entityBuilder.property("intimacy", 7).id(9, 487169510076089350L);
        entityBuilder.property("unreadNum", 5).id(10, 2868107223126399493L);
        entityBuilder.property("isBlacked", 5).id(12, 8186072544963609296L);
        entityBuilder.property("recentMessageId", 9).id(13, 907140601240647254L);
        entityBuilder.property("selfHadReply", 5).id(14, 6139255818256850047L);
        entityBuilder.property("remoteHadReply", 5).id(15, 6728041390820409916L);
        entityBuilder.property("remoteHadCallMe", 5).id(16, 894741958458560662L);
        entityBuilder.property("selfHadCallRemote", 5).id(17, 1548498618119493065L);
        entityBuilder.property("classification", 5).id(18, 5552437397666991939L);
        entityBuilder.property("self_last_message_time", 6).secondaryName("selfLastMessageTime").id(19, 3957583217434781571L);
        entityBuilder.property("remote_last_message_time", 6).secondaryName("remoteLastMessageTime").id(20, 7797161684810168964L);
        entityBuilder.property("remote_receipt_time", 6).secondaryName("remoteReceiptTime").id(21, 1818972885814452159L);
        entityBuilder.entityDone();
    }

    public static BoxStoreBuilder createModel() {
        // The model bytes come first. The two entity() calls then register descriptors for the
        // same two entities the bytes define.
        BoxStoreBuilder builder = new BoxStoreBuilder(buildModelBytes());
        builder.entity(ImUserInfo_.__INSTANCE);
        builder.entity(MessageData_.__INSTANCE);
        return builder;
    }

    public static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair equals the one ImUserInfo passes to id(...) at entity number 4.
        modelBuilder.lastEntityId(4, 5806513981210773110L);
        // Zero pairs, because neither entity in this model declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildImUserInfoEntity(modelBuilder);
        buildMessageDataEntity(modelBuilder);
        // Serializes only after both entities are complete. createModel passes these bytes to the
        // BoxStoreBuilder.
        return modelBuilder.build();
    }
}

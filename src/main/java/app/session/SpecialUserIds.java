/*
 * Exposes a fixed list of ten user ids, 10001 through 10010, through one shared instance.
 */
package app.session;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SpecialUserIds {
   public static final SpecialUserIds INSTANCE = new SpecialUserIds();
   public static final List<Long> specialUserIds = CollectionsKt.listOf(new Long[]{10001L, 10002L, 10003L, 10004L, 10005L, 10006L, 10007L, 10008L, 10009L, 10010L});

   public final List<Long> getSpecialUserIds() {
      return specialUserIds;
   }
}

/*
 * One page of coin log entries with a status code and an expected page size, used to decide
 * success and whether more pages remain.
 */
package coins;

import coinlog.CoinsLogEntry;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoinsLogPage {
   public final int status;
   public final List<CoinsLogEntry> items;
   public final int pageSize;

   public CoinsLogPage(int status, List<CoinsLogEntry> items, int pageSize) {
      this.status = status;
      this.items = items;
      this.pageSize = pageSize;
   }

   // Bit 4 of mask selects the default page size of 20
   public CoinsLogPage(int status, List items, int pageSize, int mask, DefaultConstructorMarker marker) {
      this(status, items, (mask & 4) != 0 ? 20 : pageSize);
   }

   public final List<CoinsLogEntry> getItems() {
      return this.items;
   }

   public final boolean isSuccess() {
      // Only status 1 counts as success.
      return this.status == 1;
   }

   public final boolean isLastPage() {
      // A null list is never treated as the last page. With pageSize 20, a page of 12 items is the
      // last, while exactly 20 items means another page may follow.
      return this.items != null && this.items.size() < this.pageSize;
   }
}

/*
 * Immutable value that pairs an integer tab id with a non-null title. Equality and hashing use
 * both fields, so two items with the same id but different titles are distinct.
 */
package messagetab;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
   public final int tabId;
   public final String tabTitle;
   public static final TabItem.Companion Companion = new TabItem.Companion((DefaultConstructorMarker)null);

   public TabItem(int tabId, String tabTitle) {
      // A null title is rejected here, which lets hashCode and equals use tabTitle without a null
      // check.
      Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
      this.tabId = tabId;
      this.tabTitle = tabTitle;
   }

   public final int getTabId() {
      return this.tabId;
   }

   public final String getTabTitle() {
      return this.tabTitle;
   }

   @Override
   public String toString() {
      // The printed name is MessageTabInfo, which differs from the class name.
      return "MessageTabInfo(tabId=" + this.tabId + ", tabTitle=" + this.tabTitle + ")";
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.tabId);
      // Example: tabId 2 and title "a" give 2 * 31 + 97 = 159.
      return result * 31 + this.tabTitle.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TabItem)) {
         return false;
      } else {
         TabItem other = (TabItem)obj;
         if (this.tabId != other.tabId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tabTitle, other.tabTitle);
         }
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

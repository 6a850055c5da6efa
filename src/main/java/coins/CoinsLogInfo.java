/*
 * Immutable record of one coin log entry: an id, a uid, three float amounts and two strings, each
 * field carrying a SerializedName annotation with a key string. The mask constructor puts defaults in
 * place of chosen arguments. The no-argument constructor sets all seven bits, so every field
 * starts at zero or an empty string. Both equals and hashCode cover all seven fields.
 */
package coins;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoinsLogInfo {
   @com.google.gson.annotations.SerializedName("users_coin_log_id")
   public final long id;
   @com.google.gson.annotations.SerializedName("users_coin_log_user_id")
   public final long uid;
   @com.google.gson.annotations.SerializedName("users_coin_log_current_coin")
   public final float currDiamonds;
   @com.google.gson.annotations.SerializedName("users_coin_log_current_free_coin")
   public final float freeDiamonds;
   @com.google.gson.annotations.SerializedName("users_coin_log_coin")
   public final float diamonds;
   @com.google.gson.annotations.SerializedName("users_coin_log_remark")
   public final String title;
   @com.google.gson.annotations.SerializedName("users_coin_log_create_time_text")
   public final String time;

   public CoinsLogInfo(long id, long uid, float currDiamonds, float freeDiamonds, float diamonds, String title, String time) {
      // Title and time are checked for null here, which lets hashCode call their hashCode methods
      // without a null guard.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(time, "time");
      this.id = id;
      this.uid = uid;
      this.currDiamonds = currDiamonds;
      this.freeDiamonds = freeDiamonds;
      this.diamonds = diamonds;
      this.title = title;
      this.time = time;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public CoinsLogInfo(long id, long uid, float currDiamonds, float freeDiamonds, float diamonds, String title, String time, int mask, DefaultConstructorMarker marker) {
      // Example: mask 96 (32 + 64) keeps all the numbers but replaces both title and time with "".
      this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : uid, (mask & 4) != 0 ? 0.0F : currDiamonds,
            (mask & 8) != 0 ? 0.0F : freeDiamonds, (mask & 16) != 0 ? 0.0F : diamonds, (mask & 32) != 0 ? "" : title,
            (mask & 64) != 0 ? "" : time);
   }

   public CoinsLogInfo() {
      // Mask 127 sets all seven bits, so the null strings passed here become "" before the primary
      // constructor's null checks run.
      this(0L, 0L, 0.0F, 0.0F, 0.0F, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
   }

   @Override
   public String toString() {
      return "CoinsLogInfo(id=" + this.id + ", uid=" + this.uid + ", currDiamonds=" + this.currDiamonds + ", freeDiamonds=" + this.freeDiamonds + ", diamonds=" + this.diamonds + ", title=" + this.title + ", time=" + this.time + ")";
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id);
      result = result * 31 + Long.hashCode(this.uid);
      // Floats are hashed by their bit patterns, so 0.0F and -0.0F give different hashes.
      result = result * 31 + Float.floatToIntBits(this.currDiamonds);
      result = result * 31 + Float.floatToIntBits(this.freeDiamonds);
      result = result * 31 + Float.floatToIntBits(this.diamonds);
      result = result * 31 + this.title.hashCode();
      return result * 31 + this.time.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CoinsLogInfo)) {
         return false;
      } else {
         CoinsLogInfo other = (CoinsLogInfo)obj;
         if (this.id != other.id) {
            return false;
         } else if (this.uid != other.uid) {
            return false;
         } else if (!(Float.compare(this.currDiamonds, other.currDiamonds) == 0)) {
            return false;
         } else if (!(Float.compare(this.freeDiamonds, other.freeDiamonds) == 0)) {
            return false;
         } else if (!(Float.compare(this.diamonds, other.diamonds) == 0)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.time, other.time);
         }
      }
   }

   public final float getCurrentDiamonds() {
      return this.currDiamonds;
   }

   public final float getFreeDiamonds() {
      return this.freeDiamonds;
   }

   public final float getDiamonds() {
      return this.diamonds;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTime() {
      return this.time;
   }
}

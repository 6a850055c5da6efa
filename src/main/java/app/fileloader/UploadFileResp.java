/*
 * Maps the url field of an upload response's data object through Gson's SerializedName.
 * UploadHelper reads it to judge success and to return the uploaded file's address. Equality and
 * hash depend on url alone.
 */
package app.fileloader;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFileResp {
   @SerializedName("url")
   public final String url;

   public UploadFileResp(String url) {
      this.url = url;
   }

   public final String getUrl() {
      return this.url;
   }

   // Uses a null url when bit 1 of the mask is set.
   public UploadFileResp(String url, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : url);
   }

   /**
    * Produces an instance with a null url by calling the masked constructor with mask 1.
    */
   public UploadFileResp() {
      this(null, 1, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadFileResp)) {
         return false;
      } else {
         UploadFileResp resp = (UploadFileResp)other;
         if (!Intrinsics.areEqual(this.url, resp.url)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String value = this.url;
      int result;
      // A null url hashes to 0, which agrees with equals treating two null urls as equal.
      if (value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      return result;
   }

   @Override
   public String toString() {
      return "UploadFileResp(url=" + this.url + ")";
   }
}

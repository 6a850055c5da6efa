/*
 * Holds the numeric code and the message that UploadHelper.parseUploadError reads from an upload
 * error response. Equality covers both fields.
 */
package app.fileloader;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadErrResp {
   public final int code;
   public final String msg;

   public FileUploadErrResp(int code, String msg) {
      this.code = code;
      this.msg = msg;
   }

   public final int getCode() {
      return this.code;
   }

   public final String getMsg() {
      return this.msg;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileUploadErrResp)) {
         return false;
      } else {
         FileUploadErrResp resp = (FileUploadErrResp)other;
         if (this.code != resp.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.msg, resp.msg)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines code * 31 with the message hash, using 0 for a null message. For code 500 and a
      // null msg this gives 15500.
      int result = this.code * 31;
      String message = this.msg;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      return result + messageHash;
   }

   @Override
   public String toString() {
      return "FileUploadErrResp(code=" + this.code + ", msg=" + this.msg + ")";
   }
}

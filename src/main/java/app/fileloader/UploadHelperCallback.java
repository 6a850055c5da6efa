/*
 * Adapts FileLoader's ConfigLookup to UploadHelper: contains reports whether a response is a
 * successful upload, and resolve extracts its URL.
 */
package app.fileloader;

import fileloader.ConfigLookup;

public final class UploadHelperCallback implements ConfigLookup {
   @Override
   public boolean contains(String response) {
      return UploadHelper.INSTANCE.isUploadSuccess(response);
   }

   @Override
   public String resolve(String response) {
      return UploadHelper.INSTANCE.getUploadUrl(response);
   }
}

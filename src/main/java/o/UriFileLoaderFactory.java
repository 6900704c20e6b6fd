/*
 * Resolves a Uri to a local File by reading its _data column through the ContentResolver. The
 * outer class builds load data that pairs a clearTrackSelections key with a UriFileFetcher, and
 * Factory creates the outer class. The fetcher queries only when value(priority, callback) runs.
 * It then reports either a File or a FileNotFoundException to the callback.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileLoaderFactory implements getAlternativeCodecMimeType {
   private final Context context;

   public UriFileLoaderFactory(Context context) {
      this.context = context;
   }

   @Override
   public final getAlternativeCodecMimeType.ServiceStartNotAllowedException ForegroundServiceStartNotAllowedException(Object model, int width, int height, isHdr10PlusOutOfBandMetadataSupported options) {
      Uri uri = (Uri)model;
      // width, height and options are ignored. The key wraps the same Uri the fetcher resolves.
      return new getAlternativeCodecMimeType.ServiceStartNotAllowedException<>(new clearTrackSelections(uri), new UriFileLoaderFactory.UriFileFetcher(this.context, uri));
   }

   @Override
   public final boolean value(Object model) {
      // Whether a Uri is handled is decided entirely by drainAndReinitializeCodec.TargetApi.
      return drainAndReinitializeCodec.TargetApi((Uri)model);
   }

   public static final class Factory implements getCodecMimeType<Uri, File> {
      private final Context context;

      public Factory(Context context) {
         this.context = context;
      }

      @Override
      public final getAlternativeCodecMimeType<Uri, File> TargetApi(getAvcProfileAndLevel factories) {
         // The factories argument is unused, and each call returns a new loader bound to the
         // stored Context.
         return new UriFileLoaderFactory(this.context);
      }
   }

   static final class UriFileFetcher implements areResolutionAndFrameRateCovered<File> {
      /**
       * Only the _data column is requested.
       */
      private static final String[] PROJECTION = new String[]{"_data"};
      private final Context context;
      private final Uri uri;

      UriFileFetcher(Context context, Uri uri) {
         this.context = context;
         this.uri = uri;
      }

      @Override
      public final Class<File> ForegroundServiceStartNotAllowedException() {
         return File.class;
      }

      /**
       * Empty because value keeps no resource after returning: its cursor is closed in a finally
       * block.
       */
      @Override
      public final void ServiceStartNotAllowedException() {
      }

      @Override
      public final void TargetApi() {
      }

      @Override
      public final logNoSupport SuppressLint() {
         // Results are reported with the LOCAL data source.
         return logNoSupport.LOCAL;
      }

      @Override
      public final void value(estimateLegacyVp9ProfileLevels priority, areResolutionAndFrameRateCovered.ServiceStartNotAllowedException<? super File> callback) {
         // The query runs on the calling thread, with no selection, arguments or sort order.
         Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, (String)null, (String[])null, (String)null);
         String path = null;
         if(cursor != null) {
            try {
               // Only the first row is read. If the column is missing, getColumnIndexOrThrow
               // throws and the exception propagates instead of reaching the callback, though
               // finally still closes the cursor.
               if(cursor.moveToFirst()) {
                  path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
               }
            } finally {
               cursor.close();
            }
         }

         // A null cursor, an empty result and a null or empty path all end here as
         // FileNotFoundException.
         if(TextUtils.isEmpty(path)) {
            StringBuilder message = new StringBuilder("Failed to find file path for: ");
            message.append(this.uri);
            callback.ServiceStartNotAllowedException(new FileNotFoundException(message.toString()));
            return;
         }

         // The File is not checked for existence before it is delivered.
         callback.value(new File(path));
      }
   }
}

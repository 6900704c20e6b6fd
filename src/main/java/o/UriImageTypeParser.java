/*
 * Reads image data behind Uris. getImageType streams the Uri through the parser list to get a type
 * code. openStream resolves a file path through the CursorProvider and opens that file. Most
 * failures become -1 or null rather than exceptions. The exception is a NullPointerException while
 * opening the file, which is rethrown as FileNotFoundException.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

final class UriImageTypeParser {
   /**
    * One shared instance, supplied by the package-private constructor.
    */
   private static final codecNeedsSosFlushWorkaround DEFAULT = new codecNeedsSosFlushWorkaround();
   private final codecNeedsSosFlushWorkaround factory;
   private final CursorProvider cursorProvider;
   private final getCodecOutputMediaFormat format;
   private final ContentResolver resolver;
   private final List<ImageHeaderParser> parsers;

   UriImageTypeParser(List<ImageHeaderParser> parsers, CursorProvider cursorProvider, getCodecOutputMediaFormat format, ContentResolver resolver) {
      this(parsers, DEFAULT, cursorProvider, format, resolver);
   }

   private UriImageTypeParser(List<ImageHeaderParser> parsers, codecNeedsSosFlushWorkaround factory, CursorProvider cursorProvider, getCodecOutputMediaFormat format, ContentResolver resolver) {
      this.factory = factory;
      this.cursorProvider = cursorProvider;
      this.format = format;
      this.resolver = resolver;
      this.parsers = parsers;
   }

   final int getImageType(Uri uri) {
      InputStream stream = null;
      try {
         stream = this.resolver.openInputStream(uri);
         // A NullPointerException or IOException from opening or parsing yields -1. The finally
         // block closes the stream whenever it was opened.
         return getProfileLevels.TargetApi(this.parsers, stream, this.format);
      } catch (NullPointerException | IOException e) {
         return -1;
      } finally {
         if(stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               // Closing failures are ignored.
            }
         }
      }
   }

   public final InputStream openStream(Uri uri) throws FileNotFoundException {
      String path = this.getFilePath(uri);
      // A null or empty path returns null before any File is created.
      boolean isEmpty = TextUtils.isEmpty(path);
      InputStream stream = null;
      if(isEmpty) {
         return null;
      } else {
         File file = new File(path);
         int hasContent;
         // A missing file or a zero-byte file also returns null, so callers must handle null as
         // well as exceptions.
         if(file.exists() && 0L < file.length()) {
            hasContent = 1;
         } else {
            hasContent = 0;
         }

         if(hasContent == 0) {
            return null;
         } else {
            // The file is reopened through the resolver as a file Uri, not through a
            // FileInputStream.
            Uri fileUri = Uri.fromFile(file);

            try {
               stream = this.resolver.openInputStream(fileUri);
               return stream;
            } catch (NullPointerException e) {
               StringBuilder message = new StringBuilder("NPE opening uri: ");
               message.append(uri);
               message.append(" -> ");
               message.append(fileUri);
               FileNotFoundException exception = new FileNotFoundException(message.toString());
               exception.initCause(e);
               throw exception;
            }
         }
      }
   }

   private String getFilePath(Uri uri) {
      Cursor cursor = null;
      try {
         cursor = this.cursorProvider.query(uri);
         if(cursor != null && cursor.moveToFirst()) {
            // Column 0 is whatever column the CursorProvider's query places first. Only the first
            // row is used.
            return cursor.getString(0);
         }

         return null;
      } catch (SecurityException e) {
         return null;
      } finally {
         if(cursor != null) {
            cursor.close();
         }
      }
   }
}

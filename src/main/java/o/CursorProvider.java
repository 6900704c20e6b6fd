/*
 * Supplies a Cursor for a given Uri, used for path lookups.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface CursorProvider {
   Cursor query(Uri uri);
}

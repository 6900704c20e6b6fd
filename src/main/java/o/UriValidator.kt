/*
 * Tests a URI by opening it read-only through the content resolver and closing it immediately.
 */
package o

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

/** Whether a content or file URI still opens. */
object UriValidator {
    @JvmStatic
    fun isValid(context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        return try {
            // use closes the descriptor at once; a null descriptor yields false.
            context.contentResolver.openFileDescriptor(uri, "r")?.use { true } ?: false
        } catch (e: FileNotFoundException) {
            false
        } catch (e: SecurityException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}

package o

import java.util.function.BiConsumer as MediaTypeMap

import android.net.Uri

/**
 * Each call passes the wildcard type paired with a null Uri value.
 */
internal class MediaTypeHandler(private val mediaTypes: MediaTypeMap<String, Uri?>) : () -> Unit {
  override fun invoke() {
    // Accepts any MIME type.
    mediaTypes.accept("*/*", null)
  }
}

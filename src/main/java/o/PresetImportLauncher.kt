/*
 * Callback taking one nullable Uri, which passes a non-null Uri with the stored context to the
 * listener's preset import handler.
 */
package o

import android.content.Context
import android.net.Uri
import kotlin.jvm.internal.Lambda
import o.PresetManager as PresetImportListener

internal class PresetImportLauncher(
    private val listener: PresetImportListener,
    private val context: Context
) : Lambda<Unit>(1), Function1<Uri?, Unit> {

    override fun invoke(filesUri: Uri?) = launch(filesUri)

    fun launch(filesUri: Uri?) {
        // A null Uri is dropped, so the listener is never called.
        filesUri?.let { uri ->
            listener.onPresetImportClicked(context, uri)
        }
    }
}

/*
 * Adapts a three-argument untyped call into a preset export request by casting each argument and
 * forwarding them to the wrapped view model's onPresetExportClicked.
 */
package o

import android.net.Uri
import o.PresetManager as PresetsViewModel

internal class PresetExportHandler(
    private val lambda: PresetsViewModel
) : ArityLambda(3), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    @JvmName("exportPreset")
    fun exportPreset(
        surfaceCount: Int,
        presetName: String,
        uri: Uri
    ) {
        lambda.onPresetExportClicked(surfaceCount, presetName, uri)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Any Number is accepted and narrowed with toInt; a wrong argument type throws
        // ClassCastException before anything is forwarded.
        val surfaceCount = (p1 as Number).toInt()
        val presetName = p2 as String
        val uri = p3 as Uri

        exportPreset(surfaceCount, presetName, uri)

        return EmptyResult
    }
}

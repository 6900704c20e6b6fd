/*
 * Serves as an Offset callback that discards the position it is given, so every call makes the
 * same page change on the shared model.
 */
package o

import com.calmezo.layout.imaging.model.ToneColorModel
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.geometry.Offset

/**
 * Switches [model] to page 0.
 */
internal class ModelPageAction(
        private val model: ToneColorModel,
) : Lambda<Unit>(1), (Offset) -> Unit {

    override fun invoke(p1: Offset) = invoke(p1.ForegroundServiceStartNotAllowedException)

    fun invoke(value: Long) {
        model.onPageChanged(0)
    }
}

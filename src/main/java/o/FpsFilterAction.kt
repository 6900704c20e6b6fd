/*
 * Adapts the library view model into a no-argument callback that reports an FPS filter click.
 */
package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

internal class FpsFilterAction(
    private val model: LibraryViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        filterByFps()
    }

    fun filterByFps() {
        model.onFilterByFpsClicked()
    }
}

package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

/** Forwards the "filter by resolution" tap to the library model. */
internal class FilterByResolutionAction(
    private val model: LibraryViewModel,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Zero-argument callback; each call forwards to the model given at construction.
        model.onFilterByResolutionClicked()
    }
}

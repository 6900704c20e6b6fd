package o

import com.calmezo.layout.settings.model.FramingGuide as setParametersInternal
import com.calmezo.layout.settings.model.InterfaceModel

/**
 * Lambda that selects the framing guide at the given index and passes it to [model].
 */
class FramingGuideIndexHandler(private val model: InterfaceModel) : connectToServices(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        // Anything other than a Number throws ClassCastException; fractional values are truncated
        // by toInt.
        setFramingGuideIndex((p1 as Number).toInt())
        return Unit
    }

    fun setFramingGuideIndex(index: Int): Unit {
        val guides = setParametersInternal.values()
        // The index is not clamped, so a value outside guides throws.
        val selected = guides[index]
        model.onFramingGuideChanged(selected)
    }
}

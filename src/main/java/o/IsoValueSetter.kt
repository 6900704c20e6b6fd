package o

import com.calmezo.layout.qam.model.IsoQamModel

/**
 * Applies a numeric ISO value to the model and marks the holder as set.
 */
internal class IsoValueSetter(
	private val model: IsoQamModel,
	private val holder: Holder<Boolean>) : (Long) -> Unit {

	override fun invoke(p1: Long) {
		setIso(p1)
	}

	fun setIso(value: Long) {
		holder.setValue(true)
		// toInt keeps the low 32 bits, so 4294967396 becomes 100.
		model.onIsoChanged(value.toInt())
	}
}

package o

import com.calmezo.layout.qam.model.IsoQamModel

/**
 * Parses an ISO value from text and applies it; unparsable text is only logged.
 */
internal class IsoTextSetter(
	private val model: IsoQamModel,
	private val holder: Holder<Boolean>,
	private val isoLimitNotifier: Toggle<Boolean>) : (String) -> Unit {

	override fun invoke(p1: String) {
		applyText(p1)
	}

	fun applyText(valueText: String) {
		try {
			// Text such as "abc" throws, leaving both model and holder unchanged.
			val value = valueText.toInt()
			model.onIsoChanged(value)
			holder.setValue(true)
		} catch (e: NumberFormatException) {
			e.printStackTrace()
		}
		// Runs on success and on parse failure alike, always clearing the notifier.
		IsoQamContent.setFlag(isoLimitNotifier, false)
	}
}

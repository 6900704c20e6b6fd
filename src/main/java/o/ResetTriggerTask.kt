/*
 * Resets the controller's ISO first, then passes the limit notifier toggle with true to
 * IsoQamContent.setFlag.
 */
package o

internal class ResetTriggerTask(
	private val model: IsoController,
	private val isoLimitNotifier: Toggle<Boolean>
) : () -> Unit {

	override fun invoke() {
		value()
	}

	fun value() {
		model.resetIso()
		IsoQamContent.setFlag(isoLimitNotifier, true)
	}
}

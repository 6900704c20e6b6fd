/*
 * Wraps the yearly upgrade as a no-argument function: invoking it hands the listener's rawType,
 * cast to Activity, to the model's upgradeToYearly.
 */
package o

import android.app.Activity
import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel

internal class UpgradeYearlyAction(
        private val model: InformationPanelViewModel,
        private val listener: setOnAttributionChangedListener
) :
        connectToServices(0),
        Function0<Any> {

    override fun invoke(): Any {
        upgrade()
        return Unit
    }

    fun upgrade() {
        // Requires rawType to hold an Activity when invoked; otherwise the cast throws before the
        // model is reached.
        val activity = listener.rawType as Activity
        model.upgradeToYearly(activity)
    }
}

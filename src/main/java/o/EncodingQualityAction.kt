/*
 * Turns a one-argument numeric callback into a quality change: invoke narrows the number to Int,
 * and applyQuality passes it, with the page's activity, to the resolution view model of the
 * settings page.
 */
package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

internal class EncodingQualityAction(
    private val value: SettingsPage
) : ArityLambda(1), UnaryFunction<Number, NoResult> {

    override fun invoke(number: Number): NoResult {
        // toInt truncates fractions, so 2.9 becomes 2.
        applyQuality(number.toInt())
        return NoResult.INSTANCE
    }

    fun applyQuality(quality: Int) {
        val model: SettingFragmentViewModel? = SettingsPage.settingsModelOf(value)
        // Fails when the view model has not been set up yet.
        if (model == null) Connections.reset("")
        model!!.getResolutionViewModel().onQualityChanged(SettingsPage.activityOf(value), quality)
    }
}

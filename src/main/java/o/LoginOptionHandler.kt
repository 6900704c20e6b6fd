/*
 * Wraps the view model's sync-login click handler as a no-argument function; each invoke()
 * forwards exactly one call.
 */
package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LoginOptionHandler(private val model: SettingFragmentViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        syncLoginOption()
    }

    fun syncLoginOption() {
        model.onSyncLoginOptionClicked()
    }

}

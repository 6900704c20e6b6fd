package app

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.Pico
import o.TrackingConsent

/**
 * The privacy settings screen: the consent of each tracking service, changed one by one and saved
 * by the screen's actions (done, deny all, cancel, show the text). Each action runs once at a time
 * through ActionRunner, which puts its outcome into the state.
 */
class PrivacySettingsController(
    internal val services: List<TrackingConsent>,
    internal val contentSource: ContentSource,
    internal val analytics: Analytics,
    private val preferences: SharedPreferences
) : ViewModel() {

    /** The event client the screen's events are logged on. */
    class Analytics(val tracker: Pico)

    // Each service starts from its saved consent; a service whose consent changes is told so.
    val state: StateCell<PrivacyScreenState> = StateCell(
        PrivacyScreenState(consents = services.associate { service ->
            val saved = preferences.getBoolean(service.name, service.isEnabled)
            if (saved != service.isEnabled) {
                service.isEnabled = saved
                service.onToggle(saved)
            }
            service.name to saved
        })
    )

    val mutableState: StateCell<PrivacyScreenState> get() = state

    fun setConsent(service: TrackingConsent, enabled: Boolean) {
        service.isEnabled = enabled
        service.onToggle(enabled)
        val current = state.current()
        state.update(current.copy(consents = current.consents + (service.name to enabled)))
    }

    fun done() = launch(DoneAction(this, null))

    fun denyAll() = launch(DenyAllAction(this, null))

    fun cancel() = launch(CancelAction(this, null))

    fun showText() = launch(FetchTextAction(this, null))

    // Calls made while an action runs are ignored.
    @Suppress("UNCHECKED_CAST")
    private fun launch(action: UnaryFunction<ContinuationHandle<in PrivacyScreenState.Action>, Any?>) {
        val current = state.current()
        if (current.isLoading) {
            return
        }
        state.update(current.copy(isLoading = true, action = null))
        viewModelScope.launch(block = ActionRunner(action, this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun save() {
        val editor = preferences.edit()
        for (service in services) {
            editor.putBoolean(service.name, service.isEnabled)
        }
        editor.apply()
    }

    companion object {
        /** Saves every service's consent; the compiled form of a suspending call. */
        @JvmStatic
        fun saveConsents(controller: PrivacySettingsController, completion: ContinuationHandle<Any?>): Any? =
            suspend { controller.save() }.startCoroutineUninterceptedOrReturn(completion)
    }
}

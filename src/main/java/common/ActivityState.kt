package common

/**
 * Whether the launcher activity is between its onStart and onStop. Configuration changes that
 * reach the view model while the activity is stopped are not applied to the screen.
 */
object ActivityState {

    private var started = false

    @JvmStatic
    fun onStart() {
        started = true
    }

    @JvmStatic
    fun onStop() {
        started = false
    }

    @JvmStatic
    fun shouldIgnoreConfigurationChanges(): Boolean = !started
}

package o

/**
 * Base of the purchase screens' fragments (ComparisonPaywallFragment): the injected subscription
 * manager, the screen's view model and the events it sends, and whether a restore on the screen
 * found the user's purchases.
 */
abstract class BaseViewModelFragment<Event, State> : BaseFragment() {

    abstract var subscriptionManager: SubscriptionManager

    private var restoreSuccessful = false

    abstract fun provideViewModel(): BaseViewModel<Event, State>

    abstract fun getCalmezoTag(): String

    /** Whether a restore on this screen found the user's purchases (told in the screen's result). */
    fun isRestoreSuccessful(): Boolean = restoreSuccessful

    protected fun onRestoreSuccessful() {
        restoreSuccessful = true
    }

    /** Takes an event of the view model; a screen handles the ones it acts on. */
    open fun handleEvent(event: Event) {}
}

package o

/**
 * The networking module's data-source manager (the first commit's factory names it Callback; its
 * other names are AccessPolicy, ServerDenialChecker, PremiumPolicy and ServerCheck), built once
 * through the holder in its companion.
 */
interface DataSourceManager {

    /** The settings the module hands in when it builds the manager. */
    interface Delegate {
        fun eventListener(): DeviceProvider.EventListener
        fun additionalInfo(): EventParams
        fun settingsParams(): EventParams
    }

    /** Tracks an event of the given type with its parameters (PicoSetupFactory's Install event). */
    fun track(type: String, params: EventParams)

    companion object : SingletonHolder<DataSourceManager>()
}

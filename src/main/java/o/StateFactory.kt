package o

object StateFactory {
    /**
     * Loading this object always constructs MainLooperProvider.
     */
    init {
        // Built once when the class loads; the instance is never read.
        getHasInstance(MainLooperProvider)
    }

    /**
     * Each factory only delegates; initial values are passed unchanged.
     */
    @JvmStatic
    fun <T> wrap(
        initial: T,
        policy: UninitializedMessageException<T>
    ): onHiddenChanged<T> = setStableInsets(initial, policy)

    @JvmStatic
    fun ofInt(default: Int): getMandatorySystemGestureInsets = setRootViewData(default)

    @JvmStatic
    fun ofLong(default: Long): isVisible = setRootWindowInsets(default)

    @JvmStatic
    fun ofFloat(default: Float): getSystemGestureInsets = setOverriddenInsets(default)

    @JvmStatic
    fun logError(tag: String, throwable: Throwable) {
        // Intentionally does nothing.
    }
}

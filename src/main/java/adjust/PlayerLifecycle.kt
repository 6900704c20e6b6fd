package adjust

/** Whether the clip player is attached to a screen. */
object PlayerLifecycle {
    private var attached = false

    @JvmStatic
    fun onAttached() {
        attached = true
    }

    @JvmStatic
    fun onDetached() {
        attached = false
    }

    @JvmStatic
    fun isAttached(): Boolean = attached
}

package common

/** Whether the user drags the focus slider; grabbing it stops a running focus pull. */
object FocusDragTracker {

    @JvmStatic
    var isDragging = false
        private set

    @JvmStatic
    fun startDragging() {
        isDragging = true
        FocusManager.INSTANCE.stopPull()
    }

    @JvmStatic
    fun stopDragging() {
        isDragging = false
    }
}

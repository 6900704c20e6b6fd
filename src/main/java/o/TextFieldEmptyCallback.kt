package o

/**
 * Callback that ignores its target.
 */
internal object TextFieldEmptyCallback : (FocusTarget) -> Unit {
    /**
     * Does nothing, so repeated calls with any target have no effect.
     */
    override fun invoke(target: FocusTarget) {
    }
}

package o

/**
 * Holds the shared instances built around [ColorValueAction] and [ColorIntAction].
 */
object TrackActions {
    /**
     * Instance keyed 1856894550 that wraps [ColorValueAction].
     */
    val valueAction: onRecordingToFileDescriptorStopped<getColor, Int, Unit> = getPopEnterAnim(
            1856894550,
            false,
    ).apply {
        // The apply block runs once, while the object is initialized, before the cast and the
        // assignment.
        ForegroundServiceStartNotAllowedException(ColorValueAction)
    } as onRecordingToFileDescriptorStopped<getColor, Int, Unit>

    /**
     * Instance keyed 518131127 that wraps [ColorIntAction].
     */
    val intAction: onRecordingToFileDescriptorStopped<getColor, Int, Unit> = getPopEnterAnim(
            518131127,
            false,
    ).apply {
        // Built the same way as valueAction; only the key and the wrapped action differ.
        ForegroundServiceStartNotAllowedException(ColorIntAction)
    } as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
}

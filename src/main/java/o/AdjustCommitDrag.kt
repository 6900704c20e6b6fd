package o

/**
 * Returns a gesture block that reports the drags in its scope to [listener].
 */
internal fun commitDrag(listener: AdjustDragListener): suspend GestureScope.() -> Unit = {
    observeDrags(listener)
}

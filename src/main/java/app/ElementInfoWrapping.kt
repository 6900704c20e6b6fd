package app

/**
 * Info callback that adds nothing.
 */
val noElementInfo: (ElementInfo) -> Unit = {}

val isElementInfoEnabled: Boolean
    get() = elementInfoEnabled

internal var elementInfoEnabled: Boolean = false

/**
 * Surrounds [wrapped] with a marker carrying [info]: the marker goes before it and the marker's end after it.
 */
fun wrapWithElementInfo(
    element: ElementChain,
    info: (ElementInfo) -> Unit,
    wrapped: ElementChain
): ElementChain {

    val marker = InfoMarker(info)

    // The marker's end must follow the wrapped chain so the info covers exactly that chain.
    return element.then(marker).then(wrapped).then(marker.end)
}

/*
 * A function object that sets getArrayClass_2 to true on each node flaggedLayout hands it.
 */
package o

internal object RateFlagSetter : (setMaxVideoFrameRate) -> Unit {
    override fun invoke(node: setMaxVideoFrameRate) {
        setFlag(node)
    }

    fun setFlag(node: setMaxVideoFrameRate) {
        node.getArrayClass_2 = true
    }
}

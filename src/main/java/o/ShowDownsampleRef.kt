/*
 * Wraps a bound receiver as a no-argument callable that passes it to FragmentRegistry.inputReader
 * and returns Unit.
 */
package o

// Bound reference to FragmentRegistry.showDownsampleDialog
internal class ShowDownsampleRef(obj: Any?) :
    BoundMemberReference(0, obj, FragmentRegistry::class.java, "showDownsampleDialog", "showDownsampleDialog()V", 0),
    SwitchToAnalytics {

    override fun invoke(): Any {
        XaShowDownsample()
        return Unit
    }

    fun XaShowDownsample() {
        // Throws unless the bound receiver is a FragmentRegistry.
        FragmentRegistry.inputReader(receiver as FragmentRegistry)
    }
}

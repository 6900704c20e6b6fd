/*
 * Zero-argument callback that only returns VoidResult.INSTANCE.
 */
package o

internal object ForAllAdsToString : ArityLambda(0), Func0<VoidResult> {

    override fun invoke(): VoidResult {
        return VoidResult.INSTANCE
    }
}

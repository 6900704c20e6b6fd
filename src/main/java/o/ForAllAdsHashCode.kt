/*
 * Single-argument callback that ignores its string and returns VoidResult.INSTANCE.
 */
package o

internal object ForAllAdsHashCode : ArityLambda(1), Func1<String, VoidResult> {

    override fun invoke(text: String): VoidResult {
        return VoidResult.INSTANCE
    }
}

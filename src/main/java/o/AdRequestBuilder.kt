package o

internal class AdRequestBuilder(
    private val stateText: String,
    private val stateTime: Long,
    private val stateValue: Int
) : ArityLambda(3), TernaryFunction<ContentScope, UiComposer, Int, VoidResult> {
    override fun invoke(p1: ContentScope, p2: UiComposer, p3: Int): VoidResult {
        this.showContent(p1, p2, p3)
        return VoidResult.INSTANCE
    }

    /**
     * Weight and alignment are left null and defaulted here. The flags omit 0x30000, e.g.
     * stateValue 0x3000 gives 3 and 0xE = 2. The scope is only null-checked.
     */
    fun showContent(scope: ContentScope, composer: UiComposer, changed: Int) {
        NullChecks.checkParameter(scope, "")
        // Nothing changed: let the composer skip this content if it can.
        if (changed and 0x51 == 0x10) {
            if (composer.canSkip()) {
                composer.skipToEnd()
                return
            }
        }
        // The last argument is the bitmask of parameters left at their defaults.
        TextViews.showText(this.stateText, null, this.stateTime, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, this.stateValue shr 12 and 0xE, 0, 131066)
    }
}

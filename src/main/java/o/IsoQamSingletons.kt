package o

object IsoQamSingletons {
    // Tracked lambda (key 607416654, untracked) wrapping the IsoQam content block
    @JvmStatic
    val content: TriFunction<ContentScope, ComposerContext, Int, UnitResult>

    init {
        val lambda = TrackedLambda(607416654, false)
        // Runs before assignment, so content is published already bound to IsoQamContent.
        lambda.update(IsoQamContent.INSTANCE)
        content = lambda as TriFunction<ContentScope, ComposerContext, Int, UnitResult>
    }
}

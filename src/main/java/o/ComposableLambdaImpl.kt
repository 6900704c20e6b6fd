package o

/** ComposableLambdaImpl under its readable name: a composable lambda (getPopEnterAnim) handed to a view as its content. */
class ComposableLambdaImpl(key: Int, tracked: Boolean) : (getColor, Int) -> Unit {
    private val lambda = getPopEnterAnim(key, tracked)

    fun update(block: Any) = lambda.ForegroundServiceStartNotAllowedException(block)

    override fun invoke(composer: getColor, changed: Int) {
        lambda(composer, changed)
    }
}

package o

object NextText {
    private val content: (getColor, Int) -> Unit

    /**
     * Always returns the same lambda, built once in init.
     */
    fun content(): (getColor, Int) -> Unit {
        return content
    }

    init {
        // Wraps the "Next" renderer in a composable lambda with key 38142554.
        val anim = getPopEnterAnim(38142554, false)
        anim.ForegroundServiceStartNotAllowedException(NextActionHandler)
        content = anim as (getColor, Int) -> Unit
    }
}

package o

/**
 * Identity mapping for [Int] values.
 */
internal object LegacyRendererToken : connectToServices(1), Function1<Any?, Any> {
    operator fun invoke(p1: Int): Int = p1

    /**
     * Non-numeric arguments throw ClassCastException; toInt truncates, so 2.7 returns 2.
     */
    override fun invoke(p1: Any?): Any = invoke((p1 as Number).toInt())
}

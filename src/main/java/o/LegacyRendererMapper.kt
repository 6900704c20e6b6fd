package o

/**
 * Identity mapping for [Int] values.
 */
internal object LegacyRendererMapper : connectToServices(1), Function1<Any?, Any> {
    operator fun invoke(p1: Int): Int = p1

    /**
     * Any Number is accepted; toInt truncates 2.7 to 2, and non-numbers throw.
     */
    override fun invoke(p1: Any?): Any = invoke((p1 as Number).toInt())
}

/*
 * A stateless shared producer whose result comes from CompositionFactory.compose with zero.
 */
package o

/** `() -> CompositionFactory.compose(0f)` */
private object FloatResultSingleton : Producer<Rounded<Float>> {
    /**
     * compose runs again on every call, because nothing is cached here.
     */
    override fun invoke(): Rounded<Float> = CompositionFactory.compose(0f)
}

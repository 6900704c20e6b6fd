package o

/**
 * A stateless singleton: every Int, negative or zero included, has no effect.
 */
private object IntSetter : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        // The value is ignored.
    }
}

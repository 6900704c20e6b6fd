package o

/** Initializer that always yields `false`. */
internal object FalseProvider : LambdaBase(0), NoArgFunction<Boolean> {

    /**
     * Arity 0 passed to LambdaBase matches this parameterless invoke.
     */
    override fun invoke(): Boolean {
        return false
    }
}

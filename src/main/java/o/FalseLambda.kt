package o

/**
 * Always yields false, whether it is read through get or invoke.
 */
object FalseLambda : connectToServices(0), Function0<Boolean> {
    fun get(): Boolean = false

    override fun invoke(): Boolean = get()
}

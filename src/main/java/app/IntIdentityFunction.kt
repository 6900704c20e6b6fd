/*
 * A one-argument function object that returns its Int argument unchanged, shared through INSTANCE.
 */
package app

internal class IntIdentityFunction :
    BaseLambda(1), Func1<Int, Int> {

    override fun invoke(p1: Int): Int {
        return wrap(p1)
    }

    fun wrap(i: Int): Int = i

    companion object {
        @JvmField
        val INSTANCE =
            IntIdentityFunction()
    }
}

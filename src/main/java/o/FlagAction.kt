/*
 * A single shared Boolean callback whose invoke ignores its argument and does nothing.
 */
package o

object FlagAction : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
    }

}

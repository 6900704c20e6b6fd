/*
 * Supplies a new random UUID string on each call, through one shared INSTANCE usable as a
 * no-argument function.
 */
package o

import java.util.UUID

internal class RandomUuidSupplier : BaseLambda(0), () -> String {

    override fun invoke(): String = randomUuid()

    fun randomUuid(): String = UUID.randomUUID().toString()

    companion object {
        @JvmField
        val INSTANCE = RandomUuidSupplier()
    }
}

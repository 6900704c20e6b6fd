/*
 * Supplies random UUID strings as nonces, callable as a plain function.
 */
package o

import java.util.UUID

internal object NonceGenerator : () -> String {
	override fun invoke(): String = generate()

	fun generate(): String = UUID.randomUUID().toString()
}

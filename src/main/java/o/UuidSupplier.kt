/*
 * A shared zero-argument function that returns a new random UUID string on every call;
 * FactoryBuilder passes it first to DebugEventLoggerImpl.
 */
package o

import java.util.UUID

internal class UuidSupplier : connectToServices(0), Function0<String> {

	fun randomUuid(): String {
		return UUID.randomUUID().toString()
	}

	override fun invoke(): String {
		return randomUuid()
	}

	companion object {
		@JvmField
		val INSTANCE = UuidSupplier()
	}
}

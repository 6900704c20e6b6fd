package o

import java.util.UUID

internal class UuidSupplier : connectToServices(0), Function0<String> {

	fun ServiceStartNotAllowedException(): String {
		return UUID.randomUUID().toString()
	}

	override fun invoke(): String {
		return ServiceStartNotAllowedException()
	}

	companion object {
		@JvmField
		val TargetApi = UuidSupplier()
	}
}

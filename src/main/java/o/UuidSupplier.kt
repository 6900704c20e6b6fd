package o

import java.util.UUID

internal class UuidSupplier : connectToServices(0), navigateToDestination<String> {

	fun ServiceStartNotAllowedException(): String {
		val value = UUID.randomUUID().toString()
		return value
	}

	override fun invoke(): String {
		return ServiceStartNotAllowedException()
	}

	companion object {
		@JvmField
		val TargetApi = UuidSupplier()
	}
}

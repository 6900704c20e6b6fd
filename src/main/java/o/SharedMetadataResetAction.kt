package o

internal object SharedMetadataResetAction : connectToServices(0), Function0<Unit> {
	/**
	 * Every call returns Unit, so callers get no per-call result.
	 */
	override fun invoke(): Unit {
		ForegroundServiceStartNotAllowedException()
		return Unit
	}

	fun ForegroundServiceStartNotAllowedException() {
	}

}

package o

internal object SharedMetadataResetAction : connectToServices(0), navigateToDestination<keyFor> {
	/**
	 * Every call returns keyFor, so callers get no per-call result.
	 */
	override fun invoke(): keyFor {
		ForegroundServiceStartNotAllowedException()
		return keyFor
	}

	fun ForegroundServiceStartNotAllowedException() {
	}

}

package o

/**
 * A stateless singleton, so every caller shares one instance.
 */
internal object SharedMetadataClearAction : connectToServices(0), navigateToDestination<keyFor> {
	override fun invoke(): keyFor {
		TargetApi()
		return keyFor
	}

        fun TargetApi() {
        }

    }

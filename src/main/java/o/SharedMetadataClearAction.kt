/*
 * A singleton no-argument callback; invoking it runs an empty method and returns Unit.
 */
package o

internal object SharedMetadataClearAction : connectToServices(0), Function0<Unit> {
	override fun invoke(): Unit {
		TargetApi()
		return Unit
	}

        /**
         * Has no statements, so invoke changes no state.
         */
        fun TargetApi() {
        }

    }

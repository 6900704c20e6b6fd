/*
 * Holds the telemetry backend choices, each environment object returning its own fixed base URL.
 */
package app

sealed class BackendEnvironment {
    abstract val url: String

    object Production : BackendEnvironment() {
        override val url: String
            get() = "https://telemetry.example"
    }

    object Staging : BackendEnvironment() {
        override val url: String
            get() = "https://staging.telemetry.example"
    }
}

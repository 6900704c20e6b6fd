package o

/**
 * Calls may be paired freely; neither method keeps any state.
 */
class NoOpMarker {
    companion object {
        // Both calls intentionally do nothing with the label.
        fun markStart(label: String) {
        }

        fun markEnd(label: String) {
        }
    }
}

package o

/** What the store answers to a restore of the user's purchases. */
enum class RestoreResult {
    RESTORED,
    NOTHING_TO_RESTORE,
    CONNECTION_ERROR
}

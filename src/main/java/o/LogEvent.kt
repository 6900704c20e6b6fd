package o

/** A log entry; Level is how serious it is. */
class LogEvent {
    enum class Level { INFO, ERROR }
}

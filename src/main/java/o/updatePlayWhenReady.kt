package o

/** The lifecycle whose events a getCurrentPeriodIndex method is marked for. */
abstract class updatePlayWhenReady {

    /** The lifecycle events that the marked methods name. */
    enum class ForegroundServiceStartNotAllowedException { ON_CREATE, ON_DESTROY }
}

package o;

/**
 * The levels of RemoteLog, in the order its threshold compares them: VERBOSE, INFO and WARNING are
 * written; DEFAULT, RemoteLog's starting threshold, comes last, so at the start no level reaches it
 * (as RemoteLog.isLoggable answers).
 */
public enum LogLevel {
    VERBOSE,
    INFO,
    WARNING,
    DEFAULT
}

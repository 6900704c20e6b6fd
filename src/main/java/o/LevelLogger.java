package o;

public abstract class LevelLogger {
    /**
     * Ordinals rise from DEBUG to ERROR in this declaration order.
     */
    public enum Level {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    public abstract void log(Level level, String message);

    public abstract void log(Level level, String message, Object... args);
}

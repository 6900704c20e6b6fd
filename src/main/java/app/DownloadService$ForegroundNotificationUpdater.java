package app;

/** FunctionPredicate's test body: the wrapped function's answer for the value. */
public final class DownloadService$ForegroundNotificationUpdater {
    public static boolean SuppressLint(UnaryFunction function, Object value) {
        return (Boolean) function.invoke(value);
    }
}

/*
 * Sends log calls to two places: the shared java.util.logging logger held by TraceRecorder and,
 * while tracing is enabled, the recorder's list of diagnostic events. toJulLevel maps levels to
 * fine JUL levels. The varargs overload formats with MessageFormat only when either place would
 * take the message, then hands the text to the plain overload.
 */
package o;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.logging.Level;

final class JulLoggerAdapter extends TraceLogger {
    private final TraceRecorder logger;
    private final TimeSource timeSource;

    JulLoggerAdapter(TraceRecorder logger, TimeSource timeSource) {
        this.logger = logger;
        if (timeSource != null) {
            this.timeSource = timeSource;
            return;
        }
        // Only the time source is null-checked; the recorder is stored as given.
        throw new NullPointerException("time");
    }

    @Override
    public final void log(LogLevel level, String message) {
        LogId logId = this.logger.logId;
        Level julLevel = toJulLevel(level);
        // JUL output and event recording are decided separately, so a message can go to either,
        // both or neither.
        if (TraceRecorder.julLogger.isLoggable(julLevel)) {
            TraceRecorder.logOnly(logId, julLevel, message);
        }
        // DEBUG messages never reach the event list; other levels reach it only while the recorder
        // reports tracing enabled.
        boolean saveToHistory = (level != LogLevel.DEBUG && this.logger.isTraceEnabled()) && level != LogLevel.DEBUG;
        if (saveToHistory) {
            TraceRecorder recorder = this.logger;
            ChannelDiagnostics.Trace.Event.Builder builder = new ChannelDiagnostics.Trace.Event.Builder();
            builder.description = message;
            // ERROR and WARNING keep their own severity; every other level that gets here becomes
            // CT_INFO.
            builder.severity = level == LogLevel.ERROR ? ChannelDiagnostics.Trace.Event.Severity.CT_ERROR : level == LogLevel.WARNING ? ChannelDiagnostics.Trace.Event.Severity.CT_WARNING : ChannelDiagnostics.Trace.Event.Severity.CT_INFO;
            builder.timestamp = this.timeSource.currentTime();
            ChannelDiagnostics.Trace.Event event = builder.build();
            // The list is read and appended under the recorder's lock, and a null list drops the
            // event.
            synchronized (recorder.lock) {
                Collection<ChannelDiagnostics.Trace.Event> events = recorder.events;
                if (events != null) {
                    events.add(event);
                }
            }
        }
    }

    @Override
    public final void log(LogLevel level, String message, Object... params) {
        Level julLevel = toJulLevel(level);
        // Formatting is skipped when the message is neither traced nor logged.
        boolean dropMessage = (level == LogLevel.DEBUG || !this.logger.isTraceEnabled()) && !TraceRecorder.julLogger.isLoggable(julLevel);
        // A null message passed here goes nowhere, since the plain overload checks the same two
        // conditions and both fail.
        log(level, dropMessage ? null : MessageFormat.format(message, params));
    }

    /**
     * For example, INFO maps to FINER, so INFO text reaches JUL only when the JUL logger accepts
     * FINER.
     */
    static Level toJulLevel(LogLevel level) {
        switch (level) {
            case INFO:
                return Level.FINER;
            case WARNING:
            case ERROR:
                return Level.FINE;
            default:
                return Level.FINEST;
        }
    }
}

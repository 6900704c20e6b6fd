package app;

/** A source of time, duration, scale and interval values (FixedIntervalTimingSource wraps one). */
public interface TimingSource {
    long getTime();

    long getDuration();

    float getScale();

    long getInterval();
}

package app;

public abstract class ReferrerResult {

    /**
     * Returns the status of the {@link ReferrerResult} element.
     *
     * @return status of the {@link ReferrerResult} element
     */
    public abstract Status getStatus();

    public abstract long getTimestamp();

    /**
     * Outcome categories a ReferrerResult reports through getStatus.
     */
    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }
}

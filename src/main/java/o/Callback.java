/*
 * Declares reset, idle and attachment operations, plus queries for active, idle and attached
 * status.
 */
package o;

public interface Callback {
    void reset();
    void resetWith(PlaybackPeriod period);
    boolean isActive();
    void setIdle(IdleState idle);
    boolean isIdle();
    void attach(InitializationProvider provider);
    boolean isAttached();
}

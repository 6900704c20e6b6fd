/*
 * Declares float operations that derive a value, velocity, duration and target from a start value
 * and velocity.
 */
package o;

public interface FloatBaselineChildIndex {
    float getThreshold();

    float getVelocityAt(long time, float velocity);

    float getValueAt(long time, float start, float velocity);

    long getDuration(float velocity);

    float getTarget(float start, float velocity);
}

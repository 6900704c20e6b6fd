/*
 * Mutable motion-tracking record whose fields start at fixed defaults and whose timestamp comes
 * from the time provider at construction.
 */
package core;

final class MotionState {
    long timestamp;
    float current;
    float end;
    float previous;
    float scale = 1.0f;
    float factor = 1.0f;
    float limit = 8.0f;
    float start = 0.0f;
    float delta = 0.0f;

    public MotionState() {
        TimeSource.Provider provider = TimeSource.PROVIDER;
        this.timestamp = provider.currentTime();
    }
}

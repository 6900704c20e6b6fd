package o;

/** The scroll event that a Gesture is reset with and scrolled by; no caller uses a member of it. */
public interface ScrollEvent {
}

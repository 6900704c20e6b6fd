package o;

/**
 * The type that TrackingState names; it uses none of its members.
 */
public interface AnimationState {
}

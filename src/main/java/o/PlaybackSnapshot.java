package o;

/**
 * The type that RebufferRatioSource names; it uses none of its members.
 */
public interface PlaybackSnapshot {
}

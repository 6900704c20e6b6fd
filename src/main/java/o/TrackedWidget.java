package o;

/**
 * The type that ViewTracker names; it uses none of its members.
 */
public interface TrackedWidget {
}

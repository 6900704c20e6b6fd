package o;

/**
 * The type that TrackSelector names; it uses none of its members.
 */
public interface StoredItem {
}

package o;

/**
 * The interface that TypedMarker.java extends; no file uses a member of it.
 */
public interface isGenericSetter {
}

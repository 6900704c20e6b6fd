package o;

/**
 * Declares no members of its own and serves only as a type.
 */
public interface ProjectionMarker {
}

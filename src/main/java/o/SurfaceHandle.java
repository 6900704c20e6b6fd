package o;

/**
 * The type that SurfaceSpec names; it uses none of its members.
 */
public interface SurfaceHandle {
}

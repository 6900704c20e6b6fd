package o;

/**
 * The surface state that LabeledSurface creates and hands out; it uses none of its members.
 */
public final class SurfaceState {
}

package app;

/**
 * The curve type whose list CurveProvider.curves() returns; no file uses a member of it.
 */
public interface Curve {
}

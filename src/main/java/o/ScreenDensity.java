package o;

/**
 * The type that WidthProvider names; it uses none of its members.
 */
public interface ScreenDensity {
}

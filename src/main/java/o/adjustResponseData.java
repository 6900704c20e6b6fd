package o;

/**
 * A singleton of the graph that the base activity holds (BaseActivityInjector, set by the
 * activity component); no caller reads a member of it.
 */
public final class adjustResponseData {
}

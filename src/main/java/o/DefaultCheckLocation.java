/*
 * Declares a final subclass of checkLocation that adds no state or behavior of its own.
 */
package o;

public final class DefaultCheckLocation extends checkLocation {
}

/*
 * Final class with no members, so it carries no state or behaviour of its own.
 */
package o;

public final class RectRequests {
}

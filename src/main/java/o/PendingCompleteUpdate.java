/*
 * Subclass of V8VirtualValue that adds no members of its own.
 */
package o;

public class PendingCompleteUpdate extends V8VirtualValue {
}

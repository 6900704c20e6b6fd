/*
 * Declares a public interface that has no methods or constants.
 */
package o;

public interface EmptyInterface {
}

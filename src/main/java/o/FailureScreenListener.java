/*
 * Empty interface: it declares no methods or constants of its own.
 */
package o;

public interface FailureScreenListener {
}

/*
 * Single-method interface exposing one boolean through value().
 */
package o;

public interface BooleanProvider {
    boolean value();
}

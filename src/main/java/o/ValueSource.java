/*
 * Declares one method, getValue, for any source of an int.
 */
package o;

public interface ValueSource {
    int getValue();
}

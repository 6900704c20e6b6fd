/*
 * Declares one operation that maps an int to another int.
 */
package o;

public interface ScopeProvider {
    int resolve(int value);
}

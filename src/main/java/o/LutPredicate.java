/*
 * An operation from P to R that can also report whether an input matches.
 */
package o;

public interface LutPredicate<P, R> extends Operation<P, R> {
    boolean matches(P p);
}

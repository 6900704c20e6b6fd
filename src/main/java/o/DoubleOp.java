/*
 * Declares a single-method operation that maps one double to another.
 */
package o;

public interface DoubleOp {
    double apply(double d);
}

/*
 * Holds one public, mutable static SharedObject reference.
 */
package o;

public final class ExceptionHolder {
    public static SharedObject shared;
}

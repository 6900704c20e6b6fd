/*
 * Mutable box for one int, read and written directly through its public field.
 */
package core;

public final class IntHolder {
    public int value;
}

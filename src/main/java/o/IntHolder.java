/*
 * Mutable box for one public int, which starts at 0.
 */
package o;

public final class IntHolder
{
    public int value;
}

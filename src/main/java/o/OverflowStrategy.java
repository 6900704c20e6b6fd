/*
 * Five named overflow choices; constants only, with no behaviour attached.
 */
package o;

public enum OverflowStrategy {
    MISSING, ERROR, BUFFER, DROP, LATEST
}

/*
 * Mutable holder for one long position, passed through read to readPayload.
 */
package app;

public final class PositionHolder {
    public long position;
}

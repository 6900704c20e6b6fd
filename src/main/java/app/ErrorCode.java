/*
 * Immutable holder for a single integer error code, set at construction.
 */
package app;

public final class ErrorCode {
    public final int code;

    public ErrorCode(int i) {
        this.code = i;
    }
}

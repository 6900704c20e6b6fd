/*
 * Creates one pause instance when the class initializes and returns that same instance from every
 * call.
 */
package o;

public final class FocusOwnerImpl$modifier$1 {
    private static final pause value = seekForward.ForegroundServiceStartNotAllowedException();

    public static final pause ServiceStartNotAllowedException() {
        return value;
    }
}

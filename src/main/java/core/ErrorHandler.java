/*
 * Abstract linked node that doubles as a Throwable-to-NoResult function, with errors handled by
 * its onError method.
 */
package core;

public abstract class ErrorHandler extends LinkedNode implements ResultFunction<Throwable, NoResult> {
    public abstract void onError(Throwable exception);
}

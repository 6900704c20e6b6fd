/*
 * Runs a deferred call: it updates the class-wide counter nextIndex to (counter + 25) mod 128,
 * then passes the stored argument to the target's value method.
 */
package o;

public final class OpenCallbackRunnable implements Runnable {
    private static int nextIndex = 1;
    private static int counter;
    private onOpen target;
    private Object argument;

    public OpenCallbackRunnable(onOpen target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int sum = counter + 25;
        nextIndex = sum % 128;
        this.target.value(this.argument);
    }
}

/*
 * Provides a Runnable whose run method does nothing when called.
 */
package o;

public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}

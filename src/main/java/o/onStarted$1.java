/*
 * Runnable posted by onStarted that hands the stored integer to the listener's SuppressLint method
 * when the handler runs it.
 */
package o;

final class onStarted$1 implements Runnable {
    final int value;
    final replaceStream.SuppressLint lint;

    onStarted$1(onStarted onstarted, replaceStream.SuppressLint suppressLint, int i) {
        this.lint = suppressLint;
        this.value = i;
    }

    @Override
    public final void run() {
        this.lint.SuppressLint(this.value);
    }
}

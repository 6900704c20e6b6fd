/*
 * When run, this Runnable passes its stored Starter to the static Starter.start.
 */
package o;

public final class MigrationRunnable implements Runnable {
    private Starter starter;

    public MigrationRunnable(Starter starter2) {
        this.starter = starter2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Starter.start(starter);
    }
}

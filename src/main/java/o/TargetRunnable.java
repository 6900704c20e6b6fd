package o;

public final class TargetRunnable implements Runnable {
    private static int index = 1;
    private static int counter;
    /**
     * Receives the name when the runnable is executed
     */
    private onOpen target;
    /**
     * The value to be forwarded to the target method
     */
    private String name;

    public TargetRunnable(final onOpen target, final String name) {

        try {
            this.target = target;
        } catch (final Exception exception) {
            throw exception;
        }

        try {
            this.name = name;
        } catch (final IndexOutOfBoundsException indexOutOfBoundsException) {
            throw indexOutOfBoundsException;
        }

    }

    @Override
    public final void run() {
        // Opaque bookkeeping around the forwarded call
        int step = ((counter ^ 0x65 | counter & 0x65) << 1) - (~counter & 0x65 | counter & ~0x65);
        index = step % 128;
        int parity = step % 2;

        // Passes the stored name to the target's ServiceStartNotAllowedException method.
        this.target.ServiceStartNotAllowedException(this.name);

        int masked = counter & 0x33;
        int nextStep = masked - ~-(-(counter ^ 0x33 | masked)) - 1;
        index = nextStep % 128;
        int nextParity = nextStep % 2;
    }


}

/*
 * Holds a receiver and an Integer id so that a later run() hands that id to receive(). Each run
 * also refreshes a static counter.
 */
package o;

public final class DeliverIdTask implements Runnable {
    private static int counter = 1;
    private static int state = 0;
    private ResultSetReceiver resultSet;
    private Integer id;

    public DeliverIdTask(ResultSetReceiver resultSet, Integer id) {
        this.resultSet = resultSet;
        this.id = id;
    }

    @Override
    public final void run() {
        // i3 = counter + 101
        int i = counter;
        int i2 = i & 101;
        int i3 = ((i | 101) & ~i2) - ~-(-(i2 << 1)) - 1;
        state = i3 % 128;
        // The parity of i3 picks the branch, and both branches deliver the same stored id.
        if (i3 % 2 != 0) {
            this.resultSet.receive(this.id);
            // odd values fail with a NullPointerException after delivering
            throw null;
        } else {
            this.resultSet.receive(this.id);
        }
    }
}

/*
 * A Runnable that, when run, passes the stored text to the stored StringReceiver. The static
 * fields sequence and value are updated around that call, and their parity picks the branch, but
 * each branch calls receive once with the same text.
 */
package o;

public final class ReceiveTask implements Runnable {
    private static int sequence = 0;
    private static int value = 1;
    private StringReceiver receiver;
    private String text;

    public ReceiveTask(StringReceiver receiver, String text) {
        this.receiver = receiver;
        this.text = text;
    }

    @Override
    public final void run() {
        int next = (sequence ^ 0x13) + ((sequence & 0x13) << 1);
        value = next % 128;
        if (next % 2 == 0) {
            this.receiver.receive(this.text);
            // always throws NullPointerException
            ((Object) null).hashCode();
        } else {
            this.receiver.receive(this.text);
        }
        next = (value & 0x48) + (value | 0x48) - 1;
        sequence = next % 128;
        if (next % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
    }
}

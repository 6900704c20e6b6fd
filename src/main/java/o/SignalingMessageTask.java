/*
 * Passes one text message to a SignalingListener when run and stores values derived from the
 * static lastSequence into sequence, both before and after the call.
 */
package o;

public final class SignalingMessageTask implements Runnable {
    private static int sequence = 1;
    private static int lastSequence;
    private SignalingListener target;
    private String message;

    public SignalingMessageTask(SignalingListener listener, String message) {
        target = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        // advance the internal counter before and after delivering
        int value = lastSequence;
        int sum = value ^ 0xd;
        int carry = (value & 0xd) << 1;
        sequence = ((sum ^ carry) + ((carry & sum) << 1)) % 128;
        target.onMessage(message);
        value = lastSequence;
        // This overwrites the earlier assignment, so after run, sequence depends only on
        // lastSequence, which run never changes.
        sequence = ((value & 0x25) + (value | 0x25)) % 128;
    }
}

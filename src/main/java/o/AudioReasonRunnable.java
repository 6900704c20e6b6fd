/*
 * Wraps one call to AudioPlayer.dispatchReason as a Runnable, passing on the audio index, player
 * and reason fixed at construction. Two static counters, shared by every instance, are stepped on
 * each run and choose the branch.
 */
package o;

public final class AudioReasonRunnable implements Runnable {
    private static int runSeed = 1;
    private static int runState = 0;
    private int audioIndex;
    private AudioPlayer audioPlayer;
    private PlaybackReason reason;

    public AudioReasonRunnable(int audioIndex, AudioPlayer audioPlayer, PlaybackReason reason) {
        this.audioIndex = audioIndex;
        this.audioPlayer = audioPlayer;
        this.reason = reason;
    }

    @Override
    public final void run() {
        // runSeed becomes (runState + 71) mod 128. From the initial runState of 0 this gives 71,
        // which is odd, so the first run takes the else branch and then sets runState to (71 + 59)
        // mod 128 = 2.
        int next = runState + 72 - 1;
        runSeed = next % 128;
        // Both branches dispatch; the even branch then fails on a null array.
        if (next % 2 == 0) {
            AudioPlayer.dispatchReason(this.audioIndex, this.audioPlayer, this.reason);
            int length = ((Object[]) null).length;
        } else {
            AudioPlayer.dispatchReason(this.audioIndex, this.audioPlayer, this.reason);
        }
        runState = (runSeed + 0x3b) % 128;
    }
}

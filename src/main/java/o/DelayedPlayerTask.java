/*
 * Wraps an AudioController and a boolean so the static AudioController.update call can be handed
 * to whatever runs this Runnable. Both values are fixed at construction, and each run forwards
 * that same pair.
 */
package o;

public final class DelayedPlayerTask implements Runnable {
    private static int counter = 1;
    private static int index;
    private AudioController audio;
    private boolean flag;

    public DelayedPlayerTask(AudioController audio, boolean enabled) {
        this.audio = audio;
        // the task runs with the passed value
        this.flag = enabled;
    }

    @Override
    public final void run() {
        int current = counter;
        int masked = current & 59;
        index = (masked + ((current ^ 59) | masked)) % 128;
        AudioController target = this.audio;
        boolean enabled;
        if (!this.flag) {
            enabled = false;
        } else {
            enabled = true;
        }

        // Both arguments come from construction time, so running the task more than once sends an
        // identical target and flag to update each time.
        AudioController.update(target, enabled);
        current = counter;
        int next = (current ^ 91) + ((current & 91) << 1);
        index = next % 128;
        if (next % 2 != 0) {
            // deliberately fails with a NullPointerException
            ((Object) null).hashCode();
        }
    }
}

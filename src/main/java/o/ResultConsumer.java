/*
 * Consumer that casts its argument to Boolean and passes it, with the stored SessionDescription,
 * two strings, an int and a label, to
 * ProfileInstallerInitializer.ForegroundServiceStartNotAllowedException. Static counters are
 * updated on each call.
 */
package o;

import java.util.function.Consumer;

import org.webrtc.SessionDescription;

public final class ResultConsumer implements Consumer {
    private static int sequence = 0;
    private static int phase = 1;
    private String first;
    private ProfileInstallerInitializer initializer;
    private String label;
    private String second;
    private SessionDescription description;
    private int value;

    public ResultConsumer(ProfileInstallerInitializer initializer, SessionDescription description, String first, String second, int value, String label) {
        this.initializer = initializer;
        this.description = description;
        this.first = first;
        this.second = second;
        this.value = value;
        this.label = label;
    }

    @Override
    public final void accept(Object result) {
        int i = sequence + 125;
        phase = i % 128;
        // (a & b) + (a | b) equals a + b, so step is sequence + 59; with sequence 0, step is 59,
        // which is odd, so faultPath becomes false.
        int step = (sequence & 59) + (sequence | 59);
        phase = step % 128;
        boolean faultPath = true;
        if (step % 2 != 0) {
            faultPath = false;
        }
        // A non-Boolean argument throws ClassCastException here; null passes through as a null
        // Boolean.
        Boolean accepted = (Boolean) result;
        // Counter-driven paths; some of them throw on purpose.
        if (faultPath) {
            this.initializer.ForegroundServiceStartNotAllowedException(this.description, this.first, this.second, this.value, this.label, accepted);
            Object[] array = null;
            int length = array.length;
        } else {
            this.initializer.ForegroundServiceStartNotAllowedException(this.description, this.first, this.second, this.value, this.label, accepted);
        }
        int i2 = phase;
        // ((a | b) << 1) - (a ^ b) equals a + b, so sequence becomes (phase + 35) % 128; for
        // example, phase 59 gives 94.
        int i3 = ((i2 | 35) << 1) - (i2 ^ 35);
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? (char) '1' : 25) != 25) {
            int quotient = 38 / 0;
        }
    }
}

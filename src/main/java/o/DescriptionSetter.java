/*
 * Wraps a call to the target's ServiceStartNotAllowedException method with the SessionDescription
 * given at construction, so it can run wherever a Runnable is accepted. The static counter and
 * index fields are shared by all instances.
 */
package o;

import org.webrtc.SessionDescription;

public final class DescriptionSetter implements Runnable {
    private static int counter = 0;
    private static int index = 1;
    private SessionDescription sessionDescription;
    private setRecyclerListener target;

    public DescriptionSetter(setRecyclerListener target, SessionDescription sessionDescription) {
        this.target = target;
        this.sessionDescription = sessionDescription;
    }

    // opaque counter arithmetic; counter is never changed, so neither null dereference is reached
    @Override
    public final void run() {
        // With counter 0, i is 101 and odd, so the second branch makes the call and index becomes
        // 101.
        int i = (counter + 102) - 1;
        index = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            this.target.ServiceStartNotAllowedException(this.sessionDescription);
            int length = ((Object[]) null).length;
        } else {
            this.target.ServiceStartNotAllowedException(this.sessionDescription);
        }
        i2 = counter;
        int sum = (i2 | 79) + (i2 & 79);
        index = sum % 128;
        if (sum % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}

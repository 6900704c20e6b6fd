/*
 * Forwards each received value, with its CameraSurfaceHandler, to SurfaceEvents.dispatch. The
 * static counters are shared by every instance and update on every call.
 */
package app;

public final class SurfaceReleaseForwarder implements ValueCallback {
    private static int phase = 1;
    private static int round = 0;
    private CameraSurfaceHandler surfaces;

    public SurfaceReleaseForwarder(CameraSurfaceHandler handler) {
        this.surfaces = handler;
    }

    @Override
    public final void onValue(Object value) {
        // state counters; with these start values the null dereferences are never reached
        int current = round;
        // round starts at 0 and stays even, so next is always odd and step always even. For
        // example, 0 gives next 31, step 114 and round 114.
        int next = current + 31;
        phase = next % 128;
        SurfaceEvents.dispatch(this.surfaces, value);
        if (next % 2 == 0) {
            Object nothing = null;
            nothing.hashCode();
        }
        int step = phase + 83;
        round = step % 128;
        if (step % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
    }
}

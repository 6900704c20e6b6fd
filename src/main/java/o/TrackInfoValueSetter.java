/*
 * Consumer that unboxes each accepted Float and passes it, together with the stored FloatSink, to
 * FloatSink.value.
 */
package o;

public final class TrackInfoValueSetter implements ValueConsumer {
    private static int stateToken = 1;
    private static int stateCounter;
    private FloatSink target;

    public TrackInfoValueSetter(FloatSink target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = stateToken + 1;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            FloatSink.value(this.target, ((Float) obj).floatValue());
            ((Object) null).hashCode();
            return;
        }
        // Both branches unbox obj, so a non-Float argument throws ClassCastException and a null
        // one throws NullPointerException before the sink is called.
        FloatSink.value(this.target, ((Float) obj).floatValue());
    }
}

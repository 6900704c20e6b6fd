/*
 * Receives a value typed as Object and forwards its float to FloatSink.update for the sink held
 * since construction.
 */
package o;

public final class ValueSetter implements ValueListener {
    private static int counter = 1;
    private static int savedCounter;
    private FloatSink info;

    public ValueSetter(FloatSink info) {
        this.info = info;
    }

    @Override
    public final void onValue(Object obj) {
        int next = savedCounter + 57;
        counter = next % 128;
        if (next % 2 == 0) {
            // A value that is not a Float throws ClassCastException at this cast, before the sink
            // is updated.
            FloatSink.update(this.info, ((Float) obj).floatValue());
            int length = ((Object[]) null).length;
        } else {
            FloatSink.update(this.info, ((Float) obj).floatValue());
        }
        savedCounter = (counter + 91) % 128;
    }
}

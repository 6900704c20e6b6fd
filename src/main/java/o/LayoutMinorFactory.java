/*
 * Builds ValueState instances holding a float value: copy derives one from an existing state, and
 * create makes one from scratch. Both take a bit mask in which each set bit selects a default
 * instead of the matching argument. resolve converts an input to a vector through a
 * VectorConverter and returns that vector's newVector() result.
 */
package o;

public final class LayoutMinorFactory {
    public static ValueState copy(ValueState state, float newValue, float newVelocity, long newLastFrameTime,
            long newFinishedTime, boolean newRunning, int defaults) {
        float floatValue;
        float velocity;
        long lastFrameTime;
        long finishedTime;
        boolean running;
        VectorConverter converter;
        Number number;
        // Each set bit in defaults keeps the state's current value for that argument.
        if ((defaults & 1) != 0) {
            number = (Number) ((ValueHolder) state.valueHolder).getValue();
        } else {
            number = Float.valueOf(newValue);
        }
        floatValue = number.floatValue();
        if ((defaults & 2) != 0) {
            velocity = ((FloatVector) state.velocity).component;
        } else {
            velocity = newVelocity;
        }
        if ((defaults & 4) != 0) {
            lastFrameTime = state.lastFrameTime;
        } else {
            lastFrameTime = newLastFrameTime;
        }
        if ((defaults & 8) != 0) {
            finishedTime = state.finishedTime;
        } else {
            finishedTime = newFinishedTime;
        }
        if ((defaults & 16) != 0) {
            running = state.value;
        } else {
            running = newRunning;
        }
        Checks.checkParameterNotNull(state, "");
        converter = state.converter;
        // The velocity is wrapped in a new FloatVector, and the converter always comes from the
        // source state. Example: defaults 6 keeps the state's velocity and lastFrameTime and takes
        // newValue, newFinishedTime and newRunning.
        ValueVector vector = (ValueVector) new FloatVector(velocity);
        return new ValueState(converter, Float.valueOf(floatValue), vector, lastFrameTime, finishedTime, running);
    }

    public static ValueState create(float velocity, long lastFrameTime, long finishedTime, int defaults) {
        long frameTime;
        long finishTime;
        // Bit 2 zeroes velocity, and bits 4 and 8 set the times to Long.MIN_VALUE; bits 1 and 16
        // have no effect, because the value is always 0 and running is always false. Example:
        // defaults 14 gives velocity 0 with both times at Long.MIN_VALUE.
        if ((defaults & 2) != 0) {
            velocity = 0.0f;
        }
        if ((defaults & 4) != 0) {
            frameTime = Long.MIN_VALUE;
        } else {
            frameTime = lastFrameTime;
        }
        if ((defaults & 8) != 0) {
            finishTime = Long.MIN_VALUE;
        } else {
            finishTime = finishedTime;
        }
        VectorConverter converter = VectorConverters.converterFor(FloatCompanion.INSTANCE);
        ValueVector vector = (ValueVector) new FloatVector(velocity);
        return new ValueState(converter, Float.valueOf(0.0f), vector, frameTime, finishTime, false);
    }

    public static final <T, V extends ValueVector> V resolve(VectorConverter<T, V> converter, T input) {
        Checks.checkParameterNotNull((Object) converter, "");
        V vector = (V) converter.toVectorFunction().invoke(input);
        Checks.checkParameterNotNull((Object) vector, "");
        // The converted vector is not returned itself; the caller gets whatever its newVector()
        // produces.
        V fresh = (V) vector.newVector();
        Checks.checkNotNull((Object) fresh);
        return fresh;
    }
}

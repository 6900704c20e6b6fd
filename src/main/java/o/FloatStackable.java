/*
 * Float-only spec where value, velocity and duration all depend on start, end and initial
 * velocity; its vector form wraps this spec.
 */
package o;

public interface FloatStackable extends ValueSpec<Float> {
    @Override
    default VectorSpec vectorize(TypeConverter converter) {
        // The raw cast hands back the FloatVectorSpec built by vectorizeFloat.
        return (VectorSpec) vectorizeFloat(converter);
    }

    float getValueAt(long time, float start, float end, float velocity);

    float getVelocityAt(long time, float start, float end, float velocity);

    default <V extends ValueVector> FloatVectorSpec<V> vectorizeFloat(TypeConverter<Float, V> converter) {
        ParameterCheck.checkNotNull(converter, "");
        return new FloatVectorSpec<>(this);
    }

    long getDuration(float start, float end, float velocity);

    /**
     * Velocity sampled at the moment the duration runs out, using the same start, end and
     * velocity.
     */
    default float getEndVelocity(float start, float end, float velocity) {
        return getVelocityAt(getDuration(start, end, velocity), start, end, velocity);
    }
}

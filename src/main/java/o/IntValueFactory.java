/*
 * Builds a new IntHolder from the source's current Integer on each value() call.
 */
package o;

public final class IntValueFactory
implements lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher {
    private final ValueSource<Integer> value;

    public IntValueFactory(ValueSource<Integer> source) {
        this.value = source;
    }

    @Override
    public final Object value() {
        // Unboxing throws if the source returns null.
        return new IntHolder(this.value.value().intValue());
    }
}

/*
 * Pairs a ScopeSource with a ScaleProvider. getSource returns the stored source, and every
 * conversion, density and font scale call passes its argument unchanged to the provider and
 * returns that result unchanged.
 */
package o;

public final class DelegatingScaleScope implements ScaleScope {
    /**
     * All numeric behaviour comes from this provider, and the scope adds no scaling of its own.
     */
    private final ScaleProvider commands;
    private final ScopeSource source;

    /**
     * Both arguments go through Checks.requireNonNullParameter before they are stored, and the
     * fields are final, so the pairing is fixed for the life of the object.
     */
    public DelegatingScaleScope(ScaleProvider commands, ScopeSource source) {
        Checks.requireNonNullParameter(commands, "");
        Checks.requireNonNullParameter(source, "");
        this.source = source;
        this.commands = commands;
    }

    @Override
    public final ScopeSource getSource() {
        return this.source;
    }

    @Override
    public final float getDensity() {
        return this.commands.getDensity();
    }

    @Override
    public final int roundToPx(float playbackSpeedRatio) {
        return this.commands.roundToPx(playbackSpeedRatio);
    }

    @Override
    public final float toPx(float speedMultiplier) {
        return this.commands.toPx(speedMultiplier);
    }

    /**
     * Packed long results such as this one are returned exactly as the provider encodes them.
     */
    @Override
    public final long toSp(float targetMillis) {
        return this.commands.toSp(targetMillis);
    }

    @Override
    public final float toDp(float targetValue) {
        return this.commands.toDp(targetValue);
    }

    @Override
    public final float intToDp(int referenceId) {
        return this.commands.intToDp(referenceId);
    }

    @Override
    public final int roundPackedToPx(long timeMillis) {
        return this.commands.roundPackedToPx(timeMillis);
    }

    @Override
    public final long toSize(long timeMillis) {
        return this.commands.toSize(timeMillis);
    }

    @Override
    public final float packedToPx(long progressMillis) {
        return this.commands.packedToPx(progressMillis);
    }

    @Override
    public final long toDpSize(long targetMillis) {
        return this.commands.toDpSize(targetMillis);
    }

    @Override
    public final float getFontScale() {
        return this.commands.getFontScale();
    }

    @Override
    public final long floatToSp(float progress) {
        return this.commands.floatToSp(progress);
    }
}

/*
 * Reports playback pitch and speed by asking the provider for its current settings on every call;
 * the provider starts as DefaultParamsProvider.INSTANCE and, being public, can be replaced.
 */
package o;

public final class SpeedPitchHolder implements PlaybackParams {

    public PlaybackSettings settings;
    public ParamsProvider provider = (ParamsProvider) DefaultParamsProvider.INSTANCE;

    @Override
    public final float getPitch() {
        return provider.get().getPitch();
    }

    @Override
    public final float getSpeed() {
        return provider.get().getSpeed();
    }
}

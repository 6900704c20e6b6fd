/*
 * A RemoteConfigManager subclass that passes both constructor arguments to its parent and returns
 * the shared setFramingGuideVisible.value.value instance from its override.
 */
package o;

public final class FilterException$value extends RemoteConfigManager {
    FilterException$value(logLutShared shared, onZoomSpeedSliderChanged changed) {
        super(shared, changed);
    }

    @Override // o.RemoteConfigManager
    public final setFramingGuideVisible ServiceStartNotAllowedException() {
        return (setFramingGuideVisible) setFramingGuideVisible.value.value;
    }
}

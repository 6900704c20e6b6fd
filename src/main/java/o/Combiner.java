package o;

/**
 * Combines a scope, a transform and a wrapper into one result object.
 */
public interface Combiner {
    Object combine(Scope scope,
            onRecordingToFileDescriptorStopped<? super Item, ? super checkDeviceLocationSettings<? super keyFor>, ? extends Object> transform,
            checkDeviceLocationSettings<? super keyFor> wrapper);
}

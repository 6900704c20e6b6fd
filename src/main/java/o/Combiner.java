/*
 * Single-method contract: combine takes a Scope, a transform over Item values and a wrapper,
 * returning an Object.
 */
package o;

import kotlin.Unit;

public interface Combiner {
    Object combine(Scope scope,
            onRecordingToFileDescriptorStopped<? super Item, ? super checkDeviceLocationSettings<? super Unit>, ? extends Object> transform,
            checkDeviceLocationSettings<? super Unit> wrapper);
}

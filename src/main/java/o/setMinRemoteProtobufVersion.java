/*
 * Lets an implementation of TargetApi act as a kotlinx FlowCollector by routing emit through it.
 */
package o;

import kotlin.Unit;

/** kotlinx.coroutines.flow.FlowCollector under an obfuscated name: TargetApi is emit. */
public interface setMinRemoteProtobufVersion<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    Object TargetApi(T value, checkDeviceLocationSettings<? super Unit> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        // TargetApi's result, including a suspension marker, is returned by emit unchanged.
        return TargetApi(value, (checkDeviceLocationSettings) checkDeviceLocationSettings.Companion.of(completion));
    }
}

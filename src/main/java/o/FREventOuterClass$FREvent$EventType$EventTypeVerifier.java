/*
 * Bridges kotlinx Flow and the project's collector and continuation types. collect adapts a
 * FlowCollector and Continuation and hands them to TargetApi; of adapts the other way.
 */
package o;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/** kotlinx.coroutines.flow.Flow under an obfuscated name: TargetApi is collect. */
public interface FREventOuterClass$FREvent$EventType$EventTypeVerifier<T> extends Flow<T> {
    Object TargetApi(setMinRemoteProtobufVersion<? super T> collector, checkDeviceLocationSettings<? super Unit> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object collect(FlowCollector<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        // A collector already of the project's type passes through unchanged. Any other collector
        // is wrapped in a lambda that forwards each value to its emit.
        setMinRemoteProtobufVersion<? super T> target = collector instanceof setMinRemoteProtobufVersion
                ? (setMinRemoteProtobufVersion<? super T>) collector
                : (setMinRemoteProtobufVersion<T>) (value, continuation) -> collector.emit(value, (kotlin.coroutines.Continuation) continuation);
        return TargetApi(target, (checkDeviceLocationSettings) checkDeviceLocationSettings.Companion.of(completion));
    }

    /** The flow itself when it already is one of these, else a view of it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> FREventOuterClass$FREvent$EventType$EventTypeVerifier<T> of(Flow<T> flow) {
        if (flow instanceof FREventOuterClass$FREvent$EventType$EventTypeVerifier) {
            return (FREventOuterClass$FREvent$EventType$EventTypeVerifier<T>) flow;
        }
        // The view's TargetApi calls the wrapped flow's collect and casts the completion back to a
        // Continuation.
        return (collector, completion) -> flow.collect(collector, (kotlin.coroutines.Continuation) completion);
    }
}

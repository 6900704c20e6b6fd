/*
 * Wraps a string as a ResultValue and, through its nested Builder, links a Settings flow to a
 * ValuesStore. SettingsObserver is the coroutine body. On its first run it builds a
 * SettingsValuesFlow over the builder's settings flow and collects it into a
 * SettingsLoaderContinuation, which saves each changed map after calling onValuesChanged.
 * SettingsValuesFlow turns each Settings into its value map by wrapping the collector in a
 * SettingsCollectorContinuation. The companion accessors expose the Builder's private store, flow
 * and callback to these classes, and scope is built from the chain's dispatcher when the Builder
 * is constructed.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.dormevan.oracle.models.Settings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A [ResultValue] holding a string.
 */
data class StringResult(val value: String) : ResultValue {

    /**
     * Holds what is needed to keep [store] in sync with the values of the [Settings] emitted by [settingsFlow].
     */
    class Builder(
        private val store: ValuesStore,
        private val settingsFlow: FREventOuterClass.FREvent.EventType.EventTypeVerifier<Settings>,
        chain: DefaultAudioSink.AudioProcessorChain,
        private val onValuesChanged: Function1<checkDeviceLocationSettings<in Unit>, Any>,
    ) {
        /**
         * The dispatcher of chain is cast to CoroutineContext, so a chain with any other
         * dispatcher type fails with ClassCastException when the Builder is built.
         */
        val scope: CoroutineScope =
            CoroutineScope(chain.dispatcher() as CoroutineContext)

        /**
         * Emits the values of each [Settings] emitted by [upstream].
         */
        class SettingsValuesFlow(
            private val upstream: FREventOuterClass.FREvent.EventType.EventTypeVerifier<Settings>,
        ) : FREventOuterClass.FREvent.EventType.EventTypeVerifier<Map<String, Int>> {
            override fun TargetApi(
                collector: setMinRemoteProtobufVersion<Map<String, Int>>,
                completion: checkDeviceLocationSettings<in Unit>,
            ): Any? {
                // The upstream flow receives a SettingsCollectorContinuation around collector, so
                // collector only ever sees value maps, and the caller's completion is passed
                // through unchanged.
                val release =
                    upstream.TargetApi(
                        SettingsCollectorContinuation<Settings>(collector),
                        completion,
                    )
                // The suspension marker is passed back unchanged so the caller suspends too; any
                // other upstream result is replaced by Unit.
                if (release == COROUTINE_SUSPENDED) {
                    return release
                }
                return Unit
            }
        }

        /**
         * Collects the settings values of [builder] into a [SettingsLoaderContinuation].
         */
        class SettingsObserver(
            private val builder: Builder,
            completion: checkDeviceLocationSettings<in SettingsObserver>,
        ) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>),
            onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {
            /**
             * The label is 0 before collection starts and 1 once the settings collection has been
             * launched; any other value is rejected below.
             */
            private var label = 0

            override fun invokeSuspend(result: Any?): Any? {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        if (result is getIterator.TargetApi) {
                            throw result.ServiceStartNotAllowedException
                        }
                        val settingsValues: FREventOuterClass.FREvent.EventType.EventTypeVerifier<Map<String, Int>> =
                            SettingsValuesFlow(settingsFlowOf(builder))
                        val collector: setMinRemoteProtobufVersion<Map<String, Int>> =
                            SettingsLoaderContinuation(builder)
                        label = 1
                        // If collection suspends, this observer is resumed later through
                        // invokeSuspend and lands in the label-1 branch.
                        if (settingsValues.TargetApi(collector, this) == suspended) {
                            return suspended
                        }
                    }

                    // This branch is reached on resumption after collection; it only rethrows a
                    // failed result or finishes with Unit.
                    1 -> {
                        if (result is getIterator.TargetApi) {
                            throw result.ServiceStartNotAllowedException
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            override fun invoke(
                scope: CoroutineScope,
                completion: checkDeviceLocationSettings<in Unit>,
            ): Any? {
                // Each invoke builds a fresh observer through create, so label starts at 0 for
                // every run, and it starts that observer with Unit as the first result.
                return (create(scope, completion) as SettingsObserver).invokeSuspend(
                    Unit,
                )
            }

            override fun create(
                value: Any?,
                completion: checkDeviceLocationSettings<*>,
            ): checkDeviceLocationSettings<Unit> {
                // The value argument, which is the coroutine scope when called from invoke, is not
                // kept; only builder and the completion carry over.
                return SettingsObserver(
                    builder,
                    completion as checkDeviceLocationSettings<in SettingsObserver>,
                ) as checkDeviceLocationSettings<Unit>
            }
        }

        /**
         * These accessors let SettingsLoaderContinuation and SettingsObserver read the Builder's
         * private constructor properties.
         */
        companion object {
            @JvmStatic
            fun settingsFlowOf(builder: Builder): FREventOuterClass.FREvent.EventType.EventTypeVerifier<Settings> {
                return builder.settingsFlow
            }

            @JvmStatic
            fun storeOf(builder: Builder): ValuesStore {
                return builder.store
            }

            @JvmStatic
            fun onValuesChangedOf(builder: Builder): Function1<checkDeviceLocationSettings<in Unit>, Any> {
                return builder.onValuesChanged
            }
        }
    }
}

/*
 * Receives each value map and keeps the builder's store in step with it. When the map differs from
 * what the store currently loads, it first runs the builder's onValuesChanged callback and then
 * saves the map. The callback may suspend, so TargetApi is a state machine over LoadContinuation.
 * Label 0 compares and calls the callback. Label 1 resumes after the callback, with the map and
 * the collector read back from the continuation's fields. Both paths end at the same save.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Calls the callback of [builder] when the collected values differ from the stored ones, then stores them.
 */
internal class SettingsLoaderContinuation(
    private val builder: StringResult.Builder,
) : setMinRemoteProtobufVersion<Map<String, Int>> {

    override fun TargetApi(value: Map<String, Int>, completion: checkDeviceLocationSettings<in Unit>): Any? {
        var values = value
        val continuation: LoadContinuation
        // A completion of this class with the sign bit set is a resumption from invokeSuspend and
        // is reused after the bit is cleared; any other completion gets a fresh LoadContinuation.
        if (completion is LoadContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            continuation = completion
            continuation.label += Int.MIN_VALUE
        } else {
            continuation = LoadContinuation(this, completion)
        }
        val result = continuation.result
        val suspended = COROUTINE_SUSPENDED
        val collector: SettingsLoaderContinuation
        when (continuation.label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Map inequality is structural, so {a=1} against a stored {a=1} skips the
                // callback, while {a=2} runs it.
                if (values != StringResult.Builder.storeOf(builder).loadValues()) {
                    val onValuesChanged = StringResult.Builder.onValuesChangedOf(builder)
                    continuation.collector = this
                    continuation.values = values
                    continuation.label = 1
                    if (onValuesChanged.invoke(continuation) == suspended) {
                        return suspended
                    }
                }
                collector = this
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                values = continuation.values as Map<String, Int>
                collector = continuation.collector as SettingsLoaderContinuation
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This also runs for equal maps, so the store is written on every collected value, not
        // only on changes.
        StringResult.Builder.storeOf(collector.builder).saveValues(values)
        return Unit
    }

    private class LoadContinuation(
        private val owner: SettingsLoaderContinuation,
        completion: checkDeviceLocationSettings<in Unit>,
    ) : detachingPlayer(completion as checkDeviceLocationSettings<Any?>) {
        var collector: Any? = null
        var values: Any? = null
        var label = 0
        var result: Any? = null

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            label = label or Int.MIN_VALUE
            // On resumption the values are read back from this continuation, so the argument is not used.
            @Suppress("UNCHECKED_CAST")
            return owner.TargetApi(values as Map<String, Int>, this)
        }
    }
}

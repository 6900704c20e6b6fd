/*
 * Remembers a boolean state across compositions and launches an effect keyed on the source. The
 * effect collects the source's event flow into a TrackListUpdater, which turns the state on and
 * off as starts open and close. The effect class is a suspend state machine, and its label records
 * whether collection has begun.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

public object TrackSelectionValues {
    /**
     * Remembers a state that is true while any started event of [source] has been neither
     * finished nor aborted.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun value(source: TextAnnotatedStringElement, composer: UiComposer, changed: Int): ReadableState<Boolean> {
        composer.startGroup(-1692965168)
        composer.startGroup(-492369756)
        var remembered = composer.rememberedValue()
        // Only the first composition finds the EMPTY marker and creates the state. Later
        // compositions reuse the same instance.
        if (remembered === UiComposer.Markers.EMPTY) {
            remembered = StateFactory.newMutableState(
                false,
                EqualityPolicy.INSTANCE as UninitializedMessageException<Boolean>
            )
            composer.updateRememberedValue(remembered)
        }
        composer.endGroup()
        val activeState = remembered as MutableValueState<Boolean>
        composer.startGroup(511388516)
        val sourceChanged = composer.changedObject(source)
        val stateChanged = composer.changedObject(activeState)
        var effect = composer.rememberedValue()
        // A new effect block is built on first composition, or when either the source or the state
        // changes identity.
        if ((sourceChanged or stateChanged) || effect === UiComposer.Markers.EMPTY) {
            effect = TrackSelectionEffect(source, activeState, null)
            composer.updateRememberedValue(effect)
        }
        composer.endGroup()
        EffectLauncher.launchEffect(
            source,
            effect as BinaryFunction<CoroutineScope, ResumeCallback<*>, Any?>,
            composer
        )
        composer.endGroup()
        return activeState as ReadableState<Boolean>
    }

    /** Collects the events of [source] into a [TrackListUpdater]. */
    private class TrackSelectionEffect(
        private val source: TextAnnotatedStringElement,
        private val activeState: MutableValueState<Boolean>,
        continuation: ResumeCallback<*>?
    ) : SuspendBlock(2, continuation), BinaryFunction<CoroutineScope, ResumeCallback<*>, Any?> {
        /**
         * Holds 0 before collection starts and 1 after collect has been called. Any other value is
         * rejected.
         */
        private var label = 0

        override fun invokeSuspend(result: Any): Any {
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    if (result is ResultBox.Failure) {
                        throw result.exception
                    }
                    // A fresh list for each run, so starts from an earlier collection never carry
                    // over.
                    val started: MutableList<InteractionEvents.Start> = ArrayList()
                    val collector = TrackListUpdater(started, activeState)
                    label = 1
                    // If collect suspends, the next resume enters label 1. There only a failure
                    // result needs handling, and then the run finishes.
                    if (source.value().collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    if (result is ResultBox.Failure) {
                        throw result.exception
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return UnitResult.INSTANCE
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, continuation: ResumeCallback<*>): ResumeCallback<UnitResult> {
            // Builds a new instance bound to the continuation, so each invocation has its own
            // label.
            return TrackSelectionEffect(source, activeState, continuation) as ResumeCallback<UnitResult>
        }

        override fun invoke(scope: CoroutineScope, continuation: ResumeCallback<*>): Any? {
            // Starting with a Unit result runs the label-0 branch.
            return (create(scope, continuation) as TrackSelectionEffect).invokeSuspend(UnitResult.INSTANCE)
        }
    }
}

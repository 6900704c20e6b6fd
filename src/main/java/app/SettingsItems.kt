/*
 * Builds three settings toggles and three one-shot menu actions. Three, Five and Two each turn a
 * SettingsStore value into a Boolean state and pass it, with a change callback, to
 * setDesignInformation.SuppressLint. The callback hands a suspendable block to
 * setDeviceInfo.ServiceStartNotAllowedException, and that block writes the new value back to the
 * store. Each of these blocks, and ResetAction and SyncAction, uses a label field to record where
 * to resume: create binds a fresh copy to a completion, and invoke runs that copy from the start.
 * DisableFirstPartyAnalytics, ResetAction and SyncAction show a Toast and return a
 * SettingsMenu.Entry.AfterAction value.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import o.OutlinedTextFieldMeasurePolicy
import o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier`
import o.checkDeviceLocationSettings
import o.connectToServices
import o.dismissInternal
import o.endSection
import o.getColor
import o.getDisplayCutoutList
import o.getIterator
import o.hasDialogMessage
import o.`lambda$new$1$androidx_media3_exoplayer_ExoPlayerImpl`
import o.onRecordingToFileDescriptorStopped
import o.performOptionsMenuClosed
import o.setDesignInformation
import o.setDeviceInfo
import o.setMinRemoteProtobufVersion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * SettingsItems holds no state or members of its own; each nested class gets the store,
 * repository, tracker or Context it needs through its constructor.
 */
class SettingsItems {

    /**
     * The 2 given to connectToServices matches the two parameters invoke accepts; Three keeps only
     * the SettingsStore reference.
     */
    class Three(private val license: SettingsStore) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any> {
        override fun invoke(p1: Any?, p2: Any?): Any {
            // The casts throw ClassCastException unless the caller passes a getColor and a Number;
            // toInt narrows the flags, so a Long keeps only its low 32 bits.
            content(p1 as getColor, (p2 as Number).toInt())
            return Unit

        }

        fun content(
            composer: getColor,
            changed: Int
        ) {
            // The body is skipped only when changed and 0xb equals 2 and the composer's
            // Spatializer$OnSpatializerStateChangedListener check returns true. For example,
            // changed = 6 gives 6 and 0xb = 2, so the composer check decides; changed = 3 gives 3,
            // so the body runs.
            if ((changed and 0xb) != 2 || !composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                // optionEnabled() is the source of the state, and false is passed with it as the
                // initial value.
                val correct: dismissInternal<Boolean> = `lambda$new$1$androidx_media3_exoplayer_ExoPlayerImpl`.value(license.optionEnabled(), false, composer)

                // The toggle gets the Boolean read through value, a new ThreeOne callback bound to
                // the same store, and a value built from performOptionsMenuClosed and
                // endSection.value(2.0f). A new callback is created on every pass through the
                // body.
                setDesignInformation.SuppressLint(
                    value(correct),
                    ThreeOne(license),
                    OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(2.0f)),
                    null, false, null, null,
                    composer, 384, 0x78)

            } else {
                // The else branch reads nothing from the store and creates no callback; only
                // composer.OutcomeReceiver is called.
                composer.OutcomeReceiver()
            }

        }

        companion object {
            /**
             * value unwraps the state by calling ForegroundServiceStartNotAllowedException on it,
             * which gives the Boolean held when content runs.
             */
            private fun value(constantState: dismissInternal<Boolean>) : Boolean {
                return constantState.ForegroundServiceStartNotAllowedException()
            }
        }

        /**
         * ThreeOne is the change callback: it takes the new Boolean and starts a write of it. It
         * holds no state besides the store.
         */
        class ThreeOne(private val license: SettingsStore) : connectToServices(1), Function1<Any?, Any> {
            override fun invoke(p1: Any?): Any {
                // The cast throws if the callback is invoked with null or a non-Boolean.
                onCheckedChange(p1 as Boolean)
                return Unit

            }

            fun onCheckedChange(checked: Boolean) {
                // The ThreeOneOne passed here has a null completion. When it is run, invoke goes
                // through create, which builds a copy bound to the completion it receives, so each
                // change gets its own block with its own label.
                setDeviceInfo.ServiceStartNotAllowedException(hasDialogMessage.INSTANCE, null, null, ThreeOneOne(license, checked, null), 3 )
            }
        }

        /**
         * ThreeOneOne writes checked through setOptionEnabled as a suspendable block; the Boolean
         * is fixed when the object is constructed.
         */
        @Suppress("UNCHECKED_CAST")
        class ThreeOneOne(
            private val license: SettingsStore,
            private val checked: Boolean,
            interance: checkDeviceLocationSettings<in ThreeOneOne>?
        ) : getDisplayCutoutList(2, interance as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
            /**
             * label is 0 before the store call and 1 after it; any other value makes invokeSuspend
             * throw IllegalStateException.
             */
            private var label = 0

            override fun invokeSuspend(result: Any?): Any? {
                when (label) {
                    0 -> {
                        // A result of type getIterator.TargetApi is treated as a failure: the
                        // ServiceStartNotAllowedException it holds is thrown instead of starting
                        // the write.
                        if (result is getIterator.TargetApi) { throw result.ServiceStartNotAllowedException }
                        // label must become 1 before the call. If setOptionEnabled suspends, the
                        // later resume re-enters invokeSuspend and must land in branch 1 rather
                        // than write again.
                        label = 1
                        // this is passed as the continuation. COROUTINE_SUSPENDED is returned
                        // unchanged so the caller knows the block resumes later; any other return
                        // falls through to Unit at once.
                        if (license.setOptionEnabled(checked, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // On resume the only work left is to rethrow a failure; a normal result is
                    // dropped and Unit is returned.
                    1 -> if (result is getIterator.TargetApi) { throw result.ServiceStartNotAllowedException }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            /**
             * create ignores its first argument and returns a new ThreeOneOne with the same
             * license and checked, bound to completion.
             */
            override fun create(`object`: Any?,
                                completion: checkDeviceLocationSettings<*>
            ): checkDeviceLocationSettings<Unit> {
                return ThreeOneOne(license, checked, completion as checkDeviceLocationSettings<in ThreeOneOne>) as checkDeviceLocationSettings<Unit>
            }

            override fun invoke(
                p1: Any?,
                p2: Any?
            ): Any? {
                // p1 only has to pass the CoroutineScope cast, because create discards it. The new
                // copy starts at label 0 with Unit as its first result.
                return (create(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<*>) as ThreeOneOne)
                    .invokeSuspend(
                        Unit)
            }
        }
    }

    /**
     * Five follows Three step for step, but it reads featureEnabled and writes back through
     * FiveOne.
     */
    class Five(private val license: SettingsStore) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any> {
        override fun invoke(p1: Any?, p2: Any?): Any {
            content(p1 as getColor, (p2 as Number).toInt())
            return Unit

        }

        fun content(
            composer: getColor,
            changed: Int
        ) {
            if ((changed and 0xb) != 2 || !composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                // featureEnabled() feeds this state, again with false as the initial value.
                val correct: dismissInternal<Boolean> = `lambda$new$1$androidx_media3_exoplayer_ExoPlayerImpl`.value(license.featureEnabled(), false, composer)

                setDesignInformation.SuppressLint(
                    value(correct),
                    FiveOne(license),
                    OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(2.0f)),
                    null, false, null, null,
                    composer, 384, 0x78)

            } else {
                composer.OutcomeReceiver()
            }

        }

        companion object {
            private fun value(constantState: dismissInternal<Boolean>) : Boolean {
                return constantState.ForegroundServiceStartNotAllowedException()
            }
        }

        /**
         * FiveOne names its handler value instead of onCheckedChange; invoke still casts the
         * argument to Boolean and starts a FiveOneOne write.
         */
        class FiveOne(private val license: SettingsStore) : connectToServices(1), Function1<Any?, Any> {
            override fun invoke(p1: Any?): Any {
                value(p1 as Boolean)
                return Unit

            }

            fun value(checked: Boolean) {
                setDeviceInfo.ServiceStartNotAllowedException(hasDialogMessage.INSTANCE, null, null, FiveOneOne(license, checked, null), 3 )
            }
        }

        @Suppress("UNCHECKED_CAST")
        class FiveOneOne(
            private val license: SettingsStore,
            private val checked: Boolean,
            interance: checkDeviceLocationSettings<in FiveOneOne>?
        ) : getDisplayCutoutList(2, interance as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
            /**
             * This uses the same label scheme as ThreeOneOne: 0 before setFeatureEnabled and 1
             * after it. label is set before the call so that a resume does not repeat the write.
             */
            private var label = 0

            override fun invokeSuspend(result: Any?): Any? {
                when (label) {
                    0 -> {
                        if (result is getIterator.TargetApi) { throw result.ServiceStartNotAllowedException }
                        label = 1
                        if (license.setFeatureEnabled(checked, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> if (result is getIterator.TargetApi) { throw result.ServiceStartNotAllowedException }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            override fun create(`object`: Any?,
                                completion: checkDeviceLocationSettings<*>
            ): checkDeviceLocationSettings<Unit> {
                // create returns a fresh copy bound to completion; its first argument is unused.
                return FiveOneOne(license, checked, completion as checkDeviceLocationSettings<in FiveOneOne>) as checkDeviceLocationSettings<Unit>
            }

            override fun invoke(
                p1: Any?,
                p2: Any?
            ): Any? {
                return (create(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<*>) as FiveOneOne)
                    .invokeSuspend(
                        Unit)
            }
        }
    }

    /**
     * Two drives its toggle from termsTextOverride instead of a stored Boolean: the toggle is on
     * whenever the override text is non-null.
     */
    class Two(private val license: SettingsStore) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any> {

        override fun invoke(p1: Any?, p2: Any?): Any {
            content(p1 as getColor, (p2 as Number).toInt())
            return Unit

        }

        fun content(
            composer: getColor,
            changed: Int
        ) {
            if ((changed and 0xb) != 2 || !composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                // PresenceFlow maps each text value to value != null before it reaches the state,
                // so any text reads as true and null reads as false.
                val condition: dismissInternal<Boolean> = `lambda$new$1$androidx_media3_exoplayer_ExoPlayerImpl`.value(
                    PresenceFlow(license.termsTextOverride()), false,
                    composer
                )
                // Inside Two, Five resolves to the nested Two.Five and not to SettingsItems.Five,
                // so this callback writes the terms text and not featureEnabled.
                setDesignInformation.SuppressLint(
                    value(condition),
                    Five(license),
                    OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, endSection.value(2.0f)),
                    null, false, null, null,
                    composer, 384, 0x78)

            } else {
                composer.OutcomeReceiver()
            }
        }

        // Emits whether the upstream text is set.
        class PresenceFlow(
            private val upstream: `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<String>
        ) : `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Boolean> {

            /**
             * Collection of upstream goes through a Collector that wraps the downstream collector.
             * COROUTINE_SUSPENDED is returned when upstream suspends; otherwise Unit is returned
             * once upstream returns.
             */
            override fun TargetApi(
                collector: setMinRemoteProtobufVersion<Any?>,
                continuation: checkDeviceLocationSettings<in Unit>
            ): Any? {
                val result = upstream.TargetApi(Collector(collector), continuation)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                return Unit
            }

            class Collector(private val downstream: setMinRemoteProtobufVersion<Any?>) : setMinRemoteProtobufVersion<Any?> {
                override fun TargetApi(value: Any?, continuation: checkDeviceLocationSettings<in Unit>): Any? {
                    // Each upstream value is forwarded as a Boolean. A suspension by downstream is
                    // passed back so that upstream waits for it.
                    if (downstream.TargetApi(value != null, continuation) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
            }
        }

        /**
         * Two.Five shadows the outer Five within Two. Its onCheckedChange starts Two.Three, which
         * also shadows the outer Three.
         */
        class Five(private val license: SettingsStore) : connectToServices(1), Function1<Any?, Any> {
            override fun invoke(p1: Any?): Any {
                onCheckedChange(p1 as Boolean)
                return Unit

            }

            fun onCheckedChange(checked: Boolean) {
                // Two.Three takes checked first and license second, the reverse of ThreeOneOne and
                // FiveOneOne.
                setDeviceInfo.ServiceStartNotAllowedException(hasDialogMessage.INSTANCE, null, null, Three(checked, license, null), 3 )

            }
        }

        @Suppress("UNCHECKED_CAST")
        class Three(
            private val checked: Boolean,
            private val license: SettingsStore,
            interance: checkDeviceLocationSettings<in Three>?
        ) : getDisplayCutoutList(2, interance as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
            private var label = 0

            override fun invokeSuspend(result: Any?): Any? {
                when (label) {
                    0 -> {
                        if (result is getIterator.TargetApi) {
                            throw result.ServiceStartNotAllowedException
                        }
                        // Turning the toggle on stores the fixed template text and turning it off
                        // stores null, which PresenceFlow reads back as true and false. The \$
                        // escape keeps %1$s as a literal placeholder in the stored text.
                        val input =
                            if (checked){ "{tos}Terms Of Service{/tos} is a clickable link!\nEffective Date: %1\$s" }
                            else{ null }

                        // As in the other blocks, label moves to 1 before setTermsTextOverride so
                        // that a resume skips the write.
                        label = 1
                        if (license.setTermsTextOverride(input, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> if (result is getIterator.TargetApi) {
                        throw result.ServiceStartNotAllowedException
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }

            override fun create(
                `object`: Any?,
                completion: checkDeviceLocationSettings<*>
            ): checkDeviceLocationSettings<Unit> {
                // create copies checked and license into a new Three bound to completion, keeping
                // the same constructor order.
                return Three(checked, license, completion as checkDeviceLocationSettings<in Three>) as checkDeviceLocationSettings<Unit>
            }

            override fun invoke(
                p1: Any?,
                p2: Any?
            ): Any? {
                return (create(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<*>) as Three)
                    .invokeSuspend(Unit)
            }

        }
        companion object {
            /**
             * This reads the Boolean held by the state, as in Three and Five.
             */
            private fun value(value: dismissInternal<Boolean>) : Boolean {
                return value.ForegroundServiceStartNotAllowedException()
            }
        }

    }

    /**
     * DisableFirstPartyAnalytics takes only a completion, which matches the 1 given to
     * getDisplayCutoutList. It has no label because its body makes no suspending call and runs to
     * the end in one pass.
     */
    @Suppress("UNCHECKED_CAST")
    class DisableFirstPartyAnalytics(
        private val tracker: AnalyticsTracker,
        private val context: Context,
        interance: checkDeviceLocationSettings<in DisableFirstPartyAnalytics>?
    ) : getDisplayCutoutList(1, interance as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {

        override fun invokeSuspend(result: Any?): Any? {
            // Only a failure result stops the body. invoke passes Unit, so a run started through
            // invoke reaches the write.
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            // The key first_party_analytics_disabled is written before tracker.refresh(), so
            // refresh runs after the value is stored.
            Preferences(tracker).store.write("first_party_analytics_disabled", PreferenceValue())
            tracker.refresh()
            Toast.makeText(context, "First party analytics tracking disabled.", Toast.LENGTH_SHORT).show()
            // CLOSE_APP is the block's result; ResetAction and SyncAction return NONE instead.
            return SettingsMenu.Entry.AfterAction.CLOSE_APP
        }

        override fun create(
                refresh: checkDeviceLocationSettings<*>
            ): checkDeviceLocationSettings<Unit> {
            // The single argument becomes the completion of a new instance with the same tracker
            // and context.
            return DisableFirstPartyAnalytics(tracker, context, refresh as checkDeviceLocationSettings<in DisableFirstPartyAnalytics>) as checkDeviceLocationSettings<Unit>
        }
        override fun invoke(
            p1: Any?
        ): Any? {
           return (create(p1 as checkDeviceLocationSettings<*>) as DisableFirstPartyAnalytics)
                .invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class ResetAction(private val data: ActionsRepository,
                      private val context: Context,
                      interance: checkDeviceLocationSettings<in ResetAction>?
    ) : getDisplayCutoutList(1, interance as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {
        /**
         * label 0 means reset has not been called yet; 1 means the block is resuming after reset
         * suspended.
         */
        private var label = 0

        override fun invokeSuspend(result: Any?): Any? {
            // something first holds the incoming result and is then replaced by what reset
            // returns. The Outcome check below therefore sees the reset result whether it came
            // back directly or through a resume.
            var something = result
            when (label) {
                0 -> {
                    if (something is getIterator.TargetApi) {
                        throw something.ServiceStartNotAllowedException
                    }
                    label = 1
                    something = data.reset(this)
                    if (something === COROUTINE_SUSPENDED) {
                        return something
                    }
                }
                1 -> if (something is getIterator.TargetApi) {
                    throw something.ServiceStartNotAllowedException
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Only Outcome.Failure and Outcome.Success produce a toast. For example, a Failure
            // whose error is timeout shows "Error: timeout.", while any other value shows nothing.
            if (something is Outcome.Failure) {
                Toast.makeText(context, "Error: ${something.error}.", Toast.LENGTH_SHORT).show()
            } else if (something is Outcome.Success) {
                Toast.makeText(context, "Success.", Toast.LENGTH_SHORT).show()
            }

            // NONE is returned whatever the outcome, so a failed reset is reported only through
            // the toast.
            return SettingsMenu.Entry.AfterAction.NONE
        }

        override fun create(
            approveMe: checkDeviceLocationSettings<*>
        ): checkDeviceLocationSettings<Unit> {
            return ResetAction(data, context, approveMe as checkDeviceLocationSettings<in ResetAction>) as checkDeviceLocationSettings<Unit>
        }

        override fun invoke(
            p1: Any?
        ): Any? {
           // Each invoke runs a fresh ResetAction bound to p1, starting at label 0 with Unit.
           return (create(p1 as checkDeviceLocationSettings<*>) as ResetAction).invokeSuspend(Unit)
        }
    }
    /**
     * SyncAction matches ResetAction except that it calls data.sync instead of data.reset.
     */
    @Suppress("UNCHECKED_CAST")
    class SyncAction(
        private val data: ActionsRepository,
        private val context: Context,
        interance: checkDeviceLocationSettings<in SyncAction>?
    ) : getDisplayCutoutList(1, interance as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {
        private var label = 0

        override fun invokeSuspend(result: Any?): Any? {
            var something = result
            when (label) {
                0 -> {
                    if (something is getIterator.TargetApi) {
                        throw something.ServiceStartNotAllowedException
                    }
                    label = 1
                    // As with reset, label is already 1 when sync is called. A direct result skips
                    // the resume path and goes straight to the Outcome check.
                    something = data.sync(this)
                    if (something === COROUTINE_SUSPENDED) {
                        return something
                    }
                }
                1 -> if (something is getIterator.TargetApi) {
                    throw something.ServiceStartNotAllowedException
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            if (something is Outcome.Failure) {
                Toast.makeText(context, "Error: ${something.error}.", Toast.LENGTH_SHORT).show()
            } else if (something is Outcome.Success) {
                Toast.makeText(context, "Success.", Toast.LENGTH_SHORT).show()
            }

            // NONE is returned whether sync succeeded or failed, so the result is reported only
            // through the toast.
            return SettingsMenu.Entry.AfterAction.NONE
        }

        override fun create(
            hold: checkDeviceLocationSettings<*>
        ): checkDeviceLocationSettings<Unit> {
            return SyncAction(data, context, hold as checkDeviceLocationSettings<in SyncAction>) as checkDeviceLocationSettings<Unit>
        }

        override fun invoke(
            p1: Any?
        ): Any? {
            // p1 becomes the completion of a fresh SyncAction, which starts from label 0.
            return (create(p1 as checkDeviceLocationSettings<*>) as SyncAction).invokeSuspend(Unit)
        }
    }
}

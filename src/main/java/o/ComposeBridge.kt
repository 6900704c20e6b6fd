/*
 * Adapts the Compose runtime's Composer to the project's composer interfaces by holding one
 * Composer and forwarding each interface member to a single Composer call. Values that cross
 * between the two sides are converted both ways: provider values are unwrapped, while the
 * recompose scope, the composition and the applier are wrapped. The companion creates bridges,
 * recovers the Composer behind one, and runs runtime composables with it. The file-wide opt-in
 * lets the bridge call runtime members marked InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Applier

/**
 * The project's Composer (getColor) on the served Compose runtime. Where composition enters the
 * lowered code from a served composable, the served Composer is wrapped here; each renamed member
 * calls the served one. The slot marker getColor.value.SuppressLint stands for Composer.Empty.
 */
class ComposeBridge private constructor(@JvmField val composer: Composer) : UiComposer, GroupComposer, RenderContext, ComposeContext, GroupTracker, GroupRecorder {
    override fun getType(): CoroutineContext = composer.applyCoroutineContext
    /**
     * The update is handed to recordSideEffect, so it is queued and runs when the composition
     * applies its changes, not during this call.
     */
    override fun value(update: Function0<Unit>) = composer.recordSideEffect { update() }
    override fun `AudioTrack$StreamEventCallback`() = composer.inserting
    override fun `Spatializer$OnSpatializerStateChangedListener`() = composer.skipping
    override fun `MediaParser$InputReader`() = getExternalFilesDirs(composer.currentCompositionLocalMap)
    override fun `MediaParser$OutputConsumer`() = `WindowInsetsCompat$Impl30`(composer.recomposeScope)
    override fun TypeReference_IA_2() = composer.defaultsInvalid
    override fun TargetApi() = composer.endMovableGroup()
    override fun ForegroundServiceStartNotAllowedException() = composer.disableReusing()
    override fun `TypeReference$SpecializedTypeReference`() = performAttach(composer.composition)
    override fun `TypeReference$SpecializedBaseTypeReference`() = composer.compoundKeyHash
    override fun ServiceStartNotAllowedException() = composer.endDefaults()
    override fun SuppressLint() = composer.enableReusing()
    override fun containsTypeVariable() = composer.endProviders()
    override fun TargetApi(text: String) = composer.sourceInformation(text)
    override fun ServiceStartNotAllowedException(key: Int, text: String) = composer.sourceInformationMarkerStart(key, text)
    /**
     * A marker value is turned back into Composer.Empty before it is stored, so that
     * RemoteActionCompatParcelizer, reading the slot later, maps it to the marker again; the round
     * trip keeps the marker meaning an empty slot on both sides.
     */
    override fun ServiceStartNotAllowedException(value: Any?) = composer.updateRememberedValue(served(value))
    override fun SuppressLint(value: Any?) = composer.changed(value)
    override fun <V, T> ServiceStartNotAllowedException(value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) =
        composer.apply<V, T>(value) { block(this, it) }
    override fun ForegroundServiceStartNotAllowedException(values: Array<`WindowInsetsCompat$Impl29`<*>>) =
        composer.startProviders(Array(values.size) { values[it].served() })
    override fun read() = composer.useNode()
    override fun write() = composer.startReusableNode()
    override fun <T> TargetApi(factory: Function0<out T>) = composer.createNode { factory() }
    override fun IconCompatParcelizer() = composer.startDefaults()
    override fun RemoteActionCompatParcelizer(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) getColor.value.SuppressLint else it }
    /**
     * value must be an Int; anything else throws ClassCastException.
     */
    override fun ForegroundServiceStartNotAllowedException(value: Any?) = composer.endToMarker(value as Int)
    override fun `MediaBrowserCompat$ItemReceiver`() = composer.skipCurrentGroup()
    override fun createSpecializedTypeReference() = composer.endReplaceableGroup()
    override fun `MediaParser$SeekableInputReader`() = composer.endReusableGroup()
    /**
     * Returns a new wrapper around the current applier on each call, and that wrapper delegates
     * every Applier member to the runtime one.
     */
    override fun equals(): Applier<*> = ServedApplier(composer.applier)
    override fun getArrayClass() = `NestedScrollView$SavedState$1`(composer.endRestartGroup())
    override fun TypeReference() = composer.collectParameterInformation()
    override fun value() = getContextForLanguage(composer.buildContext())
    override fun getComponentType() = composer.endNode()
    override fun SuppressLint(key: Int) = composer.startReplaceableGroup(key)
    /**
     * Returns a new bridge around the Composer that startRestartGroup hands back, rather than this
     * bridge.
     */
    override fun ServiceStartNotAllowedException(key: Int): getColor = of(composer.startRestartGroup(key))
    override fun SuppressLint(key: Int, value: Any) = composer.startMovableGroup(key, value)
    override fun getRawType() = composer.sourceInformationMarkerEnd()
    override fun OutcomeReceiver() = composer.skipToGroupEnd()
    /**
     * The local is read through the runtime's consume, and key.read then turns the runtime value
     * into what the caller receives.
     */
    override fun <T> value(key: getMainExecutor<T>): T = key.read(composer.consume(key.local))
    override fun value(value: Boolean) = composer.deactivateToEndGroup(value)
    /**
     * The Float, Long and Int overloads and the Boolean SuppressLint call changed, which reports
     * whether the value differs from the slot's last one and stores the new value; the Any?
     * overload uses changedInstance, which compares by identity instead.
     */
    override fun value(value: Float) = composer.changed(value)
    override fun value(value: Long) = composer.changed(value)
    override fun value(value: Any?) = composer.changedInstance(value)
    override fun TargetApi(value: Int) = composer.changed(value)
    /**
     * A wrapper with no scope is ignored; otherwise its scope is recorded as used.
     */
    override fun SuppressLint(value: `WindowInsetsCompat$Impl30`) { value.scope?.let { composer.recordUsed(it) } }
    override fun SuppressLint(value: Boolean) = composer.changed(value)

    /** The served Applier, seen as the project's one. */
    private class ServedApplier<N>(applier: androidx.compose.runtime.Applier<N>) : NodeApplier, androidx.compose.runtime.Applier<N> by applier

    /**
     * of wraps each Composer in a new bridge. served casts, so a project composer that is not a
     * ComposeBridge throws ClassCastException. compose calls content with the served Composer and
     * changed set to 1.
     */
    companion object {
        /** Wraps a served Composer; a bridge that is handed back stays as it is. */
        @JvmStatic
        fun of(composer: Composer): ComposeBridge = ComposeBridge(composer)

        /** The served Composer behind a project one. */
        @JvmStatic
        fun served(composer: getColor): Composer = (composer as ComposeBridge).composer

        /** Runs a served composable with the served Composer behind composer, as the runtime's invokeComposable does. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> compose(composer: getColor, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(served(composer), 1)

        /**
         * Only the marker object itself, compared by identity, becomes Composer.Empty; every other
         * value, null included, passes through unchanged.
         */
        private fun served(value: Any?): Any? = if (value === getColor.value.SuppressLint) Composer.Empty else value
    }
}

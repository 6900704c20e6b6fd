/*
 * Gives composer operations many alias names as default methods. Each forwards to a getColor
 * member, while startNode and apply go through ComposeBridge.served, so an implementer supplies
 * only getColor's members. The aliases keep no state of their own, so any two names for one
 * operation give the same result. Callers still follow the Composer's order: start and end calls
 * pair up within a group.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.runtime.Applier

/**
 * The Composer under the readable names the lowered files use, over getColor: each member is the
 * getColor member it names (the served composer stands behind both, see ComposeBridge). EMPTY and
 * Slots.EMPTY are the empty-slot marker getColor.value.SuppressLint.
 */
interface UiComposer : getColor {
    // Groups
    fun startRestartGroup(key: Int): UiComposer = ServiceStartNotAllowedException(key) as UiComposer
    /**
     * startRestartGroup casts the result of ServiceStartNotAllowedException(key) to UiComposer, so
     * a result that is not a UiComposer fails there with ClassCastException.
     */
    fun beginRestartGroup(key: Int) = startRestartGroup(key)
    fun beginScope(key: Int) = startRestartGroup(key)
    /**
     * Returns null or the scope from getArrayClass; endScope gives the same.
     */
    fun endRestartGroup(): `NestedScrollView$SavedState$1`? = getArrayClass()
    fun endScope() = endRestartGroup()
    fun startReplaceableGroup(key: Int) = SuppressLint(key)
    fun startGroup(key: Int) = SuppressLint(key)
    fun beginGroup(key: Int) = SuppressLint(key)
    fun endReplaceableGroup() = createSpecializedTypeReference()
    fun endGroup() = createSpecializedTypeReference()
    fun skipToGroupEnd() = OutcomeReceiver()
    fun skipGroup() = OutcomeReceiver()
    fun skipToEnd() = OutcomeReceiver()
    fun skipRest() = OutcomeReceiver()
    fun isSkipping() = `Spatializer$OnSpatializerStateChangedListener`()
    fun skipping() = isSkipping()
    fun canSkip() = isSkipping()
    fun hasSpatializer() = isSkipping()
    fun isInserting() = `AudioTrack$StreamEventCallback`()
    fun inserting() = isInserting()

    // Slots
    fun rememberedValue(): Any? = RemoteActionCompatParcelizer()
    fun storedValue() = rememberedValue()
    fun cachedValue() = rememberedValue()
    fun getRememberedValue() = rememberedValue()
    fun nextSlot() = rememberedValue()
    fun updateRememberedValue(value: Any?) = ServiceStartNotAllowedException(value)
    fun storeValue(value: Any?) = updateRememberedValue(value)
    fun updateStoredValue(value: Any?) = updateRememberedValue(value)
    fun updateCachedValue(value: Any?) = updateRememberedValue(value)
    fun setRememberedValue(value: Any?) = updateRememberedValue(value)
    fun updateSlot(value: Any?) = updateRememberedValue(value)
    fun updateRemembered(value: Any?) = updateRememberedValue(value)
    /**
     * The overload is chosen at compile time by the argument's static type. changed(5) takes the
     * Int overload and calls TargetApi(5), while the same 5 held in an Any? variable goes to
     * SuppressLint(Any?). A Boolean goes to SuppressLint(Boolean), a Float or Long to value, and
     * changedInstance always to value(Any?).
     */
    fun changed(value: Any?) = SuppressLint(value)
    fun hasChanged(value: Any?) = changed(value)
    fun isChanged(value: Any?) = changed(value)
    fun changedObject(value: Any?) = changed(value)
    fun changedInstance(value: Any?) = value(value)
    fun changed(value: Int) = TargetApi(value)
    fun changedInt(value: Int) = TargetApi(value)
    fun hasIntChanged(value: Int) = TargetApi(value)
    fun hasChanged(value: Int) = TargetApi(value)
    fun changed(value: Boolean) = SuppressLint(value)
    fun hasChanged(value: Boolean) = SuppressLint(value)
    fun changed(value: Float) = value(value)
    fun changedFloat(value: Float) = value(value)
    fun hasChanged(value: Float) = value(value)
    fun changed(value: Long) = value(value)
    fun hasChanged(value: Long) = value(value)

    // Nodes
    fun <T> createNode(factory: () -> T) = TargetApi(object : Function0<T> {
        override fun invoke(): T = factory()
    })
    fun <T> insertNode(factory: () -> T) = createNode(factory)
    fun <T> buildNode(factory: () -> T) = createNode(factory)
    fun useNode() = read()
    fun reuseNode() = read()
    fun endNode() = getComponentType()
    fun finishNode() = getComponentType()
    fun startReusableNode() = write()
    fun beginReusableNode() = write()
    fun beginNode() = write()
    /**
     * Unlike the other node members, this skips getColor and calls the served composer's
     * startNode.
     */
    fun startNode() = ComposeBridge.served(this).startNode()
    fun disableReusing() = ForegroundServiceStartNotAllowedException()
    fun enableReusing() = SuppressLint()
    fun applier(): Applier<*> = equals()
    fun getApplier() = applier()
    fun currentApplier() = applier()
    fun nodeApplier() = applier()
    /**
     * The served apply passes the node as receiver; block gets the node first and the value
     * second.
     */
    fun <V, T> apply(value: V, block: (T, V) -> Any?) = ComposeBridge.served(this).apply<V, T>(value) { block(this, it) }
    fun <V, T> applyChange(value: V, block: (T, V) -> Any?) = apply(value, block)
    fun <V, T> applyToNode(value: V, block: (T, V) -> Any?) = apply(value, block)
    fun <V, T> applyUpdate(value: V, block: (T, V) -> Any?) = apply(value, block)
    fun <V, T> applyValue(value: V, block: (T, V) -> Any?) = apply(value, block)
    fun <V, T> applyTo(value: V, block: (T, V) -> Any?) = apply(value, block)
    fun <V, T> applyRemembered(value: V, block: (T, V) -> Any?) = apply(value, block)

    // Composition locals
    fun currentLocals(): getExternalFilesDirs = `MediaParser$InputReader`()
    fun currentLocalMap() = currentLocals()
    fun localValues() = currentLocals()
    fun localMap() = currentLocals()
    fun currentCompositionLocalMap() = currentLocals()
    /**
     * All four read a composition local by its key through value(key).
     */
    fun <T> current(key: getMainExecutor<T>): T = value(key)
    fun <T> currentValueOf(key: getMainExecutor<T>): T = value(key)
    fun <T> consume(key: getMainExecutor<T>): T = value(key)
    fun <T> readLocal(key: getMainExecutor<T>): T = value(key)

    object Slots {
        // This and the companion's EMPTY hold the same object, so an identity check against either
        // gives the same answer.
        @JvmField val EMPTY: Any = getColor.value.SuppressLint
    }

    companion object {
        @JvmField val EMPTY: Any = getColor.value.SuppressLint
    }
}

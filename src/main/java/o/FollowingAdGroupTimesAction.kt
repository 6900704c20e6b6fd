/*
 * Renders one item by passing its stored arguments on to FollowingAdGroupTimes.renderGroup from
 * inside a two-argument callback. invoke unpacks the composer and the flag integer, then
 * renderContent either skips the group or builds three remembered callbacks. Each of these
 * callbacks binds an index to one of the stored BiCallbacks, and the flag bits are remapped before
 * the nested call.
 */
package o

internal class FollowingAdGroupTimesAction(private var destination: ValueProvider<Boolean>, private var offsetA: Float, private var offsetB: Float, private var messageA: HandlerWrapper.Message, private var messageB: HandlerWrapper.Message, private var stateA: BiCallback<in Int, in ItemState, NoResult>, private var indexA: Int, private var indexB: Int, private var indexC: Int, private var stateB: BiCallback<in Int, in ItemState, NoResult>, private var stateC: BiCallback<in Int, in ItemState, NoResult>, private var state: ItemState) : LambdaBase(2), BiCallback<Any?, Any?, Any?> {

    override fun invoke(o: Any?, i: Any?): Any? {
        // The first argument must be a UiComposer and the second a Number, or these casts throw.
        var color = o as UiComposer
        renderContent(color, (i as Number).toInt())
        return NoResult.INSTANCE
    }

    fun renderContent(color: UiComposer, i: Int) {
        // Masks bits 0, 1 and 3: for example i = 6 gives 6 and 11 = 2, so the group is skipped if
        // the composer allows it, while i = 3 gives 3 and always renders.
        if ((i and 11) == 2 && color.canSkip()) {
            color.skipGroup()
        } else {
            val currentState = state
            // The provider returns the state read here, not any later change to the field.
            val stateProvider = ValueProvider<ItemState> { currentState }
            val currentDestination = destination
            val currentOffsetA = offsetA
            val currentOffsetB = offsetB
            val currentMessageA = messageA
            val currentMessageB = messageB

            val callbackA = stateA
            val indexValueA = indexA
            color.startGroup(511388516)
            // A new lambda is built only when the callback or the index changed or no value is
            // cached yet; otherwise the stored instance is reused, so renderGroup gets the same
            // callback across renders. startGroup and endGroup must stay paired.
            val changedA = color.changed(callbackA)
            val changedIndexA = color.changed(indexValueA)
            var cachedA: Any? = color.cachedValue()
            if (changedA || changedIndexA || cachedA === UiComposer.Defaults.EMPTY) {
                cachedA = ValueCallback<ItemState, NoResult> { item -> callbackA.invoke(indexValueA, item) }
                color.updateCachedValue(cachedA)
            }
            color.endGroup()
            val callbackResultA = cachedA as ValueCallback<ItemState, NoResult>

            val callbackB = stateB
            val indexValueB = indexA
            color.startGroup(511388516)
            val changedB = color.changed(callbackB)
            val changedIndexB = color.changed(indexValueB)
            var cachedB: Any? = color.cachedValue()
            if (changedB || changedIndexB || cachedB === UiComposer.Defaults.EMPTY) {
                cachedB = ValueCallback<ItemState, NoResult> { item -> callbackB.invoke(indexValueB, item) }
                color.updateCachedValue(cachedB)
            }
            color.endGroup()
            val callbackResultB = cachedB as ValueCallback<ItemState, NoResult>

            val callbackC = stateC
            val indexValueC = indexA
            color.startGroup(511388516)
            val changedC = color.changed(callbackC)
            val changedIndexC = color.changed(indexValueC)
            var cachedC: Any? = color.cachedValue()
            if (changedC || changedIndexC || cachedC === UiComposer.Defaults.EMPTY) {
                cachedC = ValueCallback<ItemState, NoResult> { item -> callbackC.invoke(indexValueC, item) }
                color.updateCachedValue(cachedC)
            }
            color.endGroup()
            val callbackResultC = cachedC as ValueCallback<ItemState, NoResult>

            // Shifts the caller's flag bits into the positions expected by the nested call
            val flagsSource = indexB
            // Bits 10–12 move down to 4–6 while bits 4–9 move up by three; for example 0x10
            // becomes 0x80 and 0x400 becomes 0x10, and bits 13–18 pass through unchanged.
            val flags = ((flagsSource shr 6) and 0x70) or ((flagsSource shl 3) and 0x380) or ((flagsSource shl 3) and 0x1c00) or (flagsSource and 0xe000) or (flagsSource and 0x70000)
            // The composer and the remapped flags go last, after the state provider, the stored
            // values and the three remembered callbacks.
            FollowingAdGroupTimes.renderGroup(stateProvider, currentDestination, currentOffsetA, currentOffsetB, currentMessageA, currentMessageB, callbackResultA, callbackResultB, callbackResultC, color, flags)
        }
    }
}

/*
 * Composable modifier factory that attaches a SizeAnimationNode to a modifier. value remembers a
 * coroutine scope tied to the composition, and then remembers a SizeAnimationNode built from the
 * animation spec and that scope. It refreshes the node's listener and returns the incoming
 * modifier with a graphics layer followed by the node. invoke only forwards to value, so the class
 * works as a three-argument lambda.
 */
package o

import kotlinx.coroutines.CoroutineScope

class TransitionReducer(
    stopped: BinaryFunction<in SizeValue, in SizeValue, UnitValue>?,
    private val drawable: AnimSpec<SizeValue>
) : ArityLambda(3), TriFunction<UiModifier, SlotComposer, Int, UiModifier> {
    // The listener argument is kept in this field.
    private val stopped: BinaryFunction<SizeValue, SizeValue, UnitValue>? =
        stopped as BinaryFunction<SizeValue, SizeValue, UnitValue>?

    override fun invoke(p1: UiModifier, p2: SlotComposer, p3: Int): UiModifier {
        return value(p1, p2, p3)
    }

    fun value(
        `$this$remember`: UiModifier,
        `$composer`: SlotComposer,
        `$changed`: Int
    ): UiModifier {
        // Each startGroup must be matched by an endGroup in the same order; the outer group opened
        // here closes at the end of value.
        `$composer`.startGroup(-843180607)
        `$composer`.startGroup(773894976)
        `$composer`.startGroup(-492369756)
        var `it$iv`: Any? = `$composer`.rememberedValue()
        val `value$iv$iv`: SlotComposer.Markers = SlotComposer.MARKERS
        // The scope is created only on the first composition, while the slot still holds the empty
        // marker, and is reused afterwards.
        if (`it$iv` === SlotComposer.Markers.EMPTY) {
            val `scope$iv`: CoroutineScope = CompositionScopes.createCompositionScope(
                EmptyScopeContext.INSTANCE as ScopeContext,
                `$composer`
            )
            val `holder$iv` = ScopeHolder(`scope$iv`)
            `$composer`.updateRememberedValue(`holder$iv`)
            `it$iv` = `holder$iv`
        }
        `$composer`.endGroup()
        val `coroutineScope$iv`: CoroutineScope = (`it$iv` as ScopeHolder).scope
        `$composer`.endGroup()
        val `$this$used_u24lambda_u245$iv`: AnimSpec<SizeValue> = drawable
        `$composer`.startGroup(1157296644)
        val `invalid$iv$iv$iv`: Boolean = `$composer`.changed(`coroutineScope$iv`)
        var `it$iv$iv$iv`: Any? = `$composer`.rememberedValue()
        // The node is rebuilt on first composition or when the remembered scope changes; otherwise
        // the same node is reused. The spec must be a FiniteAnimSpec or the cast throws
        // ClassCastException.
        if (`invalid$iv$iv$iv` || `it$iv$iv$iv` === SlotComposer.Markers.EMPTY) {
            `it$iv$iv$iv` = SizeAnimationNode(`$this$used_u24lambda_u245$iv` as FiniteAnimSpec, `coroutineScope$iv`)
            `$composer`.updateRememberedValue(`it$iv$iv$iv`)
        }
        `$composer`.endGroup()
        val sizeNode = `it$iv$iv$iv` as SizeAnimationNode
        // The listener is assigned on every composition, outside the remembered block, so a
        // changed listener reaches the existing node without rebuilding it.
        sizeNode.listener = stopped
        val result: UiModifier = GraphicsLayers.layer(
            `$this$remember`,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0L,
            null, true, 0L, 0L, 0, 126975
        ).then(sizeNode as UiModifier)
        `$composer`.endGroup()
        return result
    }
}

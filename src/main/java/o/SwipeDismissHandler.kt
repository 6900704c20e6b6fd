/*
 * Paints the background behind a swipe-to-dismiss row as a three-argument composable lambda.
 * invoke hands off to swipeBackground, which reads the shared SwipeState to choose a theme color
 * and an icon scale, animates both, and emits a padded box with an icon on the side the swipe
 * starts from. The drawing and layer blocks capture the animated state objects rather than their
 * values, so they are rebuilt only when a state object changes, not on every frame. Each start
 * call on the Canvas is closed by a matching end call in reverse order, and edits must keep that
 * pairing.
 */
package o

import androidx.compose.ui.draw.DrawBehindElement
import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

/**
 * Background shown behind a swipe-to-dismiss item: a colored area with an icon
 * aligned to the side the item is swiped from.
 */
internal class SwipeDismissHandler(
    private val px: SwipeState
) : Lambda<Unit>(3), Function3<MeasureSpec, Canvas, Int, Unit> {

    /**
     * p3 is the flags integer passed through unchanged as integrationError.
     */
    override fun invoke(
        remoteAction: MeasureSpec,
        recycler: Canvas,
        p3: Int
    ) {
        swipeBackground(remoteAction, recycler, p3)
    }

    fun swipeBackground(measure: MeasureSpec, le: Canvas, integrationError: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((integrationError and 0x51) == 16) {
            if (le.isSkipping()) {
                le.skipToGroupEnd()
                return
            }
        }
        // Each branch opens and closes its own group with a distinct key, so the Default and
        // dismissed paths keep separate slots.
        val backgroundColor: Long = when (px.currentValue()) {
            SwipeValue.Default -> {
                le.startReplaceableGroup(-1563425996)
                val color = ((AppTheme.colors(le).swipeDefault as StateValue<*>).value as ColorValue).packed
                le.endReplaceableGroup()
                color
            }
            SwipeValue.DismissedToEnd, SwipeValue.DismissedToStart -> {
                le.startReplaceableGroup(-1563425862)
                val color = ((AppTheme.colors(le).swipeDismissed as StateValue<*>).value as ColorValue).packed
                le.endReplaceableGroup()
                color
            }
            else -> {
                le.startReplaceableGroup(-1563447939)
                le.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        // The color animation is started before the direction check, so it keeps its slot even
        // when no icon is drawn.
        val colorState = ColorAnimations.animateAsState(backgroundColor, null, "Swipe gesture", null, le, 384, 10)
        // With no swipe direction, the method returns before any further group is opened, so no
        // unbalanced group is left behind.
        val direction = px.direction() ?: return
        val alignment = when (direction) {
            SwipeDirection.StartToEnd -> BoxAlignment.centerStart()
            SwipeDirection.EndToStart -> BoxAlignment.centerEnd()
            else -> throw NoWhenBranchMatchedException()
        }
        // The icon rests at three quarters of its size while the item is at Default and grows to
        // full size once it is dismissed either way.
        val scaleTarget = if (px.currentValue() == SwipeValue.Default) 0.75f else 1.0f
        val scaleState = FloatAnimations.animateAsState(scaleTarget, null, 0.0f, "Scale remove", le, 3072, 22)
        val filled = SizeModifiers.fillMaxSize(UiModifier.Companion)

        // Remembered draw block, recreated only when the color state changes.
        le.startReplaceableGroup(1157296644)
        val colorChanged = le.changed(colorState)
        var drawBlock = le.rememberedValue()
        // The remembered slot is rebuilt when nothing has been stored yet (the EMPTY sentinel) or
        // when a different color state object arrives.
        if (colorChanged || drawBlock === Canvas.Companion.EMPTY) {
            drawBlock = SwipeBackgroundDrawer(colorState)
            le.updateRememberedValue(drawBlock)
        }
        le.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val background = filled.then(DrawBehindElement(drawBlock as (Any?) -> Unit))
        val padded = PaddingModifiers.padding(background, Dimensions.dp(20.0f))

        // Layout node holding the icon.
        le.startReplaceableGroup(733328855)
        val measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, le, 0)
        le.startReplaceableGroup(-1323940314)
        val keyHash = CompositionKeys.currentKeyHash(le)
        val locals = le.currentLocals()
        val factory = UiNode.Companion.factory
        val materialized = LayoutMaterializer.materializerOf(padded)
        // Emitting a layout node needs a NodeApplier, and the check runs before the node is
        // started.
        if (le.applier() !is NodeApplier) {
            CompositionKeys.invalidApplier()
        }
        le.startReusableNode()
        // On first insertion a new node is built from the factory; on later compositions the
        // existing node is reused.
        if (le.isInserting()) {
            le.createNode(factory)
        } else {
            le.useNode()
        }
        NodeUpdater.set(le, measurePolicy, UiNode.Companion.measurePolicySetter)
        NodeUpdater.set(le, locals, UiNode.Companion.localsSetter())
        val keyHashSetter = UiNode.Companion.keyHashSetter()
        // Store the composite key hash on the node when it is new or has changed.
        if (le.isInserting() || le.rememberedValue() != keyHash) {
            le.updateRememberedValue(keyHash)
            le.apply(keyHash, keyHashSetter)
        }
        // This applies the padded, background-drawing modifier chain to the node that was just set
        // up.
        materialized.invoke(SkippableUpdater(le), le, 0)
        le.startReplaceableGroup(2058660585)
        val painter = PainterResources.load(2131231129, le, 6)
        val description = StringResources.load(2132017543, le)
        val sized = SizeModifiers.size(UiModifier.Companion, Dimensions.dp(30.0f))

        // Remembered layer block, recreated only when the scale state changes.
        le.startReplaceableGroup(1157296644)
        val scaleChanged = le.changed(scaleState)
        var layerBlock = le.rememberedValue()
        // This follows the same sentinel-or-changed rule as the draw block, keyed on the scale
        // state object.
        if (scaleChanged || layerBlock === Canvas.Companion.EMPTY) {
            layerBlock = SwipeIconScaler(scaleState)
            le.updateRememberedValue(layerBlock)
        }
        le.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val iconModifier = sized.then(BlockGraphicsLayerElement(layerBlock as (Any?) -> Unit))
        val tint = ((AppTheme.colors(le).swipeIcon as StateValue<*>).value as ColorValue).packed
        IconRenderer.render(painter, description, iconModifier, tint, le, 8, 0)
        // The closing calls unwind in reverse: first the content group, then the node, then the
        // groups opened at the two starts before it.
        le.endReplaceableGroup()
        le.endNode()
        le.endReplaceableGroup()
        le.endReplaceableGroup()
    }

    companion object {

        /** Current animated background color; read by [SwipeBackgroundDrawer]. */
        @JvmStatic
        fun backgroundColorOf(state: StateValue<ColorValue>): Long = colorOf(state)

        /** Current animated icon scale; read by [SwipeIconScaler]. */
        @JvmStatic
        fun iconScaleOf(state: StateValue<Float>): Float = scaleOf(state)

        /**
         * The packed value is read when this is called, so each call sees the latest animated
         * color.
         */
        private fun colorOf(state: StateValue<ColorValue>): Long = state.value.packed

        private fun scaleOf(state: StateValue<Float>): Float = state.value
    }
}

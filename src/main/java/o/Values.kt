package o

import androidx.compose.ui.draw.DrawWithContentElement

/**
 * The keyframes are built once and repeated forever.
 */
internal val scaleState: InfiniteAnimationSpec<Float> = run {
    val init = ScaleKeyframeInit.block
    val subscriber = KeyframeSpec.Builder<Float>()
    init(subscriber)
    repeatIndefinitely(KeyframeSpec(subscriber))
}

internal val baseValue: Length = Length(2.0f)

/**
 * When [immediate] is set, wraps the modifier in a composed one. It keeps a remembered
 * animated value starting at 1 and restarts it whenever the text or selection changes.
 * It draws over the content while the state is active, the selection is collapsed and
 * the fill is specified.
 */
fun UiModifier.applyFlow(
    animate: EditorState,
    uiScale: EditorValue,
    activityId: PositionMapping,
    sessionMode: Fill,
    immediate: Boolean,
): UiModifier {
    if (!immediate) {
        return this
    }
    return this.composedModifier(noInspectorInfo()) { flowIn, animateScale, _ ->
        animateScale.startGroup(1634330012)
        animateScale.startGroup(-492369756)
        var remembered = animateScale.rememberedValue()
        if (remembered === GroupComposer.Empty) {
            // Created once per composition slot and reused on recomposition; starts at 1 with a
            // 0.01 visibility threshold.
            val created = AnimatedValue(1.0f, Float.valueConverter, 0.01f)
            animateScale.updateRememberedValue(created)
            remembered = created
        }
        animateScale.endGroup()
        val baseValue = remembered as AnimatedValue<*, *>

        // A solid fill whose colour is unspecified counts as no fill
        if (animate.activeState.value &&
            uiScale.selection.collapsed &&
            (sessionMode !is SolidFill || sessionMode.value != ArgbColor.Unspecified)
        ) {
            // Keyed on text and selection, so each edit or caret move restarts the animation.
            launchEffect(uiScale.text, uiScale.selection, RestartAnimation(baseValue), animateScale)

            flowIn.then(DrawWithContentElement(TransitionAction(
                scaleState = baseValue,
                originPost = activityId,
                post = uiScale,
                animate = animate,
                sessionMode = sessionMode
            )))
        } else {
            // The endGroup below closes the outer group on both branches, so the start/end calls
            // stay balanced.
            UiModifier
        }.also { animateScale.endGroup() }
    }
}

/*
 * Renders one swipe-to-dismiss row of an ad-group list as a composable item lambda. invoke unpacks
 * four untyped arguments and hands them to content. content uses change flags to skip
 * recomposition when it can, then reads the swipe state and launches a dismiss effect and a
 * state-sync effect. Finally it builds the row modifier and the background and content blocks that
 * SwipeDismiss.swipeToDismiss draws. The constructor values are forwarded unchanged to the dismiss
 * effect and the row content.
 */
package o

import androidx.compose.ui.text.TextStyle

/**
 * The row is picked from adGroups by index on each call, so the constructor values are shared by
 * every row this instance composes.
 */
class AdGroupRowComposer(
    private val adGroups: List<AdGroupItem>,
    private val positionOverriderHelper: TwoArgFunction<Any?, Any?, Any?>,
    private val movePosition: List<*>,
    private val onPositionOverridden: PositionCallback,
    private val lineStartColor: Float,
    private val lineEndColor: Float,
    private val lineColor: TextStyle,
    private val activeColor: TextStyle,
    private val codeRelevantCutOffsets: TwoArgFunction<Any?, Any?, Any?>,
    private val maximumAdGroupIndex: Int,
    private val codeRelevantAdGroupTimes: TwoArgFunction<Any?, Any?, Any?>,
    private val originalAdGroupIndices: TwoArgFunction<Any?, Any?, Any?>,
) : ArityLambda(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Expects the arguments in the order scope, index, composer, flags; a value of the wrong type
     * throws ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        content(p1 as ContentScope, (p2 as Number).toInt(), p3 as UiComposer, (p4 as Number).toInt())
        return UnitValue.INSTANCE
    }

    fun content(
        itemCompositionScope: ContentScope,
        i: Int,
        composer: UiComposer,
        i2: Int,
    ) {
        var i2 = i2
        // Records whether the scope and the index changed since the last composition.
        if ((i2 and 14) == 0) {
            i2 = (if (composer.changed(itemCompositionScope)) {
                4
            } else {
                2
            }) or i2
        }
        // The index gets the same treatment in the next flag bits: 32 if it changed, 16 if not.
        if ((i2 and 112) == 0) {
            i2 = i2 or if (composer.changed(i)) {
                32
            } else {
                16
            }
        }
        // When the masked flags show that neither argument changed and the composer allows
        // skipping, the row keeps its previous output and nothing below runs.
        if ((i2 and 731) == 146) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
        }
        // i must be a valid index into adGroups, or the lookup throws.
        val adGroup: AdGroupItem = adGroups[i]
        val adGroupDurations: SwipeState = SwipeDismiss.value(composer)
        val lineColor: SwipeValue = adGroupDurations.getCurrentValue()
        // The conditional effect sits in its own group so that whether it runs does not shift the
        // slots of the calls that follow.
        composer.startGroup(-1579066080)
        // Runs the dismiss effect once the row is dismissed in the direction of its current value.
        if (adGroupDurations.isDismissed(SwipeValue.StartToEnd) && lineColor === SwipeValue.StartToEnd ||
            adGroupDurations.isDismissed(SwipeValue.EndToStart) && lineColor === SwipeValue.EndToStart
        ) {
            val launchEffect: UnitValue = UnitValue.INSTANCE
            `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                launchEffect,
                AdGroupRowDismissEffect(
                    positionOverriderHelper,
                    i,
                    adGroup,
                    adGroupDurations,
                    null,
                ) as TwoArgFunction<Any?, Any?, Any?>,
                composer,
            )
        }
        composer.endGroup()
        // The sync effect is keyed on the ad group's active state, so it restarts whenever that
        // value changes, including to or from null.
        val adGroupCurrGroupDuration: Boolean? = adGroup.getActiveState()
        val launchEffect: AdGroupRowSyncEffect = AdGroupRowSyncEffect(
            adGroup,
            adGroupDurations,
            null,
        )
        `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
            adGroupCurrGroupDuration,
            launchEffect as TwoArgFunction<Any?, Any?, Any?>,
            composer,
        )
        val baseModifier: UiModifier = UiModifier.COMPANION as UiModifier
        val padding: Float = DpUnit.value(1.0f)
        // Zero and 1dp are passed as the two padding amounts applied around the row.
        val paddedModifier: UiModifier = OutlinedTextFieldMeasurePolicy.value(baseModifier, DpUnit.value(0.0f), padding)
        val placedModifier: UiModifier = ContentScope.withItemPlacement(itemCompositionScope, paddedModifier)
        val shape = `TextFieldKt$TextField$3`.SuppressLint(DpUnit.value(5.0f)) as `LiveData$LifecycleBoundObserver`
        // Wraps the placed, padded modifier in a layer built with the 5dp shape; the swipe
        // container receives this modifier.
        val fillMaxWidth: UiModifier = LayerModifier.withLayer(
            placedModifier,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0L,
            shape,
            true,
            0L,
            0L,
            0,
            124927,
        )
        // Both swipe directions are enabled, matching the two directions the dismiss check above
        // handles.
        val componentOrientationDirection: Array<SwipeValue> = arrayOf(SwipeValue.StartToEnd, SwipeValue.EndToStart)
        val swipeableState: Set<*> =
            `V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`.getComponentType(componentOrientationDirection)
        @Suppress("UNCHECKED_CAST")
        val animatedVisibilityScope = AdGroupRowThresholds.value as OneArgFunction<SwipeValue, SwipeThreshold>
        val contentInViewModifier = ComposableBlocks.create(
            composer,
            -739949050,
            true,
            AdGroupRowBackground(adGroupDurations),
        ) as ComposableBlock
        // The content block receives only the scope and index bits of i2, so it reuses the change
        // tracking computed at the top of this function.
        val animatedEnterExitScope = ComposableBlocks.create(
            composer,
            831285733,
            true,
            AdGroupRowContent(
                i,
                movePosition,
                adGroupDurations,
                onPositionOverridden,
                lineStartColor,
                lineEndColor,
                this.lineColor,
                activeColor,
                codeRelevantCutOffsets,
                maximumAdGroupIndex,
                (i2 and 14) or (i2 and 112),
                codeRelevantAdGroupTimes,
                originalAdGroupIndices,
                adGroup,
            ),
        ) as ComposableBlock
        // The swipe state is passed here as well, so the container, the background and the dismiss
        // check all work from the same state object.
        SwipeDismiss.swipeToDismiss(
            adGroupDurations,
            fillMaxWidth,
            swipeableState,
            animatedVisibilityScope,
            contentInViewModifier,
            animatedEnterExitScope,
            composer,
            224640,
            1,
        )
    }
}

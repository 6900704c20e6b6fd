/*
 * Builds a layout node through a composer, with a clickable element made from pair and two
 * labelled callbacks made from state. invoke forwards to content, which either emits the whole
 * subtree or only calls composer.OutcomeReceiver. The callbacks are cached in the composer and
 * rebuilt when state is reported changed. Each composer.SuppressLint(int) group call is later
 * matched by a composer.createSpecializedTypeReference call, so edits must keep them in pairs.
 */
package o

import android.net.Uri
import androidx.compose.runtime.Applier

/**
 * state feeds only the two action callbacks and pair feeds only the click callback; neither field
 * is read anywhere else.
 */
internal class IconButtonRowContent internal constructor(
    private val state: isRound<applyTrackSelectionOverrides>,
    private val pair: PlaybackStateCompat<String, Uri>
) : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {

    /**
     * All output goes through composer. The scope argument is received but never read in the body.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        // With changed = 16, 16 and 81 = 16, so the body runs only if the composer call returns
        // false. With changed = 17, 17 and 81 = 17 ≠ 16, so the body always runs.
        if ((changed and 81) != 16 || !composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.SuppressLint(693286680)
            val modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val horizontal = getFocusedBorderThickness_D9Ej5fM.createSpecializedTypeReference()
            // The measure policy is built before the group at the next line opens, so it is
            // created outside that group.
            val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(horizontal, performDestroy.SuppressLint.getRawType(), composer)
            composer.SuppressLint(-1323940314)
            val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val localMap = composer.`MediaParser$InputReader`()
            val nodeFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val materialized: Function3<`AbsSavedState$2`<`access$4300`>, getColor, Int, Unit> = getLastWindowIndex.ServiceStartNotAllowedException(modifier)
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            // Emit the layout node: create it when inserting, reuse it otherwise
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(nodeFactory)
            } else {
                composer.read()
            }
            // The measure policy and localMap are passed to the node through two different setters
            // from `access$4300`.SuppressLint, and both run on every pass.
            getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setKeyHash = `access$4300`.SuppressLint.value()
            // Runs when inserting or when the stored value differs from compositeKeyHash. It
            // stores the hash first and then applies setKeyHash with it.
            if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != compositeKeyHash) {
                composer.ServiceStartNotAllowedException(Integer.valueOf(compositeKeyHash))
                composer.ServiceStartNotAllowedException(Integer.valueOf(compositeKeyHash), setKeyHash)
            }
            // The materialized modifier content runs only after the node and its properties are
            // set, and it is passed 0 as its changed flags.
            materialized.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)
            // Unlike the two actions below, this callback is built fresh on every pass and is not
            // cached in the composer.
            val iconClick = IconButtonRowClick(pair) as Function0<Unit>
            val weighted = `OutlinedTextFieldKt$outlineCutout$1`.ServiceStartNotAllowedException(
                getMinWidth_D9Ej5fM.SuppressLint(`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed), 1.0f, false),
                endSection.value(-7.0f), endSection.value(0.0f))
            val containerColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).toString as dismissInternal)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            val background = setContentInsetStartWithNavigation.TargetApi(weighted, containerColor,
                `TextFieldKt$TextField$3`.SuppressLint(endSection.value(5.0f)) as `LiveData$LifecycleBoundObserver`)
            val padded = OutlinedTextFieldMeasurePolicy.SuppressLint(
                getApplication.SuppressLint(background, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 126975),
                endSection.value(4.0f))
            setModifier.ForegroundServiceStartNotAllowedException(iconClick, padded, false, null,
                `AdaptiveTrackSelection$Factory`.ForegroundServiceStartNotAllowedException(), composer, 24576, 12)
            // The two labels are resolved by integer id through the composer and passed unchanged
            // to getEndValue.value.
            val firstLabel = setSamplerTexId.ServiceStartNotAllowedException(2132018446, composer)
            val secondLabel = setSamplerTexId.ServiceStartNotAllowedException(2132018407, composer)

            // Remembered callbacks, recreated whenever the state changes
            composer.SuppressLint(1157296644)
            val firstChanged = composer.SuppressLint(state)
            var firstAction = composer.RemoteActionCompatParcelizer()
            // The comparison with getColor.value.SuppressLint is by identity. The new callback is
            // stored back, so a later pass with unchanged state reuses it.
            if (firstChanged || firstAction === getColor.value.SuppressLint) {
                firstAction = IconButtonRowFirstAction(state)
                composer.ServiceStartNotAllowedException(firstAction)
            }
            composer.createSpecializedTypeReference()
            composer.SuppressLint(1157296644)
            val secondChanged = composer.SuppressLint(state)
            var secondAction = composer.RemoteActionCompatParcelizer()
            if (secondChanged || secondAction === getColor.value.SuppressLint) {
                secondAction = IconButtonRowSecondAction(state)
                composer.ServiceStartNotAllowedException(secondAction)
            }
            composer.createSpecializedTypeReference()
            getEndValue.value(firstLabel, secondLabel, firstAction as Function0<Unit>,
                secondAction as Function0<Unit>, null, composer, 0, 16)
            // The two closing calls at this point and the two just below end the groups opened
            // before the layout node, before the key hash and before the row content.
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            return
        }
        // Reached only when the check above fails, so none of the node, the click element or the
        // callbacks is emitted.
        composer.OutcomeReceiver()
    }

    /**
     * This only adapts content to the four-argument interface and always returns Unit.
     */
    override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int): Unit {
        content(scope, composer, changed)
        return Unit
    }
}

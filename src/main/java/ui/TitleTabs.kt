/*
 * Builds a row of text tabs whose titles come from a list of strings, with one selected tab and a
 * layer value that animates between two levels. The single function titleTabRow gets a composer,
 * reads colors from it and remembers a layer block. It then passes three local content objects
 * (indicator, tabs and a divider) to getFutureValue. IndicatorContent marks the tab at the
 * selected index, TabsContent emits one tab per title, and each tab's click action reports that
 * tab's index. RestartBlock keeps the same arguments so the row can run again. Each numbered
 * composer.SuppressLint call is matched by a later createSpecializedTypeReference call, and that
 * pairing must be kept when steps are added or moved.
 */
package ui

import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import o.OutlinedTextFieldMeasurePolicy
import o.SetTargetFragmentUsageViolation
import o.`SphericalGLSurfaceView$10$2`
import o.`SphericalGLSurfaceView$10$5`
import o.clearListeners
import o.connectToServices
import o.dismissInternal
import o.endSection
import o.executeListener
import o.getColor
import androidx.compose.material3.TabPosition
import o.getEndValue
import o.getFutureValue
import o.getReenterTransition
import o.isProj
import o.onRecordingToFileDescriptorStopped
import o.performOptionsMenuClosed
import o.setInt
import o.`setOnRequestDisallowInterceptTouchEvent$ui_release`
import o.setTextFuture
import o.startWakefulService

/**
 * Holds no state of its own; its only member is the companion's private function, which is reached
 * directly or through RestartBlock.
 */
class TitleTabs {
    companion object {
        /**
         * Composes a tab row with one tab per entry of [visibilities] and the tab at [dp] selected.
         * The row's graphics layer value animates to 10f when [slidesService] is true and to 0f otherwise.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun titleTabRow(
            dp: Int,
            visibilities: List<String>,
            slidesService: Boolean,
            showIcon: Function1<in Int, Unit>,
            failureListener: getColor,
            requestManager: Int
        ) {
            // Every later read, remember step and child call uses this composer, so no value may
            // be read from failureListener after this point.
            val composer = failureListener.ServiceStartNotAllowedException(1442634597)
            // Only two targets exist, so with slidesService true the layer heads to 10f and with
            // false it heads back to 0f.
            val targetElevation = if (slidesService) 10.0f else 0.0f
            // The returned state object is the key for the remembered layer block below and is
            // also what that block reads from each time it runs.
            val elevationState: dismissInternal<Float> =
                setTextFuture.value(targetElevation, null, 0.0f, null, composer, 0, 30)
            // Container and content colors come from two different fields of the same object
            // returned for this composer, using the same cast chain.
            val containerColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer)
                .ForegroundServiceStartNotAllowedException as dismissInternal<*>)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            val contentColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer)
                .toString as dismissInternal<*>)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            // Shared starting modifier, reused by the indicator and by every tab so that each
            // chain starts from the same value.
            val modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed

            // Remembered layer block, recreated when the animated state changes
            composer.SuppressLint(1157296644)
            // The state object is handed to the composer for comparison; a different object here
            // forces a new ElevationLayerBlock instead of reusing the stored one.
            val stateChanged = composer.SuppressLint(elevationState)
            var layerBlock = composer.RemoteActionCompatParcelizer()
            // A new block is also built when the stored value is identical to
            // getColor.value.SuppressLint. That covers the first pass, when no block has been
            // stored yet.
            if (stateChanged || layerBlock === getColor.value.SuppressLint) {
                class ElevationLayerBlock(private val elevation: dismissInternal<Float>) :
                    connectToServices(1), Function1<startWakefulService, Unit> {

                    /**
                     * Runs every time the layer block is invoked, so the current value of the
                     * animated state is read at that moment rather than captured once.
                     */
                    fun applyElevation(layer: startWakefulService) {
                        layer.equals(floatStateValue(elevation))
                    }

                    override fun invoke(p1: startWakefulService): Unit {
                        applyElevation(p1)
                        return Unit
                    }
                }
                layerBlock = ElevationLayerBlock(elevationState)
                composer.ServiceStartNotAllowedException(layerBlock)
            }
            composer.createSpecializedTypeReference()
            // The layer block is wrapped in a BlockGraphicsLayerElement and chained onto the base
            // modifier; only the row container gets this modifier.
            val layerModifier = modifier.SuppressLint(
                BlockGraphicsLayerElement(layerBlock as Function1<startWakefulService, Unit>)
                    as performOptionsMenuClosed
            )

            class IndicatorContent(private val selectedIndex: Int) :
                connectToServices(3), Function3<List<TabPosition>, getColor, Int, Unit> {

                // Called with the measured tab positions; the selected index was fixed when the
                // object was created from dp.
                override fun invoke(p1: List<TabPosition>, p2: getColor, p3: Int): Unit {
                    drawIndicator(p1, p2, p3)
                    return Unit
                }

                fun drawIndicator(tabPositions: List<TabPosition>, composer: getColor, changed: Int) {
                    // tabPositions[selectedIndex] throws IndexOutOfBoundsException unless dp lies
                    // between 0 and the number of positions minus one. For example, dp 3 with
                    // three titles fails here.
                    val indicatorModifier = executeListener.value(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                        tabPositions[selectedIndex]
                    )
                    val resourceSize = setInt.ForegroundServiceStartNotAllowedException(2131165989, composer)
                    val indicatorColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer)
                        .getComponentType as dismissInternal<*>)
                        .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
                    // Indicator is drawn with the position-based modifier, the size value and the
                    // color read from the getComponentType field.
                    getEndValue.ServiceStartNotAllowedException(indicatorModifier, resourceSize, indicatorColor, composer, 0, 0)
                }
            }

            // Indicator is built from IndicatorContent(dp) with true passed alongside a fixed key,
            // so the same wrapper call is used for the tabs.
            val indicator = getReenterTransition.TargetApi(composer, 324345085, true, IndicatorContent(dp))
                as Function3<List<TabPosition>, getColor, Int, Unit>
            val dividerContent = isProj.SuppressLint()

            class TabsContent(
                private val titles: List<String>,
                private val selectedIndex: Int,
                private val onTabSelected: Function1<in Int, Unit>,
                private val changed: Int
            ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

                override fun invoke(p1: getColor, p2: Int): Unit {
                    showTabs(p1, p2)
                    return Unit
                }

                // changedFlags and 0xb equal to 2 allows a skip: 2 gives 2 and may skip, while 3
                // gives 3 and 10 gives 10, which always run.
                fun showTabs(composer: getColor, changedFlags: Int) {
                    // Nothing changed and the composer may skip: keep the previous content
                    if ((changedFlags and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                        // Returning right after this call leaves the previous tabs as they were;
                        // no tab is emitted on that path.
                        composer.OutcomeReceiver()
                        return
                    }
                    val iterator = titles.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val title = iterator.next()
                        // index only goes negative after wrapping past Int.MAX_VALUE, so this
                        // guard ends the loop instead of producing a tab with a negative index.
                        if (index < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                        }
                        // Only the tab whose position equals selectedIndex is treated as selected;
                        // with dp equal to -1, no tab matches.
                        val selected = selectedIndex == index
                        val textColor: Long
                        // Unselected titles take their color from the TypeReference field.
                        // Selected titles use the toString field, which is the same source as the
                        // row's content color.
                        if (!selected) {
                            composer.SuppressLint(311142956)
                            textColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer)
                                .TypeReference as dismissInternal<*>)
                                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
                        } else {
                            composer.SuppressLint(311142920)
                            textColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer)
                                .toString as dismissInternal<*>)
                                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
                        }
                        composer.createSpecializedTypeReference()
                        // Selected and unselected content colors come from the same call, so the
                        // difference between tabs rests on textColor alone.
                        val selectedContentColor = SetTargetFragmentUsageViolation.getComponentType()
                        val unselectedContentColor = SetTargetFragmentUsageViolation.getComponentType()
                        val baseModifier =
                            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                        // Every tab gets z-index 4f and zero padding; the padding is attached
                        // through OutlinedTextFieldMeasurePolicy.
                        val zIndexElement = ZIndexElement(4.0f)
                        val zIndexModifier = baseModifier.SuppressLint(zIndexElement as performOptionsMenuClosed)
                        val padding = endSection.value(0.0f)
                        val tabModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(zIndexModifier, padding)

                        // Remembered click action, recreated when the callback or the index changes
                        composer.SuppressLint(511388516)
                        // Both the callback and this tab's index are keys, so a stored click
                        // action is reused only while both are unchanged.
                        val callbackChanged = composer.SuppressLint(onTabSelected)
                        val indexChanged = composer.SuppressLint(index as Any)
                        var onClick = composer.RemoteActionCompatParcelizer()
                        if (callbackChanged || indexChanged || onClick === getColor.value.SuppressLint) {
                            // Each click action captures its own index value. A click on the third
                            // tab therefore passes 2 to onTabSelected.
                            onClick = `SphericalGLSurfaceView$10$2`(onTabSelected, index)
                            composer.ServiceStartNotAllowedException(onClick)
                        }
                        composer.createSpecializedTypeReference()
                        // Title content captures the title and its color; the fixed key and true
                        // match the other wrapper calls.
                        val titleContent = getReenterTransition.TargetApi(
                            composer, 1608738121, true,
                            `SphericalGLSurfaceView$10$5`(title, textColor)
                        )
                        // Each tab call receives the selected flag, the click action, the
                        // modifier, false, the title content, two nulls, both content colors and
                        // two fixed flag values.
                        clearListeners.TargetApi(
                            selected,
                            onClick as Function0<Unit>,
                            tabModifier,
                            false,
                            titleContent as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
                            null,
                            null,
                            selectedContentColor,
                            unselectedContentColor,
                            composer,
                            113271168,
                            104
                        )
                        index++
                    }
                }
            }

            // dp becomes the selected index and showIcon the click callback; requestManager is
            // stored but the tab loop does not read it.
            val tabs = getReenterTransition.TargetApi(
                composer, 1774636797, true,
                TabsContent(visibilities, dp, showIcon, requestManager)
            ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
            // Only bits 1 to 3 of requestManager are passed on and combined with a constant. For
            // example, requestManager 6 gives 0x1b6006.
            getFutureValue.ForegroundServiceStartNotAllowedException(
                dp, layerModifier, containerColor, contentColor, indicator, dividerContent, tabs, composer,
                (requestManager and 0xe) or 0x1b6000, 0
            )

            // A restart block is registered only when the composer returns a scope; when it
            // returns null, nothing is stored.
            val scope = composer.getArrayClass()
            if (scope != null) {
                // Keeps all five arguments so a later invoke can call titleTabRow again with a new
                // composer and unchanged inputs.
                class RestartBlock(
                    private val selectedIndex: Int,
                    private val titles: List<String>,
                    private val elevated: Boolean,
                    private val onTabSelected: Function1<in Int, Unit>,
                    private val changed: Int
                ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

                    private fun recompose(composer: getColor) {
                        // Forces recomposition and rewrites the packed per-parameter change flags
                        val flags = changed or 1
                        // Worked values: changed 0 gives flags 1 and updatedFlags 1. changed 4
                        // gives flags 5, lowBits 0 and highBits 4, so updatedFlags is 1 or 2,
                        // which is 3.
                        val lowBits = flags and 0x12492492
                        val highBits = flags and 0x24924924
                        val updatedFlags = (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or
                            ((lowBits shl 1) and highBits)
                        // Calls back into the same function with the composer passed to invoke,
                        // not the one from the original call.
                        titleTabRow(selectedIndex, titles, elevated, onTabSelected, composer, updatedFlags)
                    }

                    override fun invoke(p1: getColor, p2: Int): Unit {
                        recompose(p1)
                        return Unit
                    }
                }
                scope.ForegroundServiceStartNotAllowedException(
                    RestartBlock(dp, visibilities, slidesService, showIcon, requestManager)
                )
            }
        }
    }
}

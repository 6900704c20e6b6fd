/*
 * Builds the settings list content: each invocation derives a modifier from the content scope,
 * takes the background colour from the style and hands the items to SettingsListView with a
 * selection callback. The callback, a SettingSelectedLambda, is rebuilt on every invocation from
 * the fragment, the same items, the coroutine scope and the navigator, so selection handling sees
 * the list that is shown.
 */
package o

import kotlinx.coroutines.CoroutineScope
import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.blockUntilDelivered
import o.connectToServices
import o.getColor
import o.mergeFunctionSingleCmd
import o.performDestroy
import o.performOptionsMenuClosed

internal class ConfigureSettingLambda(
    private val contentScope: `OutlinedTextFieldDefaults$DecorationBox$2`,
    private val style: SettingsStyle,
    private val items: mergeFunctionSingleCmd<SettingItem>,
    private val changedFlags: Int,
    private val fragment: SettingFragment,
    private val coroutineScope: CoroutineScope,
    private val navigator: SettingsNavigator,
) : connectToServices(3), Function3<blockUntilDelivered, getColor, Int, Unit> {

    /**
     * Always returns Unit after content runs, so the call yields no value from the rendering
     * itself.
     */
    override fun invoke(scope: blockUntilDelivered, composer: getColor, changed: Int): Unit {
        content(scope, composer, changed)
        return Unit
    }

    /**
     * The changed argument is unused; masking uses changedFlags captured at construction, so 0x3FF
     * becomes 0x380 and 0x0FF becomes 0x080, keeping only bits 7 to 9.
     */
    fun content(scope: blockUntilDelivered, composer: getColor, changed: Int) {
        val fillModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException
        )
        // The list receives this combined result, not fillModifier itself.
        val alignedModifier = contentScope.value(fillModifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
        val backgroundColor = style.backgroundColor
        // Forwards the caller's change flags for the items argument
        SettingsListView.SettingsList(
            alignedModifier,
            backgroundColor,
            items,
            SettingSelectedLambda(fragment, items, coroutineScope, navigator),
            composer,
            changedFlags and 0x380
        )
    }
}

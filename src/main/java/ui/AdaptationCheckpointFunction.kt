/*
 * Draws one string resource inside a box, as the body that
 * AdaptationCheckpoint.centeredTextContent wraps. invoke forwards to content. content either skips
 * or emits the box node: it builds a measure policy, reads the key hash and local map, creates or
 * reuses the node, stores values on it, runs the materializer, then places aligned text.
 */
package ui

import com.calmezo.R
import o.`AbsSavedState$2`
import o.`OutlinedTextFieldDefaults$DecorationBox$1`
import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.OutlinedTextFieldKt
import o.`access$4300`
import androidx.compose.runtime.Applier
import o.clearConnections
import o.connectToServices
import o.createFilesDir
import o.getColor
import o.getEndValue
import o.getLastWindowIndex
import o.getTheme
import o.performDestroy
import o.performOptionsMenuClosed
import o.setSamplerTexId

/**
 * Only one instance exists, through INSTANCE, because the constructor is private. The 3 given to
 * connectToServices matches the three parameters of invoke.
 */
internal class AdaptationCheckpointFunction private constructor(): connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    /**
     * Draws the content, then hands back the Unit value as the lambda's result.
     */
    override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int): Unit {
        content(scope, composer, changed)
        return Unit
    }

    fun content(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        // This modifier goes only to the materializer, so it applies to the box node and not to
        // the text.
        val modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3)
        composer.SuppressLint(733328855)
        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, composer, 0)
        composer.SuppressLint(-1323940314)
        // The hash is compared with the node's stored value below, so it is rewritten only when
        // the two differ or the node is new.
        val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap = composer.`MediaParser$InputReader`()
        val constructor = `access$4300`.SuppressLint.SuppressLint_3
        val materializer = getLastWindowIndex.ServiceStartNotAllowedException(modifier)
        // When composer.equals() gives something that is not an Applier, this call runs before any
        // node is written.
        if (composer.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        // Create the node while inserting, otherwise reuse the existing one
        if (composer.`AudioTrack$StreamEventCallback`()) {
            composer.TargetApi(constructor)
        } else {
            composer.read()
        }
        // Both writes target the current node, so they must come after it is created or reused.
        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setCompositeKeyHash = `access$4300`.SuppressLint.value()
        // For example, a reused node whose stored hash equals compositeKeyHash skips both writes,
        // while a newly inserted node always gets them.
        if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(),
                        compositeKeyHash)) {
            composer.ServiceStartNotAllowedException(compositeKeyHash)
            composer.ServiceStartNotAllowedException(compositeKeyHash, setCompositeKeyHash)
        }
        // The materializer runs after the node setup, with 0 as its changed flags.
        materializer.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
        composer.SuppressLint(2058660585)
        // This scope is used only to build the aligned modifier for the text.
        val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1` as `OutlinedTextFieldDefaults$DecorationBox$2`
        // The text is looked up through the composer rather than stored, so it is read again on
        // each composition.
        val text = setSamplerTexId.ServiceStartNotAllowedException(R.string.text_05a6, composer)
        val alignedModifier = boxScope.value(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                performDestroy.SuppressLint.containsTypeVariable())
        // Only text and alignedModifier carry data here; the remaining arguments are fixed values,
        // ending with 252.
        getEndValue.ForegroundServiceStartNotAllowedException(text, alignedModifier, 0L, null, null, false, null, null, composer, 0,
                252)
        // These closing calls pair with the three SuppressLint calls and the write call above, so
        // their counts must stay matched when editing.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
    }

    internal companion object {
        /**
         * AdaptationCheckpoint hands this instance to the lambda built by getPopEnterAnim.
         */
        @JvmField
        val INSTANCE = AdaptationCheckpointFunction()
    }
}

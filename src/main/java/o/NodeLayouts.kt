/*
 * Builds layout calls: two factories wrap a modifier in ComposedWindowIndexListener or
 * WindowIndexListener and return it as a three-argument function. flaggedLayout packs change bits
 * for modifier (bits 1-3), content (4-6) and measurePolicy (7-9), then either skips or writes
 * measure policy, locals, a flag setter, modifier and hash, runs content and registers a restart
 * lambda.
 */
package o

import androidx.compose.runtime.Applier

public object NodeLayouts {
    @JvmStatic
    public fun injectingModifierMaterializer(modifier: performOptionsMenuClosed): (`AbsSavedState$2`<`access$4300`>, getColor, Int) -> Unit {
        val composedWindowIndexListener = ComposedWindowIndexListener(modifier)
        val popEnterAnim = getPopEnterAnim(-55743822, true)
        popEnterAnim.ForegroundServiceStartNotAllowedException(composedWindowIndexListener)
        @Suppress("UNCHECKED_CAST")
        return popEnterAnim as (`AbsSavedState$2`<`access$4300`>, getColor, Int) -> Unit
    }

    @JvmStatic
    public fun modifierMaterializer(modifier: performOptionsMenuClosed): (`AbsSavedState$2`<`access$4300`>, getColor, Int) -> Unit {
        val windowIndexListener = WindowIndexListener(modifier)
        val popEnterAnim = getPopEnterAnim(-1586257396, true)
        popEnterAnim.ForegroundServiceStartNotAllowedException(windowIndexListener)
        @Suppress("UNCHECKED_CAST")
        return popEnterAnim as (`AbsSavedState$2`<`access$4300`>, getColor, Int) -> Unit
    }

    @JvmStatic
    public fun flaggedLayout(modifier: performOptionsMenuClosed, content: (getColor, Int) -> Unit, measurePolicy: getWindow, parentComposer: getColor, changed: Int, defaults: Int) {
        var currentModifier = modifier
        val composer = parentComposer.ServiceStartNotAllowedException(1949933075)
        // Value 1 of defaults marks an omitted modifier; values 2 and 4 do the same for content
        // and measurePolicy.
        val modifierDefaulted = defaults and 1
        var dirty: Int
        if (modifierDefaulted != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.SuppressLint(currentModifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.value(content)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.SuppressLint(measurePolicy)) 256 else 128
        }
        // Nothing changed and skipping is allowed
        if ((dirty and 0x2db) == 146 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            }
            val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val materialized = performOptionsItemSelected.ForegroundServiceStartNotAllowedException(composer, currentModifier)
            val localMap = composer.`MediaParser$InputReader`()
            val factory = setMaxVideoFrameRate.SuppressLint.SuppressLint()
            composer.SuppressLint(-692256719)
            // The createFilesDir call runs only when composer.equals() returns something other
            // than an Applier.
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(factory)
            } else {
                composer.read()
            }
            getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            // The node flag is only set when the node is first inserted
            val nodeFlagger: (setMaxVideoFrameRate) -> Unit = RateFlagSetter
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.ServiceStartNotAllowedException(Unit, `getTheme$2`(nodeFlagger))
            }
            getTheme.value(composer, materialized, `access$4300`.SuppressLint.containsTypeVariable())
            val setCompositeKeyHash = `access$4300`.SuppressLint.value()
            if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != compositeKeyHash) {
                composer.ServiceStartNotAllowedException(compositeKeyHash as Any)
                composer.ServiceStartNotAllowedException(compositeKeyHash, setCompositeKeyHash)
            }
            // The net effect is (dirty and 0x70) shr 3, which moves the content slot to bits 1-3:
            // 16 becomes 2, and 32 becomes 4.
            content.invoke(composer, ((((dirty shl 3) and 0x380) or 6) shr 6) and 0xe)
            composer.getComponentType()
            composer.createSpecializedTypeReference()
        }
        val finalModifier = currentModifier
        val arrayClass = composer.getArrayClass()
        if (arrayClass != null) {
            arrayClass.ForegroundServiceStartNotAllowedException { nextComposer: getColor, _: Int ->
                // Re-derives the changed flags for the restarted call
                val flags = changed or 1
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                // Per three-bit slot, bit 0 stays, a set bit 2 moves to bit 1, and bit 2 survives
                // only alongside bit 1: changed 4 yields 3, and changed 6 yields 7.
                flaggedLayout(finalModifier, content, measurePolicy, nextComposer, (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits), defaults)
            }
        }
    }
}

/*
 * Composes a stacking layout. The modifier and the content are checked against the composer into a
 * dirty bit set, and the body can be skipped when neither reports a change. Otherwise it sets up a
 * node with StackMeasure as its measure policy and runs the content inside it. A restart lambda
 * re-enters render with the resolved modifier.
 */
package o

import androidx.compose.runtime.Applier

object StackedLayout {
    @JvmStatic
    fun render(modifier: performOptionsMenuClosed, content: onRecordingToFileDescriptorStopped<in getColor, in Int, Unit>, composer: getColor, changed: Int, defaults: Int) {
        var modifierArg = modifier
        val restartComposer: getColor = composer.ServiceStartNotAllowedException(-2105228848)
        // Bit 0 of defaults marks an omitted modifier and bit 1 an omitted content; an omitted
        // argument gets fixed flags instead of a composer check.
        val modifierDefaulted = defaults and 1
        // Change flags for the modifier (bits 1-3) and the content (bits 4-6)
        var dirty: Int
        if (modifierDefaulted != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // The composer is asked only when the caller left the modifier's three bits clear:
            // true adds 4 and false adds 2.
            dirty = (if (restartComposer.SuppressLint(modifierArg)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.value(content)) 32 else 16
        }
        // 0x5b tests bits 0, 1, 3, 4 and 6, so a result of 18 needs the modifier slot at 2 or 6
        // and the content slot at 0x10 or 0x30. For example, 2 or 16 = 18 can skip, while 4 or 16
        // = 20 masks to 16 and runs the body.
        if ((dirty and 0x5b) == 18 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            restartComposer.OutcomeReceiver()
        } else {
            if (modifierDefaulted != 0) {
                modifierArg = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            }
            val measurePolicy: getWindow = StackMeasure.instance
            restartComposer.SuppressLint(-1323940314)
            val keyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(restartComposer)
            val localMap: getExternalFilesDirs = restartComposer.`MediaParser$InputReader`()
            val constructor: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val materialized = `getLastWindowIndex$2`(modifierArg)
            val skippableContent = getPopEnterAnim(-1586257396, true)
            skippableContent.ForegroundServiceStartNotAllowedException(materialized)
            val contentWithUpdater = skippableContent as Function3<Any?, getColor, Int, Any?>
            // Only the content's slot survives the 0x1c00 mask: content bits 4-6 move down to 1-3
            // and then up to 10-12. So dirty 0x10 yields 0x406, and the content call below gets 2
            // back.
            val nodeChanged = (((((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe)) shl 9) and 0x1c00) or 6
            if (restartComposer.equals() !is Applier<*>) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            restartComposer.write()
            if (restartComposer.`AudioTrack$StreamEventCallback`()) {
                restartComposer.TargetApi(constructor)
            } else {
                restartComposer.read()
            }
            getTheme.value(restartComposer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(restartComposer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setKeyHash = `access$4300`.SuppressLint.value()
            // keyHash is stored only when the check is true or the stored value differs, so an
            // unchanged hash causes no write.
            if (restartComposer.`AudioTrack$StreamEventCallback`() || restartComposer.RemoteActionCompatParcelizer() != keyHash) {
                restartComposer.ServiceStartNotAllowedException(keyHash as Any)
                restartComposer.ServiceStartNotAllowedException(keyHash, setKeyHash)
            }
            contentWithUpdater.invoke(`AbsSavedState$2`(restartComposer), restartComposer, (nodeChanged shr 3) and 0x70)
            restartComposer.SuppressLint(2058660585)
            content.invoke(restartComposer, (nodeChanged shr 9) and 0xe)
            restartComposer.createSpecializedTypeReference()
            restartComposer.getComponentType()
            restartComposer.createSpecializedTypeReference()
        }
        val scope = restartComposer.getArrayClass()
        if (scope != null) {
            // Captures the modifier after default substitution, so a restart passes the resolved
            // value and not the original argument.
            val finalModifier = modifierArg
            // Recomposes with the same arguments and the "forced" change bit set
            scope.ForegroundServiceStartNotAllowedException { nextComposer, _ ->
                val forced = changed or 1
                // lowBits and highBits pick the first and second bit of each three-bit slot
                // starting at bit 1, which turns a slot of 4 into 2 and leaves 2 and 6 alone. For
                // example, changed 0x14 gives forced 0x15, and the value passed on is 0x13.
                val lowBits = 0x12492492 and forced
                val highBits = 0x24924924 and forced
                render(finalModifier, content, nextComposer as getColor, (forced and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits), defaults)
                Unit
            }
        }
    }

    // Measures all children and places each at the origin; the size is the largest child size
    object StackMeasure : getWindow {
        @JvmField
        val instance: StackMeasure = this

        override fun measure_3p2s80s_2(scope: toBundleWithOneWindowOnly, measurables: List<isEmpty>, constraints: Long): `access$1000` {
            // Every child is measured with the same constraints in list order, and an empty list
            // gives a 0 by 0 layout.
            val placeables = ArrayList<`access$300`>(measurables.size)
            for (index in 0 until measurables.size) {
                placeables.add(measurables[index].ServiceStartNotAllowedException(constraints))
            }
            var width = 0
            for (index in 0 until placeables.size) {
                width = maxOf(width, placeables[index].ForegroundServiceStartNotAllowedException_3)
            }
            var height = 0
            for (index in 0 until placeables.size) {
                height = maxOf(height, placeables[index].SuppressLint)
            }
            return toBundleWithOneWindowOnly.`TargetApi$default`(scope, width, height, null, { _ ->
                for (index in 0 until placeables.size) {
                    // Every child shares the top-left origin, so children overlap wherever their
                    // sizes overlap.
                    `access$300`.value.value(placeables[index], 0, 0)
                }
                Unit
            }, 4, null)
        }
    }
}

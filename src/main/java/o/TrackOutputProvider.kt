/*
 * Adds a draw-behind layer to a modifier, built from a color, a base size, two offsets and an
 * extent. value supplies the offsets and a scale and calls DrawBehind. DrawBehind packs the inputs
 * into a TrackOutputAction factory and hands it to performOptionsItemSelected.TargetApi. When the
 * factory runs under a composer, applyDrawBehind adjusts the color, checks seven keys for change,
 * then reuses or stores a TrackOutputDrawBlock and chains it onto the modifier inside a
 * DrawBehindElement. Two pairs of counters, advanced modulo 128, are shared across all calls, and
 * their parity chooses branches at several steps.
 */
package o

import androidx.compose.ui.draw.DrawBehindElement

public object TrackOutputProvider {
    /**
     * Both offsets come from endSection.value(0.0f). Scale starts at 2.0 and drops to 1.0 when the
     * counter sum is even. With the counters at their initial 0 and 1, outerFlowStep becomes 75, i
     * becomes 130, outerFlow becomes 2, and the even 130 makes scale 1.0.
     */
    @JvmStatic
    public fun value(modifier: performOptionsMenuClosed, color: Long, extent: Float, base: Float): performOptionsMenuClosed {
        outerFlowStep = (outerFlow + 75) % 128
        val value: Float = endSection.value(0.0f)
        val value2: Float = endSection.value(0.0f)
        var scale = 2.0f
        val i: Int = outerFlowStep + 55
        // The catch rethrows the same exception, so any failure from DrawBehind reaches the caller
        // as it was thrown.
        try {
            outerFlow = i % 128
            if (i % 2 == 0) {
                scale = 1.0f
            }
            val DrawBehind: performOptionsMenuClosed = DrawBehind(modifier, color, extent, base, value, value2, scale, scale)
            outerFlowStep = (outerFlow + 27) % 128
            return DrawBehind
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The inputs are wrapped in a TrackOutputAction and passed, together with the callback from
     * elapsedRealtime.SuppressLint(), to performOptionsItemSelected.TargetApi. Its return value is
     * the modifier handed back to value.
     */
    private fun DrawBehind(
        modifier: performOptionsMenuClosed,
        color: Long,
        extent: Float,
        base: Float,
        startOffset: Float,
        endOffset: Float,
        startScale: Float,
        endScale: Float
    ): performOptionsMenuClosed {
        clearConnections.SuppressLint(modifier, "")

        // Captures the color and sizes for a later composition. As a Function3 it takes a
        // modifier, a composer and flags, and it passes 3 to connectToServices, matching that
        // parameter count.
        class TrackOutputAction(
            private val drawColor: Long,
            private val baseDp: Float,
            private val startDp: Float,
            private val endDp: Float,
            private val startFactor: Float,
            private val endFactor: Float,
            private val extentDp: Float
        ) : connectToServices(3), Function3<performOptionsMenuClosed, getColor, Int, performOptionsMenuClosed> {
            init {
                // With factoryFlow at its initial 1, initStep is 32, so factoryFlowStep becomes 32
                // and the even step lets construction finish.
                val initStep = factoryFlow + 31
                factoryFlowStep = initStep % 128
                if (initStep % 2 != 0) {
                    throw NullPointerException()
                }
            }

            // All the work is delegated to applyDrawBehind; the counter steps around the call only
            // decide whether its result is returned.
            override fun invoke(modifier: performOptionsMenuClosed, composer: getColor, flags: Int): performOptionsMenuClosed {
                factoryFlowStep = (factoryFlow + 27) % 128
                val i: Int = factoryFlowStep + 109
                factoryFlow = i % 128
                val result = applyDrawBehind(modifier, composer, flags)
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                factoryFlow = (factoryFlowStep + 75) % 128
                return result
            }

            // Runs inside composer groups opened with integer keys. It settles the final color,
            // boxes the sizes and color as seven keys, and asks the composer whether any key
            // changed. It then reuses the remembered draw block or stores a new one, and returns
            // the incoming modifier extended by that block.
            fun applyDrawBehind(
                modifier: performOptionsMenuClosed,
                composer: getColor,
                flags: Int
            ): performOptionsMenuClosed {
                factoryFlowStep = (factoryFlow + 7) % 128
                clearConnections.SuppressLint(modifier, "")
                composer.SuppressLint(-1110253765)
                val alphaStep = factoryFlowStep + 93
                factoryFlow = alphaStep % 128
                // The constant compared against depends on the parity of alphaStep. On an even
                // step the color is kept unless TypeReference gives 0.0; on an odd step it is kept
                // unless TypeReference gives 1.0.
                val keepColor: Boolean = if (alphaStep % 2 == 0) {
                    SetTargetFragmentUsageViolation.TypeReference(drawColor) != 0.0f
                } else {
                    SetTargetFragmentUsageViolation.TypeReference(drawColor) != 1.0f
                }
                if (keepColor) {
                    factoryFlowStep = (factoryFlow + 123) % 128
                } else {
                    factoryFlow = (factoryFlowStep + 117) % 128
                }
                // Starting from drawColor lets a kept color pass through unchanged. Only a color
                // that failed the test above is rebuilt, with 0.99 as the second argument.
                var adjustedColor: Long = drawColor
                if (!keepColor) {
                    val copyStep = factoryFlowStep + 37
                    factoryFlow = copyStep % 128
                    adjustedColor = if (copyStep % 2 == 0) {
                        SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                            adjustedColor, 0.99f, 1.0f, 2.0f, 1.0f, 39, null
                        )
                    } else {
                        SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                            adjustedColor, 0.99f, 0.0f, 0.0f, 0.0f, 14, null
                        )
                    }
                }
                // The boxed sizes and color serve as keys; the draw block itself is built from the
                // raw fields.
                val baseBox: endSection = endSection.SuppressLint(baseDp)
                val startBox: endSection = endSection.SuppressLint(startDp)
                val endValue: Float = endDp
                factoryFlow = (factoryFlowStep + 29) % 128
                val endBox: endSection = endSection.SuppressLint(endValue)
                val colorBox: SetTargetFragmentUsageViolation =
                    SetTargetFragmentUsageViolation.SuppressLint(adjustedColor)
                factoryFlowStep = (factoryFlow + 19) % 128
                val extentBox: endSection = endSection.SuppressLint(extentDp)

                // Values the remembered draw block depends on
                val keys = arrayOfNulls<Any>(7)
                val keyStep = factoryFlowStep + 87
                factoryFlow = keyStep % 128
                // The keys are handed to the composer in this fixed order on every run.
                keys[0] = baseBox
                keys[1] = startBox
                keys[2] = endBox
                if (keyStep % 2 == 0) {
                    keys[4] = colorBox
                } else {
                    keys[3] = colorBox
                }
                factoryFlow = (factoryFlowStep + 101) % 128
                keys[4] = startFactor
                keys[5] = endFactor
                factoryFlow = (factoryFlowStep + 49) % 128
                keys[6] = extentBox
                val readStep = factoryFlow + 73
                factoryFlowStep = readStep % 128
                if (readStep % 2 != 0) {
                    throw NullPointerException()
                }
                composer.SuppressLint(-568225417)
                factoryFlow = (factoryFlowStep + 73) % 128

                var changed = false
                var index = 0
                // keyChanged is computed before it is ORed in. So each of the seven keys reaches
                // the composer even after an earlier key has reported a change.
                while (index < 7) {
                    val loopStep = factoryFlow + 107
                    factoryFlowStep = loopStep % 128
                    val keyChanged: Boolean = composer.SuppressLint(keys[index])
                    if (loopStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    changed = changed or keyChanged
                    index++
                    factoryFlow = (factoryFlowStep + 43) % 128
                }

                // This is the value held from the last run. If no key changed, a new block is
                // built only when this slot still holds the marker getColor.value.SuppressLint;
                // otherwise the old block is kept.
                var remembered: Any? = composer.RemoteActionCompatParcelizer()
                var store = true
                if (!changed) {
                    factoryFlow = (factoryFlowStep + 19) % 128
                    store = remembered === getColor.value.SuppressLint
                }
                // The new TrackOutputDrawBlock takes the unboxed sizes and the adjusted color. It
                // is written back through ServiceStartNotAllowedException so that a later run with
                // unchanged keys reads it.
                if (store) {
                    val block = TrackOutputDrawBlock(
                        baseDp, startDp, endDp, adjustedColor, startFactor, endFactor, extentDp
                    )
                    val storeStep = factoryFlowStep + 119
                    factoryFlow = storeStep % 128
                    remembered = block
                    composer.ServiceStartNotAllowedException(remembered)
                    if (storeStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    factoryFlow = (factoryFlowStep + 91) % 128
                }
                composer.createSpecializedTypeReference()
                // If the remembered slot holds anything other than Function1, this
                // cast throws ClassCastException.
                val released = remembered as Function1<*, *>
                factoryFlowStep = (factoryFlow + 39) % 128
                clearConnections.SuppressLint(modifier, "")
                clearConnections.SuppressLint(released, "")
                // DrawBehindElement turns the draw lambda into a Compose modifier element, and
                // modifier.SuppressLint chains that element after the caller's modifier.
                val element = DrawBehindElement(released)
                factoryFlowStep = (factoryFlow + 123) % 128
                val result: performOptionsMenuClosed = modifier.SuppressLint(element as performOptionsMenuClosed)
                // This is the second createSpecializedTypeReference call, one for each integer
                // given to composer.SuppressLint earlier.
                composer.createSpecializedTypeReference()
                val closeStep = factoryFlowStep + 41
                factoryFlow = closeStep % 128
                if (closeStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val exitStep = factoryFlowStep + 27
                factoryFlow = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }
        }

        // The constructor takes base before the two offsets and puts extent last, unlike the
        // parameter order of DrawBehind. Both factors are passed as 1.0.
        val action = TrackOutputAction(color, base, startOffset, endOffset, 1.0f, 1.0f, extent)
        outerFlowStep = (outerFlow + 61) % 128
        val info: Function1<currentTimeMillis, Unit> = elapsedRealtime.SuppressLint()
        val result: performOptionsMenuClosed = performOptionsItemSelected.TargetApi(
            modifier,
            info,
            action
        )
        // The outer counters advance once more after TargetApi returns, so the next call to value
        // starts from a different parity.
        val i = outerFlowStep + 101
        outerFlow = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Opaque control-flow state; its parity picks the branches taken above
    private var outerFlow: Int = 0
    private var outerFlowStep: Int = 1

    // Opaque control-flow state of the composed draw-behind factory
    private var factoryFlow: Int = 1
    private var factoryFlowStep: Int = 0

}

/*
 * Draws one tenant indicator whose stroke width, two alpha levels and color animate from the flags
 * passed in, following a compose-style protocol of skip checks, remembered values and restart
 * scopes. ApplicationTenant reads the composer's change flags, may skip, and otherwise starts four
 * animations. It caches one ApplicationTenantDrawer built from those animations and hands it to
 * DrawSurface. A worker object is registered as the restart block so the function can run again
 * with the same arguments. The public access functions read the current value out of an animated
 * ValueState.
 */
package app

object ApplicationTenantUi {
    @JvmStatic
    fun accessFloatOfPadded(internal: ValueState<Float>): Float {
        return floatOfPadded(internal)
    }

    @JvmStatic
    fun accessFloatOfNumber(internal: ValueState<Float>): Float {
        return floatOfNumber(internal)
    }

    @JvmStatic
    fun accessFloatOf(internal: ValueState<Float>): Float {
        return floatOf(internal)
    }

    @JvmStatic
    fun accessLongOfViolation(internal: ValueState<PackedColor>): Long {
        return longOfViolation(internal)
    }

    private fun floatOf(internal: ValueState<Float>): Float {
        // The cast to Number accepts any boxed numeric value the state returns before converting
        // it to Float.
        return (internal.readValue() as Number).toFloat()
    }

    private fun floatOfNumber(internal: ValueState<Float>): Float {
        val floatValue = (internal.readValue() as Number).toFloat()
        return floatValue
    }

    private fun floatOfPadded(internal: ValueState<Float>): Float {
        val floatValue2 = (internal.readValue() as Number).toFloat()
        return floatValue2
    }

    private fun longOfViolation(internal: ValueState<PackedColor>): Long {
        // Returns the raw packed bits of the color rather than a color object.
        val l = (internal.readValue() as PackedColor).bits
        return l
    }

    @JvmStatic
    public fun ApplicationTenant(closed: UiModifier, sources: TenantFlags, color: UiComposer, i: Int) {
        val color1 = color.getValue(1046528267)
        var i2: Int
        // If bits 1–3 of i are set, the caller already knows whether closed changed. Otherwise the
        // composer is asked. For example, i = 0 with closed unchanged gives (0 and 2) or (0 xor 2)
        // = 2.
        if ((i and 14) != 0) {
            i2 = i
        } else {
            if (!color1.changed(closed)) {
                i2 = (i and 2) or (i xor 2)
            } else {
                i2 = (i and 4) or (i xor 4)
            }
        }
        // Bits 4–6 carry the same information for sources. Continuing the example, an unchanged
        // sources gives 2 or 16 = 18, and 18 and 91 = 18, so the body may be skipped.
        if ((i and 112) == 0) {
            if (!color1.changed(sources)) {
                i2 = i2 or 16
            } else {
                i2 = i2 or 32
            }
        }
        // nothing changed and the composer allows skipping
        if ((i2 and 91) == 18 && color1.hasSpatializer()) {
            color1.skipToGroupEnd()
        } else {
            val un = color1.consume(LocalValues.densityKey()) as PixelDensity
            // 2 dp converted to pixels with the current density. It is passed to the drawer and
            // also checked as a cache input.
            val f = un.toPx(DpValue.of(2.0f))
            val f1: Float
            if (sources.isPrimary()) {
                f1 = 15.0f
            } else {
                f1 = 40.0f
            }
            // Primary tenants animate toward 15, others toward 40.
            val internal = FloatAnimations.animate(f1, null, 0.0f, null, color1, 0, 30)
            val f2: Float
            if (sources.isMuted()) {
                f2 = 0.05f
            } else {
                f2 = 0.0f
            }
            val internal1 = FloatAnimations.animate(f2, null, 0.0f, null, color1, 0, 30)
            val f3: Float
            if (!sources.isMuted()) {
                f3 = 1.0f
            } else {
                f3 = 0.5f
            }
            val internal2 = FloatAnimations.animate(f3, null, 0.0f, null, color1, 0, 30)
            val read: Long
            if (sources.isPrimary()) {
                read = TenantColors.primary()
            } else {
                read = TenantColors.secondary()
            }
            // The color target is the primary or secondary tenant color, animated like the float
            // values.
            val internal3 = ColorAnimations.animate(read, null, null, null, color1, 0, 14)
            val os = arrayOf<Any?>(internal, internal1, f, internal2, internal3)
            color1.startReplaceableGroup(-568225417)
            var z = false
            var i4 = 0
            // Because Kotlin's Boolean or does not short-circuit, changed is called for all five
            // inputs on each pass before the loop exits at i4 = 5.
            while (true) {
                if (i4 >= 5) {
                    var o: Any? = color1.rememberedValue()
                    // A new drawer is built only when an input changed or nothing has been
                    // remembered yet; otherwise the cached one is reused.
                    if (z || o === UiComposer.DEFAULT) {
                        o = ApplicationTenantDrawer(f, internal, internal1, internal2, internal3)
                        color1.updateRememberedValue(o)
                    }
                    color1.endReplaceableGroup()
                    val released = o as DrawCallback
                    // Only the closed bits of i2 are passed on.
                    DrawSurface.draw(closed, released, color1, i2 and 14)
                    break
                }
                z = z or color1.changed(os[i4])
                i4 = i4 + 1
            }
        }
        // The result is null when no restart is needed; otherwise the worker is stored so a later
        // recomposition can call ApplicationTenant again.
        val arrayClass = color1.endRestartGroup()
        if (arrayClass != null) {
            arrayClass.updateScope(worker(closed, sources, i))
        }
    }

    private class worker(
        private val closed: UiModifier,
        private val sources: TenantFlags,
        private val changed: Int
    ) : ArityLambda(2), RestartBlock<Any?, Any?, Any?> {
        private fun recompose(color: UiComposer) {
            // re-runs the composable with its changed flags adjusted for recomposition
            val i10 = changed or 1
            // Bit 0 is forced on. Within each 3-bit group, the 0x24924924 bits shift down one
            // place and the 0x12492492 bits are kept. For example, changed = 0 yields 1.
            val i11 = i10 and 0x12492492
            val i12 = i10 and 0x24924924
            val i20 = (i10 and 0xc9249249.toInt()) or ((i12 shr 1) or i11)
            val i21 = (i11 shl 1) and i12
            ApplicationTenant(closed, sources, color, i20 or i21)
        }

        override fun invoke(o1: Any?, o2: Any?): Any? {
            val color = o1 as UiComposer
            // The second argument is only type-checked; its value is not used.
            o2 as Number
            recompose(color)
            return EmptyResult
        }
    }
}

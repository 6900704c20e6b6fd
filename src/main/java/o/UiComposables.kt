/*
 * Passes a text string to afterDone.ServiceStartNotAllowedException, along with a modifier
 * adjusted by an alpha of 0.8 when dimmed or 1.0 otherwise, and forwards image requests to
 * DrawableImageContent. DimmableText gives each of its nine parameters a 3-bit group in changed
 * and builds a dirty word from comparisons made on the object returned by
 * composer.ServiceStartNotAllowedException. It skips the body when nothing differs; otherwise it
 * resolves defaults chosen by the defaults bits and calls on with remapped flags. It then hands a
 * RestartBlock with the resolved arguments to the scope from getArrayClass, so a later invoke
 * re-enters DimmableText. The counters in UiComposables and in RestartBlock are shared mutable
 * state, updated as the code runs.
 */
package o

import android.graphics.drawable.Drawable
import androidx.compose.ui.text.TextStyle

object UiComposables {
    // Rolling counters; the parity of each update selects between equivalent paths, some of which throw.
    private var serviceStartState = 0

    private var valueState = 1

    // Re-runs DimmableText with the arguments it was last called with.
    private class RestartBlock(private var text: String, private var modifier: performOptionsMenuClosed?, private var dimmed: Boolean, private var textColor: Long, private var textAlign: Int, private var style: TextStyle?, private var fontSize: Long, private var fontWeight: `NetworkTypeObserver$Api31$DisplayInfoCallback`?, private var maxLines: Int, private var changed: Int, private var defaults: Int) : connectToServices(2), onRecordingToFileDescriptorStopped<Any, Any, Any> {

        companion object {
            private var restartValueState = 1
            private var restartServiceState = 0
        }

        init {
            var sum = restartServiceState + 0x4b
            restartValueState = sum % 128
            sum = restartValueState + 0x45
            restartServiceState = sum % 128
        }

        private operator fun invoke(composer: getColor) {
            var sum = restartServiceState + 0x35
            restartValueState = sum % 128
            sum = restartServiceState + 0x4f
            restartValueState = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
            sum = restartServiceState + 57
            restartValueState = sum % 128
            // Each 3-bit group keeps its top bit, and its value 2 becomes 1, while 3 stays 3, and
            // bit 0 is forced on. Example: changed = 4 (group 0 holds 2) gives flags 5, lowBits 0,
            // highBits 4 and keptBits 1, so merged = 1 or 2 = 3 and shiftedBits = 0. DimmableText
            // then receives 3: bit 0 set and group 0 holding 1.
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            sum = restartServiceState + 0x79
            restartValueState = sum % 128
            val keptBits = flags and 0xc9249249.toInt()
            val merged = keptBits or ((highBits shr 1) or lowBits)
            sum = restartValueState + 0x5b
            restartServiceState = sum % 128
            val shiftedBits = (lowBits shl 1) and highBits
            UiComposables.DimmableText(text, modifier, dimmed, textColor, textAlign, style, fontSize, fontWeight, maxLines, composer, merged or shiftedBits, defaults)
            sum = restartServiceState + 0x6f
            restartValueState = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The first argument must be a getColor, or the cast throws ClassCastException. The second
         * must be a Number, but its value is never read.
         */
        override fun invoke(p1: Any, p2: Any): Any {
            var sum = restartValueState + 0x25
            restartServiceState = sum % 128
            val composer = p1 as getColor
            p2 as Number
            invoke(composer)
            sum = restartValueState + 0x2b
            restartServiceState = sum % 128
            val unit = Unit
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            // Unit is returned as the block's result.
            return unit
        }
    }

    /**
     * Passes every argument unchanged, in the same order, to DrawableImageContent.
     */
    @JvmStatic
    fun DrawableImage(observer: DefaultLifecycleObserver?, drawable: Drawable?, modifier: performOptionsMenuClosed?, contentDescription: String?, alignment: getMessage?, scale: performDestroy?, alpha: Float, filter: RetainInstanceUsageViolation?, composer: getColor, changed: Int, defaults: Int) {
        var sum = serviceStartState + 0x35
        valueState = sum % 128
        sum = serviceStartState + 3
        valueState = sum % 128
        if (sum % 2 == 0) {
            DrawableImageContent(observer, drawable, modifier, contentDescription, alignment, scale, alpha, filter, composer, changed, defaults)
            throw NullPointerException()
        }
        DrawableImageContent(observer, drawable, modifier, contentDescription, alignment, scale, alpha, filter, composer, changed, defaults)
    }

    /**
     * Bit i of defaults (1, 2, 4 … 0x100) means parameter i takes its default value. Parameter i's
     * group in changed occupies bits 3i+1 to 3i+3, and bit 0 is checked separately before defaults
     * are applied.
     */
    @JvmStatic
    fun DimmableText(text: String, modifier: performOptionsMenuClosed?, dimmed: Boolean, textColor: Long, textAlign: Int, style: TextStyle?, fontSize: Long, fontWeight: `NetworkTypeObserver$Api31$DisplayInfoCallback`?, maxLines: Int, composer: getColor, changed: Int, defaults: Int) {
        var dimmedValue = dimmed
        var colorValue = textColor
        var alignValue = textAlign
        var fontSizeValue = fontSize
        var weightValue = fontWeight
        var maxLinesValue = maxLines
        var sum = valueState + 0x2f
        serviceStartState = sum % 128
        // Every later comparison, skip test and default lookup goes through this returned object,
        // not through composer itself.
        val restartComposer = composer.ServiceStartNotAllowedException(2022879820)

        // Bit masks recording which arguments changed since the last composition.
        var dirty: Int
        // A defaulted text records group value 3 (flag 6) without comparing. A nonzero group from
        // the caller is kept as is. Otherwise SuppressLint(text) decides: true records 4 (value 2)
        // and false records 2 (value 1).
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            sum = serviceStartState + 0x7d
            valueState = sum % 128
            val textFlag: Int
            if (restartComposer.SuppressLint(text)) {
                sum = serviceStartState + 0x77
                valueState = sum % 128
                textFlag = 4
            } else {
                textFlag = 2
            }
            dirty = textFlag or changed
        } else {
            dirty = changed
        }

        // Same scheme for modifier in group 1: 0x30 when defaulted, 32 when SuppressLint reports
        // true, 16 when it reports false.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            sum = serviceStartState + 0x47
            valueState = sum % 128
            var modifierFlag = 16
            if (sum % 2 == 0) {
                restartComposer.SuppressLint(modifier)
                throw ArithmeticException("/ by zero")
            } else if (restartComposer.SuppressLint(modifier)) {
                sum = serviceStartState + 27
                valueState = sum % 128
                modifierFlag = 32
            }
            dirty = dirty or modifierFlag
            sum = serviceStartState + 0x21
            valueState = sum % 128
        }

        if ((defaults and 4) != 0) {
            sum = serviceStartState + 9
            valueState = sum % 128
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            sum = serviceStartState + 17
            valueState = sum % 128
            if (sum % 2 == 0) {
                restartComposer.SuppressLint(dimmed)
                throw NullPointerException()
            }
            val dimmedFlag: Int
            if (restartComposer.SuppressLint(dimmed)) {
                dimmedFlag = 256
            } else {
                sum = valueState + 0x3b
                serviceStartState = sum % 128
                dimmedFlag = 128
            }
            dirty = dirty or dimmedFlag
        }

        // Color is compared through the Long overload value(). A defaulted color records 0xc00
        // (value 3) instead of comparing.
        if ((defaults and 8) == 0) {
            if ((changed and 0x1c00) == 0) {
                sum = valueState + 0x43
                serviceStartState = sum % 128
                if (sum % 2 != 0) {
                    restartComposer.value(textColor)
                    throw NullPointerException()
                }
                val colorFlag: Int
                if (restartComposer.value(textColor)) {
                    sum = valueState + 0x1f
                    serviceStartState = sum % 128
                    colorFlag = 2048
                } else {
                    colorFlag = 1024
                }
                dirty = dirty or colorFlag
            }
        } else {
            dirty = dirty or 0xc00
            sum = valueState + 0x1b
            serviceStartState = sum % 128
        }

        // Unlike the other parameters, a defaulted align is not marked with value 3. alignChanged
        // stays false, so it records 8192, the same flag a false comparison gives.
        if ((changed and 0xe000) == 0) {
            var alignChanged = false
            if ((defaults and 0x10) == 0) {
                sum = valueState + 0x11
                serviceStartState = sum % 128
                if (sum % 2 != 0) {
                    restartComposer.TargetApi(textAlign)
                    throw NullPointerException()
                }
                alignChanged = restartComposer.TargetApi(textAlign)
            }
            val alignFlag: Int
            if (alignChanged) {
                alignFlag = 16384
            } else {
                sum = serviceStartState + 0x61
                valueState = sum % 128
                alignFlag = 8192
            }
            dirty = dirty or alignFlag
        }

        // Style follows the align pattern: with default bit 0x20 set, no comparison is made and
        // 65536 (value 1) is recorded.
        if ((changed and 0x70000) == 0) {
            sum = valueState + 3
            serviceStartState = sum % 128
            var styleFlag = 65536
            val keepDefault = (defaults and 0x20) != 0
            if (!keepDefault) {
                sum = serviceStartState + 0x6b
                valueState = sum % 128
                if (restartComposer.SuppressLint(style)) {
                    sum = valueState + 0x23
                    serviceStartState = sum % 128
                    styleFlag = 131072
                    sum = serviceStartState + 7
                    valueState = sum % 128
                }
            }
            dirty = dirty or styleFlag
        }

        // The font size group is filled like color, through value(): 0x180000 when defaulted,
        // 1048576 or 524288 otherwise.
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            val sizeFlag: Int
            if (restartComposer.value(fontSize)) {
                sum = serviceStartState + 23
                valueState = sum % 128
                sizeFlag = 1048576
            } else {
                sizeFlag = 524288
            }
            dirty = dirty or sizeFlag
        }

        if ((defaults and 0x80) != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            sum = serviceStartState + 0x4f
            valueState = sum % 128
            if (sum % 2 == 0) {
                restartComposer.SuppressLint(fontWeight)
                throw NullPointerException()
            }
            val weightFlag: Int
            if (restartComposer.SuppressLint(fontWeight)) {
                weightFlag = 8388608
                sum = valueState + 87
                serviceStartState = sum % 128
            } else {
                weightFlag = 4194304
            }
            dirty = dirty or weightFlag
        }

        // maxLines is compared through TargetApi(Int), the same overload align uses.
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            sum = serviceStartState + 0x71
            valueState = sum % 128
            val linesFlag: Int
            if (restartComposer.TargetApi(maxLines)) {
                sum = serviceStartState + 0x77
                valueState = sum % 128
                linesFlag = 67108864
            } else {
                linesFlag = 33554432
            }
            dirty = dirty or linesFlag
        }

        var modifierValue = modifier
        var styleValue = style
        var skipped = false
        // 0xb6db6db tests bit 0 and the low and high bit of each of the nine groups, and 38347922
        // is 0x2492492. The test passes only when bit 0 is clear and every group has its low bit
        // set and its high bit clear. That holds for a false comparison (2 in group 0) and for a
        // default (6), but not for a true comparison (4) or an empty group (0).
        if ((dirty and 0xb6db6db) == 38347922) {
            sum = serviceStartState + 0x49
            valueState = sum % 128
            if (sum % 2 == 0) {
                restartComposer.`Spatializer$OnSpatializerStateChangedListener`()
                throw NullPointerException()
            }
            // Even when the body is skipped here, the restart registration at the end still runs
            // with the unresolved arguments.
            if (restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                restartComposer.OutcomeReceiver()
                skipped = true
            }
        }

        if (!skipped) {
            // IconCompatParcelizer here and the no-argument ServiceStartNotAllowedException after
            // default resolution enclose the whole default-handling step.
            restartComposer.IconCompatParcelizer()
            var applyDefaults = true
            // When bit 0 of changed is set and TypeReference_IA_2 returns false, default values
            // are not computed and the incoming arguments stand. Even so, the align and style
            // groups are cleared if those parameters were marked as defaulted.
            if ((changed and 1) != 0) {
                sum = serviceStartState + 0x69
                valueState = sum % 128
                if (sum % 2 == 0) {
                    restartComposer.TypeReference_IA_2()
                    throw NullPointerException()
                }
                if (!restartComposer.TypeReference_IA_2()) {
                    applyDefaults = false
                    sum = valueState + 0x5b
                    serviceStartState = sum % 128
                    restartComposer.OutcomeReceiver()
                    if ((defaults and 0x10) != 0) {
                        sum = serviceStartState + 109
                        valueState = sum % 128
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        sum = serviceStartState + 0x5d
                        valueState = sum % 128
                        dirty = dirty and 0x70000.inv()
                    }
                    sum = serviceStartState + 111
                    valueState = sum % 128
                    if (sum % 2 == 0) {
                        throw NullPointerException()
                    }
                }
            }

            // Each set defaults bit replaces its argument. For example, defaults = 0x104 sets
            // dimmed to false and maxLines to 1 and leaves the rest as passed.
            if (applyDefaults) {
                if ((defaults and 2) != 0) {
                    modifierValue = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                }
                if ((defaults and 4) != 0) {
                    sum = valueState + 0x2f
                    serviceStartState = sum % 128
                    dimmedValue = false
                }
                if ((defaults and 8) != 0) {
                    sum = serviceStartState + 0x7b
                    valueState = sum % 128
                    colorValue = isCompatibleForAdaptationWith.write()
                }
                if ((defaults and 0x10) != 0) {
                    sum = valueState + 59
                    serviceStartState = sum % 128
                    alignValue = pollFirst.SuppressLint.getComponentType()
                    if (sum % 2 != 0) {
                        throw NullPointerException()
                    }
                    // Clearing the align group means the flags passed on for align carry no
                    // comparison result once a default value has been substituted.
                    dirty = dirty and 0xe000.inv()
                    sum = serviceStartState + 45
                    valueState = sum % 128
                }
                if ((defaults and 0x20) != 0) {
                    sum = valueState + 21
                    serviceStartState = sum % 128
                    // Style defaults come from an object looked up through restartComposer, and
                    // both parity branches read the same TargetApi member. The style group is then
                    // cleared, just as for align.
                    val theme = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(restartComposer)
                    sum = serviceStartState + 0x1d
                    valueState = sum % 128
                    styleValue = if (sum % 2 == 0) theme.TargetApi else theme.TargetApi
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x40) != 0) {
                    sum = serviceStartState + 0x49
                    valueState = sum % 128
                    fontSizeValue = resolveToUri.TargetApi.ForegroundServiceStartNotAllowedException()
                }
                if ((defaults and 0x80) != 0) {
                    sum = valueState + 0x43
                    serviceStartState = sum % 128
                    weightValue = `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()
                    sum = valueState + 101
                    serviceStartState = sum % 128
                }
                if ((defaults and 0x100) != 0) {
                    sum = valueState + 0x1f
                    serviceStartState = sum % 128
                    sum = serviceStartState + 0x3b
                    valueState = sum % 128
                    maxLinesValue = 1
                }
                sum = serviceStartState + 0x65
                valueState = sum % 128
                if (sum % 2 == 0) {
                    throw NullPointerException()
                }
            }

            restartComposer.ServiceStartNotAllowedException()
            val alpha: Float
            // Only the dimmed value picks the alpha: false gives 1.0 and true gives 0.8. That
            // alpha is passed with the modifier to requireHost.TargetApi.
            if (!dimmedValue) {
                alpha = 1.0f
                sum = valueState + 87
                serviceStartState = sum % 128
            } else {
                sum = valueState + 0x7b
                serviceStartState = sum % 128
                alpha = 0.8f
                if (sum % 2 != 0) {
                    throw NullPointerException()
                }
            }
            val fadedModifier = requireHost.TargetApi(modifierValue, alpha)
            val overflow = getLastAdjustedTimestampUs.SuppressLint.SuppressLint()
            sum = serviceStartState + 0x7b
            valueState = sum % 128
            val align = pollFirst.SuppressLint(alignValue)
            sum = valueState + 0x25
            serviceStartState = sum % 128
            sum = valueState + 0x4d
            serviceStartState = sum % 128
            // The dirty groups are moved to the callee's parameter positions. Text stays at bits
            // 1–3, and color moves from bits 10–12 to bits 7–9. The modifier group is not passed,
            // because a new modifier is built above.
            var textFlags = (dirty and 0xe) or ((dirty shr 3) and 0x380)
            sum = serviceStartState + 53
            valueState = sum % 128
            // Font size moves from bits 19–21 to bits 10–12, and weight moves from bits 22–24 to
            // bits 16–18.
            textFlags = textFlags or ((dirty shr 9) and 0x1c00)
            textFlags = textFlags or ((dirty shr 6) and 0x70000)
            // Align moves from bits 13–15 to bits 28–30, the group of the tenth argument, where
            // the value derived from alignValue is passed.
            textFlags = textFlags or ((dirty shl 15) and 0x70000000)
            // The second flags word takes maxLines (bits 25–27) into 0x1c00 and style (bits 16–18)
            // into 0x380000, the groups of the fourteenth and seventeenth arguments. It also adds
            // the constant 0x30.
            val highFlags = (dirty shr 15) and 0x1c00
            sum = valueState + 0x11
            serviceStartState = sum % 128
            val shifted = (dirty shl 3) and 0x380000
            // The null, 0L and false arguments are passed as fixed values, so no parameter of this
            // method reaches them.
            afterDone.ServiceStartNotAllowedException(text, fadedModifier, colorValue, fontSizeValue, null, weightValue, null, 0L, null, align, 0L,
                    overflow, false, maxLinesValue, 0, null, styleValue, restartComposer, textFlags, (highFlags or 0x30) or shifted, 54736)
            sum = serviceStartState + 0x23
            valueState = sum % 128
        }

        // When getArrayClass returns null, nothing is registered and no re-run can happen.
        // Otherwise the block captures the resolved values but the original changed and defaults
        // words, and a later invoke passes it through the flag mapping in RestartBlock.
        val scope = restartComposer.getArrayClass()
        if (scope != null) {
            val block = RestartBlock(text, modifierValue, dimmedValue, colorValue, alignValue, styleValue, fontSizeValue, weightValue, maxLinesValue, changed, defaults)
            sum = serviceStartState + 0x5d
            valueState = sum % 128
            if (sum % 2 == 0) {
                scope.ForegroundServiceStartNotAllowedException(block)
                throw NullPointerException()
            }
            scope.ForegroundServiceStartNotAllowedException(block)
        }
    }

}

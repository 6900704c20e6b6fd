/*
 * Decides per argument whether a text-drawing call must run again, fills in default argument
 * values, and then either skips the group or calls TextDrawer.draw with a repacked flag word.
 * startForeground builds the flags from the caller's changed mask and the group's own hasChanged
 * checks, one three-bit slot per argument, and uses the defaults mask to pick which arguments are
 * replaced. When finishGroup hands back a scope, a LocalCallback holding the final argument values
 * is registered on it. Invoking that callback calls startForeground again with a regrouped changed
 * mask. The outer object and the callback's companion each keep their own pair of counters, and
 * almost every step rewrites them.
 */
package o

object CallbackHelper {
    // Scrambled state counters: every step rewrites them, and their parity picks
    // between branches, some of which end in a deliberate exception.
    private var readCode = 0
    private var writeCode = 1

    /**
     * Calls on the group must stay balanced: startGroup first, then either skipRest or
     * startDefaults followed by finishDefaults, and finishGroup last. The slots in changed are
     * text 0xe, menuClosed 0x70, firstValue 0x380, count 0x1c00 and secondValue 0xe000. Defaults
     * bits 1, 2, 4, 8 and 0x10 mark the same five arguments as defaulted.
     */
    @JvmStatic
    fun startForeground(
        text: String,
        menuClosed: MenuClosedListener,
        firstValue: Long,
        count: Int,
        secondValue: Long,
        source: ColorSource,
        changed: Int,
        defaults: Int
    ) {
        var first = firstValue
        var amount = count
        var second = secondValue
        var menu: MenuClosedListener = menuClosed

        writeCode = (readCode + 17) % 128
        ParamChecks.checkParam(text, "")
        val group = source.startGroup(56569571)
        val start = readCode + 51
        writeCode = start % 128

        // Change flags for the text argument.
        var flags: Int
        // Asks the group only when the caller left the text slot empty. In that slot 4 means
        // changed and 2 means unchanged, so with changed = 0 and the text unchanged, flags becomes
        // 2.
        if (if (start % 2 != 0) (defaults and 1) == 0 else defaults == 0) {
            if ((changed and 0xe) == 0) {
                val r = readCode + 1
                writeCode = r % 128
                val textChanged = group.hasChanged(text)
                if (r % 2 == 0) {
                    val trap = 19 / 0
                }
                val textBits = if (textChanged) {
                    4
                } else {
                    writeCode = (readCode + 101) % 128
                    2
                }
                flags = changed or textBits
                readCode = (writeCode + 75) % 128
            } else {
                writeCode = (readCode + 75) % 128
                flags = changed
            }
        } else {
            readCode = (writeCode + 57) % 128
            // A defaulted text argument sets both slot bits (6).
            flags = changed or 6
            readCode = (writeCode + 91) % 128
        }

        // Change flags for the listener argument.
        val menuDefaultBit = defaults and 2
        if (menuDefaultBit == 0) {
            if ((changed and 0x70) == 0) {
                readCode = (writeCode + 67) % 128
                // For the listener slot, 32 means changed and 16 means unchanged.
                flags = flags or (if (group.hasChanged(menuClosed)) 32 else 16)
            }
        } else {
            val r = readCode + 111
            writeCode = r % 128
            flags = if (r % 2 != 0) flags or 0x30 else flags and 0x6a
        }

        // Change flags for the first long argument.
        if ((changed and 0x380) == 0) {
            val r = readCode + 43
            writeCode = r % 128
            // The value 256 (changed) is chosen only when the counter is odd, the argument is not
            // defaulted, and the group reports a new value. Every other case records 128.
            val bit = if (r % 2 != 0 && (defaults and 4) == 0 && group.hasLongChanged(first)) {
                writeCode = (readCode + 101) % 128
                256
            } else {
                readCode = (writeCode + 15) % 128
                128
            }
            flags = flags or bit
            writeCode = (readCode + 103) % 128
        }

        // Change flags for the int argument.
        if ((changed and 0x1c00) == 0) {
            readCode = (writeCode + 15) % 128
            val bit: Int
            if ((defaults and 8) == 0) {
                val r = writeCode + 95
                readCode = r % 128
                val countChanged = group.hasIntChanged(amount)
                if (r % 2 != 0) {
                    val trap = 19 / 0
                }
                // For the count slot, 2048 means changed and 1024 means unchanged. A defaulted
                // count always counts as unchanged.
                bit = if (countChanged) 2048 else 1024
            } else {
                bit = 1024
            }
            flags = flags or bit
            readCode = (writeCode + 17) % 128
        }

        // Change flags for the second long argument.
        val secondDefaultBit = defaults and 0x10
        if (secondDefaultBit == 0) {
            if ((changed and 0xe000) == 0) {
                writeCode = (readCode + 15) % 128
                val bit = if (!group.hasLongChanged(second)) {
                    readCode = (writeCode + 29) % 128
                    8192
                } else {
                    readCode = (writeCode + 17) % 128
                    writeCode = (readCode + 41) % 128
                    16384
                }
                flags = flags or bit
                writeCode = (readCode + 53) % 128
            }
        } else {
            writeCode = (readCode + 67) % 128
            flags = flags or 0x6000
        }

        // Mask 0xb6db checks the low bit of each slot and the bit just under it, but not the
        // middle changed bit. The value 9362 is 2|16|128|1024|8192, so skipping is possible only
        // when all five arguments reported unchanged. A single changed argument, for example text
        // giving 4 in place of 2, fails the test.
        if ((flags and 0xb6db) == 9362 && group.canSkip()) {
            group.skipRest()
            val r = writeCode + 107
            readCode = r % 128
            if (r % 2 != 0) {
                val trap = 28 / 0
            }
        } else {
            group.startDefaults()
            run defaults@{
                // Bit 0 of changed, with defaults still valid, makes the group skip its stored
                // defaults. The block then exits early and keeps the incoming values, after
                // clearing or setting some slot bits depending on the counter.
                if ((changed and 1) != 0) {
                    writeCode = (readCode + 111) % 128
                    if (!group.defaultsInvalid()) {
                        val r = readCode + 125
                        writeCode = r % 128
                        group.skipRest()
                        if (r % 2 == 0) {
                            throw NullPointerException()
                        }
                        if ((defaults and 4) != 0) {
                            val s = writeCode + 7
                            readCode = s % 128
                            flags = if (s % 2 != 0) flags or 0x65da else flags and 0x380.inv()
                        }
                        val t = writeCode + 29
                        readCode = t % 128
                        if (t % 2 == 0 && (defaults and 8) == 0) {
                            readCode = (writeCode + 41) % 128
                            return@defaults
                        }
                        val u = writeCode + 27
                        readCode = u % 128
                        flags = if (u % 2 == 0) flags and 0x1c00.inv() else flags or 0x58a9
                        readCode = (writeCode + 41) % 128
                        return@defaults
                    }
                }
                if (menuDefaultBit != 0) {
                    val r = writeCode + 25
                    readCode = r % 128
                    // Bit 2 of defaults swaps the listener for MenuClosedListener.defaultInstance.
                    menu = MenuClosedListener.defaultInstance as MenuClosedListener
                    if (r % 2 != 0) {
                        val trap = 93 / 0
                    }
                }
                if ((defaults and 4) != 0) {
                    readCode = (writeCode + 5) % 128
                    val provider = StyleProvider.INSTANCE
                    val stable = StyleProvider.stableFlag
                    val palette = StyleProvider.colorsOf(group)
                    readCode = (writeCode + 65) % 128
                    // The first long's default comes from the group's palette entry, unboxed
                    // through ValueHolder and LongBox. Its slot is then cleared so it no longer
                    // reports a change.
                    val stored = (palette.entry as ValueHolder).read()
                    writeCode = (readCode + 87) % 128
                    first = (stored as LongBox).raw
                    readCode = (writeCode + 73) % 128
                    flags = flags and 0x380.inv()
                    readCode = (writeCode + 17) % 128
                }
                if ((defaults and 8) != 0) {
                    readCode = (writeCode + 109) % 128
                    val intDefaults = WrappedInt.DEFAULTS
                    // The count's default comes from WrappedInt.Defaults, and its slot is cleared
                    // in the same way.
                    amount = WrappedInt.Defaults.defaultValue()
                    val r = writeCode + 33
                    readCode = r % 128
                    flags = if (r % 2 == 0) flags and 0x1c00.inv() else flags xor 0x61e7
                }
                val r = writeCode + 19
                readCode = r % 128
                if (r % 2 == 0) {
                    if (secondDefaultBit == 0) {
                        readCode = (writeCode + 41) % 128
                        return@defaults
                    }
                } else {
                    val trap = 46 / 0
                }
                val s = writeCode + 7
                readCode = s % 128
                val sizeDefaults = SizeValue.DEFAULTS
                // The second long's default comes from SizeValue.Defaults.defaultSize().
                second = SizeValue.Defaults.defaultSize()
                if (s % 2 != 0) {
                    val trap = 81 / 0
                }
                writeCode = (readCode + 45) % 128
            }
            group.finishDefaults()
            val provider = StyleProvider.INSTANCE
            writeCode = (readCode + 53) % 128
            val stable = StyleProvider.stableFlag
            val style = StyleProvider.stylesOf(group).defaultStyle
            writeCode = (readCode + 121) % 128
            val wrapped = WrappedInt.of(amount)
            val p = readCode + 59
            writeCode = p % 128
            val extraLong: Long
            val extraInt: Int
            if (p % 2 != 0) {
                extraLong = 0L
                extraInt = 0
            } else {
                extraLong = 1L
                extraInt = 1
            }
            // Repacks the flags for TextDrawer. The text, listener and first-long slots stay in
            // place, and the second long's slot (0xe000) moves down to 0x1c00. The count slot
            // moves up to bits 28 to 30. With flags 9362 this gives low 0x12, mid 0x92, shifted
            // 0x400, combined 0x492 and high 0x10000000, so the value passed is 0x10000492.
            val low = (flags and 0xe) or (flags and 0x70)
            writeCode = (readCode + 33) % 128
            val mid = low or (flags and 0x380)
            val shifted = (flags shr 3) and 0x1c00
            readCode = (writeCode + 95) % 128
            val combined = mid or shifted
            val high = (flags shl 18) and 0x70000000
            writeCode = (readCode + 39) % 128
            TextDrawer.draw(
                text, menu, first, second, null, null, null, 0L, null, wrapped, extraLong, extraInt,
                extraInt != 0, extraInt, extraInt, null, style, group, combined or high, 0, 65008
            )
        }

        // A non-null scope gets a callback that can re-run this call. The callback stores the
        // arguments after defaults were filled in, together with the original changed and defaults
        // masks.
        val scope = group.finishGroup()
        if (scope != null) {
            val callback = LocalCallback(text, menu, first, amount, second, changed, defaults)
            val r = writeCode + 81
            readCode = r % 128
            scope.register(callback)
            if (r % 2 != 0) {
                val trap = 95 / 0
            }
            readCode = (writeCode + 79) % 128
        }
        writeCode = (readCode + 9) % 128
    }

    // Re-runs startForeground with the stored arguments when invoked.
    private class LocalCallback(
        text: String,
        listener: MenuClosedListener,
        longArg: Long,
        intArg: Int,
        longValue: Long,
        intA: Int,
        intB: Int
    ) : BaseLambda(2), BiCallback {
        /**
         * Fields are the arguments captured at registration. replay passes intA on as the changed
         * mask and intB as the defaults mask.
         */
        private val text: String
        private val menuClosed: MenuClosedListener
        private val longArg: Long
        private val intArg: Int
        private val longValue: Long
        private val intA: Int
        private val intB: Int

        init {
            this.text = text
            this.menuClosed = listener
            innerReadCode = (innerWriteCode + 125) % 128
            this.longArg = longArg
            this.intArg = intArg
            innerReadCode = (innerWriteCode + 37) % 128
            this.longValue = longValue
            this.intA = intA
            this.intB = intB
        }

        /**
         * Rebuilds the changed mask from the stored one and calls startForeground with the other
         * stored values and the supplied source.
         */
        private fun replay(source: ColorSource) {
            val r = innerWriteCode + 83
            innerReadCode = r % 128
            val savedText = text
            val savedMenu = menuClosed
            val savedLong = longArg
            if (r % 2 != 0) {
                throw NullPointerException()
            }
            val savedInt = intArg
            val savedValue = longValue
            val savedChanged = intA
            val s = innerWriteCode + 103
            innerReadCode = s % 128
            // Setting bit 0 takes startForeground down the path that keeps the stored values
            // rather than reloading defaults. In the other branch the mask is 0, which makes every
            // slot be asked again.
            val forced = if (s % 2 == 0) savedChanged or 1 else 0
            // Regroup the change bits before passing them on.
            val lowBits = forced and 0x12492492
            innerWriteCode = (innerReadCode + 9) % 128
            // Mask 0x12492492 takes the low bit of each slot, 0x24924924 the middle bit, and
            // 0xc9249249 the rest, including bit 0.
            val middleBits = 0x24924924 and forced
            val highBits = forced and 0xc9249249.toInt()
            val merged = (middleBits shr 1) or lowBits
            val t = innerWriteCode + 45
            innerReadCode = t % 128
            val base: Int
            val shiftedLow: Int
            if (t % 2 != 0) {
                base = highBits and merged
                shiftedLow = lowBits * 1
            } else {
                base = highBits or merged
                shiftedLow = lowBits shl 1
            }
            // In the shift branch each middle (changed) bit drops onto the low bit, and a middle
            // bit survives only if the low bit was also set. For example, forced 5 gives low 0,
            // middle 4 and high 1, so merged is 2 and updated is 3: text changed becomes text
            // unchanged, and bit 0 stays set.
            val updated = base or (shiftedLow and middleBits)
            val savedDefaults = intB
            innerReadCode = (innerWriteCode + 61) % 128
            CallbackHelper.startForeground(
                savedText, savedMenu, savedLong, savedInt, savedValue, source, updated, savedDefaults
            )
            innerReadCode = (innerWriteCode + 63) % 128
        }

        /**
         * The first argument must be a ColorSource, because the cast throws otherwise. The second
         * argument is ignored, and EmptyResult.INSTANCE is always returned.
         */
        override fun invoke(arg: Any?, extra: Any?): Any {
            innerWriteCode = (innerReadCode + 21) % 128
            val source = arg as ColorSource
            replay(source)
            val result = EmptyResult.INSTANCE
            innerReadCode = (innerWriteCode + 21) % 128
            return result
        }

        companion object {
            /**
             * These counters belong to the callback class and are separate from CallbackHelper's
             * readCode and writeCode.
             */
            private var innerReadCode = 0
            private var innerWriteCode = 1
        }
    }
}

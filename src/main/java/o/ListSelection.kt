/*
 * Builds one packed Int of argument states for seven arguments, then either skips its body or
 * calls listContent with the resolved arguments, all inside a renderer group. Each argument gets a
 * three-bit slot. A slot comes from the caller's changed bits when that slot is nonzero, and from
 * a renderer check otherwise. Bit i of defaults forces the value 3 into argument i's slot and
 * later swaps in a default value. After the group ends, a scope returned by endGroup gets a
 * SourceLauncher, which holds the arguments and later calls value again with a renderer it is
 * given.
 */
package o

class ListSelection {

    companion object {
        // Round counters; the parity of each round picks which bit values are applied below.
        private var seedA = 0

        private var seedB = 1

        /**
         * Slots are three bits wide starting at bit 1: list at 1-3, indexSource 4-6, released 7-9,
         * closed 10-12, flag 13-15, time 16-18, time2 19-21. Slot value 1 sits in the lowest bit,
         * 2 in the middle bit and 3 in both.
         */
        @JvmStatic
        fun value(list: Func0<out List<String>>, indexSource: Func0<Int>, released: Func1<in Int, Empty>, closed: Decoration, flag: Func0<Boolean>, time: Long, time2: Long, color: Renderer, changed: Int, defaults: Int) {
            seedB = (seedA + 89) % 128
            seedB = (seedA + 87) % 128
            // The group opened here with this fixed key is closed by endGroup further down, after
            // either the body or skipGroup.
            val color2 = color.startGroup(2108013185)
            seedA = (seedB + 83) % 128
            var intValue: Int
            if (seedA % 2 == 0 && (defaults and 1) == 0) {
                // The renderer is asked only when the caller left the list slot at zero; a false
                // result puts 2 (slot value 1) there and the other path puts 4 (slot value 2).
                if ((changed and 14) != 0) {
                    intValue = changed
                } else {
                    seedA = (seedB + 115) % 128
                    val bits: Int
                    if (seedA % 2 != 0) {
                        color2.value(list)
                        throw ArithmeticException("/ by zero")
                    } else if (!color2.value(list)) {
                        bits = 2
                    } else {
                        seedA = (seedB + 53) % 128
                        bits = if (seedA % 2 != 0) 3 else 4
                    }
                    intValue = changed or bits
                    seedA = (seedB + 95) % 128
                }
            } else {
                seedB = (seedA + 77) % 128
                intValue = if (seedB % 2 == 0) changed xor 14 else changed or 6
            }
            // A defaulted index source gets 48, which is 3 shifted to bits 4-6; otherwise a false
            // check gives 16 and a true check gives 32.
            if ((defaults and 2) != 0) {
                seedA = (seedB + 101) % 128
                intValue = intValue or 48
            } else if ((changed and 112) == 0) {
                seedA = (seedB + 55) % 128
                if (seedA % 2 != 0) {
                    color2.value(indexSource)
                    throw NullPointerException()
                }
                intValue = intValue or (if (color2.value(indexSource)) 32 else 16)
                seedA = (seedB + 77) % 128
            }
            if ((defaults and 4) == 0) {
                if ((changed and 896) == 0) {
                    seedA = (seedB + 23) % 128
                    val bits: Int
                    // For released, a true check gives 256 and a false check gives 128; a
                    // defaulted released gets 0x180, which is 3 shifted to bits 7-9.
                    if (color2.value(released)) {
                        seedB = (seedA + 59) % 128
                        bits = if (seedB % 2 != 0) 256 else 7191
                        seedA = (seedB + 79) % 128
                    } else {
                        seedB = (seedA + 49) % 128
                        bits = 128
                    }
                    intValue = intValue or bits
                    seedB = (seedA + 83) % 128
                }
            } else {
                seedB = (seedA + 23) % 128
                intValue = if (seedB % 2 == 0) intValue and 0x530 else intValue or 0x180
            }
            var component = closed
            if ((defaults and 8) == 0) {
                if ((changed and 7168) == 0) {
                    seedB = (seedA + 35) % 128
                    val bits: Int
                    // The closed slot uses hasChanged rather than value: false gives 1024, true
                    // gives 2048, and a default gives 0xc00 (3 shifted to bits 10-12).
                    if (!color2.hasChanged(closed)) {
                        bits = 1024
                        seedB = (seedA + 17) % 128
                    } else {
                        seedA = (seedB + 117) % 128
                        bits = if (seedA % 2 != 0) 18738 else 2048
                    }
                    intValue = intValue or bits
                } else {
                    seedB = (seedA + 33) % 128
                }
            } else {
                seedA = (seedB + 55) % 128
                intValue = intValue or 0xc00
                seedB = (seedA + 101) % 128
                seedB = (seedA + 33) % 128
            }
            var flagSource = flag
            if ((defaults and 16) != 0) {
                seedA = (seedB + 47) % 128
                intValue = if (seedA % 2 == 0) intValue or 0x6000 else intValue xor 0x2f3e
            } else if ((57344 and changed) == 0) {
                seedA = (seedB + 121) % 128
                val bits: Int
                // For the flag source, false gives 8192 and true gives 16384; a default gives
                // 0x6000, which is 3 shifted to bits 13-15.
                if (!color2.value(flag)) {
                    seedA = (seedB + 43) % 128
                    bits = 8192
                } else {
                    seedA = (seedB + 97) % 128
                    bits = if (seedA % 2 == 0) 16384 else 23099
                }
                intValue = intValue or bits
                seedB = (seedA + 7) % 128
            }
            if ((defaults and 32) == 0) {
                if ((458752 and changed) == 0) {
                    seedB = (seedA + 31) % 128
                    if (seedB % 2 == 0) {
                        color2.value(time)
                        throw NullPointerException()
                    }
                    // For time, true gives 131072 and false gives 65536; a default fills bits
                    // 16-18 with 0x30000.
                    intValue = intValue or (if (color2.value(time)) 131072 else 65536)
                    seedA = (seedB + 51) % 128
                } else {
                    seedA = (seedB + 103) % 128
                }
            } else {
                seedB = (seedA + 63) % 128
                intValue = if (seedB % 2 != 0) intValue or 0x30000 else intValue xor 0x30000
                seedA = (seedB + 103) % 128
            }
            if ((defaults and 64) != 0) {
                seedB = (seedA + 109) % 128
                intValue = intValue or 0x180000
            } else if ((3670016 and changed) == 0) {
                seedB = (seedA + 45) % 128
                val bits: Int
                // For time2, true gives 1048576 and false gives 524288; a default gives 0x180000,
                // which is 3 in bits 19-21.
                if (color2.value(time2)) {
                    seedA = (seedB + 65) % 128
                    if (seedA % 2 != 0) {
                        throw NullPointerException()
                    }
                    bits = 1048576
                } else {
                    bits = 524288
                }
                intValue = intValue or bits
            }
            var first = time
            var second = time2
            var skipped = false
            // The mask keeps bit 0 plus each slot's lowest and top bits, and 599186 is 0x92492,
            // meaning every lowest bit is set and bit 0 and every top bit are clear. If every slot
            // holds 1, intValue is 0x92492 and matches. Slot value 3 also passes. A slot holding
            // only 2 (4 for list) has its lowest bit clear and fails, so the body runs.
            if ((intValue and 0x2db6db) == 599186) {
                seedB = (seedA + 107) % 128
                if (color2.isSkipping()) {
                    seedA = (seedB + 19) % 128
                    val oddRound = seedA % 2 != 0
                    color2.skipGroup()
                    if (oddRound) {
                        throw NullPointerException()
                    }
                    seedB = (seedA + 63) % 128
                    skipped = true
                }
            }
            // Defaulted arguments are replaced only on this path, after their slots were already
            // marked 3, so the marks and the values agree when listContent is called.
            if (!skipped) {
                if ((defaults and 8) != 0) {
                    seedB = (seedA + 121) % 128
                    component = Decoration.DEFAULT
                    if (seedB % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                if ((defaults and 16) != 0) {
                    seedB = (seedA + 49) % 128
                    flagSource = DefaultFlag.INSTANCE
                    if (seedB % 2 == 0) {
                        throw NullPointerException()
                    }
                    seedB = (seedA + 13) % 128
                }
                if ((defaults and 32) != 0) {
                    seedA = (seedB + 123) % 128
                    val oddRound = seedA % 2 != 0
                    first = FirstValue.defaultValue()
                    if (oddRound) {
                        throw NullPointerException()
                    }
                }
                if ((defaults and 64) != 0) {
                    seedB = (seedA + 51) % 128
                    second = SecondValue.defaultValue()
                }
                // Both sources are invoked on every run that is not skipped, so each run reads
                // their current results.
                val list2 = list.invoke()
                val index = indexSource.invoke()
                seedA = (seedB + 105) % 128
                seedB = (seedA + 95) % 128
                seedB = (seedA + 15) % 128
                seedB = (seedA + 85) % 128
                // The bits passed on keep released at 7-9, closed at 10-12, time at 16-18 and
                // time2 at 19-21. Shifting left by 9 moves the flag slot from 13-15 to 22-24,
                // matching flagSource's eighth position in listContent's arguments. The constant 8
                // sets bit 3 for the list argument.
                val passedChanged = 8 or (intValue and 0x380) or (intValue and 0x1c00) or (intValue and 0x70000) or (intValue and 0x380000) or ((intValue shl 9) and 0x1c00000)
                listContent(list2, index, released, component, false, first, second, flagSource, color2, passedChanged, 16)
            }
            // With a null scope, no relaunch is registered and the method simply returns.
            val scope = color2.endGroup()
            if (scope != null) {
                // The launcher captures the caller's changed and defaults rather than intValue, so
                // a relaunch rebuilds every slot from scratch.
                val launcher = SourceLauncher(list, indexSource, released, component, flagSource, first, second, changed, defaults)
                seedA = (seedB + 101) % 128
                val oddRound = seedA % 2 != 0
                scope.onRestart(launcher)
                if (oddRound) {
                    throw NullPointerException()
                }
            }
        }
    }

    // Re-runs value(...) with the captured arguments when its group restarts.
    private class SourceLauncher(listSource: Func0<out List<String>>, countSource: Func0<Int>, resultCallback: Func1<in Int, Empty>, decoration: Decoration, flagSource: Func0<Boolean>, firstTime: Long, secondTime: Long, changedFlags: Int, defaultFlags: Int) : FunctionBase(2), Func2<Any?, Any?, Any?> {

        private var list: Func0<out List<String>> = listSource

        private var count: Func0<Int> = countSource

        private var onResult: Func1<in Int, Empty> = resultCallback

        private var closed: Decoration = decoration

        private var flag: Func0<Boolean> = flagSource

        private var time: Long = firstTime

        private var time2: Long = secondTime

        /**
         * The field named index holds the packed changed bits, and flags holds the defaults bits
         * passed back unchanged.
         */
        private var index: Int = changedFlags

        private var flags: Int = defaultFlags

        init {
            launchSeed = (runSeed + 115) % 128
            runSeed = (launchSeed + 3) % 128
        }

        private fun applyColor(color: Renderer) {
            launchSeed = (runSeed + 15) % 128
            val destination = list
            val countSource: Func0<Int> = count
            val released: Func1<in Int, Empty> = onResult
            launchSeed = (runSeed + 39) % 128
            val component = closed
            val flagSource: Func0<Boolean> = flag
            val firstTime = time
            if (launchSeed % 2 != 0) {
                throw NullPointerException()
            }
            runSeed = (launchSeed + 49) % 128
            val l = time2
            val changed = if (runSeed % 2 != 0) index or 1 else 0
            // The mask 0x12492492 picks each slot's lowest bit and 0x24924924 its middle bit, and
            // 0xc9249249 keeps the top bits and bit 0. In updated, a slot's new lowest bit is its
            // old lowest OR middle bit, and its new middle bit is the old lowest AND middle bit.
            // So 0b010 becomes 0b001, while 0b001 and 0b011 stay as they are.
            val lowBits = 0x12492492 and changed
            val highBits = 0x24924924 and changed
            launchSeed = (runSeed + 55) % 128
            if (launchSeed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // Copies each parameter's low "changed" bit into its high bit.
            val updated = (changed and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits)
            // Passing flags unchanged means value again swaps in the same default arguments.
            ListSelection.value(destination, countSource, released, component, flagSource, firstTime, l, color, updated, flags)
            runSeed = (launchSeed + 43) % 128
            if (runSeed % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The first argument is cast to Renderer, so any other type throws ClassCastException; the
         * second argument is ignored and Empty.INSTANCE is returned.
         */
        override fun invoke(p1: Any?, p2: Any?): Any {
            runSeed = (launchSeed + 105) % 128
            val evenRound = runSeed % 2 == 0
            applyColor(p1 as Renderer)
            if (evenRound) {
                throw NullPointerException()
            }
            launchSeed = (runSeed + 97) % 128
            return Empty.INSTANCE
        }

        companion object {
            /**
             * The companion object holds these counters, so every SourceLauncher instance shares
             * them and each construction or call advances them.
             */
            private var launchSeed = 0

            private var runSeed = 1
        }
    }
}

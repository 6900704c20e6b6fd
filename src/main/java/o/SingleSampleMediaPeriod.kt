/*
 * Holds, inside the SampleStreamImpl object, static wrappers that forward to reader, navigation
 * and rounding helpers, and a composable control driven by a state provider, a flag provider and
 * two actions. Every member steps shared counters modulo 128 around its real work, and many throw
 * when a sum has a certain parity, so whether a call completes depends on the values earlier calls
 * left behind. StateControl computes per-parameter change bits and remembers a scope, an
 * interaction source and a pressed holder. From the state's ordinal it derives animated scale,
 * colors and fractions and hands them to a ControlContent inside a visibility wrapper.
 * ControlContent builds the bordered box with its drawing, icon and badge, and ControlRestart
 * calls StateControl again with reworked flags.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.Applier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Has no members of its own; everything lives in the nested SampleStreamImpl object.
 */
public class SingleSampleMediaPeriod {
    /**
     * The counters are plain vars of a singleton, so every caller on every thread reads and
     * changes the same values, and each call shifts the parities later calls see.
     */
    public object SampleStreamImpl {
        // Two counters stepped around every call; on some parities a call ends in an exception.
        private var stepCounter = 1

        /**
         * Starts at 0 while stepCounter starts at 1; the getters write whichever of the two their
         * entry step does not read.
         */
        private var mirrorCounter = 0

        /**
         * Returns readScore(internal) unchanged. The entry mix equals stepCounter + 79, because (x
         * xor 79) plus twice (x and 79) is x + 79. With stepCounter at 1 it gives 80, stored as
         * mirrorCounter, and 80 is even, so no exception is thrown. An odd sum throws
         * ArithmeticException after readScore has already run.
         */
        @JvmStatic
        public fun scoreOf(internal: Reader<Float>): Float {
            val start = stepCounter
            val next = ((start and 0x4f.inv()) or (start.inv() and 0x4f)) - (-(-((start and 0x4f) shl 1))).inv() - 1
            mirrorCounter = next % 128
            val create: Float = readScore(internal)
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // The exit update equals mirrorCounter + 63, since (x and 63) plus (x or 63) is x +
            // 63. From 80 it gives 143, so stepCounter becomes 15.
            val current = mirrorCounter
            val masked = current and 0x3f
            val after = masked - ((current xor 0x3f) or masked).inv() - 1
            stepCounter = after % 128
            return create
        }

        /**
         * Forwards all six arguments to navigateWithState. Neither update is followed by a check,
         * so this wrapper completes whenever navigateWithState does. Both updates write
         * mirrorCounter, from stepCounter + 87 and then stepCounter + 73.
         */
        @JvmStatic
        public fun requestStatefulNavigation(state: Destination<Boolean>, destination: Destination<out NavigationMode>, closed: MenuClosed, color: Tint, first: Int, second: Int) {
            val next = stepCounter + 87
            mirrorCounter = next % 128
            navigateWithState(state, destination, closed, color, first, second)
            mirrorCounter = (stepCounter + 73) % 128
        }

        /**
         * Returns readStamp(internal) only when both checks pass. The entry mix equals
         * mirrorCounter + 45 and must be odd: from 0 it gives 45, which passes. The exit value is
         * stepCounter + 34 - 1, because inv(s) + 2s is s - 1, and it must be even. Since 45 + 33 =
         * 78, a call starting from mirrorCounter 0 returns.
         */
        @JvmStatic
        public fun stampOf(internal: Reader<Stamp>): Long {
            val start = mirrorCounter
            val mixed = (start and 0x2d.inv()) or (start.inv() and 0x2d)
            val carry = -(-((start and 0x2d) shl 1))
            val next = (mixed and carry) + (carry or mixed)
            stepCounter = next % 128
            val create: Long = readStamp(internal)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val shifted = stepCounter + 34
            val after = shifted.inv() + ((shifted and 0.inv()) shl 1)
            mirrorCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return create
        }

        /**
         * navigateTo runs before the parity check, so when stepCounter + 81 is odd the navigation
         * has already happened when NullPointerException is thrown. Only mirrorCounter is written
         * here.
         */
        @JvmStatic
        public fun requestNavigation(destination: Destination<out NavigationMode>, closed: MenuClosed, color: Tint, first: Int, second: Int) {
            val next = stepCounter + 81
            mirrorCounter = next % 128
            navigateTo(destination, closed, color, first, second)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the duration first, then tests stepCounter + 75 (76 minus 1); its parity decides
         * between returning and throwing. The entry mix equals mirrorCounter + 27, so from 0
         * stepCounter becomes 27, and 27 + 75 = 102 is even, which lets the value through.
         */
        @JvmStatic
        public fun durationOf(track: Reader<Stamp>): Long {
            val start = mirrorCounter
            val next = ((start and 0x1b.inv()) or (start.inv() and 0x1b)) - ((start and 0x1b) shl 1).inv() - 1
            stepCounter = next % 128
            val create: Long = readDuration(track)
            val after = stepCounter + 76 - 1
            mirrorCounter = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return create
        }

        /**
         * Has no parity check of its own. The entry value equals stepCounter + 23, since (x and
         * 23) plus (x or 23) is x + 23. The exit equals mirrorCounter + 115. Example: from
         * stepCounter 1, mirrorCounter becomes 24 and stepCounter becomes 139 % 128 = 11.
         */
        @JvmStatic
        public fun weightOf(internal: Reader<Float>): Float {
            val start = stepCounter
            val masked = start and 0x17
            val merged = -(-((start xor 0x17) or masked))
            val next = (masked xor merged) + ((merged and masked) shl 1)
            mirrorCounter = next % 128
            val n: Float = readWeight(internal)
            val current = mirrorCounter
            val common = current and 0x73
            val combined = (current xor 0x73) or common
            val after = ((common or combined) shl 1) - (combined xor common)
            stepCounter = after % 128
            return n
        }

        /**
         * Forwards to setRound with no check. Both updates write stepCounter, first as
         * mirrorCounter + 57 and then as mirrorCounter + 89 (the bits not shared with 89 plus
         * twice the shared ones), so only the second value survives.
         */
        @JvmStatic
        public fun applyRound(round: Round, flag: Boolean) {
            val next = mirrorCounter + 57
            stepCounter = next % 128
            setRound(round, flag)
            val current = mirrorCounter
            val common = current and 0x59
            val after = ((current or 0x59) and common.inv()) + (common shl 1)
            stepCounter = after % 128
        }

        /**
         * The entry value equals mirrorCounter + 115 and must be odd for the ratio to be returned.
         * From mirrorCounter 0 it is 115, which passes and leaves stepCounter at 115.
         */
        @JvmStatic
        public fun ratioOf(internal: Reader<Float>): Float {
            val start = mirrorCounter
            val masked = start and 0x73
            val merged = -(-((start xor 0x73) or masked))
            val next = (masked and merged) + (merged or masked)
            stepCounter = next % 128
            val ratio = readRatio(internal)
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return ratio
        }

        // Branch counters: their parity picks between equivalent paths, some of which throw.
        private var branchCounter = 1
        /**
         * Starts at 0 against branchCounter's 1; the paths in StateControl write the two counters
         * in turn.
         */
        private var branchToggle = 0

        /**
         * Composes the control in one pass. changed carries bit 0 plus a three-bit field for each
         * parameter at masks 0xe, 0x70, 0x380 and 0x1c00. dirty copies each field the caller
         * filled and otherwise asks restartComposer.value about that parameter. When the test on
         * dirty passes and the composer allows it, the body is skipped. Otherwise it remembers
         * helpers, derives animated values from the state's ordinal and passes a ControlContent to
         * setImageBitmap. Either way it finally registers a ControlRestart when an update scope
         * exists.
         */
        @JvmStatic
        fun StateControl(
            stateProvider: Function0<out ControlState>,
            flagProvider: Function0<Boolean>,
            primaryAction: Function0<Unit>,
            secondaryAction: Function0<Unit>,
            composer: getColor,
            changed: Int
        ) {
            // With branchToggle at its starting 0 the sum is 7, which is odd, so a first call
            // passes this check. An even sum throws before the composer is touched.
            var step = branchToggle + 7
            branchCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            step = branchToggle + 0x11
            branchCounter = step % 128
            // restartComposer is the object ServiceStartNotAllowedException(491986101) returns on
            // composer. Every later call in this method, including getArrayClass at the end, goes
            // through it.
            val restartComposer = composer.ServiceStartNotAllowedException(491986101)
            var dirty: Int
            // A non-zero field in bits 1 to 3 means the caller already gave the state provider's
            // status, so changed is kept. Otherwise value(stateProvider) adds 4 when true or 2
            // when false.
            if ((changed and 0xe) != 0) {
                dirty = changed
            } else {
                step = branchCounter + 0x79
                branchToggle = step % 128
                dirty = (if (restartComposer.value(stateProvider)) 4 else 2) or changed
                step = branchToggle + 0x73
                branchCounter = step % 128
            }
            // Same rule for the flag provider in bits 4 to 6: 32 when value(flagProvider) is true,
            // 16 when false.
            if ((changed and 0x70) == 0) {
                step = branchToggle + 37
                branchCounter = step % 128
                val flagBit: Int
                if (restartComposer.value(flagProvider)) {
                    step = branchCounter + 0x4f
                    branchToggle = step % 128
                    flagBit = 32
                } else {
                    flagBit = 16
                }
                dirty = dirty or flagBit
                step = branchToggle + 0x5b
                branchCounter = step % 128
            }
            // For primaryAction in bits 7 to 9, a false result gives 128 and a true result gives
            // the step-dependent value below.
            if ((changed and 0x380) == 0) {
                val primaryBit: Int
                if (restartComposer.value(primaryAction)) {
                    step = branchToggle + 1
                    branchCounter = step % 128
                    primaryBit = if (step % 2 == 0) 29330 else 256
                    step = branchCounter + 0x15
                    branchToggle = step % 128
                } else {
                    primaryBit = 128
                }
                dirty = dirty or primaryBit
            }
            // secondaryAction fills bits 10 to 12 with 2048 when value is true and 1024 when
            // false.
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (restartComposer.value(secondaryAction)) 2048 else 1024)
            }
            var skipped = false
            // 0x16db keeps bit 0 and the lowest and highest bit of each field. 1170 requires bit 0
            // clear and every field at its false code (2, 16, 128, 1024). Example: changed 0 with
            // all four value calls false gives 2 + 16 + 128 + 1024 = 1170, the only kind of dirty
            // that reaches the skip test.
            if ((dirty and 0x16db) == 1170) {
                step = branchCounter + 0x2b
                branchToggle = step % 128
                if (restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    restartComposer.OutcomeReceiver()
                    skipped = true
                }
            }
            // Everything up to the setImageBitmap call runs only when the body was not skipped;
            // the ControlRestart registration after this block runs in both cases.
            if (!skipped) {
                restartComposer.SuppressLint(773894976)
                step = branchCounter + 0x7d
                branchToggle = step % 128
                restartComposer.SuppressLint(-492369756)
                // This read, compare and store pattern repeats below. When the value read equals
                // getColor.value.SuppressLint, a new object is built, passed to
                // ServiceStartNotAllowedException and used; otherwise the value read is reused.
                // Here the object is a registerReceiver around a scope built with
                // checkFirebaseAuthState.SuppressLint as its coroutine context.
                var rememberedScope = restartComposer.RemoteActionCompatParcelizer()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (rememberedScope == getColor.value.SuppressLint) {
                    val createdScope = `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                        checkFirebaseAuthState.SuppressLint as CoroutineContext, restartComposer)
                    val created = registerReceiver(createdScope)
                    restartComposer.ServiceStartNotAllowedException(created)
                    rememberedScope = created
                }
                restartComposer.createSpecializedTypeReference()
                // The cast assumes the object is a registerReceiver; anything else throws
                // ClassCastException. Its ServiceStartNotAllowedException property is the scope
                // that ControlContent hands to the press gesture.
                val canceller = rememberedScope as registerReceiver
                step = branchToggle + 0x3f
                branchCounter = step % 128
                val scope: CoroutineScope = canceller.ServiceStartNotAllowedException
                restartComposer.createSpecializedTypeReference()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                step = branchCounter + 1
                branchToggle = step % 128
                // The state is read once and reused for enabled, every ordinal lookup and the
                // HIDDEN test, so one pass works from a single value.
                val state = stateProvider.invoke()
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                restartComposer.SuppressLint(-492369756)
                step = branchCounter + 7
                branchToggle = step % 128
                // The remembered MutableInteractionSource is created by ContainerBox_nbWgWpA when
                // absent and becomes gestureKey for the gesture modifier.
                var rememberedKey = restartComposer.RemoteActionCompatParcelizer()
                step = branchCounter + 35
                branchToggle = step % 128
                if (rememberedKey == getColor.value.SuppressLint) {
                    rememberedKey = ContainerBox_nbWgWpA()
                    step = branchCounter + 0xb
                    branchToggle = step % 128
                    restartComposer.ServiceStartNotAllowedException(rememberedKey)
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }
                restartComposer.createSpecializedTypeReference()
                val gestureKey = rememberedKey as MutableInteractionSource
                restartComposer.SuppressLint(-492369756)
                // The pressed holder comes from
                // EmojiCompatInitializer$1.ServiceStartNotAllowedException, whose third argument
                // is 2 or 3 by parity. Its boolean sets the target scale here and is also given to
                // the gesture lambda.
                var rememberedPressed = restartComposer.RemoteActionCompatParcelizer()
                if (rememberedPressed == getColor.value.SuppressLint) {
                    step = branchCounter + 0x67
                    branchToggle = step % 128
                    rememberedPressed = if (step % 2 == 0) {
                        `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
                    } else {
                        `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 3, null)
                    }
                    restartComposer.ServiceStartNotAllowedException(rememberedPressed)
                }
                restartComposer.createSpecializedTypeReference()
                val pressedState = rememberedPressed as isRound<Boolean>
                val targetScale: Float
                // A pressed state gives a target of 0.9, otherwise 1.0. setTextFuture.value turns
                // this into scaleState, which ControlContent reads.
                if (!booleanValue(pressedState)) {
                    targetScale = 1.0F
                } else {
                    step = branchCounter + 121
                    branchToggle = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    targetScale = 0.9F
                }
                val scaleState = setTextFuture.value(targetScale, null, 0.0F, null, restartComposer, 0, 30)
                // Only DISABLED turns enabled off; every other state, HIDDEN included, leaves it
                // on.
                val enabled = state != ControlState.DISABLED
                // Two specs are built from the same arguments: firstSpec drives both color states
                // and secondSpec both fraction states.
                val firstSpec = getMinWidthMajor.ServiceStartNotAllowedException(400, 0, null, 6, null)
                step = branchCounter + 0x7d
                branchToggle = step % 128
                val secondSpec = getMinWidthMajor.ServiceStartNotAllowedException(400, 0, null, 6, null)
                step = branchCounter + 0x65
                branchToggle = step % 128
                // TargetApi.SuppressLint maps state.ordinal to a case index. Index 1 and index 2
                // each pick their own constant, and every other index takes the last one. Each
                // constant goes through getSearch, is masked with 0xffffffff, shifted left 32 and
                // passed to getComponentType. The same table is read again for the draw color, the
                // fractions and the label.
                val borderIndex = TargetApi.SuppressLint[state.ordinal]
                val borderColor: Long
                if (borderIndex == 1) {
                    borderColor = SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(
                        getSearch.ForegroundServiceStartNotAllowedException(getSearch.ForegroundServiceStartNotAllowedException(4288806912L)
                            and 0xffffffffL) shl 32))
                    step = branchCounter + 0x73
                    branchToggle = step % 128
                } else if (borderIndex == 2) {
                    borderColor = SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(
                        getSearch.ForegroundServiceStartNotAllowedException(getSearch.ForegroundServiceStartNotAllowedException(4287974400L)
                            and 0xffffffffL) shl 32))
                } else {
                    borderColor = SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(
                        getSearch.ForegroundServiceStartNotAllowedException(getSearch.ForegroundServiceStartNotAllowedException(4293848814L)
                            and 0xffffffffL) shl 32))
                }
                val firstTween = firstSpec as setAllowStacking
                step = branchToggle + 29
                branchCounter = step % 128
                // borderColorState comes from getFirstBaselineToTopHeight.value with borderColor
                // and firstTween; the draw color below uses the same call, spec and flags 48 and
                // 12.
                val borderColorState = getFirstBaselineToTopHeight.value(borderColor, firstTween, null, null, restartComposer, 48, 12)
                step = branchCounter + 0x13
                branchToggle = step % 128
                val drawIndex = TargetApi.SuppressLint[state.ordinal]
                val drawColor: Long
                if (drawIndex == 1) {
                    drawColor = SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(
                        getSearch.ForegroundServiceStartNotAllowedException(getSearch.ForegroundServiceStartNotAllowedException(4294912000L)
                            and 0xffffffffL) shl 32))
                } else {
                    step = branchToggle + 0x1f
                    branchCounter = step % 128
                    // Index 2 builds base once; an odd step shifts it left 32 like the other
                    // colors, while an even step shifts it right 55 instead.
                    if (drawIndex == 2) {
                        val base = getSearch.ForegroundServiceStartNotAllowedException(
                            getSearch.ForegroundServiceStartNotAllowedException(4294944000L) and 0xffffffffL)
                        step = branchToggle + 0x63
                        branchCounter = step % 128
                        drawColor = if (step % 2 == 0) {
                            SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(base shr 55))
                        } else {
                            SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(base shl 32))
                        }
                    } else {
                        // For any other index, the constant passed through getSearch is and-ed
                        // with 0xffffffff on an odd step or xor-ed with it on an even step, then
                        // shifted left 32.
                        step = branchToggle + 0x71
                        branchCounter = step % 128
                        drawColor = SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(
                            getSearch.ForegroundServiceStartNotAllowedException(if (step % 2 == 0) {
                                getSearch.ForegroundServiceStartNotAllowedException(4294967295L) xor 0xffffffffL
                            } else {
                                getSearch.ForegroundServiceStartNotAllowedException(4294967295L) and 0xffffffffL
                            }) shl 32))
                    }
                }
                val drawColorState = getFirstBaselineToTopHeight.value(drawColor, firstTween, null, null, restartComposer, 48, 12)
                step = branchCounter + 0x3b
                branchToggle = step % 128
                val fractionIndex = TargetApi.SuppressLint[state.ordinal]
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                // firstFraction is 0.31 for index 1, 0.175 for index 2 and 0.51 otherwise. It is
                // animated with secondTween, not firstTween.
                val firstFraction: Float
                if (fractionIndex == 1) {
                    firstFraction = 0.31F
                } else if (fractionIndex == 2) {
                    step = branchToggle + 0x4f
                    branchCounter = step % 128
                    firstFraction = 0.175F
                } else {
                    step = branchToggle + 0x5d
                    branchCounter = step % 128
                    firstFraction = 0.51F
                }
                val secondTween = secondSpec as setAllowStacking
                step = branchToggle + 0x67
                branchCounter = step % 128
                // An odd step passes 0.0F with flags 48 and 28, the same arguments as the
                // secondFraction call. An even step passes 1.0F with 5 and 121.
                val firstFractionState = if (step % 2 == 0) {
                    setTextFuture.value(firstFraction, secondTween, 1.0F, null, restartComposer, 5, 121)
                } else {
                    setTextFuture.value(firstFraction, secondTween, 0.0F, null, restartComposer, 48, 28)
                }
                val secondIndex = TargetApi.SuppressLint[state.ordinal]
                step = branchToggle + 3
                branchCounter = step % 128
                val secondFraction: Float
                // On an odd step skipCheck holds for index 1, and on an even step for index 0.
                // secondFraction is 0.6 when skipCheck holds or the index is 2, and 1.0 otherwise.
                // For example, with an odd step, index 3 gives 1.0 and index 2 gives 0.6.
                val skipCheck = if (step % 2 == 0) secondIndex == 0 else secondIndex == 1
                if (!skipCheck) {
                    step = branchToggle + 0x65
                    branchCounter = step % 128
                }
                if (!skipCheck && secondIndex != 2) {
                    step = branchCounter + 0x37
                    branchToggle = step % 128
                    secondFraction = 1.0F
                } else {
                    secondFraction = 0.6F
                    step = branchToggle + 27
                    branchCounter = step % 128
                }
                val secondFractionState = setTextFuture.value(secondFraction, secondTween, 0.0F, null, restartComposer, 48, 28)
                step = branchCounter + 7
                branchToggle = step % 128
                // borderWidth is endSection.value(2.0F). ControlContent uses it for the border and
                // doubles it for the inner modifier.
                val borderWidth = endSection.value(2.0F)
                val labelIndex = TargetApi.SuppressLint[state.ordinal]
                step = branchCounter + 0x59
                branchToggle = step % 128
                val label: String
                // Indexes 1, 2, 3 and 4 each open a group with their own key and read a String
                // through setSamplerTexId from their own integer; 3 and 4 use the same integer.
                // Any other index gives an empty label, unless hasText holds. That can happen only
                // for index 5 on an even step, because index 4 never reaches the test.
                if (labelIndex == 1) {
                    restartComposer.SuppressLint(322937513)
                    label = setSamplerTexId.ServiceStartNotAllowedException(2132018549, restartComposer)
                    restartComposer.createSpecializedTypeReference()
                    step = branchCounter + 0x3f
                    branchToggle = step % 128
                } else {
                    step = branchToggle + 0x5b
                    branchCounter = step % 128
                    if (labelIndex == 2) {
                        restartComposer.SuppressLint(322937594)
                        label = setSamplerTexId.ServiceStartNotAllowedException(2132018425, restartComposer)
                        restartComposer.createSpecializedTypeReference()
                    } else {
                        step = branchToggle + 0x3b
                        branchCounter = step % 128
                        if (labelIndex == 3) {
                            restartComposer.SuppressLint(322937270)
                            label = setSamplerTexId.ServiceStartNotAllowedException(2132018369, restartComposer)
                            restartComposer.createSpecializedTypeReference()
                        } else if (labelIndex != 4) {
                            step = branchCounter + 0x6d
                            branchToggle = step % 128
                            val hasText = if (step % 2 != 0) labelIndex == 4 else labelIndex == 5
                            if (!hasText) {
                                restartComposer.SuppressLint(1421132775)
                                restartComposer.createSpecializedTypeReference()
                                step = branchToggle + 0x6f
                                branchCounter = step % 128
                                step = branchToggle + 0x57
                                branchCounter = step % 128
                                label = ""
                            } else {
                                restartComposer.SuppressLint(322937428)
                                step = branchToggle + 0x6b
                                branchCounter = step % 128
                                label = setSamplerTexId.ServiceStartNotAllowedException(2132018544, restartComposer)
                                restartComposer.createSpecializedTypeReference()
                            }
                        } else {
                            restartComposer.SuppressLint(322937350)
                            label = setSamplerTexId.ServiceStartNotAllowedException(2132018369, restartComposer)
                            step = branchCounter + 0x35
                            branchToggle = step % 128
                            restartComposer.createSpecializedTypeReference()
                            if (step % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }
                        }
                    }
                }
                // baseModifier wraps the companion modifier and is what setImageBitmap receives
                // together with visibility and the transitions.
                val baseModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed)
                val visible: Boolean
                // Only HIDDEN makes visible false; every other state shows the control.
                if (state == ControlState.HIDDEN) {
                    visible = false
                } else {
                    step = branchCounter + 0x65
                    branchToggle = step % 128
                    visible = true
                }
                val enterTransition = getInternalPopup.value(null, 3)
                val exitTransition = getInternalPopup.TargetApi(null, 3)
                // ControlContent captures every remembered object and animated state, plus dirty
                // for the icon and badge flags. getReenterTransition.TargetApi wraps it under key
                // -1658652451, and the cast expects a three-argument function back.
                val content = ControlContent(gestureKey, label, borderWidth, enabled, secondaryAction, pressedState, scope,
                    primaryAction, scaleState, borderColorState, firstFractionState, secondFractionState, drawColorState,
                    stateProvider, dirty, flagProvider)
                step = branchCounter + 0x29
                branchToggle = step % 128
                step = branchCounter + 1
                branchToggle = step % 128
                val composableContent = getReenterTransition.TargetApi(restartComposer, -1658652451, true, content)
                    as Function3<setSupportImageTintList, getColor, Int, Unit>
                step = branchCounter + 9
                branchToggle = step % 128
                setImageBitmap.ForegroundServiceStartNotAllowedException(visible, baseModifier, enterTransition, exitTransition, null,
                    composableContent, restartComposer, 200112, 16)
                step = branchCounter + 0x7b
                branchToggle = step % 128
            }
            // When getArrayClass yields a non-null scope, it receives a ControlRestart holding the
            // same providers, actions and the original changed value rather than dirty.
            val updateScope = restartComposer.getArrayClass()
            if (updateScope != null) {
                updateScope.ForegroundServiceStartNotAllowedException(
                    ControlRestart(stateProvider, flagProvider, primaryAction, secondaryAction, changed))
                step = branchToggle + 9
                branchCounter = step % 128
            }
        }

        // Content shown while the control is visible.
        private class ControlContent(
            private val gestureKey: MutableInteractionSource,
            private val label: String,
            private val borderWidth: Float,
            private val enabled: Boolean,
            private val secondaryAction: Function0<Unit>,
            private val pressedState: isRound<Boolean>,
            private val scope: CoroutineScope,
            private val primaryAction: Function0<Unit>,
            private val scaleState: dismissInternal<Float>,
            private val borderColorState: dismissInternal<SetTargetFragmentUsageViolation>,
            private val firstFractionState: dismissInternal<Float>,
            private val secondFractionState: dismissInternal<Float>,
            private val drawColorState: dismissInternal<SetTargetFragmentUsageViolation>,
            private val stateProvider: Function0<out ControlState>,
            private val changedFlags: Int,
            private val flagProvider: Function0<Boolean>
        ) : connectToServices(3), Function3<setSupportImageTintList, getColor, Int, Unit> {

            /**
             * Construction itself moves contentToggle and contentCounter and can throw. From the
             * starting pair (toggle 0, counter 1), the checked sums are 161 and 75, both odd, so
             * the first instance is built without an exception.
             */
            init {
                var step = contentCounter + 0x3b
                contentToggle = step % 128
                step = contentToggle + 0x65
                contentCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                step = contentToggle + 113
                contentCounter = step % 128
                step = contentToggle + 15
                contentCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * p1, p2 and p3 are forwarded unchanged. The result is always the Unit object.
             */
            override fun invoke(p1: setSupportImageTintList, p2: getColor, p3: Int): Unit {
                var step = contentToggle + 0x53
                contentCounter = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                composeContent(p1, p2, p3)
                step = contentToggle + 87
                contentCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return Unit
            }

            /**
             * Builds the box for one pass of the visibility content. It chains a gesture modifier,
             * a semantics modifier keyed on the label, a step that receives the scale twice, a
             * square ratio and a border. A layout node then follows, whose children are the
             * drawing, StateIcon and FlagBadge. Each composer.SuppressLint(key) is matched later
             * by createSpecializedTypeReference, so any new early return between them would leave
             * the calls unmatched.
             */
            fun composeContent(visibilityScope: setSupportImageTintList, composer: getColor, changed: Int) {
                var step = contentToggle + 11
                contentCounter = step % 128
                val companionModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // The press gesture captures enabled, both actions, the pressed holder and the
                // scope. It is applied with gestureKey by
                // IllegalSeekPositionException.ServiceStartNotAllowedException.
                val pressGesture = `SingleSampleMediaPeriod$SampleStreamImpl$1$4`(enabled, secondaryAction, pressedState, scope,
                    primaryAction, null)
                step = contentToggle + 0x5f
                contentCounter = step % 128
                val gestureModifier = IllegalSeekPositionException.ServiceStartNotAllowedException(companionModifier, gestureKey,
                    true, pressGesture)
                step = contentToggle + 9
                contentCounter = step % 128
                composer.SuppressLint(1157296644)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                step = contentCounter + 31
                contentToggle = step % 128
                // The semantics lambda is rebuilt when composer.SuppressLint(label) reports a
                // change or when the empty marker is read, so a new label always gets a new
                // lambda.
                val labelChanged = composer.SuppressLint(label)
                var semantics = composer.RemoteActionCompatParcelizer()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                step = contentCounter + 0x2b
                contentToggle = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (labelChanged || semantics == getColor.value.SuppressLint) {
                    semantics = `SingleSampleMediaPeriod$SampleStreamImpl$1$3`(label)
                    step = contentCounter + 0xb
                    contentToggle = step % 128
                    composer.ServiceStartNotAllowedException(semantics)
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    step = contentToggle + 0x27
                    contentCounter = step % 128
                }
                composer.createSpecializedTypeReference()
                val semanticsBlock = semantics as Function1<Any?, Unit>
                step = contentCounter + 53
                contentToggle = step % 128
                var modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                    createFocusedPlaceholderEglSurface.SuppressLint(gestureModifier, false, semanticsBlock, 1, null))
                step = contentToggle + 0x45
                contentCounter = step % 128
                val scale = scaleValue(scaleState)
                step = contentToggle + 0x1f
                contentCounter = step % 128
                step = contentToggle + 0x69
                contentCounter = step % 128
                val scaleCheck: Int
                // The scale step is left out only when scale is exactly 1.0 and both parity tests
                // yield 1. Any other scale, such as 0.9 while pressed, always goes through
                // getApplication.SuppressLint.
                if (scale == 1.0F) {
                    step = contentCounter + 0x79
                    contentToggle = step % 128
                    scaleCheck = if (step % 2 == 0) 1 else 0
                } else {
                    step = contentCounter + 0x2d
                    contentToggle = step % 128
                    scaleCheck = 0
                }
                var skipLayer = false
                if (scaleCheck != 0) {
                    step = contentToggle + 0x33
                    contentCounter = step % 128
                    val unchanged: Int
                    if (scale != 1.0F) {
                        step = contentToggle + 0x1d
                        contentCounter = step % 128
                        unchanged = 0
                    } else {
                        step = contentToggle + 0x31
                        contentCounter = step % 128
                        unchanged = if (step % 2 == 0) 0 else 1
                    }
                    skipLayer = unchanged != 0
                }
                if (!skipLayer) {
                    step = contentToggle + 9
                    contentCounter = step % 128
                    modifier = getApplication.SuppressLint(modifier, scale, scale, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0,
                        131068)
                    step = contentCounter + 0x17
                    contentToggle = step % 128
                }
                // The chain is constrained to ratio 1.0 before the border is added, using
                // borderWidth, the current borderColorState value and the shape from
                // TextFieldKt$TextField$3.
                val squareModifier = getMinWidth_D9Ej5fM.SuppressLint(modifier, 1.0F, false)
                val borderColor = colorValue(borderColorState)
                val shape = `TextFieldKt$TextField$3`.ServiceStartNotAllowedException()
                step = contentToggle + 23
                contentCounter = step % 128
                val borderedModifier = setSubtitleTextAppearance.TargetApi(squareModifier, borderWidth, borderColor,
                    shape as `LiveData$LifecycleBoundObserver`)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                step = contentToggle + 0x43
                contentCounter = step % 128
                // Layout node setup gathers the measure policy, the composite key hash and the
                // local map first. After composer.write(), the node is created through nodeFactory
                // when AudioTrack$StreamEventCallback() is true, and composer.read() is called
                // otherwise.
                composer.SuppressLint(733328855)
                step = contentCounter + 0x19
                contentToggle = step % 128
                val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value,
                    false, composer, 0)
                composer.SuppressLint(-1323940314)
                val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
                val localMap = composer.`MediaParser$InputReader`()
                step = contentCounter + 55
                contentToggle = step % 128
                val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
                val materializer = getLastWindowIndex.ServiceStartNotAllowedException(borderedModifier)
                val applier = composer.equals()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                step = contentCounter + 1
                contentToggle = step % 128
                // createFilesDir.ForegroundServiceStartNotAllowedException() runs only when the
                // applier is not an Applier.
                if (applier !is Applier) {
                    step = contentToggle + 0x17
                    contentCounter = step % 128
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    step = contentCounter + 7
                    contentToggle = step % 128
                }
                composer.write()
                if (!composer.`AudioTrack$StreamEventCallback`()) {
                    composer.read()
                    step = contentToggle + 0x59
                    contentCounter = step % 128
                } else {
                    step = contentCounter + 125
                    contentToggle = step % 128
                    composer.TargetApi(nodeFactory)
                    step = contentCounter + 0x43
                    contentToggle = step % 128
                }
                step = contentToggle + 0x5b
                contentCounter = step % 128
                // getTheme.value passes the measure policy and then the local map, each with its
                // own setter taken from access$4300.SuppressLint.
                getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                step = contentToggle + 0x63
                contentCounter = step % 128
                getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
                step = contentToggle + 0x5f
                contentCounter = step % 128
                val setHash = `access$4300`.SuppressLint.value()
                var updateHash = true
                // When AudioTrack$StreamEventCallback() is true, the hash is always written.
                // Otherwise it is written only when clearConnections finds the stored value
                // differs from compositeKeyHash.
                if (!composer.`AudioTrack$StreamEventCallback`()) {
                    step = contentToggle + 0x2f
                    contentCounter = step % 128
                    val sameHash = clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(),
                        compositeKeyHash)
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    updateHash = !sameHash
                }
                if (updateHash) {
                    composer.ServiceStartNotAllowedException(compositeKeyHash as Any)
                    step = contentCounter + 95
                    contentToggle = step % 128
                    composer.ServiceStartNotAllowedException(compositeKeyHash as Any, setHash)
                    step = contentToggle + 0x45
                    contentCounter = step % 128
                }
                val updater = `AbsSavedState$2`<`access$4300`>(composer)
                step = contentToggle + 0x27
                contentCounter = step % 128
                // The materializer built from borderedModifier runs with an updater over the
                // composer before the children are emitted.
                materializer.invoke(updater, composer, 0)
                composer.SuppressLint(2058660585)
                step = contentCounter + 0x3d
                contentToggle = step % 128
                val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1` as `OutlinedTextFieldDefaults$DecorationBox$2`
                val innerModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // The inner modifier receives endSection.value of twice borderWidth, which is 4.0
                // with the 2.0 width StateControl sets.
                val paddedModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(innerModifier, endSection.value(borderWidth * 2.0F))
                step = contentToggle + 9
                contentCounter = step % 128
                var iconMask = 9
                composer.SuppressLint(1618982084)
                // The draw lambda is rebuilt when the three change checks say so or when the empty
                // marker is read. The checks are combined with or on an even step and with xor on
                // an odd one.
                val firstChanged = if (composer.SuppressLint(firstFractionState)) 1 else 0
                step = contentToggle + 0x3b
                contentCounter = step % 128
                val secondChanged = if (composer.SuppressLint(secondFractionState)) 1 else 0
                val colorChanged = if (composer.SuppressLint(drawColorState)) 1 else 0
                step = contentCounter + 0x3d
                contentToggle = step % 128
                var drawBlock = composer.RemoteActionCompatParcelizer()
                val anyChanged = if (step % 2 == 0) {
                    (firstChanged or secondChanged or colorChanged) != 0
                } else {
                    (firstChanged xor secondChanged xor colorChanged) != 0
                }
                var create = anyChanged
                if (!anyChanged) {
                    step = contentCounter + 0x1b
                    contentToggle = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    create = drawBlock == getColor.value.SuppressLint
                }
                if (create) {
                    val drawLambda = `SingleSampleMediaPeriod$SampleStreamImpl$1$5`(firstFractionState, secondFractionState,
                        drawColorState)
                    step = contentCounter + 0x17
                    contentToggle = step % 128
                    composer.ServiceStartNotAllowedException(drawLambda)
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    drawBlock = drawLambda
                    step = contentCounter + 0x2f
                    contentToggle = step % 128
                }
                composer.createSpecializedTypeReference()
                // The cast expects a DrawScope callback, which holds when the lambda was built
                // here.
                val drawCallback = drawBlock as Function1<DrawScope, Unit>
                step = contentToggle + 1
                contentCounter = step % 128
                if (step % 2 == 0) {
                    setSubtitleTextColor.ForegroundServiceStartNotAllowedException(paddedModifier, drawCallback, composer, 32)
                } else {
                    setSubtitleTextColor.ForegroundServiceStartNotAllowedException(paddedModifier, drawCallback, composer, 6)
                }
                val iconBase = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                step = contentCounter + 0x3d
                contentToggle = step % 128
                // Icon and badge get the same base modifier through boxScope.value with the same
                // value from performDestroy.SuppressLint; they differ only in the providers and
                // flags they receive.
                val iconModifier = boxScope.value(iconBase, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
                if (step % 2 == 0) {
                    iconMask = 14
                }
                // StateIcon receives changedFlags masked with 9, or with 14 after an even step
                // above. For changedFlags 1170 that is 0 or 2.
                step = contentToggle + 0x51
                contentCounter = step % 128
                if (step % 2 != 0) {
                    StateIcon(stateProvider, iconModifier, composer, changedFlags and iconMask, 0)
                } else {
                    StateIcon(stateProvider, iconModifier, composer, changedFlags and iconMask, 1)
                }
                val badgeBase = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                val badgeModifier = boxScope.value(badgeBase, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
                step = contentCounter + 0x13
                contentToggle = step % 128
                // FlagBadge takes flagProvider first, so on the even path the fields are swapped.
                // Bits 4 to 6 move down to bits 1 to 3 and bits 1 to 3 move up to bits 4 to 6.
                // Example: 1170 gives (146 and 14) or (9360 and 112), that is 2 or 16 = 18.
                if (step % 2 != 0) {
                    val shiftedFlags = (changedFlags + 3) xor 0x7c
                    val halfFlags = (changedFlags / 2) xor 0x1b
                    FlagBadge(flagProvider, stateProvider, badgeModifier, composer, shiftedFlags xor halfFlags, 1)
                } else {
                    val lowFlags = (changedFlags shr 3) and 0xe
                    val highFlags = (changedFlags shl 3) and 0x70
                    FlagBadge(flagProvider, stateProvider, badgeModifier, composer, lowFlags or highFlags, 0)
                }
                step = contentCounter + 0x37
                contentToggle = step % 128
                // These end calls pair, in reverse order, with the keyed calls and the node begun
                // above; the parity check sits between the last two of them.
                composer.createSpecializedTypeReference()
                composer.getComponentType()
                composer.createSpecializedTypeReference()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                composer.createSpecializedTypeReference()
                step = contentCounter + 0x31
                contentToggle = step % 128
            }

            companion object {
                /**
                 * Shared by every ControlContent instance, so building or invoking one shifts the
                 * parities all the others see.
                 */
                private var contentToggle = 0
                private var contentCounter = 1
            }
        }

        // Re-runs StateControl when its scope is invalidated.
        private class ControlRestart(
            private val stateProvider: Function0<out ControlState>,
            private val flagProvider: Function0<Boolean>,
            private val primaryAction: Function0<Unit>,
            private val secondaryAction: Function0<Unit>,
            private val changedFlags: Int
        ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

            /**
             * Rebuilds the changed value for a repeat call. Bit 0 is forced on first, and on every
             * parity path the result keeps bit 0 set, so StateControl never passes its skip test
             * on a restart. Example on the odd-odd path: changedFlags 0 gives flags 1, lowBits and
             * midBits 0, so combined is 1 and overlap 0.
             */
            private fun recompose(composer: getColor) {
                var step = restartToggle + 0x11
                restartCounter = step % 128
                step = restartCounter + 11
                restartToggle = step % 128
                val flags = changedFlags or 1
                step = restartToggle + 113
                restartCounter = step % 128
                val lowBits: Int
                val midBits: Int
                if (step % 2 != 0) {
                    lowBits = flags and 0x12492492
                    midBits = flags and 0x24924924
                } else {
                    lowBits = flags or 0x12492492
                    midBits = flags or 0x24924924
                }
                step = restartToggle + 39
                restartCounter = step % 128
                val combined: Int
                val shifted: Int
                if (step % 2 == 0) {
                    combined = (flags or 0xc9249249.toInt()) xor lowBits
                    shifted = lowBits
                } else {
                    combined = (flags and 0xc9249249.toInt()) or (midBits shr 1) or lowBits
                    shifted = lowBits shl 1
                }
                val overlap = shifted and midBits
                step = restartToggle + 0x31
                restartCounter = step % 128
                StateControl(stateProvider, flagProvider, primaryAction, secondaryAction, composer, combined or overlap)
                step = restartCounter + 99
                restartToggle = step % 128
            }

            /**
             * recompose runs before the parity check, so StateControl has already run when
             * ArithmeticException is thrown. From restartToggle 0 the sum is 9, which is odd, so
             * the first invoke returns Unit.
             */
            override fun invoke(p1: getColor, p2: Int): Unit {
                val step = restartToggle + 9
                restartCounter = step % 128
                recompose(p1)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return Unit
            }

            companion object {
                /**
                 * Shared by all ControlRestart instances; only recompose and invoke change them.
                 */
                private var restartToggle = 0
                private var restartCounter = 1
            }
        }
    }
}

/*
 * Draws a bitmap or file image through a composer. BitmapImage fills in defaulted arguments, packs
 * them into a FloatStates content function and hands that to invoke.TargetApi, then, when the
 * composer offers a scope, registers a ContainerBoxHelper that can replay the call.
 * FloatStates.content keeps two holders in composer slots, one for a DefaultLifecycleObserver and
 * one for a Drawable. It then starts a keyed DrawingHelper$5$4 effect with both holders and passes
 * their current values to DrawableImage. Every method also advances flowIndex and flowStep
 * counters, which live in object or companion scope and so carry over from one call to the next.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.io.File

object DrawingHelper {
    // Branch counters advanced at every step; some parities abort the call.
    private var flowIndex = 0
    private var flowStep = 1

    /**
     * Each argument with a bit set in defaults is replaced before use, while key and bitmap have
     * no default bit and are passed through as given. The resolved values feed both the drawn
     * content and the restart helper, so both see the same defaults.
     */
    @JvmStatic
    fun BitmapImage(
        key: String,
        bitmap: Bitmap?,
        file: File?,
        modifier: performOptionsMenuClosed?,
        alignment: getMessage?,
        contentScale: performDestroy?,
        alpha: Float,
        colorFilter: RetainInstanceUsageViolation?,
        callback: Function0<Unit>?,
        transform: Function1<in getMaxSupportedInstancesV23<Bitmap>, out getMaxSupportedInstancesV23<Bitmap>>?,
        composer: getColor,
        changed: Int,
        defaults: Int
    ) {
        val startStep = flowIndex + 125
        flowStep = startStep % 128
        // All later composer work, the content wrapper and the scope lookup go through the
        // composer returned here for key 1343014805, not the one passed in.
        val restartComposer = composer.ServiceStartNotAllowedException(1343014805)
        if (startStep % 2 == 0) {
            throw NullPointerException()
        }

        // Bits of "defaults" mark the arguments that take their default value.
        var fileArg = file
        // Bit 4 covers file, 8 modifier, 0x10 alignment, 0x20 contentScale, 0x40 alpha, 0x80
        // colorFilter, 0x100 callback and 0x200 transform. For example, defaults = 0x84 nulls both
        // file and colorFilter and leaves the rest as passed.
        if ((defaults and 4) != 0) {
            flowStep = (flowIndex + 91) % 128
            flowStep = (flowIndex + 115) % 128
            fileArg = null
        }
        var modifierArg = modifier
        if ((defaults and 8) != 0) {
            val modifierStep = flowIndex + 125
            flowStep = modifierStep % 128
            modifierArg = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            if (modifierStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        var alignmentArg = alignment
        if ((defaults and 0x10) != 0) {
            flowStep = (flowIndex + 75) % 128
            alignmentArg = getMessage.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException()
            flowIndex = (flowStep + 77) % 128
        }
        var contentScaleArg = contentScale
        if ((defaults and 0x20) != 0) {
            flowStep = (flowIndex + 39) % 128
            contentScaleArg = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
            flowStep = (flowIndex + 53) % 128
        }
        var alphaArg = alpha
        if ((defaults and 0x40) != 0) {
            val alphaStep = flowStep + 89
            flowIndex = alphaStep % 128
            // The alpha default depends on the parity of alphaStep: an odd sum gives 0.0F and an
            // even sum 1.0F, so the value used follows the counter state at call time.
            alphaArg = if (alphaStep % 2 != 0) 0.0F else 1.0F
            flowStep = (flowIndex + 89) % 128
        }
        var colorFilterArg = colorFilter
        if ((defaults and 0x80) != 0) {
            val colorFilterStep = flowStep + 37
            flowIndex = colorFilterStep % 128
            if (colorFilterStep % 2 != 0) {
                throw NullPointerException()
            }
            colorFilterArg = null
        }
        var callbackArg = callback
        if ((defaults and 0x100) != 0) {
            flowIndex = (flowStep + 47) % 128
            flowIndex = (flowStep + 7) % 128
            callbackArg = null
        }
        var transformArg = transform
        if ((defaults and 0x200) != 0) {
            val transformStep = flowStep + 3
            flowIndex = transformStep % 128
            // The transform default is the single DrawingHelper$DefaultTransform instance, cast to
            // the function type the parameter declares.
            transformArg = `DrawingHelper$DefaultTransform`.INSTANCE as Function1<in getMaxSupportedInstancesV23<Bitmap>, out getMaxSupportedInstancesV23<Bitmap>>
            if (transformStep % 2 != 0) {
                throw NullPointerException()
            }
            flowIndex = (flowStep + 125) % 128
        }

        // FloatStates is built on every call from this call's resolved arguments together with
        // changed, so the content drawn reflects the latest arguments.
        val content = FloatStates(key, changed, modifierArg, alignmentArg, contentScaleArg, alphaArg, colorFilterArg,
            bitmap, fileArg, transformArg, callbackArg)
        val boxStep = flowStep + 97
        flowIndex = boxStep % 128
        if (boxStep % 2 != 0) {
            // Both branches pass the same content wrapper, keyed 1411665407 on restartComposer.
            // They differ only in the two trailing integers, 29231 and 87 against 3072 and 7,
            // chosen by the parity of boxStep.
            invoke.TargetApi(null, null, false,
                getReenterTransition.TargetApi(restartComposer, 1411665407, true, content) as Function3<`OutlinedTextFieldDefaults$ContainerBox$1`, getColor, Int, Unit>,
                restartComposer, 29231, 87)
        } else {
            invoke.TargetApi(null, null, false,
                getReenterTransition.TargetApi(restartComposer, 1411665407, true, content) as Function3<`OutlinedTextFieldDefaults$ContainerBox$1`, getColor, Int, Unit>,
                restartComposer, 3072, 7)
        }

        val scope = restartComposer.getArrayClass()
        // A non-null scope receives a ContainerBoxHelper holding the resolved arguments with the
        // original changed and defaults, so invoking it calls BitmapImage again with those same
        // values.
        if (scope != null) {
            val restart = ContainerBoxHelper(key, bitmap, fileArg, modifierArg, alignmentArg, contentScaleArg, alphaArg,
                colorFilterArg, callbackArg, transformArg, changed, defaults)
            val scopeStep = flowIndex + 115
            flowStep = scopeStep % 128
            scope.ForegroundServiceStartNotAllowedException(restart)
            if (scopeStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val endStep = flowIndex + 115
        flowStep = endStep % 128
        if (endStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Holds one call's image arguments and, as a function of container scope, composer and flags,
     * draws them. Inside this class flowIndex and flowStep resolve to the companion's own
     * counters, not DrawingHelper's.
     */
    internal class FloatStates (

        private var key: String,

        private var changed: Int,

        private var modifier: performOptionsMenuClosed?,

        private var alignment: getMessage?,

        private var contentScale: performDestroy?,

        private var alpha: Float,

        private var colorFilter: RetainInstanceUsageViolation?,

        private var bitmap: Bitmap?,

        private var file: File?,

        private var transform: Function1<in getMaxSupportedInstancesV23<Bitmap>, out getMaxSupportedInstancesV23<Bitmap>>?,

        private var callback: Function0<Unit>?

    ) : connectToServices(3),
            Function3<`OutlinedTextFieldDefaults$ContainerBox$1`, getColor, Int, Unit> {
        init {
            flowStep = (flowIndex + 11) % 128
            flowStep = (flowIndex + 119) % 128
        }

        /**
         * Forwards its three arguments unchanged to content and returns Unit.
         */
        override fun invoke(
            scope: `OutlinedTextFieldDefaults$ContainerBox$1`,
            composer: getColor,
            flags: Int
        ): Unit {
            val startStep = flowIndex + 69
            flowStep = startStep % 128
            if (startStep % 2 == 0) {
                throw NullPointerException()
            }
            content(scope, composer, flags)
            val endStep = flowStep + 103
            flowIndex = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        }

        /**
         * Works in stages: fold the scope's state into flags, possibly skip, obtain the observer
         * and drawable holders from the composer, then start the keyed effect and draw with the
         * holders' current values.
         */
        fun content(scope: `OutlinedTextFieldDefaults$ContainerBox$1`, composer: getColor, flags: Int) {
            var dirty = flags
            flowStep = (flowIndex + 17) % 128

            // When flags carry nothing in bits 1 to 3, composer.SuppressLint(scope) decides the
            // scope bits: true adds 4, false adds 2.
            if ((dirty and 0xe) == 0) {
                val checkStep = flowStep + 45
                flowIndex = checkStep % 128
                val scopeFlag: Int
                if (checkStep % 2 != 0) {
                    composer.SuppressLint(scope)
                    throw ArithmeticException("/ by zero")
                } else if (composer.SuppressLint(scope)) {
                    flowIndex = (flowStep + 27) % 128
                    scopeFlag = 4
                } else {
                    flowStep = (flowIndex + 93) % 128
                    scopeFlag = 2
                }
                dirty = dirty or scopeFlag
                flowIndex = (flowStep + 29) % 128
            }
            // The mask 0x5b tests bits 0, 1, 3, 4 and 6, and 18 requires exactly bits 1 and 4
            // among them. For example, flags 0x10 with scope bit 2 gives dirty 0x12, which
            // matches, and content then returns after composer.OutcomeReceiver only when the
            // composer's check is true. Any other pattern goes on to drawing.
            if ((dirty and 0x5b) == 18) {
                flowStep = (flowIndex + 117) % 128
                if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    val skipStep = flowIndex + 83
                    flowStep = skipStep % 128
                    composer.OutcomeReceiver()
                    if (skipStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                }
            }

            // The value read after SuppressLint(-492369756) is compared by identity with
            // getColor.value.SuppressLint. Only on a match is a new holder made and stored with
            // ServiceStartNotAllowedException; otherwise the stored holder is reused, and
            // createSpecializedTypeReference closes the step.
            composer.SuppressLint(-492369756)
            var observerState = composer.RemoteActionCompatParcelizer()
            flowIndex = (flowStep + 101) % 128
            if (observerState === getColor.value.SuppressLint) {
                flowStep = (flowIndex + 121) % 128
                observerState = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(null, null, 2, null)
                composer.ServiceStartNotAllowedException(observerState)
                flowStep = (flowIndex + 103) % 128
            }
            composer.createSpecializedTypeReference()
            val observerHolder = observerState as isRound<DefaultLifecycleObserver?>

            val drawableStep = flowStep + 59
            flowIndex = drawableStep % 128
            // The drawable holder goes through the same read, create-on-match, store and close
            // sequence, always directly after the observer holder.
            composer.SuppressLint(-492369756)
            var drawableState = composer.RemoteActionCompatParcelizer()
            if (drawableStep % 2 != 0) {
                throw NullPointerException()
            }
            if (drawableState === getColor.value.SuppressLint) {
                flowStep = (flowIndex + 21) % 128
                drawableState = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(null, null, 2, null)
                val storeStep = flowStep + 37
                flowIndex = storeStep % 128
                composer.ServiceStartNotAllowedException(drawableState)
                if (storeStep % 2 != 0) {
                    throw NullPointerException()
                }
            }
            composer.createSpecializedTypeReference()
            val drawableHolder = drawableState as isRound<Drawable?>

            // The Context comes from the composer lookup through
            // AtomicFile$AtomicFileOutputStream.SuppressLint(), and the cast throws
            // ClassCastException if that lookup returns anything else.
            val context = composer.value(`AtomicFile$AtomicFileOutputStream`.SuppressLint()) as Context
            // Both holders are handed to the effect, and the same holders are read below for the
            // values passed on to DrawableImage; the effect is registered under key.
            val effect = `DrawingHelper$5$4`(context, scope, this.bitmap, this.file, this.key, this.transform,
                observerHolder, drawableHolder, this.callback)
            flowStep = (flowIndex + 27) % 128
            `MenuHostHelper$$ExternalSyntheticLambda0`.ServiceStartNotAllowedException(this.key, effect, composer)

            // Both reads go through the companion helpers, which cast each holder to
            // dismissInternal before reading it.
            val observer = observerValue(observerHolder)
            val drawable = drawableValue(drawableHolder)
            flowStep = (flowIndex + 45) % 128
            val flagStep = flowStep + 91
            flowIndex = flagStep % 128
            if (flagStep % 2 != 0) {
                throw NullPointerException()
            }

            // Changed flags handed on to the image for the forwarded arguments.
            val parityStep = flowIndex + 121
            flowStep = parityStep % 128
            // In the odd case, bits 10 to 12 of changed move down three places into bits 7 to 9
            // (changed 0x1c00 gives 0x380), 0x48 sets bits 3 and 6, and bits 13 to 15 stay in
            // place. The even case keeps all of changed and sets 0xe000.
            var imageFlags = if (parityStep % 2 == 0) {
                this.changed or 0xe000
            } else {
                0x48 or ((this.changed shr 3) and 0x380) or (this.changed and 0xe000)
            }
            flowStep = (flowIndex + 79) % 128
            // Bits 16 to 24 of changed are carried over unshifted, in three groups of three.
            imageFlags = imageFlags or (this.changed and 0x70000) or (this.changed and 0x380000) or
                    (this.changed and 0x1c00000)
            // DrawableImage gets null in its fourth position and a fixed 8 as its last argument.
            DrawingHelper.DrawableImage(observer, drawable, this.modifier, null, this.alignment, this.contentScale,
                this.alpha, this.colorFilter, composer, imageFlags, 8)
            val endStep = flowStep + 25
            flowIndex = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Static accessors for the two holder kinds: the public update pair writes a new value
         * through the private assign pair, and the private value pair reads it back.
         */
        companion object {
            private var flowIndex = 0
            private var flowStep = 1

            @JvmStatic
            fun updateObserver(state: isRound<DefaultLifecycleObserver?>, observer: DefaultLifecycleObserver?) {
                flowStep = (flowIndex + 61) % 128
                assignObserver(state, observer)
                val endStep = flowIndex + 81
                flowStep = endStep % 128
                if (endStep % 2 == 0) {
                    throw NullPointerException()
                }
            }

            @JvmStatic
            fun updateDrawable(state: isRound<Drawable?>, drawable: Drawable?) {
                flowIndex = (flowStep + 51) % 128
                assignDrawable(state, drawable)
                flowIndex = (flowStep + 17) % 128
            }

            /**
             * Reads by casting the holder to dismissInternal, so a holder of any other type throws
             * ClassCastException.
             */
            private fun observerValue(
                state: isRound<DefaultLifecycleObserver?>
            ): DefaultLifecycleObserver? {
                flowStep = (flowIndex + 13) % 128
                val observer = (state as dismissInternal<DefaultLifecycleObserver?>).ForegroundServiceStartNotAllowedException()
                val endStep = flowIndex + 69
                flowStep = endStep % 128
                if (endStep % 2 == 0) {
                    throw NullPointerException()
                }
                return observer
            }

            private fun drawableValue(
                state: isRound<Drawable?>
            ): Drawable? {
                flowStep = (flowIndex + 95) % 128
                val drawable = (state as dismissInternal<Drawable?>).ForegroundServiceStartNotAllowedException()
                flowIndex = (flowStep + 41) % 128
                return drawable
            }

            /**
             * Writes go straight to the holder's ServiceStartNotAllowedException, without the
             * dismissInternal cast used for reads.
             */
            private fun assignObserver(state: isRound<DefaultLifecycleObserver?>, observer: DefaultLifecycleObserver?) {
                flowStep = (flowIndex + 57) % 128
                state.ServiceStartNotAllowedException(observer)
                val endStep = flowStep + 117
                flowIndex = endStep % 128
                if (endStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            private fun assignDrawable(state: isRound<Drawable?>, drawable: Drawable?) {
                val startStep = flowIndex + 1
                flowStep = startStep % 128
                state.ServiceStartNotAllowedException(drawable)
                if (startStep % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Keeps every resolved argument of one BitmapImage call, plus its changed and defaults, and
     * when invoked with a composer calls BitmapImage again with them. Its counters are those of
     * its private companion.
     */
    internal class ContainerBoxHelper (
        private var key: String,

        private var bitmap: Bitmap?,

        private var file: File?,

        private var modifier: performOptionsMenuClosed?,

        private var alignment: getMessage?,

        private var contentScale: performDestroy?,

        private var alpha: Float,

        private var colorFilter: RetainInstanceUsageViolation?,

        private var callback: Function0<Unit>?,

        private var transform: Function1<in getMaxSupportedInstancesV23<Bitmap>, out getMaxSupportedInstancesV23<Bitmap>>?,

        private var changed: Int,

        private var defaults: Int

    ) : connectToServices(2),
            onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        init {
            flowIndex = (flowStep + 77) % 128
            flowStep = (flowIndex + 89) % 128
            flowIndex = (flowStep + 71) % 128
        }

        private fun restart(
            composer: getColor
        ) {
            val loadStep = flowIndex + 25
            flowStep = loadStep % 128
            if (loadStep % 2 == 0) {
                throw NullPointerException()
            }
            flowIndex = (flowStep + 51) % 128
            val optionStep = flowStep + 37
            flowIndex = optionStep % 128
            if (optionStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val flagStep = flowIndex + 49
            flowStep = flagStep % 128
            // In the odd case bit 0 is set on top of the saved changed value before the bits are
            // remapped.
            val flags = if (flagStep % 2 == 0) this.changed else this.changed or 1

            // Shifts the "changed" bits of the saved flags into their "same" form.
            val lowBits = 0x12492492 and flags
            // The masks split flags into 3-bit groups: 0x12492492 takes the middle bit of each
            // group, 0x24924924 the top bit, and 0xc9249249 the bottom bit plus bits 30 and 31.
            val highBits = 0x24924924 and flags
            val mergeStep = flowIndex + 3
            flowStep = mergeStep % 128
            val keptBits = flags and 0xc9249249.toInt()
            // In the odd case a group 0b100 becomes 0b010, 0b010 stays 0b010, and 0b110 keeps its
            // top bit only through carried below. The even case keeps both bits where they are.
            val merged = if (mergeStep % 2 != 0) {
                keptBits or (highBits shr 1) or lowBits
            } else {
                keptBits or lowBits or highBits
            }
            // carried restores the top bit only where middle and top bits were both set. For
            // example, group 0b110 gives low 0b010, shifted to 0b100, and with high 0b100 the
            // result keeps 0b100.
            val carried = (lowBits shl 1) and highBits
            DrawingHelper.BitmapImage(this.key, this.bitmap,
                this.file, this.modifier, this.alignment, this.contentScale,
                this.alpha, this.colorFilter, this.callback, this.transform, composer, merged or carried, this.defaults)
            flowStep = (flowIndex + 89) % 128
        }

        /**
         * Ignores its flags argument and replays the call through restart with the given composer.
         */
        override fun invoke(
            composer: getColor,
            flags: Int
        ): Unit {
            val startStep = flowStep + 15
            flowIndex = startStep % 128
            restart(composer)
            if (startStep % 2 != 0) {
                throw NullPointerException()
            }
            val endStep = flowStep + 59
            flowIndex = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        }

        /**
         * Separate counters for this class, so its steps do not advance DrawingHelper's or
         * FloatStates' counters.
         */
        private companion object {
            private var flowIndex = 0
            private var flowStep = 1
        }
    }
}

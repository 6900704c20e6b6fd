/*
 * Renders content that fades in only while a hidden flag is off and the navigation mode is idle,
 * inside a restartable group of a render context. dispatch opens the group and builds change bits
 * from the caller's flags and from hasChanged checks. It then either draws the content through
 * FadeVisibility or skips the group. dispatchHolder ends the group and, when a restart scope comes
 * back, stores a SampleStreamImplHolder with the same arguments so that scope can run dispatch
 * again.
 */
package o

class IdleStateContent {

    companion object {

        /**
         * Shows the faded content while the flag is off and the mode is idle,
         * and registers itself to run again when its group restarts.
         */
        @JvmStatic
        private fun dispatch(
            hiddenSource: ValueGetter<Boolean>,
            modeSource: ValueGetter<out NavigationMode>,
            modifier: UiModifier,
            composer: RenderContext,
            changed: Int,
            defaults: Int
        ) {
            // Every path through dispatch reaches endGroup in dispatchHolder, so the group opened
            // here is always closed.
            val MediaModel1 = composer.beginGroup(2113196465)
            var dirty: Int
            // Bits 1 to 3 (mask 14) describe hiddenSource: a defaulted argument gets 6, bits the
            // caller already set are kept, and otherwise 4 marks a change and 2 no change; bits 4
            // to 6 and 7 to 9 do the same for modeSource and modifier.
            if (defaults and 1 != 0) {
                dirty = changed or 6
            } else {
                if (changed and 14 != 0) {
                    dirty = changed
                } else {
                    dirty = changed or (if (MediaModel1.hasChanged(hiddenSource)) 4 else 2)
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 48
            } else if (changed and 112 == 0) {
                dirty = dirty or (if (MediaModel1.hasChanged(modeSource)) 32 else 16)
            }
            val modifierDefaulted = defaults and 4
            var currentModifier = modifier
            if (modifierDefaulted == 0) {
                if (changed and 896 == 0) {
                    dirty = dirty or (if (MediaModel1.hasChangedModifier(modifier)) 256 else 128)
                }
            } else {
                dirty = dirty or 384
            }
            // The content is only rebuilt when an input changed or skipping is not allowed.
            if ((dirty and 731) != 146 || !MediaModel1.canSkip()) {
                if (modifierDefaulted != 0) {
                    // The replaced modifier is also the value the restart holder stores.
                    currentModifier = UiModifier.DEFAULT as UiModifier
                }
                val mode = modeSource.invoke()
                val hidden = hiddenSource.invoke()
                // Content is visible only when the flag is false and the mode is IDLE.
                val ActionFlags = !hidden
                        && mode != NavigationMode.LOCKED
                        && mode == NavigationMode.IDLE
                val fadedModifier = IntrinsicHeightHolder.forceTrue(currentModifier, 0.6f)
                val enter = ChainedAction.enterEffect(null, 3)
                val exit = ChainedAction.exitEffect(null, 3)
                val lambdas = ContentLambdas.INSTANCE
                val content = ContentLambdas.content()
                FadeVisibility.show(
                    ActionFlags,
                    fadedModifier,
                    enter,
                    exit,
                    null,
                    content,
                    MediaModel1,
                    200064,
                    16
                )
            } else {
                MediaModel1.skipGroup()
            }
            dispatchHolder(MediaModel1, hiddenSource, modeSource, currentModifier, changed, defaults)
        }

        private fun dispatchHolder(
            composer: RenderContext,
            hiddenSource: ValueGetter<Boolean>,
            modeSource: ValueGetter<out NavigationMode>,
            modifier: UiModifier,
            changed: Int,
            defaults: Int
        ) {
            // A null scope means nothing can restart this group, so no holder is registered.
            val scope = composer.endGroup()
            if (scope != null) {
                scope.forceTrue(
                    SampleStreamImplHolder(
                        hiddenSource, modeSource, modifier, changed, defaults
                    ) as BiCallback
                )
            }
        }
    }

    /**
     * Holds the arguments of a call so that it can be run again with the same inputs.
     */
    private class SampleStreamImplHolder(
        topStart: ValueGetter<Boolean>,
        started: ValueGetter<out NavigationMode>,
        lastBytes1: UiModifier,
        timeout: Int,
        lastResource1: Int
    ) : BaseLambda(2),
        BiCallback {
        /**
         * These stored arguments are passed back unchanged on every rerun.
         */
        private var timeComponent: ValueGetter<Boolean> = topStart
        private var timeComponentWellBehaved: ValueGetter<out NavigationMode> = started
        private var timeComponent1: UiModifier = lastBytes1
        private var changedFlags: Int = timeout
        private var defaultFlags: Int = lastResource1

        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as RenderContext
            p2 as Number
            // Recomputes the change flags for the repeated call.
            val flags = changedFlags or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            val updatedFlags = (flags and 0xc9249249.toInt()) or
                    (lowBits or (highBits shr 1)) or
                    ((lowBits shl 1) and highBits)
            // The same defaults bits are passed, so defaulted arguments are resolved again on each
            // rerun.
            IdleStateContent.dispatch(timeComponent, timeComponentWellBehaved, timeComponent1, composer,
                updatedFlags, defaultFlags)
            return NoResult.INSTANCE
        }
    }
}

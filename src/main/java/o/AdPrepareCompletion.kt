/*
 * Draws a composable element through a restartable composer group. It first packs each parameter's
 * change state into three-bit groups of `dirty` and skips all work when every parameter is known
 * unchanged and the composer allows skipping. Otherwise it fills in defaults for modifier, active
 * and onAction, animates a start and an end theme colour picked by `enabled`, caches a colour
 * reader over the start animation, and calls `showContent` with remapped change bits. When the
 * composer hands back a restart hook, a `Restart` lambda is registered that calls `show` again
 * with the captured arguments.
 */
package o

class AdPrepareCompletion {
    companion object companion {

        @JvmStatic
        fun show(
            modifier: ElementModifier?,
            count: Int,
            limit: Int?,
            enabled: Boolean,
            active: Boolean,
            onAction: Callback0<EmptyResult>?,
            onDismiss: Callback0<EmptyResult>,
            composer: NodeComposer?,
            changed: Int,
            defaults: Int
        ) {
            var currentModifier = modifier
            var currentActive = active
            var currentAction = onAction
            val group = composer!!.beginRestartable(1707088906)

            // Each parameter owns a group of bits in "dirty": set when defaulted, otherwise from the change check.
            val modifierDefault = defaults and 1
            // Bit 0 is the force flag and parameter i uses bits 3i+1..3i+3. A value of 2 shifted
            // into a group means "same", 4 means "changed" and 6 means "defaulted". A group
            // already set by the caller in `changed` is kept instead of being checked again.
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (group.hasChanged(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((defaults and 2) == 0) {
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (group.hasChangedInt(count)) 32 else 16)
                }
            } else {
                dirty = dirty or 0x30
            }
            if ((defaults and 4) == 0) {
                if ((changed and 0x380) == 0) {
                    dirty = dirty or (if (group.hasChanged(limit)) 256 else 128)
                }
            } else {
                dirty = dirty or 0x180
            }
            if ((defaults and 8) == 0) {
                if ((changed and 0x1c00) == 0) {
                    dirty = dirty or (if (group.hasChangedFlag(enabled)) 2048 else 1024)
                }
            } else {
                dirty = dirty or 0xc00
            }
            val activeDefault = defaults and 0x10
            if (activeDefault == 0) {
                if ((changed and 0xe000) == 0) {
                    dirty = dirty or (if (group.hasChangedFlag(active)) 16384 else 8192)
                }
            } else {
                dirty = dirty or 0x6000
            }
            val actionDefault = defaults and 0x20
            if (actionDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (group.hasChangedInstance(onAction)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (group.hasChangedInstance(onDismiss)) 1048576 else 524288)
            }

            // Skip only when every parameter is known unchanged and the composer allows it.
            if ((dirty and 0x2db6db) != 599186 || !group.canSkip()) {
                if (modifierDefault != 0) {
                    currentModifier = ElementModifier.EMPTY as ElementModifier
                }
                if (activeDefault != 0) {
                    currentActive = true
                }
                if (actionDefault != 0) {
                    currentAction = AdPrepareCompletionDefaultAction.INSTANCE as Callback0<EmptyResult>
                }

                // The start colour is primary when enabled and muted otherwise. Each branch opens
                // a replaceable group with its own key, so the two branches keep separate composer
                // slots.
                val startColor: Long
                if (enabled) {
                    group.beginReplaceable(1804240960)
                    startColor = ((ThemePalette.colors(group).primary as StateHolder<*>).current() as PackedColor).packed
                } else {
                    group.beginReplaceable(1804240996)
                    startColor = ((ThemePalette.colors(group).muted as StateHolder<*>).current() as PackedColor).packed
                }
                group.endReplaceable()
                val startState = ColorAnimation.animate(startColor, null, null, null, group, 0, 14)

                // The end colour is accent when enabled and primary otherwise. It is animated the
                // same way as the start colour but is only read through `animatedColor`, so no
                // state object is kept for it.
                val endColor: Long
                if (enabled) {
                    group.beginReplaceable(1804241100)
                    endColor = ((ThemePalette.colors(group).accent as StateHolder<*>).current() as PackedColor).packed
                } else {
                    group.beginReplaceable(1804241134)
                    endColor = ((ThemePalette.colors(group).primary as StateHolder<*>).current() as PackedColor).packed
                }
                group.endReplaceable()
                val endColorValue = animatedColor(ColorAnimation.animate(endColor, null, null, null, group, 0, 14))

                // A new `ColorReader` is built only when the start animation state differs from
                // the one last seen or the slot is still empty. Otherwise the reader stored on an
                // earlier pass is reused from the slot.
                group.beginReplaceable(1157296644)
                val stateChanged = group.hasChanged(startState)
                var reader = group.cachedValue()
                if (stateChanged || reader === NodeComposer.Defaults.EMPTY) {
                    class ColorReader(private val state: StateHolder<PackedColor>) : ArityLambda(0), Callback0<PackedColor> {
                        fun currentColor(): Long = readColor(state)

                        override fun invoke(): PackedColor = PackedColor.wrap(currentColor())
                    }
                    reader = ColorReader(startState)
                    group.storeValue(reader)
                }
                group.endReplaceable()
                val colorSource = reader as Callback0<PackedColor>
                val alphaSource = AdPrepareCompletionAlpha.INSTANCE as Callback0<Float>

                // Move this function's parameter bits to the positions the inner call expects.
                val shifted9 = dirty shl 9
                val shifted6 = dirty shl 6
                val innerChanged = ((shifted9 and 0x1c00) or 0x180) or (shifted9 and 0xe000) or
                        (0x70000 and shifted9) or (0x380000 and shifted6) or (0x1c00000 and shifted6) or
                        (shifted6 and 0xe000000)
                showContent(colorSource, endColorValue, alphaSource, currentModifier, count, limit, currentActive,
                        currentAction, onDismiss, group, innerChanged, 0)
            } else {
                group.skipRemaining()
            }

            // The restart lambda captures the values after defaults were applied, together with
            // the caller's original `changed` and `defaults`.
            val restartHook = group.endRestartable()
            if (restartHook != null) {
                class Restart(
                    private val modifier: ElementModifier?,
                    private val count: Int,
                    private val limit: Int?,
                    private val enabled: Boolean,
                    private val active: Boolean,
                    private val onAction: Callback0<EmptyResult>?,
                    private val onDismiss: Callback0<EmptyResult>,
                    private val changed: Int,
                    private val defaults: Int
                ) : ArityLambda(2), Callback2<Any?, Any?, Any?> {

                    private fun restart(composer: NodeComposer) {
                        // Mark the call as forced and normalise each parameter's two-bit state.
                        val flags = changed or 1
                        // Bit 0 is set to force the rerun. Each group keeps its top bit, and its
                        // lowest bit ends up set if either of its two low bits was set. The middle
                        // bit survives only when both low bits were set. So 4 ("changed") becomes
                        // 2, while 2 and 6 stay as they are.
                        val lowBits = flags and 0x12492492
                        val highBits = flags and 0x24924924
                        val updated = (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or
                                ((lowBits shl 1) and highBits)
                        show(modifier, count, limit, enabled, active, onAction, onDismiss, composer, updated, defaults)
                    }

                    /**
                     * The second argument is only cast to `Number` and is not used any further.
                     */
                    override fun invoke(o1: Any?, o2: Any?): Any? {
                        val composer = o1 as NodeComposer
                        o2 as Number
                        restart(composer)
                        return EmptyResult.INSTANCE
                    }
                }
                restartHook.onRestart(Restart(currentModifier, count, limit, enabled, currentActive, currentAction,
                        onDismiss, changed, defaults))
            }
        }
    }
}

/*
 * Draws a screen through ContentLayout and, when shown, a confirmation dialog, both through a
 * composer that records groups so calls with unchanged arguments can be skipped. Each render
 * method opens a restart group and merges the caller's change flags with its own comparisons into
 * a dirty mask. When every argument is marked unchanged and the composer allows it, the body is
 * skipped; otherwise content is emitted. After closing the group, each method gives the returned
 * scope a restart object that calls it again with the same arguments and rewritten flags.
 */
package app

object ConfirmScreens {
    @JvmStatic
    fun screen(
        closed: ViewModifier?,
        destination: NoArgFunction<ScreenModel>,
        visible: NoArgFunction<Boolean>,
        color: ComposeTracker,
        changed: Int,
        defaults: Int
    ) {
        // This may be swapped for ViewModifier.DEFAULT below, and the restart object stores the
        // swapped value.
        var modifier = closed
        val composer = color.startRestartGroup(1383686433)
        // Each argument has a 3-bit slot: modifier in 0xe, destination in 0x70, visible in 0x380.
        // Within a slot, 2 means the value is unchanged, 4 means it changed, and 6 is set when the
        // defaults bit for that argument is on, with no comparison made.
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(closed)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(destination)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(visible)) 256 else 128)
        }
        // The mask 0x2db checks bit 0 and the lowest and highest bit of each slot. For example,
        // 2|16|128 = 146 passes; if closed changed, its slot holds 4 instead of 2, the masked
        // value is 144, and the body runs.
        if ((dirty and 0x2db) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // Only the modifier gets a substitute value; defaults bits 2 and 4 affect only the
            // flags.
            if ((defaults and 1) != 0) {
                modifier = ViewModifier.DEFAULT
            }
            val content = SharedContent.content()
            // ContentLayout takes an extra argument second, so the destination and visible slots
            // each move up one position: dirty 0x70 becomes 0x380 and dirty 0x380 becomes 0x1c00.
            // The modifier slot stays where it is, and 0x6000 sets a fixed value in the fifth
            // slot, the one for content.
            val shifted = dirty shl 3
            ContentLayout.show(
                modifier,
                0,
                destination,
                visible,
                content,
                composer,
                (14 and dirty) or 0x6000 or (shifted and 0x380) or (shifted and 0x1c00),
                2
            )
        }
        // A null scope means nothing is registered for a restart.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartScreen(
                modifier,
                destination,
                visible,
                changed,
                defaults
            ))
        }
    }

    @JvmStatic
    private fun confirmDialog(
        visible: NoArgFunction<Boolean>,
        onResult: OneArgFunction<in Boolean, UnitValue>,
        color: ComposeTracker,
        changed: Int
    ) {
        val composer = color.startRestartGroup(-1142370723)
        var dirty: Int
        if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            dirty = changed or (if (composer.changedInstance(visible)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(onResult)) 32 else 16)
        }
        // With only two slots, the mask is 0x5b and the unchanged pattern is 2|16 = 18.
        if ((dirty and 0x5b) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else if (visible.invoke()) {
            val title = TextResources.text(2132017590, composer)
            val subtitle = TextResources.text(2132018614, composer)
            val template = TextResources.text(2132017456, composer)
            val message = TextFormat.format(template, AppInfo.Companion.current())
            val actionLabel = TextResources.text(2132017374, composer)

            // Each callback is remembered and only rebuilt when the result handler changes.
            composer.startReplaceableGroup(1157296644)
            // A new callback is built when onResult changed or no value has been stored yet
            // (EMPTY). Otherwise the stored instance is reused, so ConfirmDialog gets the same
            // object on each pass.
            val dismissChanged = composer.changed(onResult)
            var onDismiss: Any? = composer.rememberedValue()
            if (dismissChanged || onDismiss === ComposeTracker.Companion.EMPTY) {
                onDismiss = object : LambdaBase(0), NoArgFunction<UnitValue> {
                    override fun invoke(): UnitValue {
                        onResult.invoke(false)
                        return UnitValue.INSTANCE
                    }
                }
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val dismissAction = onDismiss as NoArgFunction<UnitValue>

            composer.startReplaceableGroup(1157296644)
            val confirmChanged = composer.changed(onResult)
            var onConfirm: Any? = composer.rememberedValue()
            if (confirmChanged || onConfirm === ComposeTracker.Companion.EMPTY) {
                onConfirm = object : LambdaBase(0), NoArgFunction<UnitValue> {
                    override fun invoke(): UnitValue {
                        onResult.invoke(true)
                        return UnitValue.INSTANCE
                    }
                }
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val confirmAction = onConfirm as NoArgFunction<UnitValue>

            // Cancel reports false, the same as dismiss; only confirm reports true.
            composer.startReplaceableGroup(1157296644)
            val cancelChanged = composer.changed(onResult)
            var onCancel: Any? = composer.rememberedValue()
            if (cancelChanged || onCancel === ComposeTracker.Companion.EMPTY) {
                onCancel = object : LambdaBase(0), NoArgFunction<UnitValue> {
                    override fun invoke(): UnitValue {
                        onResult.invoke(false)
                        return UnitValue.INSTANCE
                    }
                }
                composer.updateRememberedValue(onCancel)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val cancelAction = onCancel as NoArgFunction<UnitValue>

            ConfirmDialog.show(
                title, subtitle, message, null, actionLabel, false,
                dismissAction, confirmAction, null, cancelAction,
                composer, 0, 296
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartConfirmDialog(visible, onResult, changed))
        }
    }

    /**
     * Holds the arguments from one screen call so the same call can run again.
     */
    private class RestartScreen : LambdaBase, TwoArgFunction<ComposeTracker, Int, UnitValue> {
        private val modifier: ViewModifier?
        private val destination: NoArgFunction<ScreenModel>
        private val visible: NoArgFunction<Boolean>
        /**
         * This is the caller's original flags, not the dirty mask; render rewrites it before
         * calling again.
         */
        private val changed: Int
        private val defaults: Int

        /**
         * The int argument is ignored; only the composer is passed on.
         */
        override fun invoke(p1: ComposeTracker, p2: Int): UnitValue {
            render(p1)
            return UnitValue.INSTANCE
        }

        private fun render(color: ComposeTracker) {
            // Recompute the change flags for the restarted call.
            val flags = changed or 1
            // lowBits picks bit value 2 in every slot, highBits picks bit value 4, and the
            // 0xc9249249 mask keeps bit 0, each slot's top bit and the top two bits.
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // Per slot, 4 becomes 2 through highBits shr 1, while 2 stays 2 and 6 stays 6. For
            // example, changed = 4 gives flags 5 and updated 3. Bit 0 stays set, so the skip test
            // fails and the body runs again.
            val updated = (flags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or
                    ((lowBits shl 1) and highBits)
            ConfirmScreens.screen(
                modifier,
                destination,
                visible,
                color,
                updated,
                defaults
            )
        }

        constructor(
            closed: ViewModifier?,
            destination: NoArgFunction<ScreenModel>,
            visible: NoArgFunction<Boolean>,
            changed: Int,
            defaults: Int
        ) : super(2) {
            this.modifier = closed
            this.destination = destination
            this.visible = visible
            this.changed = changed
            this.defaults = defaults
        }
    }

    /**
     * Holds the arguments from one confirmDialog call so the same call can run again.
     */
    private class RestartConfirmDialog : LambdaBase, TwoArgFunction<ComposeTracker, Int, UnitValue> {
        private val visible: NoArgFunction<Boolean>
        private val onResult: OneArgFunction<in Boolean, UnitValue>
        private val changed: Int

        override fun invoke(p1: ComposeTracker, p2: Int): UnitValue {
            render(p1)
            return UnitValue.INSTANCE
        }

        private fun render(color: ComposeTracker) {
            // Recompute the change flags for the restarted call.
            val flags = changed or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // This is the same slot rewrite as in RestartScreen: a changed slot (4) becomes
            // unchanged (2), and bit 0 stays set, so the dialog body runs again.
            val updated = (flags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or
                    ((lowBits shl 1) and highBits)
            ConfirmScreens.confirmDialog(visible, onResult, color, updated)
        }

        constructor(
            visible: NoArgFunction<Boolean>,
            onResult: OneArgFunction<in Boolean, UnitValue>,
            changed: Int
        ) : super(2) {
            this.visible = visible
            this.onResult = onResult
            this.changed = changed
        }
    }
}

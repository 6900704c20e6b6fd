/*
 * Provides static entry points that pass navigation and value lookups on to helper methods, plus a
 * composable function that draws a square, clickable image with rounded corners. Two pairs of
 * shared counters (primaryCounter/secondaryCounter and seed/step) are rewritten modulo 128 around
 * most steps, and where a branch tests a counter's parity, that parity picks the flag value or
 * path taken. The drawing function reads its change and default bits and may skip its body when
 * nothing changed. Otherwise it builds a modifier chain, remembers a click wrapper, emits a box
 * node holding the image, and registers a RestartBlock that calls it again with the same
 * arguments.
 */
package o

object LazyDurationSupplier {
    // Rolling counters advanced before and after each delegated call.
    private var primaryCounter: Int = 0
    private var secondaryCounter: Int = 1

    /**
     * Passes all twelve arguments to navigateInternal unchanged and in the same order, and returns
     * nothing. Only secondaryCounter is written here, each time derived from primaryCounter; for
     * example, a primaryCounter of 0 leaves secondaryCounter at 29 after the call.
     */
    @JvmStatic
    fun navigate(
        node1: RouteNode,
        amount: Long,
        node2: RouteNode,
        menuState: MenuState,
        index: Int,
        extra: Int?,
        enabled: Boolean,
        node3: RouteNode,
        node4: RouteNode,
        colorSource: ColorSource,
        start: Int,
        end: Int,
    ) {
        this.secondaryCounter = (this.primaryCounter + 3) % 128
        this.secondaryCounter = (this.primaryCounter + 63) % 128
        navigateInternal(
            node1,
            amount,
            node2,
            menuState,
            index,
            extra,
            enabled,
            node3,
            node4,
            colorSource,
            start,
            end,
        )
        this.secondaryCounter = (this.primaryCounter + 29) % 128
    }

    /**
     * Returns whatever computeValue yields for the handler, without changing it; only
     * primaryCounter is written here, each time from secondaryCounter plus an offset modulo 128.
     */
    @JvmStatic
    fun value(handler: DismissHandler): Long {
        this.primaryCounter = (this.secondaryCounter + 93) % 128
        val size = this.computeValue(handler)
        this.primaryCounter = (this.secondaryCounter + 69) % 128
        return size
    }

    // Rolling counters; the parity of each update picks which branch runs,
    // including alternative flag values and deliberate failure branches.
    private var seed = 0
    private var step = 1

    /**
     * Each of the five parameters owns a three-bit slot in changed and in the local flags, in the
     * order modifier (bits 0-2), tint (3-5), imageRes (6-8), descriptionRes (9-11) and onClick
     * (12-14). The defaults bits 1, 2, 4, 8 and 0x10 mark the same parameters in that order.
     */
    @JvmStatic
    fun value(
        modifier: UiModifier?,
        tint: TintColor?,
        imageRes: Int,
        descriptionRes: Int?,
        onClick: Producer<VoidValue>,
        parentComposer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        var currentModifier = modifier
        var currentTint = tint
        seed = (step + 93) % 128
        val composer: UiComposer = parentComposer.startRestartScope(1577227371)
        seed = (step + 91) % 128

        // [changed] carries per-parameter change bits; [defaults] marks parameters left at their defaults.
        val modifierDefault = defaults and 1
        var flags: Int
        // For a defaulted modifier the slot is filled without asking the composer; for example, a
        // seed of 0 gives a check of 105, which is odd, so flags becomes changed or 6.
        if (modifierDefault != 0) {
            val check = seed + 105
            step = check % 128
            flags = if (check % 2 != 0) changed or 6 else changed or 0x36
        } else if ((changed and 0xe) == 0) {
            seed = (step + 3) % 128
            val bits: Int
            // The slot is only computed here when the caller left it empty (changed and 0xe is 0):
            // 4 or 5 if the composer reports a new modifier, else 2.
            if (composer.isChanged(modifier)) {
                val check = seed + 113
                step = check % 128
                bits = if (check % 2 == 0) 5 else 4
            } else {
                bits = 2
            }
            flags = bits or changed
        } else {
            flags = changed
        }

        val tintDefault = defaults and 2
        // In the tint slot, a defaulted tint gives 0x30, a changed tint 32 and an unchanged tint
        // 16, each being the modifier-slot value shifted left by 3.
        if (tintDefault != 0) {
            seed = (step + 65) % 128
            flags = flags or 0x30
        } else if ((changed and 0x70) == 0) {
            val check = step + 79
            seed = check % 128
            if (check % 2 != 0) {
                composer.isChanged(tint)
                throw NullPointerException()
            }
            val bits = if (composer.isChanged(tint)) 32 else {
                seed = (step + 47) % 128
                16
            }
            flags = flags or bits
        }

        // In the imageRes slot, a defaulted value gives 0x180, an unchanged value 128, and a
        // changed one 256 when the parity check is even.
        if ((defaults and 4) == 0) {
            if ((changed and 0x380) == 0) {
                val bits: Int
                if (!composer.isIntChanged(imageRes)) {
                    seed = (step + 69) % 128
                    bits = 128
                } else {
                    val check = step + 39
                    seed = check % 128
                    bits = if (check % 2 == 0) 256 else 13166
                }
                flags = flags or bits
            }
        } else {
            flags = flags or 0x180
            seed = (step + 47) % 128
        }

        // In the descriptionRes slot, an unchanged value gives 1024 and a changed one 2048; the
        // defaulted case depends on the parity of seed + 77.
        if ((defaults and 8) != 0) {
            val check = seed + 77
            step = check % 128
            flags = if (check % 2 == 0) flags or 0x42f6 else flags or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val check = seed + 83
            step = check % 128
            if (check % 2 == 0) {
                composer.isChanged(descriptionRes)
                throw NullPointerException()
            }
            val bits = if (composer.isChanged(descriptionRes)) 2048 else {
                step = (seed + 105) % 128
                1024
            }
            flags = flags or bits
        }

        // In the onClick slot, a defaulted value gives 0x6000 and otherwise isInstanceChanged
        // picks 16384 or 8192; identity, not equality, decides here.
        if ((defaults and 0x10) != 0) {
            flags = flags or 0x6000
            seed = (step + 111) % 128
        } else if ((changed and 0xe000) == 0) {
            seed = (step + 59) % 128
            val bits: Int
            if (composer.isInstanceChanged(onClick)) {
                seed = (step + 75) % 128
                bits = 16384
            } else {
                bits = 8192
            }
            flags = flags or bits
        }

        var skipped = false
        // The mask keeps the low two bits of every slot plus bit 15, and 9362 means each of the
        // five slots reads "unchanged" with no force bit. For example, changed 0 with every check
        // false gives 2 + 16 + 128 + 1024 + 8192 = 9362, so the group may be skipped when canSkip
        // allows.
        if ((flags and 0xb6db) == 9362) {
            step = (seed + 97) % 128
            if (composer.canSkip()) {
                val check = seed + 33
                step = check % 128
                composer.skipGroup()
                if (check % 2 == 0) throw NullPointerException()
                skipped = true
            }
        }

        if (!skipped) {
            // Defaults are substituted only when the body runs: the modifier becomes
            // UiModifier.EMPTY and the tint becomes null.
            if (modifierDefault != 0) {
                step = (seed + 9) % 128
                currentModifier = UiModifier.EMPTY as UiModifier
            }
            if (tintDefault != 0) {
                step = (seed + 17) % 128
                currentTint = null
            }
            // Fills the available space and forces a 1.0 aspect ratio, so the result is square;
            // the next steps layer it with a shape whose corners are 5 percent.
            val sizedModifier: UiModifier =
                SizeModifiers.withAspectRatio(FillModifiers.fill(currentModifier), 1.0f, false)
            seed = (step + 71) % 128
            val shape: RoundedShape = Shapes.rounded(CornerSizes.percent(5.0f)) as RoundedShape
            step = (seed + 103) % 128
            seed = (step + 13) % 128
            step = (seed + 109) % 128
            val layeredModifier = LayerModifiers.layer(
                sizedModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
                shape, true, 0L, 0L, 0, 124927
            )

            // Remembers the click action until onClick changes.
            composer.startGroup(1157296644)
            val actionChanged = composer.isChanged(onClick)
            var remembered: Any? = composer.getRememberedValue()
            // A new ClickAction is built only when onClick changed or nothing is stored yet;
            // otherwise the stored wrapper is reused, so clickable keeps getting the same
            // instance.
            if (actionChanged || remembered === UiComposer.Statics.EMPTY) {
                remembered = ClickAction(onClick)
                val check = seed + 13
                step = check % 128
                composer.setRememberedValue(remembered)
                if (check % 2 == 0) throw ArithmeticException("/ by zero")
                step = (seed + 93) % 128
            }
            composer.endGroup()
            @Suppress("UNCHECKED_CAST")
            val clickAction = remembered as Producer<VoidValue>
            seed = (step + 83) % 128
            val clickableModifier = ClickModifiers.clickable(layeredModifier, false, null, clickAction, 7)

            val boxCheck = step + 95
            seed = boxCheck % 128
            // Groups opened from here must close in reverse order: 733328855 and -1323940314 close
            // at the last two endGroup calls, and 2058660585 closes just before endNode.
            composer.startGroup(733328855)
            if (boxCheck % 2 != 0) throw NullPointerException()
            val policy = BoxPolicies.rememberPolicy(Placement.Defaults.TOP_START, false, composer, 0)
            composer.startGroup(-1323940314)
            val keyHash = CompositionHelpers.keyHash(composer)
            seed = (step + 11) % 128
            val locals = composer.getLocalMap()
            val nodeFactory = UiNode.Factories.CONSTRUCTOR
            val materializer = NodeMaterializers.of(clickableModifier)
            seed = (step + 123) % 128
            // The node can only be emitted through a NodeApplier; any other applier is reported
            // through reportInvalidApplier.
            if (composer.getApplier() !is NodeApplier) {
                val check = seed + 95
                step = check % 128
                CompositionHelpers.reportInvalidApplier()
                if (check % 2 == 0) throw NullPointerException()
            }
            composer.startNode()
            // On first insertion a node is created from the constructor factory; on recomposition
            // the existing node is reused.
            if (!composer.isInserting()) {
                composer.useNode()
            } else {
                composer.createNode(nodeFactory)
                seed = (step + 29) % 128
            }
            // The box policy and the local map are pushed into the node through their setters
            // before the modifier is applied.
            NodeSetters.update(composer, policy, UiNode.Factories.SET_POLICY)
            step = (seed + 53) % 128
            NodeSetters.update(composer, locals, UiNode.Factories.setLocals())
            val keyHashSetter = UiNode.Factories.setKeyHash()
            seed = (step + 9) % 128

            var storeKeyHash = true
            // The key hash is stored and applied when inserting, or when the remembered hash
            // differs; if a recomposition finds the same hash, nothing is reapplied.
            if (!composer.isInserting()) {
                seed = (step + 65) % 128
                val storedKeyHash = composer.getRememberedValue()
                seed = (step + 21) % 128
                storeKeyHash = storedKeyHash != keyHash
            }
            if (storeKeyHash) {
                composer.setRememberedValue(keyHash)
                seed = (step + 117) % 128
                composer.applyWith(keyHash, keyHashSetter)
                step = (seed + 73) % 128
            }

            val updater = NodeUpdater<UiNode>(composer)
            seed = (step + 73) % 128
            // Applies the clickable, layered modifier chain to the node that was just started.
            materializer.invoke(updater, composer, 0)
            val scopeCheck = step + 25
            seed = scopeCheck % 128
            composer.startGroup(2058660585)
            val alignScope = AlignScopeImpl.INSTANCE as AlignScope
            if (scopeCheck % 2 != 0) throw NullPointerException()

            // Shifting by 6 moves the imageRes slot to bits 0-2, and the 0xe mask keeps bits 1-3;
            // for example, flags holding 256 (changed) passes 4.
            val painter = PainterResources.load(imageRes, composer, (flags shr 6) and 0xe)
            seed = (step + 91) % 128
            composer.startGroup(-1644647621)
            val description: String?
            var colorFilter: TintFilter?
            if (descriptionRes != null) {
                val resId: Int = descriptionRes
                seed = (step + 89) % 128
                description = StringResources.load(resId, composer)
                step = (seed + 55) % 128
                colorFilter = null
            } else {
                val check = seed + 85
                step = check % 128
                colorFilter = null
                if (check % 2 == 0) throw NullPointerException()
                description = null
            }
            composer.endGroup()

            val alignedModifier = alignScope.align(UiModifier.EMPTY as UiModifier, Placement.Defaults.CENTER)
            val alignCheck = step + 19
            seed = alignCheck % 128
            val alignment = Placement.Defaults.CENTER
            if (alignCheck % 2 != 0) throw ArithmeticException("/ by zero")
            // A non-null tint becomes a color filter built from its packed value; without a tint
            // the image is drawn unfiltered.
            if (currentTint != null) {
                colorFilter = TintFilter.Factory.fromColor(currentTint.packedValue)
                seed = (step + 11) % 128
            }

            val drawCheck = seed + 5
            step = drawCheck % 128
            // Both draw calls pass the same image arguments, and only the two trailing integers
            // differ, chosen by the parity of drawCheck.
            if (drawCheck % 2 == 0) {
                Images.draw(
                    painter, description, alignedModifier, alignment, null, 0.0f,
                    colorFilter, composer, 11194, 64
                )
            } else {
                Images.draw(
                    painter, description, alignedModifier, alignment, null, 0.0f,
                    colorFilter, composer, 3080, 48
                )
            }
            composer.endGroup()
            composer.endNode()
            step = (seed + 87) % 128
            composer.endGroup()
            composer.endGroup()
        }

        // When the composer returns a scope, RestartBlock captures the current modifier and tint
        // with the original imageRes, descriptionRes, onClick, changed and defaults, so a restart
        // repeats this call.
        val restartScope = composer.endRestartScope()
        if (restartScope != null) {
            restartScope.setRestart(
                RestartBlock(currentModifier, currentTint, imageRes, descriptionRes, onClick, changed, defaults)
            )
            seed = (step + 93) % 128
        }
    }


    /**
     * This wraps onClick so one remembered instance can be handed to the clickable modifier. Each
     * invoke forwards to onClick and returns VoidValue.
     */
    private class ClickAction(private val onClick: Producer<VoidValue>) : LambdaBase(0), Producer<VoidValue> {

        override fun invoke(): VoidValue {
            val check = actionSeed + 69
            actionStep = check % 128
            runAction()
            val result = VoidValue
            if (check % 2 == 0) throw NullPointerException()
            return result
        }

        fun runAction() {
            val check = actionSeed + 17
            actionStep = check % 128
            onClick.invoke()
            if (check % 2 == 0) throw NullPointerException()
            actionStep = (actionSeed + 99) % 128
        }

        /**
         * These counters live in the companion, so every ClickAction instance reads and writes the
         * same pair.
         */
        companion object {
            private var actionSeed = 0
            private var actionStep = 1
        }
    }

    // Re-runs the function with the same arguments when its scope is invalidated.
    private class RestartBlock(
        private val modifier: UiModifier?,
        private val tint: TintColor?,
        private val imageRes: Int,
        private val descriptionRes: Int?,
        private val onClick: Producer<VoidValue>,
        private val changed: Int,
        private val defaults: Int
    ) : LambdaBase(2), Block2<Any?, Any?, Any?> {

        init {
            restartStep = (restartSeed + 107) % 128
        }

        /**
         * Sets force bit 0, then moves each slot's bit 2 down to bit 1 and keeps a set bit 2 only
         * when bit 1 was also set. For example, a modifier slot of 4 gives flags 5, low 0 and high
         * 4, so merged is 1 or 2 = 3 and carry is 0, and the restarted call sees "same" plus
         * force.
         */
        private fun recompose(composer: UiComposer) {
            restartSeed = (restartStep + 31) % 128
            restartSeed = (restartStep + 31) % 128
            // Rebuilds the change bits for the restarted call.
            val flags = changed or 1
            val low = flags and 0x12492492
            restartStep = (restartSeed + 73) % 128
            val high = flags and 0x24924924
            val merged = (flags and 0xc9249249.toInt()) or low or (high shr 1)
            restartSeed = (restartStep + 115) % 128
            val carry = (low shl 1) and high
            LazyDurationSupplier.value(
                modifier, tint, imageRes, descriptionRes, onClick, composer, merged or carry, defaults
            )
            val check = restartStep + 27
            restartSeed = check % 128
            if (check % 2 != 0) throw NullPointerException()
        }

        /**
         * The first argument must be a UiComposer, or the cast throws ClassCastException; flagsArg
         * is ignored, and the result is always VoidValue.
         */
        override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
            restartStep = (restartSeed + 3) % 128
            val composer = composerArg as UiComposer
            recompose(composer)
            restartSeed = (restartStep + 83) % 128
            val result = VoidValue
            restartStep = (restartSeed + 71) % 128
            return result
        }

        companion object {
            private var restartSeed = 0
            private var restartStep = 1
        }
    }

    // Advances the counters and returns the value held by the source.
    private fun readDuration(valueSource: ValueSource<LongHolder>): Long {
        // ((p or 3) shl 1) - (p xor 3) equals p + 3, so for a primaryCounter of 5 this gives 14 -
        // 6 = 8.
        secondaryCounter = (((primaryCounter or 3) shl 1) - (primaryCounter xor 3)) % 128
        // The source must hold a LongHolder, or the cast throws ClassCastException.
        val unboxed = (valueSource.get() as LongHolder).value
        // (p xor 97) + ((p and 97) shl 1) equals p + 97, so a primaryCounter of 0 sets
        // secondaryCounter to 97.
        secondaryCounter = ((primaryCounter xor 97) + ((primaryCounter and 97) shl 1)) % 128
        return unboxed
    }

    // Advances the counters and returns the value held by the source; an even step always ends in a NullPointerException.
    private fun readDurationSafe(valueSource: ValueSource<LongHolder>): Long {
        // The step is primaryCounter + 21, so a primaryCounter of 0 gives 21, which is odd, and
        // the plain read path is taken.
        val step = primaryCounter + 22 - 1
        secondaryCounter = step % 128
        val unboxed: Long = if (step % 2 != 0) {
            (valueSource.get() as LongHolder).value
        } else {
            val value = (valueSource.get() as LongHolder).value
            (null as Array<Any?>).size
            value
        }
        // Using the same add-by-xor-and-carry form, this sets primaryCounter to secondaryCounter +
        // 109 modulo 128; for example, 21 becomes 130 % 128 = 2.
        primaryCounter = ((secondaryCounter xor 109) + ((secondaryCounter and 109) shl 1)) % 128
        return unboxed
    }
}

package o

class WrappingMediaSource {
    private companion object {

        @JvmStatic
        private fun applyFlags(
            flag: Boolean,
            flag2: Boolean,
            closed: UiModifier,
            longValue: Long,
            destination: Producer<UnitValue>,
            parentComposer: UiComposer,
            i: Int,
            defaults: Int
        ) {
            val composer = parentComposer.beginRestartGroup(530587547)
            // A parameter whose default applies is marked static (6) in its slot, so the composer
            // is never asked whether it changed.
            var flags = if (defaults and 1 != 0) {
                i or 6
            } else if (i and 14 == 0) {
                (if (composer.hasChangedFlag(flag)) 4 else 2) or i
            } else {
                i
            }
            if (defaults and 2 != 0) {
                flags = flags or 48
            } else if (i and 112 == 0) {
                flags = flags or (if (composer.hasChangedFlag(flag2)) 32 else 16)
            }
            var modifier = closed
            if (defaults and 4 != 0) {
                flags = flags or 384
            } else if (i and 896 == 0) {
                flags = flags or (if (composer.hasChanged(closed)) 256 else 128)
            }
            if (i and 7168 == 0) {
                // The long slot is checked even when its default bit is set, but it is then always
                // recorded as unchanged (1024).
                flags = flags or (if (defaults and 8 == 0 && composer.hasChangedLong(longValue)) 2048 else 1024)
            }
            if (defaults and 16 != 0) {
                flags = flags or 24576
            } else if (i and 57344 == 0) {
                flags = flags or (if (composer.hasChangedInstance(destination)) 16384 else 8192)
            }
            var color = longValue
            // Nothing changed and the composer allows skipping: reuse the previous result
            if (flags and 46811 == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.beginDefaults()
                // Defaults are evaluated only on a fresh call or when invalidated. Otherwise the
                // values restored through the restart lambda are kept.
                if (i and 1 == 0 || composer.defaultsInvalid()) {
                    if (defaults and 4 != 0) {
                        modifier = UiModifier.DEFAULT
                    }
                    if (defaults and 8 != 0) {
                        color = ((ThemeLocals.current(composer).holder as StateHolder).currentValue() as ColorSet).mainColor
                        // The colour now comes from the theme, so its slot is cleared to "unknown"
                        // instead of keeping a state that described the argument.
                        flags = flags and 7168.inv()
                    }
                } else {
                    composer.skipToGroupEnd()
                    if (defaults and 8 != 0) {
                        flags = flags and 7168.inv()
                    }
                }
                composer.endDefaults()
                val filled = ModifierSizes.fill(modifier)
                val padded = ModifierPaddings.withPadding(
                    ModifierRatios.withRatio(filled, 1.0f, false),
                    DimensionUnits.of(7.0f)
                )
                composer.beginGroup(733328855)
                val policy = LayoutPolicies.forPlacement(Placement.Presets.START, false, composer, 0)
                composer.beginGroup(-1323940314)
                val keyHash = ComposerChecks.keyHash(composer)
                val locals = composer.currentLocalValues()
                val factory = UiNode.Setters.FACTORY
                val content = ModifierContent.contentOf(padded)
                // Node creation below requires a NodeApplier, so any other applier is rejected
                // first.
                if (composer.applier() !is NodeApplier) {
                    ComposerChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeUpdates.set(composer, policy, UiNode.Setters.SET_POLICY)
                NodeUpdates.set(composer, locals, UiNode.Setters.setLocals())
                val setKeyHash = UiNode.Setters.setKeyHash()
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered one.
                if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                content.invoke(NodeUpdaterScope<UiNode>(composer), composer, 0)
                composer.beginGroup(2058660585)
                val enter = VisibilityTransitions.enter(null, 3)
                val exit = VisibilityTransitions.exit(null, 3)
                val visibilityContent = ComposableBlocks.create(
                    composer,
                    2139308921,
                    true,
                    ResultLoader(flag, color, flags, destination)
                ) as Callback3<VisibilityScope, UiComposer, Int, UnitValue>
                AnimatedVisibilityHost.show(
                    flag2,
                    null,
                    enter,
                    exit,
                    null,
                    visibilityContent,
                    composer,
                    ((flags shr 3) and 14) or 0x30d80,
                    18
                )
                composer.endGroup()
                composer.endNode()
                composer.endGroup()
                composer.endGroup()
            }
            val restartScope = composer.endRestartGroup()
            // The restart scope is null when nothing read in this group can change. The lambda
            // captures the resolved modifier and colour, not the raw arguments.
            restartScope?.let { it.updateScope(ContentLambda(flag, flag2, modifier, color, destination, i, defaults)) }
        }
    }

    private class ResultLoader(
        private val flag: Boolean,
        private val longValue: Long,
        private val intValue: Int,
        private val destination: Producer<UnitValue>
    ) : ArityLambda(3), Callback3<Any?, Any?, Any?, Any?> {

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val scope = p1 as VisibilityScope
            val composer = p2 as UiComposer
            val intValue: Int
            intValue = (p3 as Number).toInt()
            render(scope, composer, intValue)
            return UnitValue.INSTANCE
        }

        fun render(scope: VisibilityScope, composer: UiComposer, intValue: Int) {
            val providerValues = arrayOf<ProvidedValueEntry<*>>(
                ProvidedValueEntry(
                    ContentLocals.contentLocal() as LocalKey,
                    DefaultLocalValue.INSTANCE,
                    true
                )
            )
            val decoration =
                ComposableBlocks.create(
                    composer,
                    -1529853895,
                    true,
                    EmptyDecoration(flag, longValue, this.intValue, destination)
                ) as Callback2<UiComposer, Int, UnitValue>
            LocalProviders.provide(providerValues, decoration, composer, 56)
        }
    }

    private class ContentLambda(
        private val flag: Boolean,
        private val flag2: Boolean,
        private val closed: UiModifier,
        private val longValue: Long,
        private val destination: Producer<UnitValue>,
        private val intValue: Int,
        private val intValue2: Int
    ) : ArityLambda(2), Callback2<Any?, Any?, Any?> {

        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as UiComposer
            p2 as Number
            applyTo(composer)
            return UnitValue.INSTANCE
        }

        private fun applyTo(composer: UiComposer) {
            // Recomputes the change flags passed to the restarted call
            val flags = intValue or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // Per slot, changed (2) becomes unchanged (1), while unchanged, static and unknown
            // stay the same. Bit 0 is forced on, so the restart skips re-evaluating defaults.
            val updated = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                ((lowBits shl 1) and highBits)
            WrappingMediaSource.applyFlags(
                flag,
                flag2,
                closed,
                longValue,
                destination,
                composer,
                updated,
                intValue2
            )
        }
    }
}

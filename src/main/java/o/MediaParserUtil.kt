/*
 * Shows a live analytics option panel: the public entry point looks up a LiveAnalyticsQamModel for
 * the current owner and feeds its selected index, index-change handler, pro-feature flag and
 * pro-click handler into a private picker. The picker draws the option list inside a container box
 * and, when the pro flag is set, a pro badge. Each composable function packs per-argument change
 * state into three-bit groups of an int, skips its body when every group reads as unchanged, and
 * registers a restart callback that calls it again with refreshed flags. Each beginScope and
 * beginGroup must be matched by an endScope or endGroup in the same order, including on the skip
 * path.
 */
package o


import com.calmezo.layout.qam.model.LiveAnalyticsQamModel
/**
 * The lambda reads Unit at call time, not when this object initializes.
 */
object MediaParserUtil {

    // Supplies the shared Unit instance on each call.
    val keyForProvider: () -> Unit = { Unit }

    /**
     * Holds the analytics picker composables, which rebuild themselves through restart callbacks when
     * their state changes.
     */
    // Used when the caller leaves the pro-feature click handler out.
    private val noProFeatureClick = object : ArityLambda(0), Callback0<Done> {
        override fun invoke(): Done = Done
    }

    // Recomputes the change flags handed to a restarted call.
    private fun refreshChangedFlags(flags: Int): Int {
        // Each argument owns one three-bit group starting at bit 1; lowBits takes the lowest bit
        // of every group and highBits the middle bit, while rest keeps bit 0 and the top bit of
        // each group.
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        val rest = flags and 0xc9249249.toInt()
        // A middle bit on its own moves down one place, and both bits set stay set, so a "changed"
        // argument reads as "same" on restart; for example 5 becomes 1 or 2, which is 3, and 6
        // stays 6.
        return rest or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits)
    }

    /**
     * Public forwarder that the picker's restart callback calls; it passes all twelve arguments to
     * showAnalyticsPicker unchanged.
     */
    @JvmStatic
    fun restartAnalyticsPicker(
        state: UiModifier,
        bitmap: Callback0<Int>,
        b64Data: Callback0<SetTargetFragmentUsageViolation>,
        imageLoader: Callback0<Boolean>,
        b64Data2: Int,
        formDataParts: List<OptionItem>,
        options: Callback1<in Int, Done>,
        b: Boolean,
        bitmapBytes: Callback0<Done>,
        success: UiComposer,
        bytes: Int,
        number: Int
    ) = showAnalyticsPicker(state, bitmap, b64Data, imageLoader, b64Data2, formDataParts, options, b, bitmapBytes, success, bytes, number)

    @JvmStatic
    fun showLiveAnalyticsPanel(
        closed: UiModifier,
        bitmapBytes: Callback0<SetTargetFragmentUsageViolation>,
        bytes: Int,
        s: Callback0<Boolean>,
        uri: UiComposer,
        bitmap: Int,
        i: Int
    ) {
        // Opens the restart scope that is closed by endScope at the end of this function, on both
        // the skip and the render path.
        val composer = uri.beginScope(1276158410)
        var modifier = closed
        var position = bytes
        // In the defaults mask i, bit 0 stands for closed, bit 1 for bitmapBytes, bit 2 for bytes
        // and bit 3 for s; only bits 0 and 2 also replace the argument with a default value.
        val modifierDefaulted = i and 1
        var dirty: Int
        if (modifierDefaulted != 0) {
            dirty = bitmap or 6
        } else if ((bitmap and 0xe) == 0) {
            dirty = bitmap or (if (composer.hasChanged(closed)) 4 else 2)
        } else {
            dirty = bitmap
        }
        if ((i and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((bitmap and 0x70) == 0) {
            dirty = dirty or (if (composer.value(bitmapBytes)) 32 else 16)
        }
        val positionDefaulted = i and 4
        if (positionDefaulted != 0) {
            dirty = dirty or 0x180
        } else if ((bitmap and 0x380) == 0) {
            dirty = dirty or (if (composer.hasChangedInt(bytes)) 256 else 128)
        }
        if ((i and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((bitmap and 0x1c00) == 0) {
            dirty = dirty or (if (composer.value(s)) 2048 else 1024)
        }

        // The mask checks bit 0 plus the low and high bit of each of the four groups; 1170
        // requires every low bit set and the others clear, so a group of 2 or 6 passes while 4
        // blocks skipping.
        if ((dirty and 0x16db) == 1170 && composer.canSkip()) {
            composer.skipRest()
        } else {
            if (modifierDefaulted != 0) {
                modifier = UiModifier
            }
            if (positionDefaulted != 0) {
                position = 0
            }
            val items = OptionCatalog.allItems()

            composer.beginGroup(-550968255)
            // Composition stops here with an exception when no owner has been provided.
            val owner = OwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ModelFactories.create(owner, composer)
            composer.beginGroup(564614654)
            // The two nested groups around the factory and the lookup close in reverse order
            // straight after it.
            val screenModel = ModelLookup.value(LiveAnalyticsQamModel::class.java, owner, factory, composer)
            composer.endGroup()
            composer.endGroup()
            val model = screenModel as LiveAnalyticsQamModel

            // Wraps the model's onAnalyticsIndexChanged as a one-argument callback, so the picker
            // can report a new index without knowing the model type.
            val onIndexChanged = object : RemoteActivityViewModel(
                1, model, LiveAnalyticsQamModel::class.java, "onAnalyticsIndexChanged",
                "onAnalyticsIndexChanged(I)V", 0
            ), Callback1<Int, Done> {
                override fun invoke(index: Int): Done {
                    (receiver as LiveAnalyticsQamModel).onAnalyticsIndexChanged(index)
                    return Done
                }
            }
            // The pro flag is read once while composing, but selectedIndex reads
            // liveAnalyticsIndex each time the picker invokes it.
            val isProFeature = model.isLiveAnalyticsQamProFeature.current()
            val selectedIndex = object : ArityLambda(0), Callback0<Int> {
                override fun invoke(): Int = model.liveAnalyticsIndex.current()
            }
            val onProFeatureClick = object : ArityLambda(0), Callback0<Done> {
                override fun invoke(): Done {
                    model.onProFeatureClicked()
                    return Done
                }
            }

            // The flags move each panel group to the picker's slot for the same value: closed
            // stays at bits 1-3, bitmapBytes moves from bits 4-6 to 7-9, s stays at bits 10-12,
            // and bytes moves from 7-9 to 13-15; 0x40000 sets a fixed bit in the items slot, and
            // the defaults mask is 0.
            showAnalyticsPicker(
                modifier, selectedIndex, bitmapBytes, s, position, items, onIndexChanged, isProFeature,
                onProFeatureClick, composer,
                0x40000 or (dirty and 0xe) or (dirty shl 3 and 0x380) or (dirty and 0x1c00) or (dirty shl 6 and 0xe000),
                0
            )
        }

        composer.endScope()?.onRestart(object : ArityLambda(2), Callback2<UiComposer, Int, Done> {
            override fun invoke(restartComposer: UiComposer, ignored: Int): Done {
                // The restart reuses the resolved modifier and position and the original defaults
                // mask i; OR-ing 1 into the flags sets bit 0, so the restarted call does not pass
                // the skip check.
                showLiveAnalyticsPanel(modifier, bitmapBytes, position, s, restartComposer, refreshChangedFlags(bitmap or 1), i)
                return Done
            }
        })
    }

    @JvmStatic
    private fun showAnalyticsPicker(
            listener: UiModifier,
            resizedBitmap: Callback0<Int>,
            bitmapKey: Callback0<SetTargetFragmentUsageViolation>,
            forcedPhoto: Callback0<Boolean>,
            success: Int,
            squareCenter: List<OptionItem>,
            imageLoader: Callback1<in Int, Done>,
            isFreeNow: Boolean,
            bitmapBytes: Callback0<Done>,
            damagesImageKey: UiComposer,
            uri: Int,
            bitmap: Int
    ) {
        val composer = damagesImageKey.beginScope(267801416)
        // The defaults mask replaces listener at bit 0, success at bit 4, isFreeNow at bit 7 and
        // bitmapBytes at bit 8 with fallback values.
        val modifier: UiModifier = if ((bitmap and 1) != 0) UiModifier else listener
        val position = if ((bitmap and 0x10) != 0) 0 else success
        val proFeature = if ((bitmap and 0x80) != 0) false else isFreeNow
        val onProFeatureClick = if ((bitmap and 0x100) != 0) noProFeatureClick else bitmapBytes

        val content = object : ArityLambda(3), Callback3<LayoutScope, UiComposer, Int, Done> {
            override fun invoke(scope: LayoutScope, contentComposer: UiComposer, contentChanged: Int): Done {
                draw(scope, contentComposer, contentChanged)
                return Done
            }

            fun draw(scope: LayoutScope, composer: UiComposer, changed: Int) {
                // The content skips only when bit 4 is set and bits 0 and 6 are clear, so 16 skips
                // and 17 does not.
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipRest()
                    return
                }
                var index = resizedBitmap.invoke()
                // An index outside the list falls back to the first item.
                if (index < 0 || index >= squareCenter.size) {
                    index = 0
                }

                val boxModifier = ModifierExtensions.fill(UiModifier)
                composer.beginGroup(733328855)
                val policy = OutlinedTextFieldKt.rememberPolicy(Placement.value, false, composer, 0)
                composer.beginGroup(-1323940314)
                val keyHash = ComposeKeys.keyHash(composer)
                val locals = composer.currentLocals()
                val creator = UiNode.Creator
                val materializer = NodeMaterializer.of(boxModifier)
                // The check reports an error through invalidApplier when the current applier is
                // not a NodeApplier.
                if (composer.nodeApplier() !is NodeApplier) {
                    ComposeKeys.invalidApplier()
                }
                composer.write()
                // A new node is created only while inserting; otherwise the existing node is read
                // back and updated below.
                if (composer.isInserting()) {
                    composer.createNode(creator)
                } else {
                    composer.read()
                }
                NodeUpdater.value(composer, policy, UiNode.SetPolicy)
                NodeUpdater.value(composer, locals, UiNode.localsSetter())
                val setKeyHash = UiNode.value()
                // The key hash is written to the node only on the first insert or when it differs
                // from the remembered one.
                if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.applyTo(keyHash, setKeyHash)
                }
                materializer.invoke(UpdaterHandle(composer), composer, 0)
                composer.beginGroup(2058660585)

                val layoutScope: LayoutScope = DefaultLayoutScope
                val alignedModifier = layoutScope.value(UiModifier, Placement.aligned)
                // Shifting uri by 9 moves imageLoader's group from bits 19-21 to bits 28-30, and
                // the defaults mask 504 (bits 3-8) lets render use its own defaults for the false,
                // the four 0L values and the null.
                TrackGroupArray.render(
                    alignedModifier, squareCenter, index, false, 0L, 0L, 0L, 0L,
                    null, imageLoader, composer, ((uri shl 9) and 0x70000000) or 0x40, 504
                )
                composer.endGroup()
                composer.endNode()
                composer.endGroup()
                composer.endGroup()

                if (proFeature) {
                    composer.beginGroup(1157296644)
                    val clickChanged = composer.hasChanged(onProFeatureClick)
                    var remembered = composer.rememberedValue()
                    // The wrapper is rebuilt only when onProFeatureClick changed or nothing is
                    // remembered yet, so otherwise the badge gets the same callback instance.
                    if (clickChanged || remembered === UiComposer.Empty) {
                        remembered = object : ArityLambda(0), Callback0<Done> {
                            override fun invoke(): Done = onProFeatureClick.invoke()
                        }
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endGroup()
                    @Suppress("UNCHECKED_CAST")
                    ProFeatureBadge.render(0.0f, true, remembered as Callback0<Done>, composer, 48, 1)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        val rememberedContent = LambdaGroups.remember(composer, 1993299671, true, content)
                as Callback3<LayoutScope, UiComposer, Int, Done>
        // The bits 0x6000 mark the content lambda's slot, and shifting uri right by 9 moves
        // position's group from bits 13-15 to bits 4-6, where the container expects its second
        // argument.
        val containerFlags = (uri and 0xe) or 0x6000 or ((uri shr 9) and 0x70) or (uri and 0x380) or (uri and 0x1c00)
        PanelContainer.render(modifier, position, bitmapKey, forcedPhoto, rememberedContent, composer, containerFlags, 0)

        composer.endScope()?.onRestart(object : ArityLambda(2), Callback2<UiComposer, Int, Done> {
            override fun invoke(restartComposer: UiComposer, ignored: Int): Done {
                // The restart goes through the public forwarder with the resolved values, the
                // picker flags with bit 0 set, and the original defaults mask.
                restartAnalyticsPicker(
                    modifier, resizedBitmap, bitmapKey, forcedPhoto, position, squareCenter, imageLoader,
                    proFeature, onProFeatureClick, restartComposer, refreshChangedFlags(uri or 1), bitmap
                )
                return Done
            }
        })
    }
}

/*
 * Draws a white-balance quick-access panel. invoke unpacks the composer and its change flags, then
 * updateSlot emits one QamButton per fixed mode. Each button is marked selected when it equals the
 * stored mode, and its click task is built from the model. The two preset buttons also get an
 * extra action remembered against state. A square box follows, holding content animated on the
 * mode and an inactive-mode button whose alpha comes from an animated float. Every startGroup,
 * startReusableNode, endGroup and endNode call must stay paired in this order, or the composer's
 * group structure breaks.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

/**
 * The mode, state and model are captured at construction and only read in updateSlot; nothing in
 * this class reassigns them.
 */
internal class WhiteBalanceContent(
    private var mode: WhiteBalanceMode,
    private var state: ItemRef<MediaEvent>,
    private var model: WhiteBalanceQamModel
) : Lambda(2), Function2<Any?, Any?, Any?> {
    
    companion object {
        /**
         * Public wrapper that returns readFloatValue's result unchanged.
         */
        fun readFloat(value: Observable<Float>): Float {
            val f: Float = readFloatValue(value)
            return f
        }
        
        /**
         * Reads get() at call time and converts it through Number.toFloat, so it returns whatever
         * value the animation holds at that moment.
         */
        private fun readFloatValue(value: Observable<Float>): Float {
            var number0: Number = value.get() as Number
            var float: Float = number0.toFloat()
            return float
        }
    }
    /**
     * The first argument must be a Composer, and the second a Number whose int value carries the
     * change flags; any other type throws ClassCastException. After composing, it always returns
     * the AlignmentMapper object.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        var color: Composer = o1 as Composer
        val number: Number = o2 as Number
        var intValue: Int = number.toInt()
        updateSlot(color, intValue)
        var kf1: Any? = AlignmentMapper
        return kf1
    }
    
    fun updateSlot(color: Composer, i: Int) {
        // Nothing changed since the last composition: skip the whole group
        if ((i and 0xb) == 2) {
            var z = color.isEnabled()
            if (z) {
                color.reset()
                return
            }
        }
        var lambda: WhiteBalanceMode = mode
        // Each selected flag is plain equality with mode, so at most one fixed-mode button is
        // marked selected in a pass.
        var z1: Boolean = lambda == WhiteBalanceMode.TUNGSTEN
        var integer: Int = 2132018834
        var o1 = WhiteBalanceTungstenTask(model)
        QamButtonKt.QamButton(null, integer, 2131231142, z1, false, null,
                o1, color, 432, 49)
        var lambda1: WhiteBalanceMode = mode
        var z2: Boolean = lambda1 == WhiteBalanceMode.SUNNY
        var integer1: Int = 2132018823
        var o4 = WhiteBalanceSunnyTask(model)
        QamButtonKt.QamButton(null, integer1, 2131231141, z2, false, null,
                o4, color, 432, 49)
        var lambda2: WhiteBalanceMode = mode
        var z3: Boolean = lambda2 == WhiteBalanceMode.CLOUDY
        var integer2: Int = 2132018822
        var o6 = WhiteBalanceCloudyTask(model)
        QamButtonKt.QamButton(null, integer2, 2131231140, z3, false, null,
                o6, color, 432, 49)
        var lambda3: WhiteBalanceMode = mode
        var z4: Boolean = lambda3 == WhiteBalanceMode.CFL
        var integer3: Int = 2132018824
        var navigateToDestination1 = WhiteBalanceFluorescentTask(model)
        QamButtonKt.QamButton(null, integer3, 2131231139, z4, false, null,
                navigateToDestination1, color, 432, 49)
        var lambda4: WhiteBalanceMode = mode
        var z5: Boolean = lambda4 == WhiteBalanceMode.PRESET_A
        var kf1: ItemRef<MediaEvent> = state
        // Remembered long-click action for preset A, recreated when the state changes
        color.startGroup(1157296644)
        // changed compares state with the value recorded for this slot last time. Together with
        // the Empty check on the first pass, a new WhiteBalanceModeAction is built only then, and
        // the stored instance is reused otherwise.
        var z6: Boolean = color.changed(kf1)
        var rmCon1: Any? = color.rememberedValue()
        if (z6 || rmCon1 === Composer.Empty) {
            rmCon1 = WhiteBalanceModeAction(kf1)
            color.updateRememberedValue(rmCon1)
        }
        color.endGroup()
        // The cast relies on the slot holding the action stored just above. Both preset groups use
        // the same key, so their order must not change.
        var navigateToDestination2 = rmCon1 as Function0<AlignmentMapper>
        QamButtonKt.QamButton(null, 2132018829, 2131231137, z5, false,
                navigateToDestination2,
                WhiteBalancePresetACommand(model), color, 432, 17)
        var lambda5: WhiteBalanceMode = mode
        var z7: Boolean = lambda5 == WhiteBalanceMode.PRESET_B
        var kf2: ItemRef<MediaEvent> = state
        // Remembered long-click action for preset B, recreated when the state changes
        color.startGroup(1157296644)
        var z8: Boolean = color.changed(kf2)
        var rmCon2: Any? = color.rememberedValue()
        if (z8 || rmCon2 === Composer.Empty) {
            rmCon2 = WhiteBalancePresetBTask(kf2)
            color.updateRememberedValue(rmCon2)
        }
        color.endGroup()
        var navigateToDestination3 = rmCon2 as Function0<AlignmentMapper>
        QamButtonKt.QamButton(null, 2132018830, 2131231138, z7, false,
                navigateToDestination3,
                WhiteBalancePresetBCommand(model), color, 432, 17)
        // The box fills the available space at a 1:1 aspect ratio, and a ZIndexElement of 4.0f is
        // added after that.
        var modifier: Modifier = RatioModifiers.aspectRatio(NavigationItem.fillMax(Modifier), 1.0f, false)
        var zIndexElement: androidx.compose.ui.ZIndexElement =
            androidx.compose.ui.ZIndexElement(4.0f)
        var modifier0: Modifier = modifier.then(zIndexElement)
        var lambda6: WhiteBalanceMode = mode
        var qamModel: WhiteBalanceQamModel = model
        // Box layout holding the animated content and the inactive button
        color.startGroup(733328855)
        var policy = BoxLayouts.rememberMeasurePolicy(Alignment.Default, false, color, 0)
        color.startGroup(-1323940314)
        var keyHash: Int = Composables.currentCompositeKeyHash(color)
        var localMap: LocalMap = color.currentLocalMap()
        var constructor: Function0<AnimationSpec> = AnimationSpec.Constructor
        var materializer: Function3<SavedStateHolder<AnimationSpec>, Composer, Int, AlignmentMapper> =
            LayoutMaterializer.materializerOf(modifier0)
        // The node steps below need a NodeApplier; any other applier calls invalidApplier first.
        if (color.applier() !is NodeApplier<*>) {
            Composables.invalidApplier()
        }
        color.startReusableNode()
        // On the first pass a node is created from AnimationSpec.Constructor. On later passes the
        // existing node is reused, and the setters below update it in place.
        if (color.isInserting()) {
            color.createNode(constructor)
        } else {
            color.useNode()
        }
        NodeUpdater.set(color, policy, AnimationSpec.SetMeasurePolicy)
        NodeUpdater.set(color, localMap, AnimationSpec.setLocals())
        var setKeyHash = AnimationSpec.setKeyHash()
        // The key hash is written and applied only when inserting or when it differs from the
        // remembered value, so an unchanged hash costs no apply call.
        if (color.isInserting() || color.rememberedValue() != keyHash) {
            color.updateRememberedValue(keyHash)
            color.apply(keyHash, setKeyHash)
        }
        var o1Holder: SavedStateHolder<AnimationSpec> = SavedStateHolder(color)
        materializer.invoke(o1Holder, color, 0)
        color.startGroup(2058660585)
        var lambdas: Array<WhiteBalanceMode> =
            arrayOf(WhiteBalanceMode.AWB_AUTO_LOCK, WhiteBalanceMode.AWB_LOCKED,
                    WhiteBalanceMode.AWB_UNLOCKED)
        // This is true only for AWB_AUTO_LOCK, AWB_LOCKED and AWB_UNLOCKED. indexOf returns -1 for
        // every other mode, including AWB_INACTIVE.
        var regulargGridStaticColumns: Boolean =
            ArraySearch.indexOf(lambdas, lambda6) >= 0
        // Content is hidden while an AWB lock mode is selected
        var float: Float = 1.0f
        if (regulargGridStaticColumns) {
            float = 0.0f
        }
        var internal: Observable<Float> =
            FloatAnimations.animateFloat(float, null, 0.0f, null, color,
                    0, 30)
        var o9 = WhiteBalanceContentTask(internal, qamModel)
        // animatedContent is keyed on the mode, and its content lambda receives both the animated
        // float and the model.
        ContentTransitions.animatedContent(lambda6, null, null, null,
                ComposableLambdas.composableLambda(color, 1252708292, true, o9),
                color, 24576, 14)
        // This group opens whether or not the button is drawn, so the group structure is the same
        // in both cases.
        color.startGroup(449957655)
        var float1: Float = readFloatValue(internal)
        // Example: after AWB_LOCKED is chosen the target becomes 0.0. While the value is still
        // 0.4, the inactive button stays, drawn at alpha 0.4, and it is dropped only once the
        // value reaches 0.0.
        if (float1 > 0.0f) {
            var alphaModifier: Modifier =
                AlphaModifiers.alpha(Modifier, readFloatValue(internal))
            var z9: Boolean = lambda6 == WhiteBalanceMode.AWB_INACTIVE
            var integer4: Int = 2132017302
            var navigateToDestination4 = WhiteBalanceContentTask2(qamModel)
            QamButtonKt.QamButton(alphaModifier, integer4, 2131230950, z9, false, null,
                    navigateToDestination4, color, 432, 48)
        }
        // Groups close in reverse order of opening: the conditional group, the content group, the
        // node, then the two layout groups.
        color.endGroup()
        color.endGroup()
        color.endNode()
        color.endGroup()
        color.endGroup()
    }
}

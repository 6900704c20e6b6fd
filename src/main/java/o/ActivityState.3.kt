package o

import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import java.util.Arrays

class ActivityState : ComposableContent() {

    private var cmsViewModel: ViewModelReference? = null
    private var activityViewModel: CalmezoActivityViewModel? = null
    private var settingsViewModel: SettingFragmentViewModel? = null
    private val flagState: StateStream<Boolean>
    private val itemsState: StateStream<List<PanelItem>>
    private val listState: StateStream<List<PanelEntry>>

    override fun value(color: UiComposer, i: Int) {
        // Content of the screen: a column holding the CMS panel and the "cms-tab" crossfade
        class CmsPanelAction(private val state: ActivityState) : ArityLambda(2), TwoArgFunction<Any?, Any?, Any?> {

            override fun invoke(o1: Any?, o2: Any?): Any? {
                val composer = o1 as UiComposer
                val changed = (o2 as Number).toInt()
                value(composer, changed)
                return UnitResult.INSTANCE
            }

            fun value(color: UiComposer, i: Int) {
                // Nothing changed since the last composition: skip the content
                if ((i and 11) == 2 && color.isSkipping()) {
                    color.skipToGroupEnd()
                    return
                }
                val model: SettingFragmentViewModel = state.settingFragmentViewModel()
                color.startReplaceableGroup(-483455358)
                val modifier: UiModifier = UiModifier.DEFAULT
                val arrangement = LayoutArrangements.containsTypeVariable()
                val measurePolicy = ColumnPolicies.measurePolicy(arrangement, LayoutAlignments.Defaults.equals(), color)
                color.startReplaceableGroup(-1323940314)
                val keyHash = CompositionSupport.currentKeyHash(color)
                val localMap = color.currentLocalMap()
                val factory = UiNode.Ops.CONSTRUCTOR
                val materializer = ModifierMaterializer.materializerOf(modifier)
                // Any applier other than NodeApplier is rejected before nodes are touched.
                if (color.equals() !is NodeApplier) {
                    CompositionSupport.invalidApplier()
                }
                color.write()
                // An existing node is reused; a new node is created only while inserting.
                if (!color.isInserting()) {
                    color.read()
                } else {
                    color.createNode(factory)
                }
                NodeUpdates.value(color, measurePolicy, UiNode.Ops.SET_MEASURE_POLICY)
                NodeUpdates.value(color, localMap, UiNode.Ops.createSpecializedTypeReference())
                val setKeyHash = UiNode.Ops.value()
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered one, so unchanged compositions skip the update.
                if (color.isInserting() || color.rememberedValue() != keyHash) {
                    color.updateRememberedValue(keyHash)
                    color.applyToNode(keyHash, setKeyHash)
                }
                materializer.invoke(NodeUpdater<UiNode>(color), color, 0)
                color.startReplaceableGroup(2058660585)
                val box = DecorationBoxStates.remember(0, color, 3)

                // Remembered derived state built from the box
                color.startReplaceableGroup(-492369756)
                // The derived state is built only on the first composition, when the slot still
                // holds the EMPTY sentinel, and is reused after that, so the box is not observed
                // anew each time.
                var remembered = color.rememberedValue()
                if (remembered === UiComposer.Sentinels.EMPTY) {
                    remembered = EmojiCompatInitializer.derivedState(`ActivityState$5$4`(box))
                    color.updateRememberedValue(remembered)
                }
                color.createSpecializedTypeReference()
                @Suppress("UNCHECKED_CAST")
                val derived = remembered as ObservedValue<Boolean>

                val cmsPanelIndex = model.getCmsPanelIndex()
                val s = StringResources.stringResource(2132017421, color)
                val s1 = StringResources.stringResource(2132017779, color)
                val list = Arrays.asList(s, s1)
                val z = currentValue(derived)
                // Both flags are cast to Boolean, so a value of any other type throws
                // ClassCastException.
                val booleanValue = state.value().isCmsCmsProFeature().getValue() as Boolean
                val booleanValue1 = state.value().isCmsFrameIoProFeature().getValue() as Boolean
                CmsPanelView.show(
                    cmsPanelIndex, list, z, booleanValue, booleanValue1,
                    `ActivityState$5$3`(state, model), color, 0
                )

                // The panel index is read again and used as the crossfade target, so a change of
                // index animates the content swap under the "cms-tab" label.
                val integer = model.getCmsPanelIndex()
                val alpha = ComposableLambdas.composableLambda(color, 1367785614, true, `ActivityState$5$5`(box, state))
                Crossfades.crossfade(integer, null, null, "cms-tab", alpha, color, 27648, 6)
                color.createSpecializedTypeReference()
                color.getComponentType()
                color.createSpecializedTypeReference()
                color.createSpecializedTypeReference()
            }

            private fun currentValue(internal: ObservedValue<Boolean>): Boolean {
                return internal.getValue()
            }
        }

        // Restart lambda: runs the content again with the caller's flags when recomposition is needed
        class StateListener(private val state: ActivityState, private val changed: Int) : ArityLambda(2), TwoArgFunction<Any?, Any?, Any?> {

            private fun recompose(color: UiComposer) {
                // Setting bit 0 makes the restarted call differ from the caller's flags; for
                // example, changed = 0 gives flags = 1, and since high and low are then 0, updated
                // is 1.
                val flags = changed or 1
                val low = flags and 0x12492492
                val high = flags and 0x24924924
                // Moves each parameter's "changed" bits into the form the restarted call expects
                val updated = (flags and 0xc9249249.toInt()) or (high shr 1) or low or ((low shl 1) and high)
                state.value(color, updated)
            }

            override fun invoke(o1: Any?, o2: Any?): Any? {
                val color = o1 as UiComposer
                o2 as Number
                recompose(color)
                return UnitResult.INSTANCE
            }
        }

        val color2: UiComposer = color.startRestartGroup(-511983941)
        val o1 = CmsPanelAction(this)

        AppThemes.wrap(false, null, ComposableLambdas.composableLambda(color2, -1830083100, true, o1), color2, 384, 3)
        val scope = color2.getArrayClass()
        // There may be no restart scope; the listener, which keeps the caller's flags, is
        // registered only when one exists.
        if (scope != null) {
            scope.updateScope(StateListener(this, i))
        }
    }
}

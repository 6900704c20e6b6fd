/*
 * Holds the state behind the activity's settings panel. It keeps the activity, settings, CMS and
 * FrameIo view models passed to the constructor and builds the panel's composed content: a column
 * with the CMS tab bar and a crossfade, the FrameIo settings list and a project picker dialog.
 * Observers react to the log-in state, account lists and project lists. Companion helpers pass
 * record and entry lists on only under the FrameIo model's login and project rules. Static
 * wrappers move the shared counters guardIndex and guardCounter around each delegated call, and
 * every wrapper except callRefresh throws depending on the parity of the new value, so the order
 * of calls decides whether a wrapper returns. Opening the panel removes observers before updating
 * it; closing removes them and resets camera state only when the CMS model reports a change.
 */
package o

import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.settings.viewmodels.CmsViewModel
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import java.util.Arrays
import androidx.core.view.isVisible
import android.app.Activity
import android.content.Context

/**
 * The constructor takes the activity plus four view models; the activity goes to ActivityComponent
 * and the rest are copied into the private fields below.
 */
public class ActivityState(
    activity: CalmezoActivity,
    thread: ActivityController,
    calmezoViewModel: CalmezoActivityViewModel,
    settingsViewModel: SettingFragmentViewModel,
    cmsViewModel: CmsViewModel,
    frameIoViewModel: FrameIoViewModel,
) : ActivityComponent(activity) {

    /**
     * guard and index are companion fields, so every construction moves the same pair of counters:
     * from index = 1, i = 16 gives guard = 16, then i2 = 47 gives index = 47; % 128 keeps both in
     * 0..127 as long as they stay non-negative.
     */
    init {
        val i = index + 15
        guard = i % 128
        val i2 = guard + 31
        index = i2 % 128
    }

    /**
     * Each view model field starts as its constructor argument; the custom accessors on
     * frameIoViewModel only pass the field through.
     */
    private var thread: ActivityController = thread
    private var calmezoViewModel: CalmezoActivityViewModel = calmezoViewModel
    private var settingsViewModel: SettingFragmentViewModel = settingsViewModel
    private var cmsViewModel: CmsViewModel = cmsViewModel
    private var frameIoViewModel: FrameIoViewModel = frameIoViewModel
        private get() {
            return field
        }
        private set(value) {
            field = value
        }

    /**
     * The three observers are built with this instance, so they can reach its view models; the
     * enabled observer also receives the activity.
     */
    private val enabled: ValueObserver<Boolean> = EnabledObserver(this, activity)
    private val items: ValueObserver<List<ListItem>> = ItemsObserver(this)
    private val entries: ValueObserver<List<ListEntry>> = EntriesObserver(this)

    companion object {
        // Shared counters, updated on every call.
        private var guard = 0
        private var index = 1

        // activityVm is lateinit, so it must be assigned before this runs or reading it throws
        // UninitializedPropertyAccessException; turning logging off also clears the
        // logged-in-without-project flag, while turning it on leaves that flag as it is.
        @JvmStatic
        private fun onFrameIoLogStateChanged(state: ActivityState, activity: CalmezoActivity, isEnabled: Boolean)  {
            state.activityVm.setFrameIoLogState(activity, isEnabled)

            if (!isEnabled) {
                state.activityVm.setIsLoggedInToFrameIoWithoutProject(activity, false)
            }
        }

        // Passes the records on only while logged in and either no project is set or the user is being changed.
        @JvmStatic
        private fun onRecordsChanged(state: ActivityState, firstProjectFound: List<FrameIoRecord>?) {
            // A null list returns before the view model is read, so a missing value never reaches
            // updateRecords.
            if (firstProjectFound == null) {
                return
            }
            val frameIo = state.frameIoViewModel()
            if (!frameIo.isLoggedIn()) {
                return
            }

            // Example: logged in with a project set and no user change in progress, the list is
            // dropped; logged in with no project, it always reaches updateRecords.
            if (frameIo.isProjectSet()) {
                if (frameIo.isChangingUserConfiguration()) {
                    state.updateRecords(firstProjectFound)
                }
            } else {
                state.updateRecords(firstProjectFound)
            }
        }

        // Passes the entries on only while logged in and either no project is set or the user is being changed.
        @JvmStatic
        private fun refreshLoginState(state: ActivityState, firstProjectFound: List<FrameIoEntry>?) {
            // Applies the same null, login and project checks as onRecordsChanged, but sends
            // FrameIoEntry lists to updateEntries.
            if (firstProjectFound == null) {
                return
            }
            val frameIo = state.frameIoViewModel()
            if (!frameIo.isLoggedIn()) {
                return
            }

            if (frameIo.isProjectSet()) {
                if (frameIo.isChangingUserConfiguration()) {
                    state.updateEntries(firstProjectFound)
                }
            } else {
                state.updateEntries(firstProjectFound)
            }
        }
    

        // Control-flow counters shared by the members of this class.
        private var flowSeed = 0
        private var flowStep = 1

        // Control-flow counters of the dialog's restart lambda.
        private var restartSeed = 1
        private var restartStep = 0
    

        // Guard counters: their parity picks the branch taken, and some branches fail on purpose.
        private var guardCounter = 0
        private var guardIndex = 1

        // bindActivity runs before the parity check, so it has already taken effect when this
        // wrapper throws.
        @JvmStatic
        fun callBindActivity(state: ActivityState, activity: CalmezoActivity, flag: Boolean) {
            val index = guardIndex
            val both = index and 7
            val diff = (index or 7) and both.inv()
            val doubled = -(-(both shl 1))
            // The bit steps add 7 to guardIndex: diff is index xor 7 and doubled is twice index
            // and 7, so from guardIndex = 1 next is 8, guardCounter becomes 8 and the even value
            // lets the call return; an even guardIndex gives an odd next and the
            // ArithmeticException.
            val next = (diff xor doubled) + ((diff and doubled) shl 1)
            guardCounter = next % 128
            bindActivity(state, activity, flag)
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun callUpdateItems(state: ActivityState, list: List<SelectorItem>) {
            val index = guardIndex
            val sum = (index xor 0x4c) + ((index and 0x4c) shl 1)
            // sum is guardIndex + 0x4c and sum.inv() + 2 * sum equals sum - 1, so next is
            // guardIndex + 75; from 1 that is 76 and the call goes on, while an even guardIndex
            // makes next odd and throws after updateItems has run.
            val next = sum.inv() + ((sum and 0.inv()) shl 1)
            guardCounter = next % 128
            updateItems(state, list)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val index2 = guardIndex
            val both = index2 and 0x37
            val shifted = ((index2 xor 0x37) or both) shl 1
            val negated = -((index2 or 0x37) and both.inv())
            // shifted is twice (index2 or 0x37) and negated is minus (index2 xor 0x37), so next2
            // is guardIndex + 55; guardIndex did not change since the first check, so an odd
            // guardIndex passes both checks (from 1: 76, then 56).
            val next2 = (shifted xor negated) + ((negated and shifted) shl 1)
            guardCounter = next2 % 128
            if (next2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun checkState() {
            val index = guardIndex
            val both = index and 0x13
            val any = -(-(index or 0x13))
            // Twice (index or 0x13) minus (index xor 0x13) equals index + 0x13, so next is
            // guardIndex + 19; from 1 it is 20, guardCounter becomes 20 and the call returns,
            // while an even guardIndex throws.
            val next = ((both or any) shl 1) - (any xor both)
            guardCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callRefresh(state: ActivityState) {
            val counter = guardCounter
            val both = counter and 0x4b
            val any = -(-((counter xor 0x4b) or both))
            // This computes guardCounter + 0x4b: from guardCounter = 8, guardIndex becomes 83
            // before refresh and 8 + 0x2d = 53 after it, unless refresh changes guardCounter in
            // between; this wrapper never throws.
            val next = ((both or any) shl 1) - (any xor both)
            guardIndex = next % 128
            refresh(state)
            val counter2 = guardCounter
            val next2 = (counter2 xor 0x2d) + ((counter2 and 0x2d) shl 1)
            guardIndex = next2 % 128
        }

        @JvmStatic
        fun callReset(state: ActivityState) {
            // next is guardIndex + 7, so reset always runs and the NullPointerException follows
            // only when guardIndex is even (from 1, next = 8 and the call returns).
            val next = guardIndex + 8 - 1
            guardCounter = next % 128
            reset(state)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callSelectIndex(state: ActivityState, index: Int) {
            val counter = guardCounter
            // (c and 1) + (c or 1) equals c + 1; from guardCounter = 8 guardIndex becomes 9, which
            // is odd, so the call returns, whereas an odd guardCounter leads to the throw after
            // selectIndex has run.
            val next = (counter and 1) + (counter or 1)
            guardIndex = next % 128
            selectIndex(state, index)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callUpdateProjects(state: ActivityState, list: List<FrameIoProject>) {
            val index = guardIndex
            // next is guardIndex + 0x71; from 1 that is 114, which is even, so updateProjects runs
            // and the call goes on.
            val next = (index xor 0x71) + ((index and 0x71) shl 1)
            guardCounter = next % 128
            updateProjects(state, list)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val counter = guardCounter
            val sum = counter + 123 - 1
            // (sum or -1) shl 1 is -2 and sum.inv() is -sum - 1, so next2 is guardCounter + 121;
            // from 114, guardIndex becomes 235 % 128 = 107.
            val next2 = ((sum or -1) shl 1) - sum.inv()
            guardIndex = next2 % 128
        }
    
    }

    /**
     * Returns calmezoViewModel; the counter updates around it do not touch the result, but they
     * still move the shared pair, for example index 47 gives guard 0 and then index 71.
     */
    fun getActivityViewModel(): CalmezoActivityViewModel {
        guard = (index + 81) % 128
        val viewModel = calmezoViewModel
        index = (guard + 71) % 128
        return viewModel
    }

    /**
     * These lateinit fields have no initializer, so reading any of them before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var stateHandler: StateHandler
    private lateinit var activityVm: CalmezoActivityViewModel
    private lateinit var flag: ObservableData<Boolean>
    private lateinit var entryList: ObservableData<List<FrameIoEntry>>
    private lateinit var recordList: ObservableData<List<FrameIoRecord>>

    /**
     * These accessors return the view models given at construction.
     */
    @JvmName("settingsViewModel")
    fun settingsViewModel(): SettingFragmentViewModel  {
        return settingsViewModel
    }

    @JvmName("cmsViewModel")
    fun cmsViewModel(): CmsViewModel {
        return cmsViewModel
    }

    @JvmName("frameIoViewModel")
    fun frameIoViewModel(): FrameIoViewModel {
        return frameIoViewModel
    }


    /**
     * Asks getStatisticSource for a model on each call and returns that model's current statistic;
     * nothing is cached here.
     */
    private fun loadStatistic(): BandwidthStatistic {
        val model = getStatisticSource()
        return model.getBandwidthStatistic()
    }

    private var activityViewModel: CalmezoActivityViewModel? = null
    private val flagState: StateStream<Boolean>
    private val itemsState: StateStream<List<PanelItem>>
    private val listState: StateStream<List<PanelEntry>>

    /**
     * Opens a restart group, composes CmsPanelAction inside the app theme, and then registers
     * StateListener so that a later recomposition calls this method again with the same flags.
     */
    override fun value(color: UiComposer, i: Int) {
        // Content of the screen: a column holding the CMS panel and the "cms-tab" crossfade
        class CmsPanelAction(private val state: ActivityState) : ArityLambda(2), TwoArgFunction<Any?, Any?, Any?> {

            /**
             * Unpacks the untyped composer and change flags that the two-argument function
             * interface delivers and returns the unit result.
             */
            override fun invoke(o1: Any?, o2: Any?): Any? {
                val composer = o1 as UiComposer
                val changed = (o2 as Number).toInt()
                value(composer, changed)
                return UnitResult.INSTANCE
            }

            fun value(color: UiComposer, i: Int) {
                // Nothing changed since the last composition: skip the content
                if ((i and 11) == 2 && color.isSkipping()) {
                    // Example: i = 2 gives 2 and 11 = 2, so the content is skipped when the
                    // composer allows it; i = 3 gives 3 and the column is always built.
                    color.skipToGroupEnd()
                    return
                }
                val model: SettingFragmentViewModel = state.settingFragmentViewModel()
                color.startReplaceableGroup(-483455358)
                val modifier: UiModifier = UiModifier.DEFAULT
                val arrangement = LayoutArrangements.containsTypeVariable()
                // The column's measure policy is built from the arrangement and default alignment
                // and applied to the node below.
                val measurePolicy = ColumnPolicies.measurePolicy(arrangement, LayoutAlignments.Defaults.equals(), color)
                color.startReplaceableGroup(-1323940314)
                val keyHash = CompositionSupport.currentKeyHash(color)
                val localMap = color.currentLocalMap()
                val factory = UiNode.Ops.CONSTRUCTOR
                val materializer = ModifierMaterializer.materializerOf(modifier)
                // Before a node is emitted, the composer's applier must be a NodeApplier;
                // otherwise the invalid applier report is raised.
                if (color.equals() !is NodeApplier) {
                    CompositionSupport.invalidApplier()
                }
                color.write()
                // On the first composition a new node is created from the factory; on later passes
                // the existing node is read back instead.
                if (!color.isInserting()) {
                    color.read()
                } else {
                    color.createNode(factory)
                }
                NodeUpdates.value(color, measurePolicy, UiNode.Ops.SET_MEASURE_POLICY)
                NodeUpdates.value(color, localMap, UiNode.Ops.createSpecializedTypeReference())
                val setKeyHash = UiNode.Ops.value()
                // The key hash is written to the node only on insert or when it differs from the
                // remembered one, so an unchanged hash costs no node update.
                if (color.isInserting() || color.rememberedValue() != keyHash) {
                    color.updateRememberedValue(keyHash)
                    color.applyToNode(keyHash, setKeyHash)
                }
                materializer.invoke(NodeUpdater<UiNode>(color), color, 0)
                color.startReplaceableGroup(2058660585)
                val box = DecorationBoxStates.remember(0, color, 3)

                // Remembered derived state built from the box
                color.startReplaceableGroup(-492369756)
                var remembered = color.rememberedValue()
                // EMPTY marks a slot that has never been filled, so the derived state is created
                // once and reused on later recompositions.
                if (remembered === UiComposer.Sentinels.EMPTY) {
                    remembered = EmojiCompatInitializer.derivedState(`ActivityState$5$4`(box))
                    color.updateRememberedValue(remembered)
                }
                color.createSpecializedTypeReference()
                @Suppress("UNCHECKED_CAST")
                val derived = remembered as ObservedValue<Boolean>

                // The two string resources form the tab labels in this order, and getCmsPanelIndex
                // selects between them.
                val cmsPanelIndex = model.getCmsPanelIndex()
                val s = StringResources.stringResource(2132017421, color)
                val s1 = StringResources.stringResource(2132017779, color)
                val list = Arrays.asList(s, s1)
                val z = currentValue(derived)
                val booleanValue = state.value().isCmsCmsProFeature().getValue() as Boolean
                val booleanValue1 = state.value().isCmsFrameIoProFeature().getValue() as Boolean
                CmsPanelView.show(
                    cmsPanelIndex, list, z, booleanValue, booleanValue1,
                    `ActivityState$5$3`(state, model), color, 0
                )

                // The crossfade is keyed on the same panel index read again, so changing the tab
                // animates to the content that ActivityState$5$5 builds from box and state.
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
                // Example: changed = 4 gives flags = 5; low = 5 and 0x12492492 = 0 and high = 5
                // and 0x24924924 = 4, so updated = (5 and 0xc9249249 = 1) or (4 shr 1 = 2) = 3.
                val flags = changed or 1
                val low = flags and 0x12492492
                val high = flags and 0x24924924
                // Moves each parameter's "changed" bits into the form the restarted call expects
                val updated = (flags and 0xc9249249.toInt()) or (high shr 1) or low or ((low shl 1) and high)
                state.value(color, updated)
            }

            /**
             * The second argument is only cast; the flags used come from the changed value
             * captured at construction.
             */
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
        // A restart scope is registered only when the composer returns one; with null, no
        // recomposition callback is kept.
        val scope = color2.getArrayClass()
        if (scope != null) {
            scope.updateScope(StateListener(this, i))
        }
    }

    // Lays out the Frame.io settings list and, when it is shown, the project selection on top of it.
    private fun frameIoSettingsContent(box: ScreenInsets, composer: UiComposer, i: Int) {
        val composer1: UiComposer = composer.startRestartGroup(-1429595453)
        val model = frameIoViewModel
        val modifier = ScreenModifiers.rootModifier(UiModifier.Companion)
        composer1.startReplaceableGroup(733328855)
        // The box measure policy is remembered with the companion alignment, and the FrameIo
        // settings list is drawn inside this box.
        val sensorEventListener = BoxLayouts.rememberMeasurePolicy(UiAlignment.Companion.value, false, composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        val v = ComposeSupport.currentKeyHash(composer1)
        val invoke = composer1.currentLocalMap()
        val content = UiNode.Companion.nodeFactory
        val materializer = ModifierMaterializer.materialize(modifier)
        if (composer1.getApplier() !is NodeApplier) {
            ComposeSupport.reportInvalidApplier()
        }
        composer1.write()
        if (composer1.isInserting()) {
            composer1.createNode(content)
        } else {
            composer1.read()
        }
        // The measure policy and the local map are pushed into the node through the same updater,
        // so the node matches the current composition.
        NodeUpdater.value(composer1, sensorEventListener, UiNode.Companion.setMeasurePolicy)
        NodeUpdater.value(composer1, invoke, UiNode.Companion.setLocalMap())
        val value = UiNode.Companion.value()
        if (composer1.isInserting() || composer1.rememberedValue() != v) {
            composer1.updateRememberedValue(v)
            composer1.applyToNode(v, value)
        }
        materializer.invoke(UpdateScope(composer1), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // Most live data and value lists come from the FrameIo model, while the change-user panel
        // and the scroll target come from the settings view model.
        val logInStateLd = model!!.logInStateLd
        val accountLd = model.accountLd
        val projectLd = model.projectLd
        val proxyQualityIndexLd = model.proxyQualityIndexLd
        val proxyQualities = model.proxyQualities
        val autoUploadLd = model.autoUploadLd
        val autoUploadEntries = model.autoUploadEntries
        val cellDataUsageLd = model.cellDataUsageLd
        val liveData = this.settingsViewModel.frameIoChangeUserPanelLd
        val cachedEmail = model.cachedEmail
        val event4 = this.settingsViewModel.scrollToItemLd

        FrameIoSettingsScreen.content(
            box,
            logInStateLd,
            accountLd,
            projectLd,
            proxyQualityIndexLd,
            proxyQualities,
            autoUploadLd,
            autoUploadEntries,
            cellDataUsageLd,
            liveData,
            cachedEmail,
            `ActivityState$containsTypeVariable`(this),
            `ActivityState$getComponentType`(this),
            `ActivityState$createSpecializedTypeReference`(this),
            `ActivityState$getArrayClass`(this.settingsViewModel),
            { handleLogInAction(model.isLoggedIn) },
            `ActivityState$4`(model, this),
            `ActivityState$ServiceStartNotAllowedException`(model),
            `ActivityState$TargetApi`(this),
            `ActivityState$ForegroundServiceStartNotAllowedException`(model),
            `ActivityState$value`(model),
            false,
            event4,
            composer1,
            (i and 14) or 0x49249240,
            0,
            512,
            2097152
        )
        // The three replaceable groups opened above are closed in reverse order around endNode; a
        // start or end added on only one side would leave the groups unbalanced.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // The picker is composed after the box closes and only while isProjectSelectionShown
        // currently holds true, with the fixed flags value 8.
        if (model.isProjectSelectionShown.currentValue() as Boolean) {
            projectSelection(composer1, 8)
        }
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer2, _ ->
                // Recomposes with the caller's flags, the forced bit set and the changed bits carried over
                val flags = i or 1
                // Example: i = 2 gives flags = 3, lowBits = 2 and highBits = 0, so the restarted
                // call receives (3 and 0xc9249249 = 1) or 2 = 3.
                val lowBits = flags and 0x12492492
                val highBits = flags and 0x24924924
                frameIoSettingsContent(
                    box,
                    composer2,
                    (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits)
                )
            }
        }
    }

    private lateinit var lifecycleHost: LifecycleHost
    private val logInStateObserver: ValueObserver<Boolean>
    private val accountsObserver: ValueObserver<List<AccountEntry>>
    private val projectsObserver: ValueObserver<List<ProjectEntry>>

    /** Shows the project picker for the available Frame.io projects, preselecting the current one. */
    private fun projectSelectionDialog(composer: UiComposer, changed: Int) {
        // Trace from flowSeed = 0: entry = 113, which is odd, so the call goes on; loaded = 154
        // sets flowSeed to 26, which is even, so the second check passes too.
        val entry = flowSeed + 113
        flowStep = entry % 128
        val restartComposer = composer.startRestartGroup(1610441079)
        val model = frameIoViewModel
        if (entry % 2 == 0) throw NullPointerException()
        val loaded = flowStep + 0x29
        flowSeed = loaded % 128
        val projects: List<ProjectEntry>? = model.availableProjectsLd.value
        if (loaded % 2 != 0) throw NullPointerException()
        // With no project list the dialog is not shown, but the restart scope below is still
        // registered.
        if (projects != null) {
            val names = ArrayList<String>()
            val iterator = projects.iterator()
            // With flowSeed = 26, start = 143, which is odd, so selectedIndex starts at 0; if no
            // project id matches, this starting value stays the preselection.
            val start = flowSeed + 0x75
            flowStep = start % 128
            var selectedIndex = if (start % 2 == 0) 1 else 0
            var index = 0
            while (iterator.hasNext()) {
                // Each pass adds 3 to flowSeed, and an even sum throws before the project is used;
                // with flowSeed = 26 the sum is 29 and the loop goes on.
                val next = flowSeed + 3
                flowStep = next % 128
                val project = iterator.next()
                val id = project.id
                if (next % 2 == 0) throw ArithmeticException("/ by zero")
                // When several projects share the selected id, the last match wins, because each
                // match overwrites selectedIndex.
                if (id == model.selectedProjectId) {
                    val match = flowStep + 0x17
                    flowSeed = match % 128
                    flowStep = (flowSeed + 85) % 128
                    selectedIndex = index
                }
                // A null name becomes an empty label, so names keeps one entry per project and the
                // positions line up with the projects list passed to ProjectSelectCallback.
                var name = project.name
                if (name == null) {
                    val empty = flowSeed + 61
                    flowStep = empty % 128
                    if (empty % 2 == 0) throw NullPointerException()
                    flowSeed = (flowStep + 0x29) % 128
                    name = ""
                }
                names.add(name)
                index += 1
                flowStep = (flowSeed + 0x37) % 128
            }
            val title = StringResources.get(2132018289, restartComposer)
            flowSeed = (flowStep + 59) % 128
            val items = names.toTypedArray()
            val confirmText = StringResources.get(2132018471, restartComposer)
            val onConfirm: ActionCallback<UnitValue> = ProjectConfirmCallback(model, this)
            val onSelect: SelectionCallback = ProjectSelectCallback(model, projects, this)
            flowSeed = (flowStep + 85) % 128
            // The dialog receives the labels, the preselected position, a confirm callback tied to
            // the model and this state, and a selection callback that can map a position back to
            // projects.
            ChoiceDialogs.singleChoiceDialog(
                title, null, items, confirmText, selectedIndex, onConfirm, onSelect, restartComposer, 512, 2
            )
            flowSeed = (flowStep + 0x25) % 128
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Re-runs this dialog with the updated change flags when the scope is recomposed.
            val restart = object : ArityLambda(2), Callback2<UiComposer, Int, UnitValue> {
                private fun recompose(composer: UiComposer) {
                    val entry = restartSeed + 0x75
                    restartStep = entry % 128
                    val flags = changed or 1
                    val lowBits = 0x12492492 and flags
                    val guard = restartSeed + 3
                    restartStep = guard % 128
                    val highBits = flags and 0x24924924
                    // highBits comes from the mask 0x24924924, whose sign bit is clear, so shr and
                    // ushr give the same merged value.
                    val merged = if (guard % 2 == 0) {
                        (flags and 0xc9249249.toInt()) or ((highBits ushr 1) or lowBits)
                    } else {
                        (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits)
                    }
                    val exit = restartStep + 121
                    restartSeed = exit % 128
                    // The parity of restartStep + 121 chooses between masking merged with lowBits
                    // xor highBits and adding the shifted low bits that overlap highBits.
                    val updated = if (exit % 2 == 0) {
                        merged and (lowBits xor highBits)
                    } else {
                        merged or ((lowBits shl 1) and highBits)
                    }
                    this@ActivityState.projectSelectionDialog(composer, updated)
                }

                // The flags argument is ignored; recompose rebuilds the flags from the captured
                // changed value and calls projectSelectionDialog again.
                override fun invoke(composer: UiComposer, flags: Int): UnitValue {
                    restartSeed = (restartStep + 73) % 128
                    recompose(composer)
                    restartStep = (restartSeed + 1) % 128
                    val result = UnitValue
                    val exit = restartStep + 0x1d
                    restartSeed = exit % 128
                    if (exit % 2 == 0) throw NullPointerException()
                    return result
                }
            }
            val update = flowSeed + 0x25
            flowStep = update % 128
            scope.updateScope(restart)
            if (update % 2 == 0) throw NullPointerException()
            flowStep = (flowSeed + 0x6f) % 128
        }
        flowStep = (flowSeed + 0x4b) % 128
    }

    /** Subscribes to the log-in state, the accounts and the projects of the Frame.io view model. */
    private fun observeFrameIo() {
        flowStep = (flowSeed + 0x2d) % 128
        // prepareObservers runs before the observe calls, and lifecycleHost is lateinit, so it
        // must be set before this method or observing throws.
        prepareObservers()
        val model = frameIoViewModel
        val logInStateLd = model.logInStateLd
        val step = flowStep + 0x5f
        flowSeed = step % 128
        // Each subscription is bound to lifecycleHost, so updates are delivered in line with that
        // host's lifecycle.
        logInStateLd.observe(lifecycleHost, logInStateObserver)
        if (step % 2 != 0) throw NullPointerException()
        model.availableAccountsLd.observe(lifecycleHost, accountsObserver)
        flowSeed = (flowStep + 0x7d) % 128
        val availableProjectsLd = model.availableProjectsLd
        flowSeed = (flowStep + 69) % 128
        availableProjectsLd.observe(lifecycleHost, projectsObserver)
        flowStep = (flowSeed + 0x4f) % 128
    }




    /**
     * With no binding the update is ignored; otherwise the user and login groups are shown one at
     * a time, and account info is filled only after a log-in.
     */
    private val loggedInObserver = LiveDataObserver<Boolean> { isLoggedIn ->
        binding?.apply {
            userContentGroup.isVisible = isLoggedIn
            loginContent.isVisible = !isLoggedIn

            if (isLoggedIn) {
                setAccountInfo(frameIoViewModel.avatar, frameIoViewModel.curUserName)
            }
        }
    }

    private val availableAccountsObserver =
        LiveDataObserver<List<AccountItem>> { list ->
            if (list.isNullOrEmpty()) return@LiveDataObserver
            if (list.size == 1) {
                frameIoViewModel.continueWithAccount(list[0])
                return@LiveDataObserver
            }

            setAccountDropDown(list)
        }
    /**
     * Every project list update, including an empty one, replaces the drop-down contents.
     */
    private val availableProjectsObserver = LiveDataObserver<List<ProjectItem>> { list ->
        setProjectDropDown(list)
    }

    /**
     * Detaches each of the three LiveDataObserver fields from its matching live data in the
     * FrameIo view model.
     */
    override fun removeObservers() {
        val frameIoViewModel = frameIoViewModel

        val logInStateLd = frameIoViewModel.getLogInStateLd()
        logInStateLd.ForegroundServiceStartNotAllowedException(loggedInObserver)

        val availableAccountsLd = frameIoViewModel.getAvailableAccountsLd()
        availableAccountsLd.ForegroundServiceStartNotAllowedException(availableAccountsObserver)

        val availableProjectsLd = frameIoViewModel.getAvailableProjectsLd()
        availableProjectsLd.ForegroundServiceStartNotAllowedException(availableProjectsObserver)
    }

    /**
     * Observers are removed before the panel is updated, and the CMS model is told last that the
     * panel opened.
     */
    override fun onPanelOpen() {
        removeObservers()
        updatePanel()
        cmsViewModel.onPanelOpened()
    }

    override fun onPanelClose() {
        removeObservers()

        settingsViewModel.hideChangeUserPanel()

        // The camera reload flag and the preset reset happen only when the CMS model reports
        // changes; closing without edits only hides the change-user panel.
        if (cmsViewModel.hasChanged()) {
            settingsViewModel.setReloadCamera(cmsViewModel.hasChanged())
            settingsViewModel.resetPreset()
        }
    }

    /**
     * false sends a LOG_IN launch request to the FrameIo model; true opens the change-user panel
     * instead.
     */
    private fun handleAccountAction(isLoginStateChange: Boolean) {
        if (!isLoginStateChange) {
            frameIoViewModel.emitLaunchRequest(
                FrameIoViewModel.LaunchRequest.LOG_IN
            )
        } else {
            settingsViewModel.showChangeUserPanel()
        }
    }

    // Builds the dialog from two string resources and shows it
    private fun showMessageDialog() {
        val dialog = MessageDialog(getContext(), 2132083000)
        dialog.setTitle(getContext().getString(2132018346))
        val context = getContext()
        dialog.setMessage(context.getString(2132017183))
        MessageDialog.prepare(dialog)
        dialog.show()
    }

    private var threadChecker: ThreadChecker? = null
    private lateinit var settingViewModel: SettingFragmentViewModel


    private lateinit var booleanState: StateHolder<Boolean>

    /**
     * An informational dialog with a message and one button; both connection handlers below show
     * it when the connection check fails.
     */
    fun showProjectDialog() {
        val builder = DialogBuilder(hostContext(), 2132083000)

        val msg_project = hostContext().getString(2132017952)
        builder.setMessage(msg_project)
        val btn_ok = hostContext().getString(2132018278)
        builder.setButtonText(btn_ok)
        builder.setDefaultButtons()
        builder.show()

    }

    private fun showConfirmDialog() {
        val builder = DialogBuilder(hostContext(), 2132083000)
        builder.setMessage(2132017944)
        builder.setTitle(2132017592)
        // Confirming logs out first and then hides the change-user panel; the negative button has
        // no action attached.
        builder.setPositiveButton(2132017943) { _: Int ->
            requireFrameIoViewModel().onLogOutClicked()
            requireSettingViewModel().hideChangeUserPanel()
        }

        builder.setNegativeButton(2132017374)
        builder.show()
    }


    // Without a connection only the informational dialog is shown.
    private fun handleInternetState() {
        if (!frameIoViewModel.isInternetAvailable()) {
            showProjectDialog()
        } else {
            // This path uses the lateinit settingViewModel, not settingsViewModel, so that field
            // must be set before the handler runs.
            frameIoViewModel.onChangeAccountClicked()
            settingViewModel.hideChangeUserPanel()
        }
    }

    // Without a connection only the informational dialog is shown.
    private fun handleProjectChange() {
        if (!frameIoViewModel.isInternetAvailable()) {
            showProjectDialog()
        } else {
            frameIoViewModel.onChangeProjectClicked()
            settingViewModel.hideChangeUserPanel()
        }


    }

    private val accounts: getCurrentAdIndexInAdGroup<List<FrameIoAccount>>

    private lateinit var stateCallback: StateCallback
    private lateinit var frameIoModel: FrameIoViewModel

            /** Create the Account chooser dialog */
            private fun showAccountChooser(accountsList: List<FrameIoAccount>)
            {
                // The logged-in-without-project flag is set before the branch, so it holds for the
                // single-account, multi-account and empty cases alike.
                calmezoViewModel.setIsLoggedInToFrameIoWithoutProject((activity as Activity), true)

                if (accountsList.size == 1)
                {
                    // A single account is selected at index 0 without any dialog; more than one
                    // shows a list, and an empty list shows an alert.
                    frameIoModel.onAccountSelected(0)
                }
                else if (accountsList.size > 1)
                {
                    val dialogBuilder = releaseDrmSessionReferences(activity as Context, 2132083000)
                    val alertTitle = activity.getString(2132018288)
                    dialogBuilder.value(alertTitle)

                    // accounts without a name are listed as empty entries
                    val list = accountsList.mapTo(arrayListOf(), { it.name ?: "" })

                    // which is the clicked position; mapTo keeps the accounts' order, so it
                    // indexes accountsList directly.
                    dialogBuilder.ServiceStartNotAllowedException(list.toTypedArray()) { _, which -> frameIoModel.onAccountSelected(which) }

                    dialogBuilder.SuppressLint(false)
                    // Dismissing the account list with this button logs out and shows nothing
                    // more.
                    dialogBuilder.value(2132017374) { _, _ -> logOutOnly() }
                    dialogBuilder.SuppressLint()
                }
                else
                {
                    val dialogBuilder = releaseDrmSessionReferences(activity as Context, 2132083000)

                    val alertTitle = activity.getString(2132018127)
                    dialogBuilder.value(alertTitle)

                    val alertMessage = activity.getString(2132018273)
                    dialogBuilder.TargetApi(alertMessage)

                    dialogBuilder.SuppressLint(false)
                    // In the no-accounts alert, the button logs out and then opens a second alert.
                    dialogBuilder.TargetApi(2132018161) { _, _ -> logOutAndShowAlert() }
                    dialogBuilder.SuppressLint()
                }
            }

            /** Log out, then show an alert that only needs to be dismissed */
            private fun logOutAndShowAlert()
            {
                // Logging out happens before the alert is built, so the alert appears after the
                // state has changed; its button does nothing beyond closing.
                frameIoModel.onLogOutClicked()

                val dialogBuilder = releaseDrmSessionReferences(activity as Context, 2132083000)

                val alertTitle = activity.getString(2132017633)
                dialogBuilder.value(alertTitle)

                val alertMessage = activity.getString(2132017253)
                dialogBuilder.TargetApi(alertMessage)

                dialogBuilder.SuppressLint(false)

                dialogBuilder.TargetApi(2132018161) { _, _ -> }

                dialogBuilder.SuppressLint()
            }

            /** Log out without showing a dialog */
            private fun logOutOnly()
            {
                frameIoModel.onLogOutClicked()
            }

    private var delegate: ActivityDelegate? = null
    private var calmezoActivityViewModel: CalmezoActivityViewModel? = null
    private val itemsObserver: ValueObserver<List<SelectorItem>>

    private fun showProjectSelector(
        projects: List<FrameIoProject>,
    ) {
        val counter = guardCounter
        val both = counter and 0x45
        val any = -(-((counter xor 0x45) or both))
        // next is guardCounter + 0x45: from 8 it is 77, which is odd, so the overload taking the
        // activity and view model is used, while an even value shows the selector with isRefresh
        // false.
        val next = ((both or any) shl 1) - (any xor both)
        guardIndex = next % 128
        val model = frameIoViewModel
        val activity: CalmezoActivity = getCalmezoActivity()
        val viewModel = calmezoActivityViewModel
        if (next % 2 == 0) {
            model!!.showFrameIoProjectSelector(projects = projects, isRefresh = false)
        } else {
            model!!.showFrameIoProjectSelector(activity, viewModel, projects)
        }
        // From guardIndex = 77, after = 150 and guardCounter becomes 22; an odd sum throws after
        // the selector has been shown.
        val after = guardIndex + 73
        guardCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun release() {
        val counter = guardCounter
        val sum = (counter xor 0x76) + ((counter and 0x76) shl 1)
        // sum is guardCounter + 0x76 and this step subtracts 1, so guardIndex becomes guardCounter
        // + 117 modulo 128; from 22 it is 11, and nothing else is released here.
        val next = ((sum or -1) shl 1) - sum.inv()
        guardIndex = next % 128
    }

}

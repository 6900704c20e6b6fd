package o

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

class ActivityState : SettingsStateBase() {

    private lateinit var lifecycleHost: LifecycleHost
    private lateinit var settingsViewModel: SettingFragmentViewModel
    private lateinit var frameIoViewModel: FrameIoViewModel
    private val logInStateObserver: ValueObserver<Boolean>
    private val accountsObserver: ValueObserver<List<AccountEntry>>
    private val projectsObserver: ValueObserver<List<ProjectEntry>>

    /** Shows the project picker for the available Frame.io projects, preselecting the current one. */
    private fun projectSelectionDialog(composer: UiComposer, changed: Int) {
        val entry = flowSeed + 113
        flowStep = entry % 128
        val restartComposer = composer.startRestartGroup(1610441079)
        val model = frameIoViewModel
        if (entry % 2 == 0) throw NullPointerException()
        val loaded = flowStep + 0x29
        flowSeed = loaded % 128
        // A null project list skips the dialog entirely; only the restart group is closed and the
        // recompose callback registered.
        val projects: List<ProjectEntry>? = model.availableProjectsLd.value
        if (loaded % 2 != 0) throw NullPointerException()
        if (projects != null) {
            val names = ArrayList<String>()
            val iterator = projects.iterator()
            val start = flowSeed + 0x75
            flowStep = start % 128
            var selectedIndex = if (start % 2 == 0) 1 else 0
            var index = 0
            while (iterator.hasNext()) {
                val next = flowSeed + 3
                flowStep = next % 128
                val project = iterator.next()
                val id = project.id
                if (next % 2 != 0) throw ArithmeticException("/ by zero")
                // Every project is compared, so if several share the selected id, the last one's
                // position wins; with no match, selectedIndex keeps its start value.
                if (id == model.selectedProjectId) {
                    val match = flowStep + 0x17
                    flowSeed = match % 128
                    flowStep = (flowSeed + 85) % 128
                    selectedIndex = index
                }
                var name = project.name
                // A missing name becomes an empty entry rather than being dropped, so items stays
                // aligned position by position with projects, which ProjectSelectCallback also
                // receives.
                if (name == null) {
                    val empty = flowSeed + 61
                    flowStep = empty % 128
                    if (empty % 2 == 0) throw NullPointerException()
                    flowSeed = (flowStep + 0x29) % 128
                    name = ""
                }
                names.add(name)
                // Counts every project, named or not, so selectedIndex is a position in items.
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
            ChoiceDialogs.singleChoiceDialog(
                title, null, items, confirmText, selectedIndex, onConfirm, onSelect, restartComposer, 512, 2
            )
            flowSeed = (flowStep + 0x25) % 128
        }
        // A null scope means there is nothing to recompose, and no restart callback is registered.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Re-runs this dialog with the updated change flags when the scope is recomposed.
            val restart = object : ArityLambda(2), Callback2<UiComposer, Int, UnitValue> {
                private fun recompose(composer: UiComposer) {
                    val entry = restartSeed + 0x75
                    restartStep = entry % 128
                    // The lowest bit is set on top of the flags captured when the dialog last ran.
                    val flags = changed or 1
                    // The two masks pick interleaved bits of each three-bit group: 0x12492492 the
                    // middle bits and 0x24924924 the upper bits, while 0xc9249249 keeps the lowest
                    // bits and the top two.
                    val lowBits = 0x12492492 and flags
                    val guard = restartSeed + 3
                    restartStep = guard % 128
                    val highBits = flags and 0x24924924
                    val merged = if (guard % 2 == 0) {
                        flags and 0xc9249249.toInt() and ((highBits ushr 1) and lowBits)
                    } else {
                        (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits)
                    }
                    val exit = restartStep + 121
                    restartSeed = exit % 128
                    val updated = if (exit % 2 == 0) {
                        merged and (lowBits xor highBits)
                    } else {
                        merged or ((lowBits shl 1) and highBits)
                    }
                    this@ActivityState.projectSelectionDialog(composer, updated)
                }

                // The flags argument is ignored; recompose always works from the captured changed
                // value.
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
        // prepareObservers runs before any observe call is registered.
        prepareObservers()
        val model = frameIoViewModel
        val logInStateLd = model.logInStateLd
        val step = flowStep + 0x5f
        flowSeed = step % 128
        // All three subscriptions are tied to lifecycleHost, which must be initialised before this
        // runs.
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
     * Companion fields are shared by every ActivityState instance.
     */
    companion object {
        // Control-flow counters shared by the members of this class.
        private var flowSeed = 0
        private var flowStep = 1

        // Control-flow counters of the dialog's restart lambda.
        private var restartSeed = 1
        private var restartStep = 0
    }
}

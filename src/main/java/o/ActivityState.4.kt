package o

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

class ActivityState : BaseSettingsFragment() {

    private var frameIoViewModel: FrameIoViewModel? = null
        private get() {
            return field
        }
        private set(value) {
            field = value
        }
    private var settingFragmentViewModel: SettingFragmentViewModel? = null
        private get() {
            return field
        }
        private set(value) {
            field = value
        }

    // Lays out the Frame.io settings list and, when it is shown, the project selection on top of it.
    private fun frameIoSettingsContent(box: ScreenInsets, composer: UiComposer, i: Int) {
        val composer1: UiComposer = composer.startRestartGroup(-1429595453)
        val model = frameIoViewModel
        val modifier = ScreenModifiers.rootModifier(UiModifier.Companion)
        composer1.startReplaceableGroup(733328855)
        val sensorEventListener = BoxLayouts.rememberMeasurePolicy(UiAlignment.Companion.value, false, composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        val v = ComposeSupport.currentKeyHash(composer1)
        val invoke = composer1.currentLocalMap()
        val content = UiNode.Companion.nodeFactory
        val materializer = ModifierMaterializer.materialize(modifier)
        // The node factory is only valid under a NodeApplier, so any other applier is reported
        // before a node is created.
        if (composer1.getApplier() !is NodeApplier) {
            ComposeSupport.reportInvalidApplier()
        }
        composer1.write()
        // A node is created only on the first composition; later passes read and reuse the
        // existing one.
        if (composer1.isInserting()) {
            composer1.createNode(content)
        } else {
            composer1.read()
        }
        NodeUpdater.value(composer1, sensorEventListener, UiNode.Companion.setMeasurePolicy)
        NodeUpdater.value(composer1, invoke, UiNode.Companion.setLocalMap())
        val value = UiNode.Companion.value()
        // The key hash is applied to the node only when inserting or when it differs from the
        // remembered one, so unchanged recompositions skip the update.
        if (composer1.isInserting() || composer1.rememberedValue() != v) {
            composer1.updateRememberedValue(v)
            composer1.applyToNode(v, value)
        }
        materializer.invoke(UpdateScope(composer1), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // Both view models are dereferenced with !! and throw NullPointerException if they were
        // not assigned before composition.
        val logInStateLd = model!!.logInStateLd
        val accountLd = model.accountLd
        val projectLd = model.projectLd
        val proxyQualityIndexLd = model.proxyQualityIndexLd
        val proxyQualities = model.proxyQualities
        val autoUploadLd = model.autoUploadLd
        val autoUploadEntries = model.autoUploadEntries
        val cellDataUsageLd = model.cellDataUsageLd
        val liveData = this.settingFragmentViewModel!!.frameIoChangeUserPanelLd
        val cachedEmail = model.cachedEmail
        val event4 = this.settingFragmentViewModel!!.scrollToItemLd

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
            `ActivityState$getArrayClass`(this.settingFragmentViewModel!!),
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
        // The end calls close the groups in reverse order of their starts (inner group, node, then
        // the two outer groups); unbalanced groups corrupt the composition.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // The selection is composed after the box node is closed, so it is not part of the
        // settings list. The cast throws if the current value is null.
        if (model.isProjectSelectionShown.currentValue() as Boolean) {
            projectSelection(composer1, 8)
        }
        // A null scope means nothing needs restarting, so no recomposition lambda is registered.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer2, _ ->
                // Recomposes with the caller's flags, the forced bit set and the changed bits carried over
                val flags = i or 1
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
}

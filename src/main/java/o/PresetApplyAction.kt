/*
 * Draws one page of a paged settings screen inside a composition session, as a function of the
 * page index, the session and a change mask. invoke forwards to content, which can skip the whole
 * call when the session is skipping and the mask allows it. Otherwise it opens a box node that
 * fills the size, creates or reuses that node, and sets its policy, locals and key hash. Inside
 * the box it draws the preset list or the settings and, when the matching pro-feature flag is
 * true, an overlay on top. Each startGroup is closed by an endGroup and startNode by endNode, in
 * reverse order, on every return path.
 */
package o

import com.calmezo.ui.settings.viewmodels.PresetsViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

/**
 * The constructor values are held as nullable fields; content reads preset and deviceIndex only
 * for page 0, deviceRef and settingsModel only for page 1, and presetsModel on both pages.
 */
internal class PresetApplyAction(
    private var preset: Preset?,
    private var presetsModel: PresetsViewModel?,
    private var deviceIndex: Int,
    private var deviceRef: SettingsHolder?,
    private var settingsModel: SettingFragmentViewModel?
) : ArityBase(3), Function3<Int, Session, Int, UnitResult> {

    /**
     * The three arguments are passed on unchanged, and the shared UnitResult is returned whatever
     * content does.
     */
    override fun invoke(page: Int, session: Session, changed: Int): UnitResult {
        content(page, session, changed)
        return UnitResult.INSTANCE
    }

    // Page 0 shows the preset list, page 1 the settings; any other page stays empty.
    fun content(page: Int, session: Session, changed: Int) {
        var dirty = changed
        // When none of the 0x0e bits are set in changed, they are filled in here: 4 if
        // session.changed(page) reports a difference, otherwise 2.
        if ((dirty and 0x0e) == 0) {
            dirty = dirty or if (session.changed(page)) 4 else 2
        }
        // Example: changed 16 with an unchanged page gives dirty 18, and 18 and 0x5b is 18, so a
        // skipping session skips the group; with a changed page, dirty 20 masks to 16 and the
        // content is drawn.
        if ((dirty and 0x5b) == 18 && session.isSkipping()) {
            session.skipToGroupEnd()
            return
        }
        if (page != 0) {
            if (page == 1) {
                session.startGroup(1009200649)
                val modifier = LayoutModifiers.fillMaxSize(Preset.DEFAULT)
                val settingsHolder = deviceRef
                val settings = settingsModel
                val presets = presetsModel
                session.startGroup(733328855)
                val policy = LayoutPolicies.rememberBoxPolicy(Placement.Defaults.START, false, session, 0)
                session.startGroup(-1323940314)
                val keyHash = CompositionKeys.currentKeyHash(session)
                val locals = session.currentLocals()
                val constructor = UiNode.Ops.CONSTRUCTOR
                val materializer = ModifierMaterializer.of(modifier)
                if (session.applier() !is NodeApplier) {
                    CompositionKeys.invalidApplier()
                }
                session.startNode()
                // On first insertion the node is built from the constructor; afterwards the
                // existing node is reused and only updated.
                if (session.isInserting()) {
                    session.createNode(constructor)
                } else {
                    session.useNode()
                }
                ComposeHelpers.sync(session, "")
                NodeUpdater.set(session, policy, UiNode.Ops.SET_POLICY)
                NodeUpdater.set(session, locals, UiNode.Ops.setLocals())
                val setKeyHash = UiNode.Ops.setKeyHash()
                // The key hash is only written again when it is new or has changed.
                if (session.isInserting() || !ComposeHelpers.areEqual(session.rememberedValue(), keyHash)) {
                    session.updateRememberedValue(keyHash)
                    session.apply(keyHash, setKeyHash)
                }
                ComposeHelpers.sync(session, "")
                // The modifier is applied through an update scope once policy, locals and key hash
                // are set on the node.
                materializer.invoke(NodeUpdateScope<UiNode>(session), session, 0)
                session.startGroup(2058660585)
                SettingsHolder.showSettings(settingsHolder, settings, session, 72)
                session.startGroup(1009200805)
                // presetsModel is dereferenced with !!, so a null model throws here; the flag
                // value is read each time this page is drawn.
                if (presets!!.isPresetsSyncProFeature().value) {
                    ProFeatureOverlay.show(0.7f, true, SyncProClickAction(presets), session, 54, 0)
                }
                session.endGroup()
                session.endGroup()
                session.endNode()
                session.endGroup()
                session.endGroup()
                session.endGroup()
                return
            }
            // Any other page opens and closes an empty group, keeping the group structure of the
            // session consistent.
            session.startGroup(1009201187)
            session.endGroup()
            return
        }
        session.startGroup(1009200087)
        val modifier = LayoutModifiers.fillMaxSize(Preset.DEFAULT)
        val listModifier = preset
        val presets = presetsModel
        val outerChanged = deviceIndex
        session.startGroup(733328855)
        val policy = LayoutPolicies.rememberBoxPolicy(Placement.Defaults.START, false, session, 0)
        session.startGroup(-1323940314)
        val keyHash = CompositionKeys.currentKeyHash(session)
        val locals = session.currentLocals()
        val constructor = UiNode.Ops.CONSTRUCTOR
        val materializer = ModifierMaterializer.of(modifier)
        if (session.applier() !is NodeApplier) {
            CompositionKeys.invalidApplier()
        }
        session.startNode()
        if (session.isInserting()) {
            session.createNode(constructor)
        } else {
            session.useNode()
        }
        ComposeHelpers.sync(session, "")
        NodeUpdater.set(session, policy, UiNode.Ops.SET_POLICY)
        NodeUpdater.set(session, locals, UiNode.Ops.setLocals())
        val setKeyHash = UiNode.Ops.setKeyHash()
        // The key hash is only written again when it is new or has changed.
        if (session.isInserting() || !ComposeHelpers.areEqual(session.rememberedValue(), keyHash)) {
            session.updateRememberedValue(keyHash)
            session.apply(keyHash, setKeyHash)
        }
        ComposeHelpers.sync(session, "")
        materializer.invoke(NodeUpdateScope<UiNode>(session), session, 0)
        session.startGroup(2058660585)
        val source = presets as PresetsSource?
        PresetsList.render(listModifier, source, session, (outerChanged and 0x0e) or 0x40, 0)
        session.startGroup(1009200252)
        // This page checks the presets flag rather than the sync flag used for page 1.
        if (presets!!.isPresetsPresetsProFeature().value) {
            ProFeatureOverlay.show(0.7f, true, PresetsProClickAction(presets), session, 54, 0)
        }
        session.endGroup()
        session.endGroup()
        session.endNode()
        session.endGroup()
        session.endGroup()
        session.endGroup()
    }
}

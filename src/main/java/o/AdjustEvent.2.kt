package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import java.util.Arrays

object AdjustEvent {

    // Step counters that select between the guarded branches below.
    private var flowResidue = 0
    /**
     * Every update takes the value mod 128, so both counters stay in 0..127. They are static and
     * shared by every call, so each call starts from the values the previous one left. With
     * flowCounter at 1, the first step is 102.
     */
    private var flowCounter = 1

    @JvmStatic
    fun VideoPanel(
        modifier: performOptionsMenuClosed,
        model: SettingFragmentViewModel,
        selectedTab: navigateToDestination<Int>,
        onTabSelected: onCameraSurfacesReleased<in Int, keyFor>,
        onQualitySelected: onCameraSurfacesReleased<in Int, keyFor>,
        onResolutionClick: navigateToDestination<keyFor>,
        onFormatClick: navigateToDestination<keyFor>,
        parentComposer: getColor,
        changed: Int
    ) {
        var step = flowCounter + 0x65
        flowResidue = step % 128
        if (step % 2 != 0) throw NullPointerException()
        step = flowCounter + 0x15
        flowResidue = step % 128
        if (step % 2 != 0) throw NullPointerException()
        val composer = parentComposer.ServiceStartNotAllowedException(2001473266)
        step = flowCounter + 0x29
        flowResidue = step % 128
        // Each key passed to composer.SuppressLint here is closed by a later
        // composer.createSpecializedTypeReference(). The pairs nest, so they must stay matched and
        // in this order.
        composer.SuppressLint(-492369756)
        var dialogValue = composer.RemoteActionCompatParcelizer()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        // The value is built only when the slot still holds the getColor.value.SuppressLint
        // marker, which is on the first pass. Later passes reuse the stored state.
        if (dialogValue === getColor.value.SuppressLint) {
            step = flowCounter + 15
            flowResidue = step % 128
            // The dialog state starts at isValid.NONE.
            dialogValue = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(isValid.NONE, null, 2, null)
            flowCounter = (flowResidue + 0x5d) % 128
            composer.ServiceStartNotAllowedException(dialogValue)
            flowCounter = (flowResidue + 0x4f) % 128
        }
        composer.createSpecializedTypeReference()
        val dialogState = dialogValue as isRound<isValid>
        flowCounter = (flowResidue + 101) % 128
        composer.SuppressLint(-550968255)
        flowCounter = (flowResidue + 0x1f) % 128
        val owner = setRepeatMode.TargetApi(composer)
        // A view-model owner must be present. Without one this throws before any view model is
        // looked up.
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        step = flowResidue + 0x6b
        flowCounter = step % 128
        val extras = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, composer)
        composer.SuppressLint(564614654)
        if (step % 2 == 0) throw NullPointerException()
        step = flowResidue + 0x19
        flowCounter = step % 128
        // The GraphicProcessorViewModel is looked up by the owner and the extras taken from it, so
        // it is shared with other users of the same owner.
        val viewModel = setTrackSelectionParameters.value(GraphicProcessorViewModel::class.java, owner, extras, composer)
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        if (step % 2 == 0) throw NullPointerException()
        flowResidue = (flowCounter + 113) % 128
        val graphicModel = viewModel as GraphicProcessorViewModel
        // The resolution and frame-rate view models come from the settings model, not from the
        // owner lookup above.
        val resolutionViewModel: EncodingPanelViewModel = model.getResolutionViewModel()
        val frameRateViewModel = model.getFrameRateViewModel()
        val rootModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(modifier)
        flowResidue = (flowCounter + 0x5d) % 128
        composer.SuppressLint(-483455358)
        val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
        step = flowResidue + 0x4d
        flowCounter = step % 128
        val measurePolicy: getWindow = `access$calculateWidth_DHJA7U0`.TargetApi(
            arrangement,
            performDestroy.SuppressLint.equals(),
            composer
        )
        if (step % 2 == 0) throw NullPointerException()
        step = flowResidue + 0x1b
        flowCounter = step % 128
        composer.SuppressLint(-1323940314)
        val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap: getExternalFilesDirs = composer.`MediaParser$InputReader`()
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        val nodeFactory: navigateToDestination<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
        val materializer = getLastWindowIndex.ServiceStartNotAllowedException(rootModifier)
        val applier = composer.equals()
        flowResidue = (flowCounter + 0x17) % 128
        // The createFilesDir call runs only when the composer's equals() result is not a
        // checkSelfPermission.
        if (applier !is checkSelfPermission) {
            flowResidue = (flowCounter + 0x49) % 128
            createFilesDir.ForegroundServiceStartNotAllowedException()
            flowCounter = (flowResidue + 125) % 128
        }
        composer.write()
        // When AudioTrack$StreamEventCallback() is true, the node is built from nodeFactory.
        // Otherwise read() is used on the existing node.
        if (!composer.`AudioTrack$StreamEventCallback`()) {
            composer.read()
            flowCounter = (flowResidue + 0x6d) % 128
        } else {
            flowCounter = (flowResidue + 59) % 128
            composer.TargetApi(nodeFactory)
            flowCounter = (flowResidue + 0x75) % 128
        }
        flowCounter = (flowResidue + 0x49) % 128
        val setMeasurePolicy: onRecordingToFileDescriptorStopped<`access$4300`, getWindow, keyFor> =
            `access$4300`.SuppressLint.ServiceStartNotAllowedException
        flowCounter = (flowResidue + 0x79) % 128
        // The measure policy and the local map are written into the node before the key and before
        // the content is materialized.
        getTheme.value(composer, measurePolicy, setMeasurePolicy)
        flowCounter = (flowResidue + 0x15) % 128
        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setCompositeKey = `access$4300`.SuppressLint.value()
        flowCounter = (flowResidue + 0x49) % 128
        val boxedKey: Any = compositeKey
        // The composite key is written when a new node is built, or when the stored value differs
        // from compositeKey. Otherwise the write is skipped.
        if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), boxedKey)) {
            composer.ServiceStartNotAllowedException(boxedKey)
            step = flowCounter + 0x27
            flowResidue = step % 128
            composer.ServiceStartNotAllowedException(boxedKey, setCompositeKey)
            if (step % 2 != 0) throw NullPointerException()
        }
        val skippableUpdater = `AbsSavedState$2`<`access$4300`>(composer)
        step = flowResidue + 51
        flowCounter = step % 128
        if (step % 2 != 0) {
            materializer.invoke(skippableUpdater, composer, 0)
        } else {
            materializer.invoke(skippableUpdater, composer, 1)
        }
        flowCounter = (flowResidue + 0x33) % 128
        composer.SuppressLint(2058660585)
        step = flowCounter + 0x31
        flowResidue = step % 128
        // The panel state is created by the composer with a start value of 0.
        val panelState: OutlinedTextFieldDecorationBox = if (step % 2 != 0) {
            contentPaddingWithLabel_a9UjIt4.SuppressLint(0, composer, 4)
        } else {
            contentPaddingWithLabel_a9UjIt4.SuppressLint(0, composer, 3)
        }
        composer.SuppressLint(-492369756)
        flowCounter = (flowResidue + 0x21) % 128
        var scrolledValue = composer.RemoteActionCompatParcelizer()
        flowResidue = (flowCounter + 0x11) % 128
        // The scroll check is built once over panelState and then stored, so it keeps reading the
        // same state object on later passes.
        if (scrolledValue === getColor.value.SuppressLint) {
            scrolledValue = EmojiCompatInitializer.SuppressLint(ScrollCheck(panelState))
            flowCounter = (flowResidue + 0x6b) % 128
            composer.ServiceStartNotAllowedException(scrolledValue)
            flowCounter = (flowResidue + 0x19) % 128
        }
        composer.createSpecializedTypeReference()
        val scrolledState = scrolledValue as dismissInternal
        step = flowCounter + 0x29
        flowResidue = step % 128
        val tabIndex = selectedTab.invoke()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        step = flowCounter + 0x69
        flowResidue = step % 128
        val scrolled: Boolean = isScrolled(scrolledState)
        val firstTitle: String = setSamplerTexId.ServiceStartNotAllowedException(2132017629, composer)
        if (step % 2 != 0) throw NullPointerException()
        val secondTitle: String = setSamplerTexId.ServiceStartNotAllowedException(2132017780, composer)
        val titles = arrayOfNulls<String>(2)
        step = flowCounter + 0x6d
        flowResidue = step % 128
        if (step % 2 == 0) {
            titles[0] = firstTitle
            titles[1] = secondTitle
        } else {
            titles[0] = firstTitle
            titles[0] = secondTitle
        }
        flowCounter = (flowResidue + 0x5f) % 128
        // Arrays.asList gives a fixed-size list backed by titles. The order matches tab indices 0
        // and 1.
        val tabTitles = Arrays.asList(*titles) as List<String>
        flowCounter = (flowResidue + 0x1b) % 128
        flowCounter = (flowResidue + 0x35) % 128
        step = flowCounter + 9
        flowResidue = step % 128
        // Both pro flags are read on every pass and forwarded to PanelTabs, which can then mark
        // the matching tabs.
        val encodingPro: Boolean = model.isVideoEncodingProFeature().ForegroundServiceStartNotAllowedException() as Boolean
        val frameRateProFeature = model.isVideoFrameRateProFeature()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val frameRatePro: Boolean = frameRateProFeature.ForegroundServiceStartNotAllowedException()
        flowResidue = (flowCounter + 9) % 128
        // Only bits 10–12 of changed reach PanelTabs; for example, 0x1fff becomes 0x1c00.
        PanelTabs(tabIndex, tabTitles, scrolled, onTabSelected, encodingPro, frameRatePro, composer, changed and 0x1c00)
        // The tab is read again here, so the content below follows whatever selectedTab returns at
        // this point.
        val targetTab = selectedTab.invoke()
        val tabContent = PanelTabContent(
            model,
            resolutionViewModel,
            frameRateViewModel,
            panelState,
            onResolutionClick,
            onFormatClick,
            onQualitySelected,
            changed,
            dialogState
        )
        flowCounter = (flowResidue + 0x25) % 128
        // The "video-panel-tabs" label and the tab index are passed together with tabContent,
        // which is run for the shown tab.
        getDropDownVerticalOffset.TargetApi(
            targetTab,
            null,
            null,
            "video-panel-tabs",
            getReenterTransition.TargetApi(composer, -1932477194, true, tabContent),
            composer,
            27648,
            6
        )
        composer.createSpecializedTypeReference()
        step = flowResidue + 0x27
        flowCounter = step % 128
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        // The dialog value is read after the tabs are built, so any change a tab makes during this
        // pass is seen here.
        val dialog = dialogState.ForegroundServiceStartNotAllowedException()
        if (step % 2 == 0) throw NullPointerException()
        flowCounter = (flowResidue + 0xd) % 128
        composer.SuppressLint(1157296644)
        // The dismiss handler is rebuilt when dialogState differs from the stored one, or when the
        // slot is still empty.
        val stateChanged = composer.SuppressLint(dialogState)
        step = flowCounter + 0xd
        flowResidue = step % 128
        var dismissValue = composer.RemoteActionCompatParcelizer()
        if (step % 2 != 0) throw NullPointerException()
        if (stateChanged || dismissValue === getColor.value.SuppressLint) {
            dismissValue = DismissDialog(dialogState)
            flowCounter = (flowResidue + 0x1d) % 128
            composer.ServiceStartNotAllowedException(dismissValue)
        }
        composer.createSpecializedTypeReference()
        val onDismiss = dismissValue as navigateToDestination<keyFor>
        step = flowResidue + 0x67
        flowCounter = step % 128
        if (step % 2 == 0) {
            PanelDialog(dialog, resolutionViewModel, graphicModel, onDismiss, composer, 32673)
        } else {
            PanelDialog(dialog, resolutionViewModel, graphicModel, onDismiss, composer, 576)
        }
        flowResidue = (flowCounter + 0x4f) % 128
        // The restart scope may be null. When it exists, it is given a VideoPanelRestart that
        // reruns VideoPanel with the same arguments.
        val scope = composer.getArrayClass()
        if (scope != null) {
            val restart = VideoPanelRestart(
                modifier,
                model,
                selectedTab,
                onTabSelected,
                onQualitySelected,
                onResolutionClick,
                onFormatClick,
                changed
            )
            flowResidue = (flowCounter + 0x41) % 128
            scope.ForegroundServiceStartNotAllowedException(restart as onRecordingToFileDescriptorStopped<getColor, Int, keyFor>)
            flowCounter = (flowResidue + 0x11) % 128
        }
        step = flowCounter + 3
        flowResidue = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
    }

    // True while the state's flag is set or its offset is above zero.
    private class ScrollCheck(
        panelState: OutlinedTextFieldDecorationBox
    ) : connectToServices(0), navigateToDestination<Any?> {
        private val panelState: OutlinedTextFieldDecorationBox = panelState

        fun compute(): Boolean {
            var step = counter + 0x61
            residue = step % 128
            val scrolled: Boolean
            // The flag is checked first, and the offset is read only when the flag is false.
            if (!panelState.OutcomeReceiver.value()) {
                counter = (residue + 7) % 128
                val scrollInfo = panelState.`TypeReference$SpecializedTypeReference`.SuppressLint as onAnimationEnd
                step = residue + 0x63
                counter = step % 128
                if (step % 2 == 0) {
                    scrollInfo.ServiceStartNotAllowedException()
                    throw NullPointerException()
                }
                if (scrollInfo.ServiceStartNotAllowedException() <= 0) {
                    residue = (counter + 91) % 128
                    scrolled = false
                } else {
                    counter = (residue + 0x3b) % 128
                    scrolled = true
                }
            } else {
                counter = (residue + 0x3b) % 128
                scrolled = true
            }
            step = counter + 85
            residue = step % 128
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            return scrolled
        }

        override fun invoke(): Any? {
            var step = counter + 0x45
            residue = step % 128
            val result = compute()
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            step = counter + 0x25
            residue = step % 128
            if (step % 2 != 0) throw NullPointerException()
            return result
        }

        companion object {
            /**
             * This class keeps its own counter pair, separate from the ones in AdjustEvent and in
             * the other nested classes.
             */
            private var counter = 1
            private var residue = 0
        }
    }

    /**
     * Resets the dialog state to isValid.NONE when invoked.
     */
    private class DismissDialog(
        dialogState: isRound<isValid>
    ) : connectToServices(0), navigateToDestination<Any?> {
        private val dialogState: isRound<isValid> = dialogState

        override fun invoke(): Any? {
            val step = residue + 5
            counter = step % 128
            dismiss()
            if (step % 2 == 0) throw NullPointerException()
            // Always returns keyFor.INSTANCE after the reset.
            return keyFor.INSTANCE
        }

        fun dismiss() {
            residue = (counter + 0x47) % 128
            dialogState.ServiceStartNotAllowedException(isValid.NONE)
            residue = (counter + 1) % 128
        }

        companion object {
            private var counter = 1
            private var residue = 0
        }
    }

    private class PanelTabContent(
        settingsModel: SettingFragmentViewModel,
        encodingModel: EncodingPanelViewModel,
        frameRateModel: getPackageHandler,
        panelState: OutlinedTextFieldDecorationBox,
        onResolutionClick: navigateToDestination<keyFor>,
        onFormatClick: navigateToDestination<keyFor>,
        onQualitySelected: onCameraSurfacesReleased<in Int, keyFor>,
        parentChanged: Int,
        dialogState: isRound<isValid>
    ) : connectToServices(3), recoverTempDocFiles<Any?, Any?, Any?, Any?> {
        private val settingsModel: SettingFragmentViewModel
        private val encodingModel: EncodingPanelViewModel
        private val frameRateModel: getPackageHandler
        private val panelState: OutlinedTextFieldDecorationBox
        private val onResolutionClick: navigateToDestination<keyFor>
        private val onFormatClick: navigateToDestination<keyFor>
        private val onQualitySelected: onCameraSurfacesReleased<in Int, keyFor>
        private val parentChanged: Int
        private val dialogState: isRound<isValid>

        init {
            this.settingsModel = settingsModel
            this.encodingModel = encodingModel
            this.frameRateModel = frameRateModel
            var step = residue + 0x67
            counter = step % 128
            this.panelState = panelState
            this.onResolutionClick = onResolutionClick
            if (step % 2 == 0) throw NullPointerException()
            step = counter + 0xf
            residue = step % 128
            this.onFormatClick = onFormatClick
            this.onQualitySelected = onQualitySelected
            this.parentChanged = parentChanged
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            this.dialogState = dialogState
        }

        /**
         * p1 must be a Number (the tab), p2 a getColor and p3 a Number (change flags). Any other
         * type fails the cast.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = counter + 0x4d
            residue = step % 128
            val tab = (p1 as Number).toInt()
            val composer = p2 as getColor
            val changed = p3 as Number
            if (step % 2 != 0) throw NullPointerException()
            content(tab, composer, changed.toInt())
            residue = (counter + 0x27) % 128
            return keyFor.INSTANCE
        }

        fun content(tab: Int, composer: getColor, changedFlags: Int) {
            var flags = changedFlags
            var step = counter + 0x2b
            residue = step % 128
            // When the tab bits are still clear, they are filled from composer.TargetApi(tab): 4
            // if it reports a change and 2 if not. For example, flags 0 with a changed tab become
            // 4.
            if (if (step % 2 != 0) (flags and 0x78) == 0 else (flags and 0xe) == 0) {
                val bit: Int
                if (!composer.TargetApi(tab)) {
                    residue = (counter + 0x69) % 128
                    bit = 2
                } else {
                    bit = 4
                }
                flags = flags or bit
                residue = (counter + 81) % 128
            }
            // The mask keeps bits 0, 1, 3, 4 and 6. The body may be skipped only when bits 1 and 4
            // are set and the rest are clear. Flags 18 qualify, while 20 (tab changed) gives 16
            // and always runs the body.
            if ((flags and 0x5b) == 18) {
                step = residue + 0x71
                counter = step % 128
                if (step % 2 == 0) {
                    composer.`Spatializer$OnSpatializerStateChangedListener`()
                    throw ArithmeticException("/ by zero")
                }
                // The skip is taken only if
                // composer.`Spatializer$OnSpatializerStateChangedListener`() returns true.
                // composer.OutcomeReceiver() is called before returning so that the composer still
                // sees this group as handled.
                if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                    step = counter + 0x49
                    residue = step % 128
                    if (step % 2 != 0) throw ArithmeticException("/ by zero")
                    return
                }
            }
            val frameRateViewModel = settingsModel.getFrameRateViewModel()
            val frameRateTab: Boolean
            // Only tab 1 counts as the frame-rate tab. The frame-rate view model is told about
            // this before any content is built.
            if (tab != 1) {
                counter = (residue + 0x53) % 128
                frameRateTab = false
            } else {
                counter = (residue + 0x6b) % 128
                counter = (residue + 23) % 128
                frameRateTab = true
            }
            frameRateViewModel.ServiceStartNotAllowedException(frameRateTab)
            // Tab 0 shows the encoding content and tab 1 the frame-rate content. Any other index
            // opens and closes an empty group.
            if (tab != 0) {
                counter = (residue + 0x27) % 128
                if (tab != 1) {
                    step = counter + 1
                    residue = step % 128
                    composer.SuppressLint(-1046357923)
                    composer.createSpecializedTypeReference()
                    if (step % 2 != 0) throw NullPointerException()
                    residue = (counter + 0x3f) % 128
                } else {
                    composer.SuppressLint(-1046360311)
                    val handler = frameRateModel
                    step = residue + 0x23
                    counter = step % 128
                    val state = panelState
                    val model = settingsModel
                    val dialog = dialogState
                    if (step % 2 == 0) throw NullPointerException()
                    val columnModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
                    )
                    composer.SuppressLint(733328855)
                    val alignment = performDestroy.SuppressLint.value
                    step = counter + 0x41
                    residue = step % 128
                    val measurePolicy: getWindow = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(alignment, false, composer, 0)
                    composer.SuppressLint(-1323940314)
                    val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
                    if (step % 2 != 0) throw NullPointerException()
                    val localMap: getExternalFilesDirs = composer.`MediaParser$InputReader`()
                    val nodeFactory: navigateToDestination<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
                    counter = (residue + 0x69) % 128
                    val materializer = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier)
                    if (composer.equals() !is checkSelfPermission) {
                        step = counter + 9
                        residue = step % 128
                        createFilesDir.ForegroundServiceStartNotAllowedException()
                        if (step % 2 != 0) throw ArithmeticException("/ by zero")
                        counter = (residue + 7) % 128
                    }
                    composer.write()
                    if (composer.`AudioTrack$StreamEventCallback`()) {
                        residue = (counter + 111) % 128
                        composer.TargetApi(nodeFactory)
                    } else {
                        composer.read()
                    }
                    residue = (counter + 0xb) % 128
                    val setMeasurePolicy: onRecordingToFileDescriptorStopped<`access$4300`, getWindow, keyFor> =
                        `access$4300`.SuppressLint.ServiceStartNotAllowedException
                    residue = (counter + 0x5d) % 128
                    getTheme.value(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap: onRecordingToFileDescriptorStopped<`access$4300`, getExternalFilesDirs, keyFor> =
                        `access$4300`.SuppressLint.createSpecializedTypeReference()
                    step = counter + 0x25
                    residue = step % 128
                    getTheme.value(composer, localMap, setLocalMap)
                    val setCompositeKey = `access$4300`.SuppressLint.value()
                    if (step % 2 != 0) throw NullPointerException()
                    val boxedKey: Any = compositeKey
                    var updateKey = true
                    if (!composer.`AudioTrack$StreamEventCallback`()) {
                        step = residue + 113
                        counter = step % 128
                        if (step % 2 == 0) {
                            clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), boxedKey)
                            throw NullPointerException()
                        }
                        if (clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), boxedKey)) {
                            updateKey = false
                        }
                    }
                    if (updateKey) {
                        composer.ServiceStartNotAllowedException(boxedKey)
                        composer.ServiceStartNotAllowedException(boxedKey, setCompositeKey)
                        residue = (counter + 0x37) % 128
                    }
                    materializer.invoke(`AbsSavedState$2`(composer), composer, 0)
                    composer.SuppressLint(2058660585)
                    val enabledState = handler.equals()
                    // Every listener below is bound to the same handler. onOptionSelected also
                    // receives the dialog state so that it can change it.
                    val onEnabledChange = `AdjustEvent$12$SuppressLint`(handler) as onCameraSurfacesReleased<Boolean, keyFor>
                    val frameRateOptions = handler.TypeReference()
                    step = residue + 0x41
                    counter = step % 128
                    val sliderValue = handler.containsTypeVariable()
                    val labels = handler.getComponentType()
                    val selectedIndex = handler.value()
                    val entryList = handler.getArrayClass()
                    val entryIndex = handler.createSpecializedTypeReference()
                    val valueLabels = handler.SuppressLint()
                    if (step % 2 == 0) throw NullPointerException()
                    val optionIndex = handler.ForegroundServiceStartNotAllowedException()
                    val onOptionSelected = `AdjustEvent$12$10`(handler, dialog) as onCameraSurfacesReleased<Int, keyFor>
                    val optionItems = handler.getType()
                    val onIndexSelected = `AdjustEvent$12$ServiceStartNotAllowedException`(handler) as onCameraSurfacesReleased<Int, keyFor>
                    val onSliderChange = `AdjustEvent$12$TargetApi`(handler) as onCameraSurfacesReleased<Float, keyFor>
                    val onEntrySelected = `AdjustEvent$12$containsTypeVariable`(handler) as onCameraSurfacesReleased<Int, keyFor>
                    val onValueSelected = `AdjustEvent$12$getArrayClass`(handler) as onCameraSurfacesReleased<Int, keyFor>
                    val onItemSelected = `AdjustEvent$12$TypeReference`(handler) as onCameraSurfacesReleased<Int, keyFor>
                    setLocalAdInsertionComponents.ForegroundServiceStartNotAllowedException()
                    step = residue + 0x67
                    counter = step % 128
                    if (step % 2 == 0) {
                        collectTrackSelectionOverrides.SuppressLint(
                            state, enabledState, onEnabledChange, frameRateOptions, sliderValue,
                            labels, selectedIndex, entryList, entryIndex, valueLabels, optionIndex, onOptionSelected,
                            optionItems, onIndexSelected, onSliderChange, onEntrySelected, onValueSelected,
                            onItemSelected, null, composer, 1074003968, 0, 1
                        )
                    } else {
                        collectTrackSelectionOverrides.SuppressLint(
                            state, enabledState, onEnabledChange, frameRateOptions, sliderValue,
                            labels, selectedIndex, entryList, entryIndex, valueLabels, optionIndex, onOptionSelected,
                            optionItems, onIndexSelected, onSliderChange, onEntrySelected, onValueSelected,
                            onItemSelected, null, composer, 1074003968, 0, 0
                        )
                    }
                    composer.SuppressLint(-1046358444)
                    // The overlay with alpha 0.7 is added only when the frame-rate pro flag is
                    // true. Its click handler is bound to the settings model.
                    if (model.isVideoFrameRateProFeature().ForegroundServiceStartNotAllowedException() as Boolean) {
                        val onProClick = `AdjustEvent$12$7`(model) as navigateToDestination<keyFor>
                        step = residue + 0x35
                        counter = step % 128
                        if (step % 2 == 0) {
                            sampleMetadata.SuppressLint(0.7f, true, onProClick, composer, 76, 1)
                        } else {
                            sampleMetadata.SuppressLint(0.7f, true, onProClick, composer, 54, 0)
                        }
                    }
                    composer.createSpecializedTypeReference()
                    composer.createSpecializedTypeReference()
                    residue = (counter + 9) % 128
                    composer.getComponentType()
                    composer.createSpecializedTypeReference()
                    step = counter + 0x2f
                    residue = step % 128
                    composer.createSpecializedTypeReference()
                    composer.createSpecializedTypeReference()
                    if (step % 2 != 0) throw NullPointerException()
                    step = residue + 0x17
                    counter = step % 128
                    if (step % 2 == 0) throw NullPointerException()
                }
            } else {
                composer.SuppressLint(-1046365235)
                val encoding = encodingModel
                val settings = settingsModel
                val state = panelState
                val onResolution = onResolutionClick
                val onFormat = onFormatClick
                counter = (residue + 61) % 128
                val onQuality = onQualitySelected
                val flagsFromParent = parentChanged
                val columnModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
                )
                composer.SuppressLint(733328855)
                counter = (residue + 0x61) % 128
                val measurePolicy: getWindow = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    performDestroy.SuppressLint.value,
                    false,
                    composer,
                    0
                )
                composer.SuppressLint(-1323940314)
                step = counter + 87
                residue = step % 128
                val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
                val localMap: getExternalFilesDirs = composer.`MediaParser$InputReader`()
                if (step % 2 != 0) throw NullPointerException()
                val nodeFactory: navigateToDestination<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
                val materializer = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier)
                val applier = composer.equals()
                counter = (residue + 81) % 128
                if (applier !is checkSelfPermission) {
                    step = residue + 0xd
                    counter = step % 128
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                    if (step % 2 == 0) throw ArithmeticException("/ by zero")
                }
                composer.write()
                if (!composer.`AudioTrack$StreamEventCallback`()) {
                    composer.read()
                    residue = (counter + 0x63) % 128
                } else {
                    residue = (counter + 19) % 128
                    composer.TargetApi(nodeFactory)
                    counter = (residue + 0x19) % 128
                }
                getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                step = residue + 0x1d
                counter = step % 128
                getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val setCompositeKey = `access$4300`.SuppressLint.value()
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
                val boxedKey: Any = compositeKey
                var updateKey = true
                if (!composer.`AudioTrack$StreamEventCallback`()) {
                    step = counter + 0x43
                    residue = step % 128
                    if (step % 2 != 0) {
                        clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), boxedKey)
                        throw NullPointerException()
                    }
                    if (clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), boxedKey)) {
                        updateKey = false
                    }
                }
                if (updateKey) {
                    composer.ServiceStartNotAllowedException(boxedKey)
                    step = residue + 117
                    counter = step % 128
                    composer.ServiceStartNotAllowedException(boxedKey, setCompositeKey)
                    if (step % 2 == 0) throw ArithmeticException("/ by zero")
                    counter = (residue + 0x3b) % 128
                }
                materializer.invoke(`AbsSavedState$2`(composer), composer, 0)
                composer.SuppressLint(2058660585)
                // All encoding values are read from the view models at this point, so this pass
                // shows a snapshot of them.
                val landscape = settings.isLandscape()
                val aspectRatioList = encoding.getAspectRatioList()
                val aspectRatio = encoding.getAspectRatio()
                val cropSource = encoding.getCropSource()
                val resolution = encoding.getResolution()
                val format = encoding.getFormat()
                val qualityEntries = encoding.getQualityEntries()
                val qualityIndex = encoding.getQualityIndex()
                val codecEntries = encoding.getCodecEntries()
                val codecIndex = encoding.getCodecIndex()
                val codecStepperEnabled = encoding.isCodecStepperEnabled()
                val noiseReductionIndex = encoding.getNoiseReductionIndex()
                val noiseReductionEntries = encoding.getNoiseReductionEntries()
                val noiseReductionListener = `AdjustEvent$12$ForegroundServiceStartNotAllowedException`(encoding) as createChromophorePool
                val sharpnessEntries = encoding.getSharpnessEntries()
                val sharpnessIndex = encoding.getSharpnessIndex()
                val sharpnessListener = `AdjustEvent$12$value`(encoding) as createChromophorePool
                val hdrSupported = encoding.isHdrSupported()
                val hdrEnabled = encoding.isHdrEnabled()
                setLocalAdInsertionComponents.ForegroundServiceStartNotAllowedException()
                val onAspectRatioSelected = `AdjustEvent$12$3`(encoding) as onCameraSurfacesReleased<convertToUri, keyFor>
                val onCropSourceChange = `AdjustEvent$12$1`(encoding) as onCameraSurfacesReleased<Boolean, keyFor>
                val onCodecSelected = `AdjustEvent$12$4`(encoding) as onCameraSurfacesReleased<Int, keyFor>
                val onNoiseReductionSelected = noiseReductionListener as onCameraSurfacesReleased<Int, keyFor>
                val onSharpnessSelected = sharpnessListener as onCameraSurfacesReleased<Int, keyFor>
                val onHdrChange = `AdjustEvent$12$2`(encoding) as onCameraSurfacesReleased<Boolean, keyFor>
                residue = (counter + 0x77) % 128
                maybeInvalidateForRendererCapabilitiesChange.ServiceStartNotAllowedException(
                    state, landscape, aspectRatioList, aspectRatio, onAspectRatioSelected, cropSource,
                    onCropSourceChange, resolution, format, onResolution, onFormat, qualityEntries, qualityIndex,
                    onQuality, codecEntries, codecIndex, codecStepperEnabled, onCodecSelected, noiseReductionEntries,
                    noiseReductionIndex, onNoiseReductionSelected, sharpnessEntries, sharpnessIndex,
                    onSharpnessSelected, hdrSupported, hdrEnabled, onHdrChange, null, composer,
                    ((flagsFromParent shl 12) and 0x70000000) or 0x200,
                    ((flagsFromParent shr 18) and 0xe) or ((flagsFromParent shr 3) and 0x1c00),
                    0,
                    0
                )
                composer.SuppressLint(-1046360838)
                // The overlay is added only when the encoding pro flag is true.
                if (settings.isVideoEncodingProFeature().ForegroundServiceStartNotAllowedException() as Boolean) {
                    sampleMetadata.SuppressLint(
                        0.7f,
                        true,
                        `AdjustEvent$12$5`(settings) as navigateToDestination<keyFor>,
                        composer,
                        54,
                        0
                    )
                    residue = (counter + 0x73) % 128
                }
                composer.createSpecializedTypeReference()
                composer.createSpecializedTypeReference()
                composer.getComponentType()
                residue = (counter + 0x2b) % 128
                composer.createSpecializedTypeReference()
                composer.createSpecializedTypeReference()
                step = counter + 63
                residue = step % 128
                composer.createSpecializedTypeReference()
                if (step % 2 != 0) throw NullPointerException()
            }
            // This block runs for every tab that reaches this point, including the empty one.
            val state = panelState
            counter = (residue + 0x25) % 128
            composer.SuppressLint(1157296644)
            val stateChanged = composer.SuppressLint(state)
            step = counter + 105
            residue = step % 128
            var effect = composer.RemoteActionCompatParcelizer()
            if (step % 2 != 0) throw NullPointerException()
            // The effect block is rebuilt when panelState changes, or when the slot is still
            // empty. It is then run with keyFor.INSTANCE as its key.
            if (stateChanged || effect === getColor.value.SuppressLint) {
                effect = `AdjustEvent$12$createSpecializedTypeReference`(state, null)
                counter = (residue + 0x57) % 128
                composer.ServiceStartNotAllowedException(effect)
                residue = (counter + 0x25) % 128
            }
            composer.createSpecializedTypeReference()
            val block = effect as onRecordingToFileDescriptorStopped<*, *, *>
            counter = (residue + 0x27) % 128
            `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(keyFor.INSTANCE, block, composer)
            residue = (counter + 0x57) % 128
        }

        companion object {
            private var counter = 1
            private var residue = 0
        }
    }

    /**
     * Holds the original VideoPanel arguments so that the call can be repeated with the same
     * inputs and rewritten change flags.
     */
    private class VideoPanelRestart(
        modifier: performOptionsMenuClosed,
        model: SettingFragmentViewModel,
        selectedTab: navigateToDestination<Int>,
        onTabSelected: onCameraSurfacesReleased<in Int, keyFor>,
        onQualitySelected: onCameraSurfacesReleased<in Int, keyFor>,
        onResolutionClick: navigateToDestination<keyFor>,
        onFormatClick: navigateToDestination<keyFor>,
        changed: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private val modifier: performOptionsMenuClosed
        private val model: SettingFragmentViewModel
        private val selectedTab: navigateToDestination<Int>
        private val onTabSelected: onCameraSurfacesReleased<in Int, keyFor>
        private val onQualitySelected: onCameraSurfacesReleased<in Int, keyFor>
        private val onResolutionClick: navigateToDestination<keyFor>
        private val onFormatClick: navigateToDestination<keyFor>
        private val changed: Int

        init {
            this.modifier = modifier
            this.model = model
            this.selectedTab = selectedTab
            var step = residue + 0x29
            counter = step % 128
            this.onTabSelected = onTabSelected
            this.onQualitySelected = onQualitySelected
            if (step % 2 == 0) throw NullPointerException()
            step = counter + 0x13
            residue = step % 128
            this.onResolutionClick = onResolutionClick
            this.onFormatClick = onFormatClick
            if (step % 2 != 0) throw NullPointerException()
            this.changed = changed
        }

        /**
         * The composer passed in is the one used for the rerun, not the one from the first call.
         */
        private fun restart(composer: getColor) {
            var step = residue + 0x15
            counter = step % 128
            counter = (residue + 0x55) % 128
            step = residue + 0xd
            counter = step % 128
            // Change flags handed to the restarted call.
            val flags: Int
            val masked: Int
            if (step % 2 == 0) {
                flags = 0
                masked = 0x12492492
            } else {
                // Bit 0 is always forced on before the rewrite below, so the restarted call never
                // receives a zero low bit from this branch.
                flags = changed or 1
                masked = flags and 0x12492492
            }
            val high = flags and 0x24924924
            val low = flags and -0x36db6db7
            // Each group of three bits is rewritten on its own: the lowest bit is kept, the top
            // bit moves down one place, and the top bit stays set only when the middle bit was
            // also set. For example, changed 0 gives flags 1 and updated 1; changed 4 gives flags
            // 5 and updated 3; changed 6 gives flags 7 and updated 7.
            val updated = low or (high shr 1) or masked or ((masked shl 1) and high)
            AdjustEvent.VideoPanel(
                modifier,
                model,
                selectedTab,
                onTabSelected,
                onQualitySelected,
                onResolutionClick,
                onFormatClick,
                composer,
                updated
            )
            step = counter + 0x1b
            residue = step % 128
            if (step % 2 != 0) throw NullPointerException()
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            var step = counter + 0x37
            residue = step % 128
            val composer = p1 as getColor
            // p2 must be a Number or the cast throws; its value is not passed on.
            p2 as Number
            restart(composer)
            val result = keyFor.INSTANCE
            if (step % 2 != 0) throw NullPointerException()
            step = residue + 0x2b
            counter = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return result
        }

        companion object {
            private var counter = 1
            private var residue = 0
        }
    }
}

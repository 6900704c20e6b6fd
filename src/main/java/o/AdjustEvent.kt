/*
 * Builds the video settings screen: setup registers three presenter-bound panels under the "video"
 * route, and VideoPanel composes a tab row, the selected tab's content and a remembered dialog
 * state. Tab 0 draws encoding options from the resolution view model and tab 1 draws frame-rate
 * options, each followed by a pro marker when its feature check is true. Other composables show a
 * resolution choice, an upgrade prompt and a 10-bit codec notice. Each composable hands its
 * restart scope a callback that remaps the change flags and calls it again with the same
 * arguments, while step counters advanced along the way pick branches by parity.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import java.util.Arrays
import androidx.compose.runtime.Applier

/**
 * There is a single instance, so flowCounter/flowResidue and the counter/state pair further down
 * are shared by every call, and their values depend on how many calls came before.
 */
object AdjustEvent {
    // Registers the video, resolution and format panels under the "video" route,
    // starting at "video-panel".
    fun setup(
    	context: Context,
    	panel: MediaPosition,
    	model: SettingFragmentViewModel,
    	preview: GraphicProcessorViewModel,
    	modeSelected: (Int) -> Unit,
    	profileSelected: (Int) -> Unit,
    	resolutionChanged: () -> Unit,
    	streamFnSelected: (SignType) -> EncodingPanelViewModel.State,
    	codecSelected: () -> Unit,
    ) {

    	// Holds every presenter dependency so the panel registration can run whenever
    	// setupDimensions invokes it with a Context; it is declared inside setup and built once
    	// per setup call.
    	class SetupAction(
    		private val model: SettingFragmentViewModel,
    		private val preview: GraphicProcessorViewModel,
    		private val modeSelected: (Int) -> Unit,
    		private val profileSelected: (Int) -> Unit,
    		private val panel: MediaPosition,
    		private val resolutionChanged: () -> Unit,
    		private val streamFnSelected: (SignType) -> EncodingPanelViewModel.State,
    		private val codecSelected: () -> Unit,
    	) : (Context) -> Unit {

    		/**
    		 * Runs as the (Context) -> Unit handed to setupDimensions, and uses the Context passed
    		 * at that moment rather than setup's own context parameter.
    		 */
    		override fun invoke(context: Context) {
    			setupPanels(context)
    		}

    		/**
    		 * Creates one presenter per panel and binds it to a fresh Action before calling
    		 * addPanel, so the panels are added in the order video-panel, resolution, format; the
    		 * first name is the one given to setupDimensions as the start panel.
    		 */
    		fun setupPanels(context: Context) {
    			//VIDEO
    			val videoPresenter = VideoAdjuster(model, preview, modeSelected, profileSelected, panel)
    			// bind runs inside apply, so addPanel always receives an Action that already has
    			// its presenter.
    			addPanel(
    				context, "video-panel", Action(1304210425,
    					true)
    				.apply { bind(videoPresenter) }
    			)
    			//RESOLUTION
    			val resolutionPresenter = ResolutionSetter(model, resolutionChanged, preview)
    			addPanel(
    				context, "resolution", Action(-1582892880,
    					true)
    				.apply { bind(resolutionPresenter) }
    			)
    			//FORMAT
    			val formatPresenter = FormatApplier(model, streamFnSelected, codecSelected, preview)
    			addPanel(
    				context, "format", Action(847857585,
    					true)
    				.apply { bind(formatPresenter) }
    			)
    		}

    	}

    	// Named arguments copy setup's parameters straight into the class fields; setup's context
    	// is not captured here and is only passed to setupDimensions.
    	val action = SetupAction(
    		model = model,
    		preview = preview,
    		modeSelected = modeSelected,
    		profileSelected = profileSelected,
    		panel = panel,
    		resolutionChanged = resolutionChanged,
    		streamFnSelected = streamFnSelected,
    		codecSelected = codecSelected,
    	)
    	// action is passed without being invoked; setupPanels runs whenever setupDimensions calls
    	// it.
    	context.setupDimensions("video-panel", "video", action)
    }

    // Step counters that select between the guarded branches below.
    private var flowResidue = 0
    private var flowCounter = 1

    /**
     * Composable body of the video panel. It remembers the dialog state, obtains a
     * GraphicProcessorViewModel from the ViewModelStoreOwner in scope, builds one layout node
     * holding the tab row and the tab switcher, and then draws PanelDialog after that node.
     * changed holds one 3-bit change group per parameter, starting at bit 1; the restart paths set
     * bit 0, and only selected groups are forwarded to children.
     */
    @JvmStatic
    fun VideoPanel(
        modifier: performOptionsMenuClosed,
        model: SettingFragmentViewModel,
        selectedTab: Function0<Int>,
        onTabSelected: Function1<in Int, Unit>,
        onQualitySelected: Function1<in Int, Unit>,
        onResolutionClick: Function0<Unit>,
        onFormatClick: Function0<Unit>,
        parentComposer: getColor,
        changed: Int
    ) {
        // With the initial flowCounter of 1, step is 1 + 0x65 = 102, which is even, so a first
        // call passes this check; later values depend on every earlier update of the shared
        // counters.
        var step = flowCounter + 0x65
        flowResidue = step % 128
        if (step % 2 != 0) throw NullPointerException()
        step = flowCounter + 0x15
        flowResidue = step % 128
        if (step % 2 != 0) throw NullPointerException()
        // Every later slot read, group and node call goes through the composer returned here
        // rather than through parentComposer, and getArrayClass on it supplies the restart scope
        // at the end.
        val composer = parentComposer.ServiceStartNotAllowedException(2001473266)
        step = flowCounter + 0x29
        flowResidue = step % 128
        // Remembered-value pattern: open a group, read the current slot with
        // RemoteActionCompatParcelizer, and only when it still holds the empty marker
        // getColor.value.SuppressLint create a value and write it back;
        // createSpecializedTypeReference then closes the group, so the dialog state is created
        // once and kept across recompositions.
        composer.SuppressLint(-492369756)
        var dialogValue = composer.RemoteActionCompatParcelizer()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        if (dialogValue === getColor.value.SuppressLint) {
            step = flowCounter + 15
            flowResidue = step % 128
            dialogValue = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(isValid.NONE, null, 2, null)
            flowCounter = (flowResidue + 0x5d) % 128
            composer.ServiceStartNotAllowedException(dialogValue)
            flowCounter = (flowResidue + 0x4f) % 128
        }
        composer.createSpecializedTypeReference()
        // The same stored object comes back on every pass, so reads here and the write made by
        // DismissDialog act on one state.
        val dialogState = dialogValue as isRound<isValid>
        flowCounter = (flowResidue + 101) % 128
        composer.SuppressLint(-550968255)
        flowCounter = (flowResidue + 0x1f) % 128
        // The owner is read from the composer; when none is available composition stops with
        // IllegalStateException instead of building a view model without a store.
        val owner = setRepeatMode.TargetApi(composer)
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        step = flowResidue + 0x6b
        flowCounter = step % 128
        // The extras come from the owner, and both go to setTrackSelectionParameters.value to
        // obtain the GraphicProcessorViewModel that PanelDialog later receives.
        val extras = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, composer)
        composer.SuppressLint(564614654)
        if (step % 2 == 0) throw NullPointerException()
        step = flowResidue + 0x19
        flowCounter = step % 128
        val viewModel = setTrackSelectionParameters.value(GraphicProcessorViewModel::class.java, owner, extras, composer)
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        if (step % 2 == 0) throw NullPointerException()
        flowResidue = (flowCounter + 113) % 128
        val graphicModel = viewModel as GraphicProcessorViewModel
        // Both view models come from the settings model: resolutionViewModel feeds the encoding
        // tab and PanelDialog, frameRateViewModel the frame-rate tab.
        val resolutionViewModel: EncodingPanelViewModel = model.getResolutionViewModel()
        val frameRateViewModel = model.getFrameRateViewModel()
        // Layout setup for the outer node: the modifier, arrangement and measure policy are
        // prepared first, the node is then started, its measure policy, local map and composite
        // key are written, and finally the materializer runs against it.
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
        // compositeKey and localMap are read before the node starts so they describe this position
        // in the composition; both are written into the node further down.
        val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap: getExternalFilesDirs = composer.`MediaParser$InputReader`()
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        val nodeFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
        val materializer = getLastWindowIndex.ServiceStartNotAllowedException(rootModifier)
        val applier = composer.equals()
        flowResidue = (flowCounter + 0x17) % 128
        // The createFilesDir call runs only when the composer's equals() result is not a
        // Applier.
        if (applier !is Applier) {
            flowResidue = (flowCounter + 0x49) % 128
            createFilesDir.ForegroundServiceStartNotAllowedException()
            flowCounter = (flowResidue + 125) % 128
        }
        // write() starts the node; when `AudioTrack$StreamEventCallback`() is true the node
        // factory is handed to TargetApi, otherwise read() is called, so the factory is only used
        // on that one path. The same sequence appears in both tab branches of
        // PanelTabContent.content.
        composer.write()
        if (!composer.`AudioTrack$StreamEventCallback`()) {
            composer.read()
            flowCounter = (flowResidue + 0x6d) % 128
        } else {
            flowCounter = (flowResidue + 59) % 128
            composer.TargetApi(nodeFactory)
            flowCounter = (flowResidue + 0x75) % 128
        }
        flowCounter = (flowResidue + 0x49) % 128
        val setMeasurePolicy: onRecordingToFileDescriptorStopped<`access$4300`, getWindow, Unit> =
            `access$4300`.SuppressLint.ServiceStartNotAllowedException
        flowCounter = (flowResidue + 0x79) % 128
        // getTheme.value pairs each value with its setter from `access$4300`.SuppressLint; the
        // measure policy is applied first, then the local map.
        getTheme.value(composer, measurePolicy, setMeasurePolicy)
        flowCounter = (flowResidue + 0x15) % 128
        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setCompositeKey = `access$4300`.SuppressLint.value()
        flowCounter = (flowResidue + 0x49) % 128
        val boxedKey: Any = compositeKey
        // The composite key is written when `AudioTrack$StreamEventCallback`() is true, or when
        // clearConnections.ServiceStartNotAllowedException returns false for the stored slot and
        // boxedKey; otherwise the stored key is left as it is.
        if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), boxedKey)) {
            composer.ServiceStartNotAllowedException(boxedKey)
            step = flowCounter + 0x27
            flowResidue = step % 128
            composer.ServiceStartNotAllowedException(boxedKey, setCompositeKey)
            if (step % 2 != 0) throw NullPointerException()
        }
        // skippableUpdater wraps the composer for the materializer; the last argument passed to it
        // is 0 or 1 depending on the parity of step.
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
        // panelState is built with a last argument of 4 or 3 chosen by parity, and the one object
        // is shared by ScrollCheck, PanelTabContent and the effect keyed on it at the end of
        // content.
        val panelState: OutlinedTextFieldDecorationBox = if (step % 2 != 0) {
            contentPaddingWithLabel_a9UjIt4.SuppressLint(0, composer, 4)
        } else {
            contentPaddingWithLabel_a9UjIt4.SuppressLint(0, composer, 3)
        }
        composer.SuppressLint(-492369756)
        flowCounter = (flowResidue + 0x21) % 128
        var scrolledValue = composer.RemoteActionCompatParcelizer()
        flowResidue = (flowCounter + 0x11) % 128
        // The ScrollCheck wrapper is created and stored once, so the same check object is reused
        // on every recomposition while isScrolled receives it each time.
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
        // selectedTab is a function and is called here and again before the switcher, so the tab
        // row and the tab content each read its value at that moment.
        val tabIndex = selectedTab.invoke()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        step = flowCounter + 0x69
        flowResidue = step % 128
        val scrolled: Boolean = isScrolled(scrolledState)
        val firstTitle: String = setSamplerTexId.ServiceStartNotAllowedException(2132017629, composer)
        if (step % 2 != 0) throw NullPointerException()
        val secondTitle: String = setSamplerTexId.ServiceStartNotAllowedException(2132017780, composer)
        // Two title strings fill a two-slot array that Arrays.asList wraps as the tab labels; on
        // the even path slot 0 holds the first title and slot 1 the second.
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
        val tabTitles = Arrays.asList(*titles) as List<String>
        flowCounter = (flowResidue + 0x1b) % 128
        flowCounter = (flowResidue + 0x35) % 128
        step = flowCounter + 9
        flowResidue = step % 128
        // Both pro flags are read now, the encoding one by cast and the frame-rate one by its
        // declared type, and passed to PanelTabs; each tab reads its own flag again when deciding
        // whether to add the pro marker.
        val encodingPro: Boolean = model.isVideoEncodingProFeature().ForegroundServiceStartNotAllowedException() as Boolean
        val frameRateProFeature = model.isVideoFrameRateProFeature()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val frameRatePro: Boolean = frameRateProFeature.ForegroundServiceStartNotAllowedException()
        flowResidue = (flowCounter + 9) % 128
        // changed and 0x1c00 keeps bits 10–12, the change group of the fourth parameter;
        // onTabSelected is fourth both here and in PanelTabs, so its group passes without shifting
        // and every other group is dropped. Example: changed 0x0C00 gives 0x0C00, changed 0x0006
        // gives 0.
        PanelTabs(tabIndex, tabTitles, scrolled, onTabSelected, encodingPro, frameRatePro, composer, changed and 0x1c00)
        val targetTab = selectedTab.invoke()
        // tabContent captures everything either tab needs, including the parent's changed flags
        // that content later shifts into the encoding call, and is wrapped by
        // getReenterTransition.TargetApi before it reaches the switcher keyed "video-panel-tabs".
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
        val dialog = dialogState.ForegroundServiceStartNotAllowedException()
        if (step % 2 == 0) throw NullPointerException()
        flowCounter = (flowResidue + 0xd) % 128
        // The dismiss callback is remembered keyed on dialogState: SuppressLint(dialogState)
        // reports whether the key differs from the last pass, and a new DismissDialog is stored
        // when it does or when the slot is still empty.
        composer.SuppressLint(1157296644)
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
        val onDismiss = dismissValue as Function0<Unit>
        step = flowResidue + 0x67
        flowCounter = step % 128
        // PanelDialog gets the current dialog value, the resolution model, the fetched
        // GraphicProcessorViewModel and the remembered dismiss callback; only the final flag
        // argument differs between the parity branches.
        if (step % 2 == 0) {
            PanelDialog(dialog, resolutionViewModel, graphicModel, onDismiss, composer, 32673)
        } else {
            PanelDialog(dialog, resolutionViewModel, graphicModel, onDismiss, composer, 576)
        }
        flowResidue = (flowCounter + 0x4f) % 128
        // getArrayClass supplies the restart scope, which may be null; when present it stores a
        // VideoPanelRestart holding the same arguments so this function can be called again on its
        // own.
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
            scope.ForegroundServiceStartNotAllowedException(restart as onRecordingToFileDescriptorStopped<getColor, Int, Unit>)
            flowCounter = (flowResidue + 0x11) % 128
        }
        step = flowCounter + 3
        flowResidue = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
    }

    // True while the state's flag is set or its offset is above zero.
    private class ScrollCheck(
        panelState: OutlinedTextFieldDecorationBox
    ) : connectToServices(0), Function0<Any?> {
        private val panelState: OutlinedTextFieldDecorationBox = panelState

        /**
         * The flag from OutcomeReceiver is checked first; only when it is false is the offset read
         * through a cast to onAnimationEnd. Example: flag false and offset 0 gives false, offset
         * 12 gives true, and a set flag gives true without reading the offset.
         */
        fun compute(): Boolean {
            var step = counter + 0x61
            residue = step % 128
            val scrolled: Boolean
            if (!panelState.OutcomeReceiver.value()) {
                counter = (residue + 7) % 128
                val scrollInfo = panelState.`TypeReference$SpecializedTypeReference`.SuppressLint as onAnimationEnd
                step = residue + 0x63
                counter = step % 128
                // On a first call counter is 1, so compute sets residue to 98 and this step is 98
                // + 0x63 = 197, odd, so the offset comparison below is reached.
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

        /**
         * Satisfies Function0 by returning compute's Boolean as Any?.
         */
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

        /**
         * The counters live in the companion, so every ScrollCheck instance advances the same
         * pair.
         */
        companion object {
            private var counter = 1
            private var residue = 0
        }
    }

    /**
     * Function0 that resets the captured dialog state; VideoPanel remembers it and passes it to
     * PanelDialog as onDismiss.
     */
    private class DismissDialog(
        dialogState: isRound<isValid>
    ) : connectToServices(0), Function0<Any?> {
        private val dialogState: isRound<isValid> = dialogState

        override fun invoke(): Any? {
            val step = residue + 5
            counter = step % 128
            dismiss()
            if (step % 2 == 0) throw NullPointerException()
            // Always returns Unit after the reset.
            return Unit
        }

        /**
         * isValid.NONE is the same value VideoPanel uses when it first creates the state, so
         * dismissing returns the dialog to its initial value.
         */
        fun dismiss() {
            residue = (counter + 0x47) % 128
            dialogState.ServiceStartNotAllowedException(isValid.NONE)
            residue = (counter + 1) % 128
        }

        /**
         * As in ScrollCheck, one counter pair is shared by all instances.
         */
        companion object {
            private var counter = 1
            private var residue = 0
        }
    }

    /**
     * Content lambda for the tab switcher: invoke unpacks the tab index, composer and flags, and
     * content draws the matching tab. The fields hold what both tabs need, so one instance serves
     * either tab.
     */
    private class PanelTabContent(
        settingsModel: SettingFragmentViewModel,
        encodingModel: EncodingPanelViewModel,
        frameRateModel: getPackageHandler,
        panelState: OutlinedTextFieldDecorationBox,
        onResolutionClick: Function0<Unit>,
        onFormatClick: Function0<Unit>,
        onQualitySelected: Function1<in Int, Unit>,
        parentChanged: Int,
        dialogState: isRound<isValid>
    ) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {
        private val settingsModel: SettingFragmentViewModel
        private val encodingModel: EncodingPanelViewModel
        private val frameRateModel: getPackageHandler
        private val panelState: OutlinedTextFieldDecorationBox
        private val onResolutionClick: Function0<Unit>
        private val onFormatClick: Function0<Unit>
        private val onQualitySelected: Function1<in Int, Unit>
        private val parentChanged: Int
        private val dialogState: isRound<isValid>

        /**
         * With residue starting at 0, step is 0x67 = 103, odd, so the first check passes; step
         * then becomes 103 + 0xf = 118, even, so the second passes and dialogState is assigned.
         */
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
         * p1 is the tab index, p2 the composer and p3 the change flags, each cast from Any?; a p1
         * or p3 that is not a Number fails its cast.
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
            return Unit
        }

        /**
         * Draws the tab for index tab: 0 builds the encoding layout, 1 the frame-rate layout, and
         * any other value opens and closes an empty group. It may first return early; otherwise it
         * always ends by remembering and launching the effect keyed on panelState.
         */
        fun content(tab: Int, composer: getColor, changedFlags: Int) {
            var flags = changedFlags
            var step = counter + 0x2b
            residue = step % 128
            // When the tab's change bits are unset they are filled from the composer: 4 when
            // TargetApi(tab) returns true, else 2. The even path tests bits 1–3 (0xe), the odd
            // path tests 0x78. Example: flags 0 and a false result gives 2.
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
            // 0x5b keeps bits 0, 1, 3, 4 and 6, and the result equals 18 only when bits 1 and 4
            // are set and the rest clear, e.g. flags 0x12. Then, if
            // `Spatializer$OnSpatializerStateChangedListener`() is true, OutcomeReceiver() is
            // called and content returns without drawing either tab or launching the effect.
            if ((flags and 0x5b) == 18) {
                step = residue + 0x71
                counter = step % 128
                if (step % 2 == 0) {
                    composer.`Spatializer$OnSpatializerStateChangedListener`()
                    throw ArithmeticException("/ by zero")
                }
                if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                    step = counter + 0x49
                    residue = step % 128
                    if (step % 2 != 0) throw ArithmeticException("/ by zero")
                    return
                }
            }
            // The frame-rate view model learns whether tab 1 is showing on every pass that reaches
            // here, before either branch runs; this one is fetched from settingsModel again,
            // separately from the frameRateModel field.
            val frameRateViewModel = settingsModel.getFrameRateViewModel()
            val frameRateTab: Boolean
            if (tab != 1) {
                counter = (residue + 0x53) % 128
                frameRateTab = false
            } else {
                counter = (residue + 0x6b) % 128
                counter = (residue + 23) % 128
                frameRateTab = true
            }
            frameRateViewModel.ServiceStartNotAllowedException(frameRateTab)
            if (tab != 0) {
                counter = (residue + 0x27) % 128
                // Any index other than 0 or 1 opens and closes an empty group and draws nothing.
                if (tab != 1) {
                    step = counter + 1
                    residue = step % 128
                    composer.SuppressLint(-1046357923)
                    composer.createSpecializedTypeReference()
                    if (step % 2 != 0) throw NullPointerException()
                    residue = (counter + 0x3f) % 128
                } else {
                    // Frame-rate tab: a layout node is built the same way as in VideoPanel, then
                    // every value and callback is read from the captured handler and passed to
                    // collectTrackSelectionOverrides.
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
                    val nodeFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
                    counter = (residue + 0x69) % 128
                    val materializer = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier)
                    if (composer.equals() !is Applier) {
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
                    val setMeasurePolicy: onRecordingToFileDescriptorStopped<`access$4300`, getWindow, Unit> =
                        `access$4300`.SuppressLint.ServiceStartNotAllowedException
                    residue = (counter + 0x5d) % 128
                    getTheme.value(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap: onRecordingToFileDescriptorStopped<`access$4300`, getExternalFilesDirs, Unit> =
                        `access$4300`.SuppressLint.createSpecializedTypeReference()
                    step = counter + 0x25
                    residue = step % 128
                    getTheme.value(composer, localMap, setLocalMap)
                    val setCompositeKey = `access$4300`.SuppressLint.value()
                    if (step % 2 != 0) throw NullPointerException()
                    val boxedKey: Any = compositeKey
                    var updateKey = true
                    // updateKey starts true and is cleared only when
                    // `AudioTrack$StreamEventCallback`() is false and
                    // clearConnections.ServiceStartNotAllowedException returns true for the stored
                    // slot and boxedKey, so the key is written on the other paths.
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
                    // Each handler getter is read once per pass and passed as a value; each
                    // callback wrapper is built with handler, and the onOptionSelected wrapper
                    // also with the dialog state.
                    val enabledState = handler.equals()
                    val onEnabledChange = `AdjustEvent$12$SuppressLint`(handler) as Function1<Boolean, Unit>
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
                    val onOptionSelected = `AdjustEvent$12$10`(handler, dialog) as Function1<Int, Unit>
                    val optionItems = handler.getType()
                    val onIndexSelected = `AdjustEvent$12$ServiceStartNotAllowedException`(handler) as Function1<Int, Unit>
                    val onSliderChange = `AdjustEvent$12$TargetApi`(handler) as Function1<Float, Unit>
                    val onEntrySelected = `AdjustEvent$12$containsTypeVariable`(handler) as Function1<Int, Unit>
                    val onValueSelected = `AdjustEvent$12$getArrayClass`(handler) as Function1<Int, Unit>
                    val onItemSelected = `AdjustEvent$12$TypeReference`(handler) as Function1<Int, Unit>
                    setLocalAdInsertionComponents.ForegroundServiceStartNotAllowedException()
                    step = residue + 0x67
                    counter = step % 128
                    // Both branches pass identical arguments except the last, 1 on the even path
                    // and 0 on the odd one.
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
                    // The pro marker is added after the content only when
                    // isVideoFrameRateProFeature holds true, with a callback built from the
                    // settings model.
                    composer.SuppressLint(-1046358444)
                    if (model.isVideoFrameRateProFeature().ForegroundServiceStartNotAllowedException() as Boolean) {
                        val onProClick = `AdjustEvent$12$7`(model) as Function0<Unit>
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
                // Encoding tab: the same node setup as the frame-rate branch, then every value
                // comes from the encoding model plus isLandscape from the settings model, and all
                // of it goes to maybeInvalidateForRendererCapabilitiesChange with callback
                // wrappers built around encoding.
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
                val nodeFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
                val materializer = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier)
                val applier = composer.equals()
                counter = (residue + 81) % 128
                if (applier !is Applier) {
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
                // Both listeners are built typed as createChromophorePool and are recast to
                // Function1<Int, Unit> before the call.
                val noiseReductionListener = `AdjustEvent$12$ForegroundServiceStartNotAllowedException`(encoding) as createChromophorePool
                val sharpnessEntries = encoding.getSharpnessEntries()
                val sharpnessIndex = encoding.getSharpnessIndex()
                val sharpnessListener = `AdjustEvent$12$value`(encoding) as createChromophorePool
                val hdrSupported = encoding.isHdrSupported()
                val hdrEnabled = encoding.isHdrEnabled()
                setLocalAdInsertionComponents.ForegroundServiceStartNotAllowedException()
                val onAspectRatioSelected = `AdjustEvent$12$3`(encoding) as Function1<convertToUri, Unit>
                val onCropSourceChange = `AdjustEvent$12$1`(encoding) as Function1<Boolean, Unit>
                val onCodecSelected = `AdjustEvent$12$4`(encoding) as Function1<Int, Unit>
                val onNoiseReductionSelected = noiseReductionListener as Function1<Int, Unit>
                val onSharpnessSelected = sharpnessListener as Function1<Int, Unit>
                val onHdrChange = `AdjustEvent$12$2`(encoding) as Function1<Boolean, Unit>
                residue = (counter + 0x77) % 128
                // The first flag word moves the parent's onResolutionClick group (bits 16–18) to
                // bits 28–30, the slot of the tenth argument onResolution, and adds 0x200. The
                // second moves onFormatClick (bits 19–21) to bits 1–3 and onQualitySelected (bits
                // 13–15) to bits 10–12, the slots of onFormat and onQuality. Example:
                // parentChanged 0x20000 gives 0x20000200 and 0.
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
                // Same pro-marker rule as the frame-rate tab, using the encoding feature check and
                // a callback built from the settings model.
                if (settings.isVideoEncodingProFeature().ForegroundServiceStartNotAllowedException() as Boolean) {
                    sampleMetadata.SuppressLint(
                        0.7f,
                        true,
                        `AdjustEvent$12$5`(settings) as Function0<Unit>,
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
            val state = panelState
            counter = (residue + 0x25) % 128
            composer.SuppressLint(1157296644)
            val stateChanged = composer.SuppressLint(state)
            step = counter + 105
            residue = step % 128
            var effect = composer.RemoteActionCompatParcelizer()
            if (step % 2 != 0) throw NullPointerException()
            // The effect block is rebuilt when panelState changes, or when the slot is still
            // empty. It is then run with Unit as its key.
            if (stateChanged || effect === getColor.value.SuppressLint) {
                effect = `AdjustEvent$12$createSpecializedTypeReference`(state, null)
                counter = (residue + 0x57) % 128
                composer.ServiceStartNotAllowedException(effect)
                residue = (counter + 0x25) % 128
            }
            composer.createSpecializedTypeReference()
            val block = effect as onRecordingToFileDescriptorStopped<*, *, *>
            counter = (residue + 0x27) % 128
            `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(Unit, block, composer)
            residue = (counter + 0x57) % 128
        }

        companion object {
            private var counter = 1
            private var residue = 0
        }
    }

    /**
     * Restart callback stored by VideoPanel: it keeps VideoPanel's arguments and, when invoked
     * with a composer, calls VideoPanel again with them and remapped flags.
     */
    private class VideoPanelRestart(
        modifier: performOptionsMenuClosed,
        model: SettingFragmentViewModel,
        selectedTab: Function0<Int>,
        onTabSelected: Function1<in Int, Unit>,
        onQualitySelected: Function1<in Int, Unit>,
        onResolutionClick: Function0<Unit>,
        onFormatClick: Function0<Unit>,
        changed: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private val modifier: performOptionsMenuClosed
        private val model: SettingFragmentViewModel
        private val selectedTab: Function0<Int>
        private val onTabSelected: Function1<in Int, Unit>
        private val onQualitySelected: Function1<in Int, Unit>
        private val onResolutionClick: Function0<Unit>
        private val onFormatClick: Function0<Unit>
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
         * On the odd path bit 0 of changed is set and each 3-bit group is folded; -0x36db6db7 is
         * 0xC9249249 as an Int, the bits outside those groups. Example: changed 4 gives flags 5,
         * high 4, low 1, masked 0, updated 3. On the even path flags is 0 and masked is the whole
         * mask, so updated is 0x12492492.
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
                flags = changed or 1
                masked = flags and 0x12492492
            }
            val high = flags and 0x24924924
            val low = flags and -0x36db6db7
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

        /**
         * p2 is only cast to Number and otherwise unused; the composer in p1 drives the restart.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            var step = counter + 0x37
            residue = step % 128
            val composer = p1 as getColor
            p2 as Number
            restart(composer)
            val result = Unit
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

    // Draws the section that matches the given kind and registers itself to be run again
    // with the same arguments.
    private fun renderPanel(kind: PanelKind, service: EncodingPanelViewModel, model: GraphicProcessorViewModel, destination: Action<VoidResult>, parentComposer: UiComposer, i: Int) {
        val composer = parentComposer.beginRestartGroup(-1114318440)
        // SwitchMap.CASES maps the kind's ordinal to a case number, and any number other than 1–4
        // reaches the else branch, which only opens and closes an empty group. Each case remembers
        // a PanelAction around destination and hands it to its own renderer.
        when (SwitchMap.CASES[kind.ordinal]) {
            1 -> {
                composer.beginGroup(-1553307009)
                composer.beginGroup(1157296644)
                // Reuses the stored action unless the destination changed or nothing is stored yet.
                val changed = composer.hasChanged(destination)
                var remember = composer.storedValue()
                if (changed || remember === UiComposer.EMPTY) {
                    remember = PanelAction(destination)
                    composer.updateStoredValue(remember)
                }
                composer.endGroup()
                // Only the processor and encoding renderers receive view models; the action and
                // link renderers get just the remembered action.
                renderProcessorPanel(service, model, remember as Action<VoidResult>, composer, 72)
                composer.endGroup()
            }
            2 -> {
                composer.beginGroup(-1553306765)
                composer.beginGroup(1157296644)
                val changed = composer.hasChanged(destination)
                var remember = composer.storedValue()
                if (changed || remember === UiComposer.EMPTY) {
                    remember = PanelAction(destination)
                    composer.updateStoredValue(remember)
                }
                composer.endGroup()
                renderActionPanel(remember as Action<VoidResult>, composer, 0)
                composer.endGroup()
            }
            3 -> {
                composer.beginGroup(-1553306670)
                composer.beginGroup(1157296644)
                val changed = composer.hasChanged(destination)
                var remember = composer.storedValue()
                if (changed || remember === UiComposer.EMPTY) {
                    remember = PanelAction(destination)
                    composer.updateStoredValue(remember)
                }
                composer.endGroup()
                renderEncodingPanel(service, remember as Action<VoidResult>, composer, 8)
                composer.endGroup()
            }
            4 -> {
                composer.beginGroup(-1553306540)
                composer.beginGroup(1157296644)
                val changed = composer.hasChanged(destination)
                var remember = composer.storedValue()
                if (changed || remember === UiComposer.EMPTY) {
                    remember = PanelAction(destination)
                    composer.updateStoredValue(remember)
                }
                composer.endGroup()
                renderLinkPanel(remember as Action<VoidResult>, composer, 0)
                composer.endGroup()
            }
            else -> {
                composer.beginGroup(-1553306472)
                composer.endGroup()
            }
        }
        // finishRestartGroup may return null; otherwise ActionEntry captures all arguments so
        // renderPanel can be called again with them.
        val guard = composer.finishRestartGroup()
        if (guard != null) {
            guard.updateRestart(ActionEntry(kind, service, model, destination, i))
        }
    }

    /**
     * Wraps destination so renderers receive a remembered Action; a new one is made only when
     * destination changes, and invoking it forwards to destination and returns
     * VoidResult.INSTANCE.
     */
    private class PanelAction(private val destination: Action<VoidResult>) : LambdaBase(0), Action<VoidResult> {
        override fun invoke(): VoidResult {
            run()
            return VoidResult.INSTANCE
        }

        fun run() {
            destination.invoke()
        }
    }

    /**
     * Restart entry for renderPanel; the Int passed to invoke is ignored, and the composer it
     * receives replaces the original one.
     */
    private class ActionEntry(private val valid: PanelKind, private val model: EncodingPanelViewModel, private val processorModel: GraphicProcessorViewModel, private val destination: Action<VoidResult>, private val value: Int) : LambdaBase(2), Action2<UiComposer, Int, VoidResult> {
        override fun invoke(internal: UiComposer, state: Int): VoidResult {
            run(internal)
            return VoidResult.INSTANCE
        }

        private fun run(internal: UiComposer) {
            // Sets bit 0 and remaps the per-parameter flag bits before the call is repeated.
            val flags = value or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // Example: value 4 gives flags 5, lowBits 0, highBits 4 and merged 3, the same folding
            // VideoPanelRestart applies.
            val merged = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
            renderPanel(valid, model, processorModel, destination, internal, merged)
        }
    }

    /**
     * Shows a resolution prompt: a title, a message filled with the current resolution name, a
     * recommendation only when 4K is supported, action and button labels, and three callbacks
     * calling set4kResolution, setFhdResolution or disable10Bit before onBackCallback. A restart
     * callback then re-enters with the navigator it is given.
     */
    @JvmStatic
    private fun setUpPanel(
        encodingPanelViewModel: EncodingPanelViewModel,
        graphicProcessorViewModel: GraphicProcessorViewModel,
        onBackCallback: () -> Unit,
        navigator: getColor, side: Int
    ) {
        val builder = navigator.ServiceStartNotAllowedException(-655387186)
        val is4kSupported = encodingPanelViewModel.is4kSupported(graphicProcessorViewModel)
        val panelTitle = setSamplerTexId.ServiceStartNotAllowedException(2132017703, builder)
        // getResolutionName(false) fills the template's placeholder; String.format ignores the
        // argument if the template has none.
        val panelMessage = String.format(
            setSamplerTexId.ServiceStartNotAllowedException(2132018677, builder),
            encodingPanelViewModel.getResolutionName(false)
        )
        builder.SuppressLint(-1282781465)
        // The conditional resource read sits in its own group; without 4K support an empty string
        // is passed as the recommendation.
        val panelRecommendation = if (is4kSupported) {
            setSamplerTexId.ServiceStartNotAllowedException(2132017175, builder)
        } else {
            ""
        }
        builder.createSpecializedTypeReference()

        val panelAction = setSamplerTexId.ServiceStartNotAllowedException(2132017152, builder)
        val panelButtonName = setSamplerTexId.ServiceStartNotAllowedException(2132017374, builder)
        // The trailing 96 marks the boolean and nullable arguments as defaults
        SettingsPanel.show(
            panelTitle,
            panelMessage,
            panelRecommendation,
            panelAction,
            panelButtonName,
            false,
            null,
            {
                // Each callback changes the encoding model first, so the new setting is in place
                // before onBackCallback runs.
                encodingPanelViewModel.set4kResolution()
                onBackCallback()
            },
            {
                encodingPanelViewModel.setFhdResolution()
                onBackCallback()
            },
            {
                encodingPanelViewModel.disable10Bit()
                onBackCallback()
            },
            builder,
            0,
            96
        )
        // With no restart scope the function returns here and nothing is registered.
        val pendingTransitions = builder.getArrayClass()
            ?: return

        pendingTransitions.ForegroundServiceStartNotAllowedException { navigatorToken: getColor, _: Int ->
            // Re-run with the caller's flags forced and their low/high bit pairs normalised
            val flags = side or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            val changedFlags = (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or
                ((lowBits shl 1) and highBits)
            // Example: side 0x10 gives flags 0x11, lowBits 0x10, highBits 0 and changedFlags 0x11.
            setUpPanel(encodingPanelViewModel, graphicProcessorViewModel, onBackCallback, navigatorToken, changedFlags)
        } // End pendingTransitions.callback
    }

  /**
   * Shows an upgrade dialog that receives purchaseClickAction in two callback slots, unless the
   * flags show no change and the controller's check allows returning early. The restart callback
   * captures the incoming eventType, not the adjusted actionType.
   */
  private fun showForegroundDialog(
    purchaseClickAction: Function0<Unit>,
    loginReceiver: getColor,
    eventType: Int,
  ) {
    val purchaseClickController = loginReceiver.ServiceStartNotAllowedException(-286668325)
    // (eventType and 14) == 0 means bits 1–3 carry no change information, so they are filled from
    // the controller: 4 when value(purchaseClickAction) is true, else 2. Example: eventType 0 and
    // false gives 2.
    val actionType = if ((eventType and 14) == 0) {
      eventType or (if (purchaseClickController.value(purchaseClickAction)) 4 else 2)
    } else {
      eventType
    }
    // 11 keeps bits 0, 1 and 3, and equality with 2 needs bit 1 set with bits 0 and 3 clear;
    // eventType 0 with a false value check reaches the controller test, while a call with bit 0
    // set, as from ArrayHolder, always builds the dialog.
    if ((actionType and 11) == 2 && purchaseClickController.`Spatializer$OnSpatializerStateChangedListener`()) {
      purchaseClickController.OutcomeReceiver()
    } else {
      val title = setSamplerTexId.ServiceStartNotAllowedException(R.string.home_billing_cta_description_upgrade, purchaseClickController)
      val positive = setSamplerTexId.ServiceStartNotAllowedException(R.string.button_upgrade, purchaseClickController)
      val negative = setSamplerTexId.ServiceStartNotAllowedException(R.string.home_billing_dialog_all_manage, purchaseClickController)
      // Bits of actionType moved to the slots of both purchaseClickAction arguments, plus 0x6000 for the "" argument.
      val flags = ((actionType shl 21) and 0x1c00000) or 0x6000 or ((actionType shl 27) and 0x70000000)
      // Example: actionType 4 gives 0x800000 | 0x6000 | 0x20000000 = 0x20806000.
      createForAllAds.value(
        title,
        positive,
        negative,
        null,
        "",
        false,
        null,
        purchaseClickAction,
        null,
        purchaseClickAction,
        purchaseClickController,
        flags,
        360
      )
    }
    purchaseClickController.getArrayClass()?.ForegroundServiceStartNotAllowedException(ArrayHolder(
        destination = purchaseClickAction,
        actionType = eventType)
    )
  }

  /**
   * Callback handed to the object returned by `getArrayClass()`; it calls [AdjustEvent.value]
   * with the captured destination and flags.
   */
  private class ArrayHolder(
    private val destination: Function0<Unit>,
    private val actionType: Int,
  ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Number, Unit> {

    private fun forward(loginReceiver: getColor) {
      val flags = actionType or 1
      // Per 3-bit group: the low bit is set if either bit was set, the high bit stays only where both were set.
      val low = flags and 0x12492492
      val high = flags and 0x24924924
      val rest = flags and 0xc9249249.toInt()
      val merged = rest or ((high shr 1) or low)
      val carried = (low shl 1) and high
      // Example: actionType 6 gives flags 7, low 2, high 4, merged 3 and carried 4, so 7 is
      // passed; actionType 4 gives 3.
      AdjustEvent.value(destination, loginReceiver, merged or carried)
    }

    /**
     * changed is ignored; only the composer is forwarded.
     */
    override fun invoke(loginReceiver: getColor, changed: Number): Unit {
      forward(loginReceiver)
      return Unit
    }
  }

    /**
     * Object-level pair used by applyCodecList, readBoolean and readFloat, separate from
     * flowCounter and flowResidue.
     */
    private var counter = 0
    private var state = 1

    // Shows the 10-bit codec notice and registers a callback that calls applyCodecList again.
    private fun applyCodecList(
        model: EncodingPanelViewModel,
        destination: Destination<VoidResult>,
        color: ColorSource,
        i: Int,
    ) {
        var next = state + 99
        counter = next % 128
        val color1 = color.resolve(1663070111)
        val codecList = model.codecList10Bit
        // With state at its starting value 1, next is 100 and then 1 + 81 = 82, even, so a first
        // call shows the notice whenever 10-bit codecs exist.
        next = state + 81
        counter = next % 128
        val empty = codecList.isEmpty()
        // Only the even counter path shows the notice, and only when 10-bit codecs exist.
        if (next % 2 == 0 && !empty) {
            next = state + 61
            counter = next % 128
            val title: String = ResourceStrings.resolve(2132017154, color1)
            val template: String = ResourceStrings.resolve(2132017312, color1)
            counter = (state + 89) % 128
            // The first entry is read again through model.codecList10Bit rather than from
            // codecList, and fills the template's placeholder.
            val firstCodec = model.codecList10Bit[0]
            state = (counter + 99) % 128
            state = (counter + 33) % 128
            val format: String = String.format(template, firstCodec)
            val confirmText: String = ResourceStrings.resolve(2132018161, color1)
            counter = (state + 83) % 128
            // next is counter + 79, and its parity picks how the flag word for messageDialog is
            // built.
            next = counter + 80 - 0 - 1
            state = next % 128
            val base: Int
            val shift: Int
            if (next % 2 == 0) {
                // On the odd path destination's group sits at bits 4–6 of i, so shifting by 18
                // lands it in bits 22–24 (0x1c00000) and by 24 in bits 28–30, the slots
                // showForegroundDialog fills from bits 1–3; i = 0x20 gives 0x20806000. On the even
                // path an Int shift uses only the low five bits of the distance, so shl 33 acts as
                // shl 1 and 84 as 20.
                base = ((i shl 33) xor 0x1c00000) and 0x68b7
                shift = 84
            } else {
                base = ((i shl 18) and 0x1c00000) or 0x6000
                shift = 24
            }
            // destination is passed in both callback slots, as purchaseClickAction is in
            // showForegroundDialog.
            Dialogs.messageDialog(
                title,
                format,
                confirmText,
                null,
                "",
                false,
                null,
                destination,
                null,
                destination,
                color1,
                base or ((i shl shift) and 0x70000000),
                360,
            )
            counter = (state + 29) % 128
        }
        // The listener is added whether or not the notice was shown, and each callback runs
        // applyCodecList again with the adjusted value.
        color1.arrayClass?.let { supportedListener ->
            val task = ListenerTask(model, destination, i)
            state = (counter + 103) % 128
            supportedListener.addListener(task)
            state = (counter + 81) % 128
        }
        counter = (state + 65) % 128
    }

    // Reads the supplied flag; the odd counter path throws after reading.
    private fun readBoolean(internal: Supplier<Boolean>): Boolean {
        val next = state + 13
        counter = next % 128
        // With state 1, next is 14, even, so the value is returned.
        if (next % 2 == 0) {
            return internal.get()
        }
        internal.get()
        throw ArithmeticException("/ by zero")
    }

    // Reads the supplied number; the odd counter path throws after reading.
    private fun readFloat(internal: Supplier<Float>): Float {
        val next = state + 61
        counter = next % 128
        // With state 1, next is 62, even, so the value is returned.
        if (next % 2 == 0) {
            return internal.get()
        }
        internal.get()
        throw NullPointerException()
    }

    /**
     * Callback registered by applyCodecList; its TASK_COUNTER/TASK_STATE pair is shared by all
     * instances, and the Int argument is ignored.
     */
    private class ListenerTask(
        private val model: EncodingPanelViewModel,
        private val destination: Destination<VoidResult>,
        private val value: Int,
    ) : ArityBase(2), Callback2<ColorSource, Int, VoidResult> {
        // Sets the low bit and folds the paired flag bits before calling back.
        private operator fun invoke(color: ColorSource) {
            // next is TASK_STATE + 77; with the starting state 1 it is 78, even, so the flags are
            // folded and applyCodecList runs.
            val next: Int = TASK_STATE + 78 - 1
            TASK_COUNTER = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val flags = value or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            TASK_STATE = (TASK_COUNTER + 83) % 128
            val rest = flags and 0xc9249249.toInt()
            val merged = rest or lowBits or (highBits shr 1)
            val shifted = lowBits shl 1
            val next2 = TASK_STATE + 114 - 1
            TASK_COUNTER = next2 % 128
            // Example: value 0x20 gives flags 0x21, lowBits 0, highBits 0x20, rest 1, so
            // applyCodecList receives 0x11: the high bit of the second group becomes its low bit.
            AdjustEvent.applyCodecList(model, destination, color, merged or (shifted and highBits))
        }

        override fun invoke(p1: ColorSource, p2: Int): VoidResult {
            TASK_COUNTER = (TASK_STATE + 57) % 128
            invoke(p1)
            val next = TASK_STATE + 115
            TASK_COUNTER = next % 128
            // On a first run TASK_STATE has become 33 by this point, so next is 148, even, and
            // VoidResult.INSTANCE is returned.
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return VoidResult.INSTANCE
        }

        companion object {
            private var TASK_COUNTER = 0
            private var TASK_STATE = 1
        }
    }

    /**
     * Lookup table from EncodingWarning ordinal to case numbers 1–4 for the four constants set
     * below; every other ordinal keeps 0.
     */
    object CodecMapping {
        private var counter = 0
        private var state = 1
        val mapping: IntArray

        init {
            // Sized to all EncodingWarning constants so any ordinal is a valid index.
            val values = IntArray(EncodingWarning.values().size)
            // Constants missing at runtime stay unmapped.
            try {
                val ordinal = EncodingWarning.TEN_BIT_NOT_SUPPORTED.ordinal
                counter = (state + 61) % 128
                values[ordinal] = 1
                state = (counter + 1) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                values[EncodingWarning.SAMSUNG_ISSUE.ordinal] = 2
                state = (counter + 31) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                values[EncodingWarning.CODEC_CHANGED.ordinal] = 3
                counter = (state + 63) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                values[EncodingWarning.LABS.ordinal] = 4
                counter = (state + 35) % 128
            } catch (e: NoSuchFieldError) {
            }
            mapping = values
            // Starting from counter 0 and state 1, the four assignments leave counter at 0, so
            // next is 119, odd, and initialisation completes.
            val next = counter + 119
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}

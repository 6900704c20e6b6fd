/*
 * Builds the settings screen by driving a UiComposer through strictly nested groups that must open
 * and close in matching order. It first remembers the dialog state and looks up a
 * GraphicProcessorViewModel from the current owner. It then emits a full-size column node holding
 * the tabs and the page content. The tab header is elevated once the shared scroll state reports
 * scrolling, and the content crossfades between the resolution page and the frame rate page. Last,
 * it shows the dialog with a dismiss action that resets the dialog state, and it stores a restart
 * lambda that calls the method again with adjusted flags.
 */
package common

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

/**
 * Has no instance members: all work is in the companion, so every call shares the counter fields
 * below.
 */
class SettingsScreen {
    companion object {
        // Counters of the control-flow obfuscation; their parity picks the branches below
        private var flag = 0

        /**
         * Every update to flag and counter takes a non-negative sum modulo 128, so both stay
         * within 0 to 127; for example, counter 1 gives flag (1 + 31) % 128 = 32.
         */
        private var counter = 1

        // Counters of the obfuscated lambdas created by settingsScreen
        private var scrollCheckFlag = 0
        /**
         * Each pair is updated mostly inside its own lambda, so its values move only when the
         * derived scroll flag recomputes, a page renders, the dialog is dismissed or the restart
         * lambda runs.
         */
        private var scrollCheckCounter = 1
        private var pageFlag = 0
        private var pageCounter = 1
        private var dismissFlag = 0
        private var dismissCounter = 1
        private var restartFlag = 0
        private var restartCounter = 1

        /**
         * The function is exposed as a static method of SettingsScreen, so callers need no
         * Companion reference.
         */
        @JvmStatic
        fun settingsScreen(
            modifier: UiModifier,
            settingVM: SettingFragmentViewModel,
            selectedTab: () -> Int,
            onTabSelected: (Int) -> Unit,
            onOptionSelected: (Int) -> Unit,
            onAppIntent: () -> Unit,
            onOpenGalleryPress: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            flag = (counter + 31) % 128
            var step = counter + 37
            flag = step % 128
            if (step % 2 != 0) {
                11 / 0
            }
            step = counter + 107
            flag = step % 128
            // Opens the outermost group for this call, which must stay open until endRestartGroup
            // near the end; every nested call below uses the returned composer.
            val activeComposer = composer.startRestartGroup(-2074485506)
            if (step % 2 != 0) {
                30 / 0
            }

            // remembered state of the dialog shown over the settings
            activeComposer.startReplaceableGroup(-492369756)
            // Reads the value stored at this slot by an earlier composition, or UiComposer.empty
            // when nothing has been stored yet.
            var remembered = activeComposer.rememberedValue()
            step = counter + 65
            flag = step % 128
            if (step % 2 != 0) {
                70 / 0
            }
            // The identity check against the sentinel means the state is created only once, so a
            // chosen dialog survives recomposition instead of being reset on every pass.
            if (remembered === UiComposer.empty) {
                // The dialog starts at ActiveDialog.NONE, which is the same value the dismiss
                // lambda later restores.
                remembered = StateFactory.createState(ActiveDialog.NONE, null, 2, null)
                flag = (counter + 91) % 128
                // Storing the holder lets the next composition get it back through rememberedValue
                // above, skipping creation.
                activeComposer.updateRememberedValue(remembered)
                counter = (flag + 65) % 128
            }
            // Closes the group opened just before the remembered read, so the slot layout matches
            // on every pass.
            activeComposer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val dialogState = remembered as StateHolder<ActiveDialog>
            counter = (flag + 99) % 128
            // The outer group opened here and the inner one opened below are closed together
            // later, inner first, around the view model lookup.
            activeComposer.startReplaceableGroup(-550968255)
            counter = (flag + 9) % 128
            // Fails with an IllegalStateException carrying this message when the composition
            // provides no owner, so the screen must be hosted under one.
            val storeOwner = checkNotNull(LocalViewModelOwner.current(activeComposer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            flag = (counter + 73) % 128
            // The factory comes from the same owner, so the lookup below both stores and builds
            // the view model through that owner.
            val factory = ModelFactories.create(storeOwner, activeComposer)
            activeComposer.startReplaceableGroup(564614654)
            step = counter + 93
            flag = step % 128
            // Passing the class, owner, factory and composer asks ModelLookup for the
            // GraphicProcessorViewModel tied to this owner.
            val viewModel = ModelLookup.obtainViewModel(GraphicProcessorViewModel::class.java, storeOwner, factory,
                activeComposer)
            activeComposer.endReplaceableGroup()
            activeComposer.endReplaceableGroup()
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            counter = (flag + 25) % 128
            // The lookup returns an untyped value; the cast gives the dialog call at the end its
            // expected type.
            val graphicProcessorViewModel = viewModel as GraphicProcessorViewModel
            // Both sub view models are read once per composition and captured by showPage, so each
            // page works on the instances taken here.
            val resolutionViewModel = settingVM.resolutionViewModel
            val frameRateViewModel = settingVM.frameRateViewModel
            // The column node takes this filled modifier through the materializer below, so the
            // screen covers all the space it is given.
            val filledModifier = ModifierSizing.fillMaxSize(modifier)
            counter = (flag + 7) % 128

            // column layout holding the tabs and the page content
            activeComposer.startReplaceableGroup(-483455358)
            // A top arrangement with start alignment stacks the tabs above the page content, both
            // aligned to the start edge.
            val verticalArrangement = Arrangements.top()
            step = flag + 37
            counter = step % 128
            val measurePolicy = ColumnLayout.measurePolicy(verticalArrangement, Alignments.start(), activeComposer)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            step = counter + 15
            flag = step % 128
            // The key hash and local map are read before the node is created or reused, because
            // both are written into that node below.
            activeComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeRuntime.compositeKeyHash(activeComposer)
            val localMap = activeComposer.currentLocalMap()
            if (step % 2 != 0) {
                41 / 0
            }
            counter = (flag + 87) % 128
            // The factory is used only on the inserting path, when no node exists yet at this
            // position.
            val nodeFactory = UiNode.factory
            // The materializer applies the filled modifier to the node, and is run through the
            // skippable updater further down.
            val materializer = NodeMaterializer.materializerOf(filledModifier)
            val applier = activeComposer.applier()
            step = flag + 77
            counter = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            // Any applier other than a NodeApplier cannot handle UiNode, so invalidApplier is
            // called before any node is touched.
            if (applier !is NodeApplier) {
                ComposeRuntime.invalidApplier()
                flag = (counter + 107) % 128
            }
            // Opens the node that is closed by endNode after the content; everything between
            // becomes the column's children.
            activeComposer.startReusableNode()
            // On insertion a fresh node is built from the factory, while later passes reuse the
            // node already recorded at this position.
            if (activeComposer.inserting()) {
                counter = (flag + 25) % 128
                activeComposer.createNode(nodeFactory)
                counter = (flag + 23) % 128
            } else {
                activeComposer.useNode()
                flag = (counter + 95) % 128
            }
            flag = (counter + 71) % 128
            // The measure policy and local map are written to the current node whether it was just
            // created or reused.
            NodeUpdater.set(activeComposer, measurePolicy, UiNode.setMeasurePolicy)
            step = counter + 109
            flag = step % 128
            NodeUpdater.set(activeComposer, localMap, UiNode.setLocalMap())
            val setKeyHash = UiNode.setKeyHash()
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            // Starts true so a freshly inserted node always gets the hash; on reuse it is set only
            // when the stored hash differs, so a stored 42 with a current 42 skips the write and a
            // current 43 writes it.
            var updateKeyHash = true
            if (!activeComposer.inserting()) {
                step = flag + 25
                counter = step % 128
                val sameKeyHash = activeComposer.rememberedValue() == keyHash
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                updateKeyHash = !sameKeyHash
            }
            if (updateKeyHash) {
                activeComposer.updateRememberedValue(keyHash)
                flag = (counter + 95) % 128
                // The setter is applied with the new hash only after the hash has been stored, so
                // the next pass compares against this value.
                activeComposer.apply(keyHash, setKeyHash)
                flag = (counter + 73) % 128
            }
            // The wrapper hands the composer to the materializer, which then updates the node's
            // modifier with changed flags of 0.
            val updater = SkippableNodeUpdater<UiNode>(activeComposer)
            step = flag + 49
            counter = step % 128
            materializer.invoke(updater, activeComposer, 0)
            if (step % 2 == 0) {
                16 / 0
            }
            counter = (flag + 15) % 128
            // Opens the group for the column's content, which is closed first in the run of
            // closing calls after the crossfade.
            activeComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeImpl
            counter = (flag + 31) % 128
            // A single scroll state is shared by the derived flag, both pages and the scroll
            // effect task, so they all work from one position.
            val scrollState = ScrollStates.rememberScroll(0, activeComposer, 3)

            // remembered flag telling whether the page content is scrolled
            step = counter + 37
            flag = step % 128
            activeComposer.startReplaceableGroup(-492369756)
            // Uses the same remember pattern as the dialog state, so the derived state is created
            // once and reused afterwards.
            var scrolledRemembered = activeComposer.rememberedValue()
            if (step % 2 != 0) {
                41 / 0
            }
            if (scrolledRemembered === UiComposer.empty) {
                // The lambda returns true when scrollFlag is already true; otherwise it reads the
                // index and returns true only when it exceeds 0, so a flag of false with index 0
                // yields false and with index 3 yields true.
                scrolledRemembered = DerivedStates.derivedStateOf {
                    scrollCheckFlag = (scrollCheckCounter + 57) % 128
                    scrollCheckCounter = (scrollCheckFlag + 77) % 128
                    var scrolled = scrollState.scrollFlag.value()
                    if (!scrolled) {
                        scrollCheckFlag = (scrollCheckCounter + 33) % 128
                        // The index is read only when scrollFlag is false, so a true flag decides
                        // the result without reading the position.
                        val indexState = scrollState.position.indexState as IntStateValue
                        val check = scrollCheckFlag + 97
                        scrollCheckCounter = check % 128
                        val index = indexState.intValue()
                        if (check % 2 == 0) {
                            26 / 0
                        }
                        // An index of 0 or below leaves scrolled false, so only a move past the
                        // first item counts as scrolled.
                        if (index > 0) {
                            scrolled = true
                        } else {
                            scrollCheckCounter = (scrollCheckFlag + 9) % 128
                            scrollCheckFlag = (scrollCheckCounter + 79) % 128
                        }
                    }
                    if (scrolled) {
                        scrollCheckCounter = (scrollCheckFlag + 7) % 128
                    }
                    scrollCheckCounter = (scrollCheckFlag + 53) % 128
                    scrollCheckFlag = (scrollCheckCounter + 123) % 128
                    scrolled
                }
                step = counter + 5
                flag = step % 128
                // Storing the derived state means later compositions reuse this same instance
                // instead of building a new one.
                activeComposer.updateRememberedValue(scrolledRemembered)
                if (step % 2 != 0) {
                    99 / 0
                }
                flag = (counter + 53) % 128
            }
            activeComposer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val scrolledState = scrolledRemembered as DerivedState<Boolean>
            counter = (flag + 81) % 128
            // selectedTab is called here for the tab row and again below as the crossfade target,
            // so both reads happen in the same composition.
            val tabIndex = selectedTab()
            flag = (counter + 55) % 128
            val elevated = stateValue(scrolledState)
            // The two resource strings become the tab titles in array order, so tab 0 gets the
            // first string and tab 1 the second, matching page 0 and page 1 below.
            val firstTitle = TextResources.string(2132017629, activeComposer)
            counter = (flag + 79) % 128
            val secondTitle = TextResources.string(2132017780, activeComposer)
            // Both slots are filled right after creation, so the array holds no nulls by the time
            // it is cast to List<String>.
            val titles = arrayOfNulls<String>(2)
            step = counter + 7
            flag = step % 128
            titles[0] = firstTitle
            titles[1] = secondTitle
            step = counter + 89
            flag = step % 128
            @Suppress("UNCHECKED_CAST")
            val titleList = titles.asList() as List<String>
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            flag = (counter + 19) % 128
            // The mask 0x1c00 (7 shl 10) forwards only bits 10 to 12 of the caller's changed flags
            // to the tab row; every other bit is cleared.
            settingsTabs(tabIndex, titleList, elevated, onTabSelected, activeComposer, changed and 0x1c00)
            // This value drives the crossfade, and showPage later receives it as its page
            // argument.
            val targetPage = selectedTab()

            // content of the selected page: 0 shows the resolution settings, 1 the frame rate settings
            fun showPage(page: Int, pageComposer: UiComposer, pageChanged: Int) {
                // When bits 1 to 3 (mask 0xe) of pageChanged are all zero, the composer is asked
                // whether page differs from last time, adding 4 if it does and 2 if it does not;
                // for example, pageChanged 0 with an unchanged page gives dirty 2.
                var dirty = pageChanged
                pageFlag = (pageCounter + 63) % 128
                if ((dirty and 0xe) == 0) {
                    pageCounter = (pageFlag + 65) % 128
                    val pageBit: Int
                    if (!pageComposer.changedInt(page)) {
                        pageCounter = (pageFlag + 47) % 128
                        pageBit = 2
                    } else {
                        pageCounter = (pageFlag + 43) % 128
                        pageCounter = (pageFlag + 41) % 128
                        pageBit = 4
                    }
                    dirty = dirty or pageBit
                    pageFlag = (pageCounter + 113) % 128
                }
                // 0x5b covers bits 0, 1, 3, 4 and 6, and 18 needs bits 1 and 4 set with the others
                // clear; an unchanged page (2) plus a caller bit 0x10 gives 18, while a changed
                // page gives 4 or 0x10 = 20, which masks to 16 and never skips.
                if ((dirty and 0x5b) == 18) {
                    val skipCheck = pageCounter + 3
                    pageFlag = skipCheck % 128
                    // When the composer is skipping, the whole page body and the scroll effect
                    // below are skipped, and the method returns at the group end.
                    val skipping = pageComposer.skipping()
                    if (skipCheck % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    if (skipping) {
                        pageComposer.skipToGroupEnd()
                        val endCheck = pageFlag + 75
                        pageCounter = endCheck % 128
                        if (endCheck % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        return
                    }
                }
                // Page 0 gathers the resolution settings and callbacks from resolutionViewModel
                // inside its own replaceable group.
                if (page == 0) {
                    pageComposer.startReplaceableGroup(2051791299)
                    val landscape = settingVM.isLandscape
                    // The options come from a static call on ResolutionViewModel, not from the
                    // instance held by settingVM.
                    val resolutionOptions = ResolutionViewModel.resolutionOptions()
                    val selectedResolution = resolutionViewModel.selectedResolution()
                    // Each handler wraps resolutionViewModel and is passed to the page as a
                    // callback, so user actions go back into that view model.
                    val onResolutionSelected = ResolutionSelectionHandler(resolutionViewModel)
                    val customEnabled = resolutionViewModel.customEnabled()
                    val onCustomEnabledChanged = CustomEnabledHandler(resolutionViewModel)
                    val widthText = resolutionViewModel.widthText()
                    val heightText = resolutionViewModel.heightText()
                    val ratioLabels = resolutionViewModel.ratioLabels()
                    val ratioIndex = resolutionViewModel.ratioIndex()
                    val formatLabels = resolutionViewModel.formatLabels()
                    val formatIndex = resolutionViewModel.formatIndex()
                    val formatAvailable = resolutionViewModel.formatAvailable()
                    val onFormatSelected = FormatSelectionHandler(resolutionViewModel)
                    val qualityLabels = resolutionViewModel.qualityLabels()
                    val qualityIndex = resolutionViewModel.qualityIndex()
                    val onQualitySelected = QualitySelectionHandler(resolutionViewModel)
                    val modeLabels = resolutionViewModel.modeLabels()
                    val modeIndex = resolutionViewModel.modeIndex()
                    val onModeSelected = ModeSelectionHandler(resolutionViewModel)
                    val extraSupported = resolutionViewModel.extraSupported()
                    val extraEnabled = resolutionViewModel.extraEnabled()
                    val groupCheck = pageCounter + 91
                    pageFlag = groupCheck % 128
                    if (groupCheck % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    val onExtraChanged = ExtraEnabledHandler(resolutionViewModel)
                    val resolutionSlot = SettingsSlots.resolutionSlot()
                    // Moves bits 16 to 18 of changed up to bits 28 to 30 and sets bit 9; for
                    // example, changed 0x10000 gives 0x10000200.
                    val baseFlags = ((changed shl 12) and 0x70000000) or 0x200
                    val layoutCheck = pageCounter + 81
                    pageFlag = layoutCheck % 128
                    if (layoutCheck % 2 != 0) {
                        ResolutionPage.show(scrollState, landscape, resolutionOptions, selectedResolution,
                            onResolutionSelected, customEnabled, onCustomEnabledChanged, widthText, heightText,
                            onAppIntent, onOpenGalleryPress, ratioLabels, ratioIndex, onOptionSelected, formatLabels,
                            formatIndex, formatAvailable, onFormatSelected, qualityLabels, qualityIndex,
                            onQualitySelected, modeLabels, modeIndex, onModeSelected, extraSupported, extraEnabled,
                            onExtraChanged, resolutionSlot, pageComposer, baseFlags,
                            ((changed + 0x1c) xor 0x45) or (changed shr 4) or 0x4086, 12582912, 1)
                    } else {
                        // The second flags word moves bits 19 to 21 of changed into bits 1 to 3
                        // and bits 13 to 15 into bits 10 to 12; for example, changed 0x80000
                        // contributes 2.
                        ResolutionPage.show(scrollState, landscape, resolutionOptions, selectedResolution,
                            onResolutionSelected, customEnabled, onCustomEnabledChanged, widthText, heightText,
                            onAppIntent, onOpenGalleryPress, ratioLabels, ratioIndex, onOptionSelected, formatLabels,
                            formatIndex, formatAvailable, onFormatSelected, qualityLabels, qualityIndex,
                            onQualitySelected, modeLabels, modeIndex, onModeSelected, extraSupported, extraEnabled,
                            onExtraChanged, resolutionSlot, pageComposer, baseFlags,
                            ((changed shr 18) and 0xe) or ((changed shr 3) and 0x1c00), 12582912, 0)
                    }
                    // Closes the page 0 group, so each page value leaves a group with its own key.
                    pageComposer.endReplaceableGroup()
                    pageFlag = (pageCounter + 47) % 128
                } else {
                    pageCounter = (pageFlag + 99) % 128
                    // Any page other than 0 or 1, such as 2, gets an empty group with a separate
                    // key, keeping the group structure consistent without showing content.
                    if (page != 1) {
                        val emptyCheck = pageFlag + 69
                        pageCounter = emptyCheck % 128
                        pageComposer.startReplaceableGroup(2051795055)
                        pageComposer.endReplaceableGroup()
                        if (emptyCheck % 2 == 0) {
                            44 / 0
                        }
                    } else {
                        // Page 1 reads the frame rate settings inside its own keyed group, closed
                        // after FrameRatePage.show.
                        pageComposer.startReplaceableGroup(2051793291)
                        val variableEnabled = frameRateViewModel.variableEnabled()
                        val onVariableEnabledChanged = VariableEnabledHandler(frameRateViewModel)
                        val entriesCheck = pageFlag + 113
                        pageCounter = entriesCheck % 128
                        @Suppress("UNCHECKED_CAST")
                        val rateEntries = frameRateViewModel.rateEntries() as List<FrameRateEntry>
                        val sliderValue = frameRateViewModel.sliderValue()
                        // presetLabels and stepLabels each call currentConfiguration separately,
                        // so both label lists are built from the configuration at the moment of
                        // each call.
                        val presetLabels = frameRateViewModel.presetLabels(frameRateViewModel.currentConfiguration())
                        if (entriesCheck % 2 == 0) {
                            (null as Array<Any>?)!!.size
                        }
                        val indexCheck = pageCounter + 35
                        pageFlag = indexCheck % 128
                        val presetIndex = frameRateViewModel.presetIndex()
                        val unitLabels = frameRateViewModel.unitLabels()
                        val unitIndex = frameRateViewModel.unitIndex()
                        val stepLabels = frameRateViewModel.stepLabels(frameRateViewModel.currentConfiguration())
                        val stepIndex = frameRateViewModel.stepIndex()
                        if (indexCheck % 2 != 0) {
                            (null as Any?)!!.hashCode()
                        }
                        // The preset handler is the one callback given dialogState, so choosing a
                        // preset is the page's only way to change which dialog is shown.
                        val onPresetSelected = PresetSelectionHandler(frameRateViewModel, dialogState)
                        @Suppress("UNCHECKED_CAST")
                        val customEntries = frameRateViewModel.customEntries() as List<FrameRateEntry>
                        val onUnitSelected = UnitSelectionHandler(frameRateViewModel)
                        val onSliderChanged = SliderValueHandler(frameRateViewModel)
                        val onStepSelected = StepSelectionHandler(frameRateViewModel)
                        val onEntrySelected = EntrySelectionHandler(frameRateViewModel)
                        val onCustomEntrySelected = CustomEntrySelectionHandler(frameRateViewModel)
                        val frameRateSlot = SettingsSlots.frameRateSlot()
                        val slotCheck = pageFlag + 25
                        pageCounter = slotCheck % 128
                        if (slotCheck % 2 == 0) {
                            9 / 0
                        }
                        pageFlag = (pageCounter + 5) % 128
                        FrameRatePage.show(scrollState, variableEnabled, onVariableEnabledChanged, rateEntries,
                            sliderValue, presetLabels, presetIndex, unitLabels, unitIndex, stepLabels, stepIndex,
                            onPresetSelected, customEntries, onUnitSelected, onSliderChanged, onStepSelected,
                            onEntrySelected, onCustomEntrySelected, frameRateSlot, pageComposer, 1074003968,
                            100663296, 0)
                        pageComposer.endReplaceableGroup()
                        pageCounter = (pageFlag + 17) % 128
                    }
                }
                val changeCheck = pageCounter + 57
                pageFlag = changeCheck % 128
                // Keyed remember: a new ScrollEffectTask is made when the composer reports
                // scrollState as changed or when the slot holds nothing yet; otherwise the stored
                // task is reused.
                pageComposer.startReplaceableGroup(1157296644)
                val scrollChanged = pageComposer.changed(scrollState)
                if (changeCheck % 2 != 0) {
                    79 / 0
                }
                val rememberCheck = pageFlag + 121
                pageCounter = rememberCheck % 128
                var scrollTask = pageComposer.rememberedValue()
                if (rememberCheck % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                // A changed scrollState alone forces a new task; when it is unchanged, only an
                // empty slot does.
                var createTask = scrollChanged
                if (!scrollChanged) {
                    pageFlag = (pageCounter + 107) % 128
                    createTask = scrollTask === UiComposer.empty
                }
                if (createTask) {
                    scrollTask = ScrollEffectTask(scrollState, null)
                    val updateCheck = pageCounter + 65
                    pageFlag = updateCheck % 128
                    pageComposer.updateRememberedValue(scrollTask)
                    if (updateCheck % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    pageCounter = (pageFlag + 3) % 128
                }
                pageComposer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val effect = scrollTask as (Any?, Any?) -> Any?
                val effectCheck = pageFlag + 39
                pageCounter = effectCheck % 128
                // The effect is keyed on Unit, so its key never differs between compositions, even
                // when a new task has been stored.
                Effects.launchedEffect(Unit, effect, pageComposer)
                if (effectCheck % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            pageCounter = (pageFlag + 35) % 128
            step = pageCounter + 1
            pageFlag = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // Adapts showPage to the three-argument lambda type that composableLambda expects,
            // passing page, composer and flags through unchanged.
            val pageContent: (Int, UiComposer, Int) -> Unit = { page, pageComposer, pageChanged ->
                pageCounter = (pageFlag + 39) % 128
                val invokeCheck = pageFlag + 53
                pageCounter = invokeCheck % 128
                showPage(page, pageComposer, pageChanged)
                if (invokeCheck % 2 == 0) {
                    90 / 0
                }
            }
            step = counter + 5
            flag = step % 128
            if (step % 2 == 0) {
                // Both branches crossfade to targetPage with the same lambda key and differ only
                // in the two trailing flag arguments.
                ContentTransitions.crossfade(targetPage, null, null, null,
                    ComposableLambdas.composableLambda(activeComposer, -1638260102, true, pageContent),
                    activeComposer, 24576, 14)
            } else {
                ContentTransitions.crossfade(targetPage, null, null, null,
                    ComposableLambdas.composableLambda(activeComposer, -1638260102, true, pageContent),
                    activeComposer, 24728, 110)
            }
            // The closing calls run in reverse of their openings: the content group, the node, the
            // layout group and then the column group.
            activeComposer.endReplaceableGroup()
            activeComposer.endNode()
            activeComposer.endReplaceableGroup()
            activeComposer.endReplaceableGroup()

            // dialog, dismissed by resetting its state to NONE
            step = counter + 105
            flag = step % 128
            // The dialog value is read before the dismiss lambda is remembered and is passed as is
            // to settingsDialog.
            val dialog = dialogState.get()
            activeComposer.startReplaceableGroup(1157296644)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            step = counter + 125
            flag = step % 128
            // dialogState is the holder remembered at the top, so the lambda is rebuilt only when
            // the composer reports it changed or the slot is empty.
            val dialogChanged = activeComposer.changed(dialogState)
            var dismissAction = activeComposer.rememberedValue()
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            counter = (flag + 7) % 128
            var createDismiss = dialogChanged
            if (!dialogChanged) {
                step = counter + 21
                flag = step % 128
                if (step % 2 != 0) {
                    87 / 0
                }
                createDismiss = dismissAction === UiComposer.empty
            }
            if (createDismiss) {
                // Dismissing writes ActiveDialog.NONE, the same value the state started with.
                val dismiss: () -> Unit = {
                    dismissFlag = (dismissCounter + 109) % 128
                    val dismissCheck = dismissFlag + 97
                    dismissCounter = dismissCheck % 128
                    dialogState.set(ActiveDialog.NONE)
                    if (dismissCheck % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    dismissFlag = (dismissCounter + 31) % 128
                }
                dismissAction = dismiss
                step = counter + 21
                flag = step % 128
                // Storing the lambda means later passes hand the same instance to settingsDialog.
                activeComposer.updateRememberedValue(dismissAction)
                if (step % 2 != 0) {
                    58 / 0
                }
                counter = (flag + 109) % 128
            }
            activeComposer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val onDismiss = dismissAction as () -> Unit
            step = flag + 1
            counter = step % 128
            // The dialog receives the current selection, both view models and the remembered
            // dismiss action.
            settingsDialog(dialog, resolutionViewModel, graphicProcessorViewModel, onDismiss, activeComposer,
                if (step % 2 == 0) 22325 else 576)

            // recomposition entry point of this screen
            val restartScope = activeComposer.endRestartGroup()
            if (restartScope != null) {
                val restartCheck = restartFlag + 91
                restartCounter = restartCheck % 128
                if (restartCheck % 2 == 0) {
                    41 / 0
                }
                restartCounter = (restartFlag + 55) % 128
                // forced sets bit 0; for each three-bit group the low bit becomes low or high and
                // the high bit becomes low and high, with the third bit kept, so changed 4 gives
                // forced 5, low 0, high 4 and a final value of 1 or 2 = 3.
                val restart: (UiComposer, Int) -> Unit = { restartComposer, _ ->
                    val invokeCheck = restartFlag + 23
                    restartCounter = invokeCheck % 128
                    restartFlag = (restartCounter + 59) % 128
                    val fieldCheck = restartCounter + 23
                    restartFlag = fieldCheck % 128
                    if (fieldCheck % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    val forced = changed or 1
                    val lowBits = 0x12492492 and forced
                    val highBits = 0x24924924 and forced
                    restartCounter = (restartFlag + 53) % 128
                    val restartFlags = (forced and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or
                            ((lowBits shl 1) and highBits)
                    settingsScreen(modifier, settingVM, selectedTab, onTabSelected, onOptionSelected, onAppIntent,
                        onOpenGalleryPress, restartComposer, restartFlags)
                    val endCheck = restartFlag + 53
                    restartCounter = endCheck % 128
                    if (endCheck % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    if (invokeCheck % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                }
                step = counter + 65
                flag = step % 128
                // The scope keeps this lambda and calls it with its own composer when the screen
                // has to be composed again.
                restartScope.updateScope(restart)
                if (step % 2 != 0) {
                    6 / 0
                }
                flag = (counter + 113) % 128
            }
            step = counter + 65
            flag = step % 128
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }
}

/*
 * Builds the experiment list screen as one column with three parts: a header card with a show-all
 * row and a search field, a list with one item per configuration, and a trailing element that
 * fires onExperimentAdded. The screen only reads registry.TargetApi (flag), registry.SuppressLint
 * (search text) and registry.value (configurations). The shown user actions leave only through the
 * callback parameters, so the caller owns and updates that state. The private classes are the
 * lambdas handed to the composer: ExperimentRowContent draws the header, ConfigurationListContent
 * adds the items, and RestartGroup re-runs Content with the same arguments.
 */
package o

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.LayoutDirection

object ExperimentListScreen {
    private var counter: Int = 0
    private var state: Int = 1

    /**
     * Emits, in order, the header card, the configuration list and the add element inside one
     * column, then registers RestartGroup for re-running. changed carries flag bits that are
     * forwarded, shifted, to children and rewritten by RestartGroup; of defaults only bit 0 is
     * read. The three keyed composer1.SuppressLint calls and write() are balanced after the
     * children by three createSpecializedTypeReference calls and one getComponentType.
     * ExperimentRowContent repeats this shape, so edits must keep the counts and order matched.
     */
    @JvmStatic
    fun Content(
        modifier: performOptionsMenuClosed?,
        experimentManager: onOutputFormatChanged.ForegroundServiceStartNotAllowedException,
        onShowAllChanged: Function1<in Boolean, Unit>,
        onSearchChanged: Function1<in String, Unit>,
        onExperimentSwitched: Function1<in getMediaCodecConfiguration, Unit>,
        onExperimentAdded: Function0<Unit>,
        composer: getColor,
        changed: Int,
        defaults: Int
    ) {
        val next = state + 71
        counter = next % 128
        // Opens the screen's own group on the passed composer. Every later call goes through the
        // returned composer1, never through composer.
        val composer1 = composer.ServiceStartNotAllowedException(-1690786256)
        // Bit 0 of the defaults mask selects the default modifier
        val modifier1: performOptionsMenuClosed? = if ((defaults and 1) != 0) {
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        } else {
            modifier
        }
        // modifier1 is wrapped twice before use: first by
        // `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException,
        // then by setContentInsetStartWithNavigation.TargetApi with two fixed values. The result,
        // modifier3, reaches only the outer column through skippableUpdate, not the children.
        val modifier2 = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(modifier1)
        val modifier3 = setContentInsetStartWithNavigation.TargetApi(
            modifier2,
            SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
            upTo.ForegroundServiceStartNotAllowedException()
        )
        // The column's measurePolicy combines this arrangement with
        // performDestroy.SuppressLint.equals(). ExperimentRowContent builds its column the same
        // way but takes its arrangement from containsTypeVariable() instead.
        val arrangement = getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.toString
        composer1.SuppressLint(-483455358)
        val measurePolicy = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement, performDestroy.SuppressLint.equals(), composer1)
        composer1.SuppressLint(-1323940314)
        // Three values are read from the composer with keys from bundleToStringImmutableMap and
        // cast to UnknownNull, LayoutDirection and createEGLContext. A key that holds another type
        // fails here with ClassCastException.
        val unknownNull = composer1.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
        val layoutDirection = composer1.value(bundleToStringImmutableMap.TypeReference() as getMainExecutor) as LayoutDirection
        val createEglContext = composer1.value(bundleToStringImmutableMap.equals() as getMainExecutor) as createEGLContext
        // nodeFactory is used only on the branch where `AudioTrack$StreamEventCallback`() is true.
        // On the other branch read() is called and the factory goes unused.
        val nodeFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
        val skippableUpdate = getLastWindowIndex.SuppressLint(modifier3)
        // The value from composer1.equals() is expected to be an Applier; otherwise
        // createFilesDir.ForegroundServiceStartNotAllowedException() runs before any node work.
        if (composer1.equals() !is Applier) {
            val next1 = state + 21
            counter = next1 % 128
            if (next1 % 2 == 0) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            } else {
                createFilesDir.ForegroundServiceStartNotAllowedException()
                throw NullPointerException()
            }
        }
        // From write() through skippableUpdate the steps must keep this order: open, pick or reuse
        // the node, the ForegroundServiceStartNotAllowedException() call, four value pushes,
        // SuppressLint(), then the modifier update.
        composer1.write()
        if (composer1.`AudioTrack$StreamEventCallback`()) {
            val next1 = counter + 39
            state = next1 % 128
            composer1.TargetApi(nodeFactory)
        } else {
            composer1.read()
        }
        composer1.ForegroundServiceStartNotAllowedException()
        // Each getTheme.value call pairs one value with a different member of
        // `access$4300`.SuppressLint: measurePolicy, unknownNull, layoutDirection,
        // createEglContext. Swapping a value and its member would pair mismatched types.
        getTheme.value(composer1, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer1, unknownNull, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
        getTheme.value(composer1, layoutDirection, `access$4300`.SuppressLint.TargetApi)
        getTheme.value(composer1, createEglContext, `access$4300`.SuppressLint.containsTypeVariable)
        composer1.SuppressLint()
        // skippableUpdate, built from modifier3, runs with a fresh `AbsSavedState$2` wrapper
        // around composer1 and 0 as its flags.
        skippableUpdate.invoke(`AbsSavedState$2`(composer1), composer1, 0)
        composer1.SuppressLint(2058660585)
        // columnScope serves only to derive the list's modifier below. Its SuppressLint receives
        // the default modifier, 1.0f and true.
        val columnScope = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`
        // Header card: setMinHeight.SuppressLint gets an 8.0f value through endSection.value and a
        // content lambda that getReenterTransition.TargetApi builds around ExperimentRowContent.
        // That class receives the full changed so it can forward bits to the switch.
        setMinHeight.SuppressLint(
            null,
            null,
            SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
            0L,
            0.0f,
            endSection.value(8.0f),
            getReenterTransition.TargetApi(
                composer1,
                -1694594753,
                true,
                ExperimentRowContent(experimentManager, onSearchChanged, changed, onShowAllChanged)
            ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
            composer1,
            12779904,
            91
        )
        // List: `leadingIconColor$material3_release`.TargetApi gets the columnScope modifier and
        // ConfigurationListContent, whose invoke expects a ContainerBox. When registry.value is
        // empty, no items are added.
        `leadingIconColor$material3_release`.TargetApi(
            columnScope.SuppressLint(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                1.0f,
                true
            ),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            ConfigurationListContent(experimentManager, onExperimentSwitched) as Function1<ContainerBox, Unit>,
            composer1,
            0,
            254
        )
        val verticalPadding = endSection.value(8.0f)
        val horizontalPadding = endSection.value(16.0f)
        // The default modifier gets horizontalPadding (16.0f) and verticalPadding (8.0f), in that
        // order, and is then wrapped by
        // `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint.
        val buttonModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            OutlinedTextFieldMeasurePolicy.value(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                horizontalPadding,
                verticalPadding
            )
        )
        // Add element: getTargetPosition.SuppressLint receives onExperimentAdded unwrapped. Its
        // flag argument shifts changed right by 15, keeps bits 1 to 3 and sets bits 28 and 29. For
        // changed = 0x10000 this gives 0x30000002; for changed = 0 it gives 0x30000000.
        getTargetPosition.SuppressLint(
            onExperimentAdded,
            buttonModifier,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            getCodecOperatingRateV23.ForegroundServiceStartNotAllowedException(),
            composer1,
            ((changed shr 15) and 0xe) or 0x30000000,
            508
        )
        // Closes the column opened above, balancing its keyed calls and write().
        composer1.createSpecializedTypeReference()
        composer1.getComponentType()
        composer1.createSpecializedTypeReference()
        composer1.createSpecializedTypeReference()
        // getArrayClass() may return null, in which case no RestartGroup is registered. When
        // present, RestartGroup captures modifier1, the already resolved modifier, together with
        // the unmodified changed and defaults.
        val restartScope: `NestedScrollView$SavedState$1`? = composer1.getArrayClass()
        if (restartScope != null) {
            restartScope.ForegroundServiceStartNotAllowedException(
                RestartGroup(
                    modifier1,
                    experimentManager,
                    onShowAllChanged,
                    onSearchChanged,
                    onExperimentSwitched,
                    onExperimentAdded,
                    changed,
                    defaults
                ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
            )
        }
    }

    // Header card: "show all" toggle row followed by the search field
    private class ExperimentRowContent(
        private val registry: onOutputFormatChanged.ForegroundServiceStartNotAllowedException,
        private val onSearchChanged: Function1<in String, Unit>,
        private val changed: Int,
        private val onShowAllChanged: Function1<in Boolean, Unit>,
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

        /**
         * p1 must be a getColor or the cast fails. p2 is read through Number, so any boxed numeric
         * type works.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val next = counter + 49
            state = next % 128
            content(p1 as getColor, (p2 as Number).toInt())
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return Unit
        }

        /**
         * changedFlags is used only for the skip test; the switch's flag argument comes from the
         * captured changed of Content instead. (changedFlags and 0xb) equals 2 for changedFlags =
         * 2 or 6 but not for 3. The branch that calls OutcomeReceiver() returns without emitting
         * anything.
         */
        fun content(composer: getColor, changedFlags: Int) {
            if ((changedFlags and 0xb) == 2) {
                val next = state + 95
                counter = next % 128
                if (next % 2 != 0) {
                    composer.`Spatializer$OnSpatializerStateChangedListener`()
                    throw NullPointerException()
                } else if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                    return
                }
            }
            // Outer column of the header, built with the same node steps as in Content but with
            // the default modifier and containsTypeVariable() as arrangement.
            composer.SuppressLint(-483455358)
            val columnModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
            val measurePolicy = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement, performDestroy.SuppressLint.equals(), composer)
            composer.SuppressLint(-1323940314)
            val unknownNull = composer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
            val layoutDirection = composer.value(bundleToStringImmutableMap.TypeReference() as getMainExecutor) as LayoutDirection
            val createEglContext = composer.value(bundleToStringImmutableMap.equals() as getMainExecutor) as createEGLContext
            val nodeFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val skippableUpdate = getLastWindowIndex.SuppressLint(columnModifier)
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(nodeFactory)
            } else {
                composer.read()
            }
            composer.ForegroundServiceStartNotAllowedException()
            getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, unknownNull, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
            getTheme.value(composer, layoutDirection, `access$4300`.SuppressLint.TargetApi)
            getTheme.value(composer, createEglContext, `access$4300`.SuppressLint.containsTypeVariable)
            composer.SuppressLint()
            skippableUpdate.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)
            // rowModifier pads the default modifier with 16.0f and 0.0f through endSection.value,
            // then has setTitleMarginEnd.TargetApi attach a NegatedFlagCallback. That callback
            // passes the opposite of registry.TargetApi to onShowAllChanged.
            val rowModifier = setTitleMarginEnd.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    OutlinedTextFieldMeasurePolicy.value(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                        endSection.value(16.0f),
                        endSection.value(0.0f)
                    )
                ),
                false,
                null,
                NegatedFlagCallback(onShowAllChanged, registry) as Function0<Unit>,
                7
            )
            // The row uses its own arrangement, the alignment
            // performDestroy.SuppressLint.TargetApi, and a measure policy from
            // `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi. The node steps that
            // follow repeat the column's, using the row values.
            val rowArrangement = getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException
            val rowAlignment: performDestroy.ServiceStartNotAllowedException = performDestroy.SuppressLint.TargetApi
            composer.SuppressLint(693286680)
            val rowMeasurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(rowArrangement, rowAlignment, composer)
            composer.SuppressLint(-1323940314)
            val rowUnknownNull = composer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
            val rowLayoutDirection = composer.value(bundleToStringImmutableMap.TypeReference() as getMainExecutor) as LayoutDirection
            val rowCreateEglContext = composer.value(bundleToStringImmutableMap.equals() as getMainExecutor) as createEGLContext
            val rowNodeFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val rowSkippableUpdate = getLastWindowIndex.SuppressLint(rowModifier)
            if (composer.equals() !is Applier) {
                val next = state + 73
                counter = next % 128
                if (next % 2 != 0) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                    throw NullPointerException()
                } else {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                val next = state + 125
                counter = next % 128
                if (next % 2 != 0) {
                    composer.TargetApi(rowNodeFactory)
                    throw ArithmeticException("/ by zero")
                } else {
                    composer.TargetApi(rowNodeFactory)
                }
            } else {
                composer.read()
                val next = counter + 117
                state = next % 128
            }
            composer.ForegroundServiceStartNotAllowedException()
            getTheme.value(composer, rowMeasurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, rowUnknownNull, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
            getTheme.value(composer, rowLayoutDirection, `access$4300`.SuppressLint.TargetApi)
            getTheme.value(composer, rowCreateEglContext, `access$4300`.SuppressLint.containsTypeVariable)
            composer.SuppressLint()
            rowSkippableUpdate.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)
            // labelModifier passes 0.0f, then 8.0f, into OutlinedTextFieldMeasurePolicy.value, the
            // reverse order of the row's 16.0f and 0.0f.
            val labelPadding = endSection.value(8.0f)
            val labelModifier = OutlinedTextFieldMeasurePolicy.value(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                endSection.value(0.0f),
                labelPadding
            )
            // The label's style is read from the composer under the setOnConstraintsChanged key
            // and cast to setOptimizationLevel. A different stored type fails this cast.
            setMaxHeight.value(
                "Show All Experiments",
                labelModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException() as getMainExecutor) as setOptimizationLevel).SuppressLint,
                composer,
                54,
                0,
                65532
            )
            // The switch shows registry.TargetApi and gets onShowAllChanged unwrapped, so the
            // switch and the row both end in the same callback. Its flag argument is (changed shr
            // 3) and 0x70: 0x20 for changed = 0x100, 0x70 for changed = 0x380.
            setDesignInformation.SuppressLint(
                registry.TargetApi,
                onShowAllChanged,
                null,
                null,
                false,
                null,
                null,
                composer,
                (changed shr 3) and 0x70,
                124
            )
            // These four calls close the row, so the search field below is a sibling of the row
            // inside the outer column.
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            // The default modifier goes through
            // `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint, then gets 16.0f
            // and 0.0f. An outer OutlinedTextFieldMeasurePolicy.value then sets only its fourth
            // value to 8.0f, leaves the rest at 0.0f, and takes 7 and null as its last arguments.
            val searchModifier = OutlinedTextFieldMeasurePolicy.value(
                OutlinedTextFieldMeasurePolicy.value(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    ),
                    endSection.value(16.0f),
                    endSection.value(0.0f)
                ),
                0.0f,
                0.0f,
                0.0f,
                endSection.value(8.0f),
                7,
                null
            )
            // searchText is read from the registry on each run. The text field shows this value
            // instead of keeping its own copy, so typed text appears only once the caller updates
            // registry.SuppressLint in response to onSearchChanged.
            val searchText = registry.SuppressLint
            val shape = OutlinedTextFieldDefaults.INSTANCE.getShape(composer, 6)
            val imeAction = skipLineTerminator.TargetApi.containsTypeVariable()
            // keyboardOptions carries the imeAction from skipLineTerminator. keyboardActions puts
            // ValueUpdateAction in its fifth slot and leaves the others null.
            val keyboardOptions = `TextFieldTransitionScope$Transition$placeholderOpacity$2`(0, false, 0, imeAction, 7, null)
            val keyboardActions = `Transition_DTcfvLk$lambda$8`(
                null,
                null,
                null,
                null,
                ValueUpdateAction as Function1<`Transition_DTcfvLk$lambda$5`, Unit>,
                null,
                47,
                null
            )
            composer.SuppressLint(1157296644)
            // callbackChanged is the Boolean the composer returns for onSearchChanged. Together
            // with the stored value read next, it decides whether a new wrapper is made.
            val callbackChanged = composer.SuppressLint(onSearchChanged)
            var onValueChange: Any? = composer.RemoteActionCompatParcelizer()
            // Reuse the remembered callback unless the target changed or nothing is stored yet
            if (callbackChanged || onValueChange === getColor.value.SuppressLint) {
                onValueChange = StringForwardingCallback(onSearchChanged) as Function1<String, Unit>
                // The new StringForwardingCallback is stored in the composer, so later runs reuse
                // the same instance instead of building a new one.
                composer.ServiceStartNotAllowedException(onValueChange)
            }
            // Ends the group opened with the 1157296644 key. It runs on both paths, whether or not
            // a new callback was stored.
            composer.createSpecializedTypeReference()
            val valueCallback = onValueChange as Function1<String, Unit>
            val label: onRecordingToFileDescriptorStopped<getColor, Int, Unit> = getCodecOperatingRateV23.TargetApi()
            // OutlinedTextField from Compose Material3 shows searchText and reports edits through
            // valueCallback. It also takes searchModifier, the label from
            // getCodecOperatingRateV23.TargetApi(), the keyboard settings, and the shape from
            // OutlinedTextFieldDefaults.
            OutlinedTextFieldKt.OutlinedTextField(
                searchText,
                valueCallback,
                searchModifier,
                false,
                false,
                null,
                label,
                null,
                null,
                getCodecOperatingRateV23.ServiceStartNotAllowedException(),
                null,
                null,
                null,
                false,
                null,
                keyboardOptions,
                keyboardActions,
                false,
                0,
                0,
                null,
                shape,
                null,
                composer,
                806879616,
                196608,
                0,
                6192568
            )
            // Closes the header's outer column, balancing the keyed calls and write() made when it
            // was opened.
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
        }

        private companion object {
            var counter: Int = 0
            var state: Int = 1
        }
    }

    // Adds one list item per configuration of the registry
    private class ConfigurationListContent(
        private val registry: onOutputFormatChanged.ForegroundServiceStartNotAllowedException,
        private val onExperimentSwitched: Function1<in getMediaCodecConfiguration, Unit>,
    ) : connectToServices(1), Function1<Any?, Any?> {
        /**
         * p1 must be a ContainerBox; addItems does all the work and the result is Unit.
         */
        override fun invoke(p1: Any?): Any? {
            addItems(p1 as ContainerBox)
            return Unit
        }

        /**
         * Walks registry.value in its iteration order, keying each item by configuration.value.
         * Each configuration gets a fresh ConfigurationItemRenderer wrapped by getPopEnterAnim
         * before ContainerBox.ServiceStartNotAllowedException receives it. A registry.value that
         * is not Iterable fails the cast.
         */
        fun addItems(box: ContainerBox) {
            val configurations = registry.value as Iterable<getMediaCodecConfiguration>
            for (configuration in configurations) {
                val key = configuration.value
                val itemRenderer = ConfigurationItemRenderer(configuration, registry, onExperimentSwitched)
                val itemContent = getPopEnterAnim(274398109, true)
                itemContent.ForegroundServiceStartNotAllowedException(itemRenderer)
                ContainerBox.ServiceStartNotAllowedException(
                    box,
                    key,
                    itemContent as Function3<`prefixColor$material3_release`, getColor, Int, Unit>,
                    2
                )
            }
        }
    }

    // Restarts the screen with the captured arguments on recomposition
    private class RestartGroup(
        private val modifier: performOptionsMenuClosed?,
        private val registry: onOutputFormatChanged.ForegroundServiceStartNotAllowedException,
        private val onShowAllChanged: Function1<in Boolean, Unit>,
        private val onSearchChanged: Function1<in String, Unit>,
        private val onExperimentSwitched: Function1<in getMediaCodecConfiguration, Unit>,
        private val onExperimentAdded: Function0<Unit>,
        private val changed: Int,
        private val defaults: Int,
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        /**
         * Re-runs Content with the captured arguments; p2 is ignored and only p1 is used as
         * composer.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as getColor
            // Bit 0 is always set before the rewrite below.
            val flags = changed or 1
            // lowBits takes bits 1, 4, 7 and so on up to 28; highBits takes the bit above each of
            // them, that is bits 2, 5, 8 and so on up to 29.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            // In each low/high pair, a set high bit moves down to the low position, a low bit is
            // kept, and the high bit survives only where both were set; bits in 0xc9249249 pass
            // through. For changed = 0x4, flags is 0x5 and the result is 0x3. Both changed = 0x6
            // and changed = 0x7 give 0x7. changed = 0x2 gives 0x3.
            Content(
                modifier,
                registry,
                onShowAllChanged,
                onSearchChanged,
                onExperimentSwitched,
                onExperimentAdded,
                composer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
                defaults
            )
            return Unit
        }
    }
}

package o

import androidx.compose.ui.ZIndexElement
import com.calmezo.layout.remote.model.SatelliteCameraListModel

/**
 * Holds the satellite camera list header and the small callbacks it installs.
 */
object AdaptiveTrackSelection {

    // Header row of the satellite camera list: close button, title and settings button.
    @JvmStatic
    private fun SatelliteCameraListHeaderBody(
        model: SatelliteCameraListModel,
        modifier: performOptionsMenuClosed,
        topInset: Float,
        composer: getColor,
        changed: Int,
        defaults: Int
    ) {
        var currentModifier: performOptionsMenuClosed = modifier
        var currentInset: Float = topInset
        val current = composer.ServiceStartNotAllowedException(1926100166)
        var attrs: Int
        // Bit 1 of defaults marks model as defaulted and forces its slot to 6. Otherwise the slot
        // is computed only when the caller left it at zero.
        if ((defaults and 1) != 0) {
            attrs = changed or 6
        } else if ((changed and 0xe) == 0) {
            attrs = (if (current.SuppressLint(model)) 4 else 2) or changed
        } else {
            attrs = changed
        }
        val defaultModifier: Int = defaults and 2
        if (defaultModifier != 0) {
            attrs = attrs or 0x30
        } else if ((changed and 0x70) == 0) {
            attrs = attrs or (if (current.SuppressLint(modifier)) 32 else 16)
        }
        val defaultInset: Int = defaults and 4
        if (defaultInset != 0) {
            attrs = attrs or 0x180
        } else if ((changed and 0x380) == 0) {
            attrs = attrs or (if (current.value(topInset)) 256 else 128)
        }
        // The mask 0x2db against 146 requires bit 0 and each slot's 1-bit and 4-bit to be clear,
        // and each slot's 2-bit to be set. The body is skipped only then, and only if the composer
        // also agrees.
        if ((attrs and 0x2db) == 146 && current.`Spatializer$OnSpatializerStateChangedListener`()) {
            current.OutcomeReceiver()
        } else {
            // Defaults are substituted only when the body runs, and the substituted values are
            // what the restart action captures.
            if (defaultModifier != 0) {
                currentModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }
            if (defaultInset != 0) {
                currentInset = endSection.value(0.0f)
            }
            val spacing: Float = endSection.value(10.0f)
            val zIndex = ZIndexElement(10.0f)
            val layered = currentModifier.SuppressLint(zIndex as performOptionsMenuClosed)
            val backgroundColor = isCompatibleForAdaptationWith.getType()
            val backgroundShape = upTo.ForegroundServiceStartNotAllowedException()
            val withBackground = setContentInsetStartWithNavigation.TargetApi(layered, backgroundColor, backgroundShape)
            // Only the top padding includes the inset; for example, 10 + 24 gives 34 on top and 10
            // on the other sides.
            val topSpacing: Float = endSection.value(spacing + currentInset)
            val padded = OutlinedTextFieldMeasurePolicy.ServiceStartNotAllowedException(
                withBackground, spacing, topSpacing, spacing, spacing
            )
            val arrangement =
                getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException
            val alignment = performDestroy.SuppressLint.TargetApi
            current.SuppressLint(693286680)
            val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(arrangement, alignment, current)
            current.SuppressLint(-1323940314)
            val compositeKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(current)
            val localMap = current.`MediaParser$InputReader`()
            val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
            val content = getLastWindowIndex.ServiceStartNotAllowedException(padded)
            if (current.equals() !is checkSelfPermission<*>) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            current.write()
            if (current.`AudioTrack$StreamEventCallback`()) {
                current.TargetApi(nodeFactory)
            } else {
                current.read()
            }
            getTheme.value(current, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(current, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setCompositeKeyHash = `access$4300`.SuppressLint.value()
            // The hash is stored again on first insertion, or whenever the stored value differs
            // from compositeKeyHash.
            if (current.`AudioTrack$StreamEventCallback`() || current.RemoteActionCompatParcelizer() != compositeKeyHash) {
                current.ServiceStartNotAllowedException(compositeKeyHash as Any)
                current.ServiceStartNotAllowedException(compositeKeyHash as Any, setCompositeKeyHash)
            }
            content.invoke(`AbsSavedState$2`<`access$4300`>(current), current, 0)
            current.SuppressLint(2058660585)

            // Close button
            val closeIcon = setBuffer.ServiceStartNotAllowedException(2131230964, current, 6)
            val closeDescription = setSamplerTexId.ServiceStartNotAllowedException(2132017418, current)
            val closeTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
            )
            val closeBase = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val closeShape = `TextFieldKt$TextField$3`.ServiceStartNotAllowedException() as `LiveData$LifecycleBoundObserver`
            val closeModifier = getApplication.SuppressLint(
                closeBase, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
                closeShape, true, 0L, 0L, 0, 124927
            )
            current.SuppressLint(-492369756)
            var closeInteraction: Any? = current.RemoteActionCompatParcelizer()
            // The interaction object is created once, when the slot holds the empty sentinel, and
            // is reused on every later pass.
            if (closeInteraction === getColor.value.SuppressLint) {
                closeInteraction = ContainerBox_nbWgWpA()
                current.ServiceStartNotAllowedException(closeInteraction)
            }
            current.createSpecializedTypeReference()
            val closeSource = closeInteraction as TextStringSimpleElement
            val closeButtonRole: Int = createEglContext.ServiceStartNotAllowedException.TargetApi()
            val closeRippleRadius: Float = endSection.value(100.0f)
            val closeRipple = setVerticalStyle.ServiceStartNotAllowedException(
                true, closeRippleRadius,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), current, 438, 0
            )
            val closeRole = createEglContext.TargetApi(closeButtonRole)
            current.SuppressLint(1157296644)
            // The action is rebuilt whenever model changes, so a click never reaches a stale
            // model.
            val closeModelChanged: Boolean = current.SuppressLint(model)
            var closeAction: Any? = current.RemoteActionCompatParcelizer()
            if (closeModelChanged || closeAction === getColor.value.SuppressLint) {
                closeAction = CloseClickAction(model)
                current.ServiceStartNotAllowedException(closeAction)
            }
            current.createSpecializedTypeReference()
            getContentPaddingBottom.ServiceStartNotAllowedException(
                closeIcon, closeDescription,
                setTitleMarginEnd.TargetApi(
                    closeModifier, closeSource, closeRipple, false, closeRole,
                    closeAction as navigateToDestination<keyFor>, 12
                ),
                null, null, 0.0f, closeTint, current, 1572872, 56
            )

            // Title
            current.SuppressLint(887320296)
            val title = focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException(0, 1, null)
            val titleStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(current).createSpecializedTypeReference
            val titleColor = isCompatibleForAdaptationWith.write()
            val boldWeight = `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.value()
            val boldIndex: Int = title.value(
                `HandlerWrapper$Message`.SuppressLint(
                    titleStyle, titleColor, 0L,
                    boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null,
                    null, null, null, null, null, 16777210
                ).SuppressLint
            )
            // The index returned when the style was applied is handed back in finally, so the pair
            // stays balanced even if append throws.
            try {
                title.ForegroundServiceStartNotAllowedException.append("Acme")
            } finally {
                title.SuppressLint(boldIndex)
            }
            // The second segment reuses the same text style source and color but passes no weight,
            // so only the first segment is bold.
            val plainStyle = `HandlerWrapper$Message`.SuppressLint(
                `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(current).createSpecializedTypeReference,
                isCompatibleForAdaptationWith.write(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214
            )
            val plainIndex: Int = title.value(plainStyle.SuppressLint)
            try {
                title.ForegroundServiceStartNotAllowedException.append("Remote")
            } finally {
                title.SuppressLint(plainIndex)
            }
            val titleText = title.TargetApi()
            current.createSpecializedTypeReference()
            afterDone.TargetApi(
                titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                null, current, 0, 0, 262142
            )

            // Settings button
            val gearIcon = setBuffer.ServiceStartNotAllowedException(2131231108, current, 6)
            val gearDescription = setSamplerTexId.ServiceStartNotAllowedException(2132017418, current)
            val gearTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
            )
            val gearBase = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val gearShape = `TextFieldKt$TextField$3`.ServiceStartNotAllowedException() as `LiveData$LifecycleBoundObserver`
            val gearModifier = getApplication.SuppressLint(
                gearBase, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, gearShape, true,
                0L, 0L, 0, 124927
            )
            current.SuppressLint(-492369756)
            var gearInteraction: Any? = current.RemoteActionCompatParcelizer()
            // Same remember pattern as the close button; each button keeps its own interaction
            // object.
            if (gearInteraction === getColor.value.SuppressLint) {
                gearInteraction = ContainerBox_nbWgWpA()
                current.ServiceStartNotAllowedException(gearInteraction)
            }
            current.createSpecializedTypeReference()
            val gearSource = gearInteraction as TextStringSimpleElement
            val gearButtonRole: Int = createEglContext.ServiceStartNotAllowedException.TargetApi()
            val gearRippleRadius: Float = endSection.value(100.0f)
            val gearRipple = setVerticalStyle.ServiceStartNotAllowedException(
                true, gearRippleRadius,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), current, 438, 0
            )
            val gearRole = createEglContext.TargetApi(gearButtonRole)
            current.SuppressLint(1157296644)
            val gearModelChanged: Boolean = current.SuppressLint(model)
            var gearAction: Any? = current.RemoteActionCompatParcelizer()
            if (gearModelChanged || gearAction === getColor.value.SuppressLint) {
                gearAction = GearClickAction(model)
                current.ServiceStartNotAllowedException(gearAction)
            }
            current.createSpecializedTypeReference()
            val gearClick = gearAction as navigateToDestination<keyFor>
            // Unlike the close button, the settings button gets an extra 4.0 of padding around its
            // clickable area.
            val gearPadded = OutlinedTextFieldMeasurePolicy.SuppressLint(
                setTitleMarginEnd.TargetApi(gearModifier, gearSource, gearRipple, false, gearRole, gearClick, 12),
                endSection.value(4.0f)
            )
            getContentPaddingBottom.ServiceStartNotAllowedException(
                gearIcon, gearDescription, gearPadded, null, null, 0.0f,
                gearTint, current, 1572872, 56
            )
            current.createSpecializedTypeReference()
            current.getComponentType()
            current.createSpecializedTypeReference()
            current.createSpecializedTypeReference()
        }
        // A restart action is registered only when the composer returns a scope. It carries the
        // resolved modifier and inset, not the raw arguments.
        val scope = current.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException(
                HeaderRestartAction(model, currentModifier, currentInset, changed, defaults)
            )
        }
    }

    // Runs the header again when its restart scope is invalidated.
    private class HeaderRestartAction(
        private val model: SatelliteCameraListModel,
        private val modifier: performOptionsMenuClosed,
        private val topInset: Float,
        private val changed: Int,
        private val defaults: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, keyFor> {

        /**
         * Re-enters SatelliteCameraListHeader with the captured arguments and adjusted change
         * flags.
         */
        private fun recompose(composer: getColor) {
            // Forces the restart and carries the parameters' stability bits over to the new call.
            val flags = changed or 1
            // Each parameter owns a 3-bit slot, and these masks pick the 2-bit and 4-bit of every
            // slot. A slot holding 4 becomes 2, a slot holding 6 keeps 6, and a slot holding 2
            // stays 2. For example, changed = 4 gives flags = 5, lowBits = 0 and highBits = 4, so
            // updated = 1 or 2 = 3.
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            val updated = (flags and (0x12492492 or 0x24924924).inv()) or (highBits shr 1) or lowBits or
                ((lowBits shl 1) and highBits)
            AdaptiveTrackSelection.SatelliteCameraListHeader(model, modifier, topInset, composer, updated, defaults)
        }

        /**
         * p2 is ignored; every invalidation triggers the same restart.
         */
        override fun invoke(p1: getColor, p2: Int): keyFor {
            recompose(p1)
            return keyFor.INSTANCE
        }
    }

    /**
     * Click callback bound to one model instance; a new one is created whenever model changes.
     */
    private class CloseClickAction(private val model: SatelliteCameraListModel) :
        connectToServices(0), navigateToDestination<keyFor> {

        fun closeClicked() {
            model.onCloseClicked()
        }

        override fun invoke(): keyFor {
            closeClicked()
            return keyFor.INSTANCE
        }
    }

    /**
     * Click callback for the settings button, rebuilt with the model just as CloseClickAction is.
     */
    private class GearClickAction(private val model: SatelliteCameraListModel) :
        connectToServices(0), navigateToDestination<keyFor> {

        fun gearClicked() {
            model.onGearClicked()
        }

        override fun invoke(): keyFor {
            gearClicked()
            return keyFor.INSTANCE
        }
    }
}

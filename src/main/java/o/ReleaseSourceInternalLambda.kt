/*
 * Builds a message dialog through a composer of type getColor. rememberDialogState keeps one
 * DialogState per call site. messageDialog packs its nine parameters into a bitmask of three-bit
 * change slots, fills in defaulted parameters, and emits DialogContent only while the state
 * reports visible. DialogContent lays out an outer box, a rounded inner box and a column holding a
 * close control, a title, an optional message and an optional action button, and it takes each
 * child's flags from the parent's bitmask. HideAction is the default dismiss callback and calls
 * hide() on the state; DialogRestart stores the resolved arguments and calls messageDialog again
 * when invoked.
 */
package o

import androidx.compose.runtime.Applier

class ReleaseSourceInternalLambda {

    companion object {

        @JvmStatic
        fun rememberDialogState(composer: getColor): DialogState {
            composer.SuppressLint(1824341890)
            composer.SuppressLint(-492369756)
            var state = composer.RemoteActionCompatParcelizer()
            if (state === getColor.value.SuppressLint) {
                state = DialogState(false)
                composer.ServiceStartNotAllowedException(state)
            }
            composer.createSpecializedTypeReference()
            val dialogState = state as DialogState
            composer.createSpecializedTypeReference()
            return dialogState
        }

        @JvmStatic
        fun messageDialog(
            state: DialogState,
            title: String,
            buttonText: String,
            modifier: performOptionsMenuClosed?,
            message: String?,
            showButton: Boolean,
            onDismiss: Function0<Unit>?,
            onButtonClick: Function0<Unit>?,
            properties: createHandlerForCurrentLooper?,
            composer: getColor,
            changed: Int,
            defaults: Int
        ) {
            // All later composer work goes through the object returned here, and the restart
            // lambda is registered on that same object at the end.
            val restartComposer = composer.ServiceStartNotAllowedException(-1934622185)

            // Per-parameter change flags, three bits per parameter
            var dirty = if ((defaults and 1) != 0) {
                // A defaulted parameter gets raw 6 in its slot without any check. Masked by the
                // skip test below, 6 leaves 2, so a defaulted parameter never blocks skipping. A
                // slot the caller already filled (nonzero under 0xe) is kept as given; otherwise
                // it gets 4 when SuppressLint(arg) returns true and 2 when it returns false.
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (restartComposer.SuppressLint(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (restartComposer.SuppressLint(title)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (restartComposer.SuppressLint(buttonText)) 256 else 128
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (restartComposer.SuppressLint(modifier)) 2048 else 1024
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or if (restartComposer.SuppressLint(message)) 16384 else 8192
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or if (restartComposer.SuppressLint(showButton)) 131072 else 65536
            }
            if ((changed and 0x380000) == 0) {
                // The two lambdas are checked with restartComposer.value instead of SuppressLint.
                // When a lambda is defaulted, its slot gets 524288 (raw 2 in bits 19-21) with no
                // comparison at all.
                dirty = dirty or if ((defaults and 0x40) == 0 && restartComposer.value(onDismiss)) 1048576 else 524288
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or if ((defaults and 0x80) == 0 && restartComposer.value(onButtonClick)) 8388608 else 4194304
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or if (restartComposer.SuppressLint(properties)) 67108864 else 33554432
            }

            val resolvedModifier: performOptionsMenuClosed?
            var resolvedMessage = message
            var resolvedShowButton = showButton
            var resolvedOnDismiss = onDismiss
            val resolvedOnButtonClick: Function0<Unit>?
            val resolvedProperties: createHandlerForCurrentLooper?
            if ((dirty and 0xb6db6db) == 38347922 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                // Nothing changed: skip this composition
                restartComposer.OutcomeReceiver()
                // On the skip path the arguments are kept exactly as passed, so DialogRestart
                // captures them unchanged.
                resolvedModifier = modifier
                resolvedProperties = properties
                resolvedOnButtonClick = onButtonClick
            } else {
                restartComposer.IconCompatParcelizer()
                // When bit 0 of changed is set and TypeReference_IA_2() returns false, the
                // arguments are used as passed and no default is rebuilt; only the slots of
                // defaulted callbacks are cleared. DialogRestart always sets bit 0, so on this
                // path a restart reuses the values it captured, which are already resolved.
                if ((changed and 1) != 0 && !restartComposer.TypeReference_IA_2()) {
                    restartComposer.OutcomeReceiver()
                    if ((defaults and 0x40) != 0) {
                        // A cleared slot is 0, so that callback hands no change bits to the child
                        // calls that read dirty.
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    resolvedModifier = modifier
                    resolvedOnButtonClick = onButtonClick
                    resolvedProperties = properties
                } else {
                    // Defaults are as follows: modifier becomes
                    // performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                    // message becomes null, showButton becomes true, and properties becomes a
                    // createHandlerForCurrentLooper built with (false, false, null, 7, null).
                    resolvedModifier = if ((defaults and 8) != 0) {
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    } else {
                        modifier
                    }
                    if ((defaults and 0x10) != 0) {
                        resolvedMessage = null
                    }
                    if ((defaults and 0x20) != 0) {
                        resolvedShowButton = true
                    }
                    if ((defaults and 0x40) != 0) {
                        // Default dismiss action hides the dialog state
                        restartComposer.SuppressLint(1157296644)
                        // The stored HideAction is rebuilt when SuppressLint(state) returns true
                        // or when nothing has been stored yet. Otherwise the same instance is
                        // reused, so the callback stays bound to the state it was built for.
                        // SuppressLint(1157296644) and the createSpecializedTypeReference after
                        // the block bracket this lookup.
                        val stateChanged = restartComposer.SuppressLint(state)
                        var hideAction = restartComposer.RemoteActionCompatParcelizer()
                        if (stateChanged || hideAction === getColor.value.SuppressLint) {
                            hideAction = HideAction(state)
                            restartComposer.ServiceStartNotAllowedException(hideAction)
                        }
                        restartComposer.createSpecializedTypeReference()
                        resolvedOnDismiss = hideAction as Function0<Unit>
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                        // A defaulted onButtonClick takes the resolved dismiss callback. When both
                        // are defaulted, the action button therefore hides the dialog through
                        // HideAction.
                        resolvedOnButtonClick = resolvedOnDismiss
                    } else {
                        resolvedOnButtonClick = onButtonClick
                    }
                    resolvedProperties = if ((defaults and 0x100) != 0) {
                        createHandlerForCurrentLooper(false, false, null, 7, null)
                    } else {
                        properties
                    }
                }
                // Ends the section begun by IconCompatParcelizer(). Every non-skip path reaches
                // both calls, and both run before any content is emitted.
                restartComposer.ServiceStartNotAllowedException()
                // Content is emitted only while state.isVisible() returns true. The restart lambda
                // below is registered whether or not the dialog is visible.
                if (state.isVisible()) {
                    // DialogContent receives dirty itself so it can route single slots to its
                    // child calls.
                    val content = DialogContent(
                        resolvedModifier,
                        resolvedOnDismiss,
                        dirty,
                        title,
                        resolvedMessage,
                        resolvedShowButton,
                        resolvedOnButtonClick,
                        buttonText
                    )
                    val dialogContent = getReenterTransition.TargetApi(restartComposer, -608496987, true, content)
                            as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
                    // (dirty shr 18) and 0xe moves onDismiss's slot (bits 19-21) into bits 1-3,
                    // and (dirty shr 21) and 0x70 moves properties' slot (bits 25-27) into bits
                    // 4-6; these match the first two arguments below, and 0x180 is fixed. For
                    // example, onDismiss 524288 and properties 67108864 give 2 or 0x180 or 0x20 =
                    // 0x1a2.
                    val dialogFlags = (((dirty shr 18) and 0xe) or 0x180) or ((dirty shr 21) and 0x70)
                    constrainValue.value(resolvedOnDismiss, resolvedProperties, dialogContent, restartComposer, dialogFlags, 0)
                }
            }
            // getArrayClass() may return null, and then nothing is registered. DialogRestart holds
            // the resolved values rather than the raw arguments, together with the original
            // changed and defaults.
            restartComposer.getArrayClass()?.ForegroundServiceStartNotAllowedException(
                DialogRestart(
                    state,
                    title,
                    buttonText,
                    resolvedModifier,
                    resolvedMessage,
                    resolvedShowButton,
                    resolvedOnDismiss,
                    resolvedOnButtonClick,
                    resolvedProperties,
                    changed,
                    defaults
                )
            )
        }
    }

    /**
     * Acts as a function object for DialogState.hide. The base class receives the receiver,
     * DialogState's class, the name "hide" and the signature "hide()V". invoke casts the stored
     * receiver back to DialogState, so a receiver of any other type would throw
     * ClassCastException; messageDialog only ever passes its own state.
     */
    private class HideAction(receiver: Any?) :
        RemoteActivityViewModel(0, receiver, DialogState::class.java, "hide", "hide()V", 0),
        Function0<Unit> {

        fun hideReceiver() {
            (receiver as DialogState).hide()
        }

        override fun invoke(): Unit {
            hideReceiver()
            return Unit
        }
    }

    /**
     * Holds the resolved dialog arguments and the parent's dirty bitmask. invoke forwards to
     * content, which reads dirty to give each child call the change slot of the argument it
     * receives.
     */
    private class DialogContent(
        private val modifier: performOptionsMenuClosed?,
        private val onDismiss: Function0<Unit>?,
        private val dirty: Int,
        private val title: String,
        private val message: String?,
        private val showButton: Boolean,
        private val onButtonClick: Function0<Unit>?,
        private val buttonText: String
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

        override fun invoke(composer: getColor, flags: Int): Unit {
            content(composer, flags)
            return Unit
        }

        fun content(composer: getColor, changed: Int) {
            // Returns early when changed masked by 0xb equals 2 and the composer predicate holds.
            // For example, changed 2 can skip, while 3 cannot because bit 0 is part of the mask.
            if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
            val fullWidth = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(modifier)
            val outerModifier = OutlinedTextFieldMeasurePolicy.value(fullWidth, endSection.value(32.0f), endSection.value(0.0f))

            // Outer box
            composer.SuppressLint(733328855)
            // Each of the three nested layouts repeats the same steps. It calls SuppressLint with
            // a fixed key and builds a measure policy, calls SuppressLint again and reads the key
            // hash and locals, then calls write() and either creates the node or calls read(). It
            // then writes policy, locals and key hash, runs the content, and calls a third
            // SuppressLint. The block at the end of content closes all three layouts.
            val outerPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, composer, 0)
            composer.SuppressLint(-1323940314)
            val outerKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val outerLocals = composer.`MediaParser$InputReader`()
            val outerFactory = `access$4300`.SuppressLint.SuppressLint_3
            val outerContent = getLastWindowIndex.ServiceStartNotAllowedException(outerModifier)
            // When the object returned by composer.equals() is not a Compose Applier,
            // createFilesDir.ForegroundServiceStartNotAllowedException() is called before any node
            // work.
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            // The node is created from the factory only when AudioTrack$StreamEventCallback()
            // returns true; otherwise read() is called.
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(outerFactory)
            } else {
                composer.read()
            }
            getTheme.value(composer, outerPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, outerLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setOuterKeyHash = `access$4300`.SuppressLint.value()
            // The key hash is written when the same predicate is true, or when
            // clearConnections.ServiceStartNotAllowedException returns false for the stored value
            // and the new hash. In any other case the stored value is left as it is.
            if (composer.`AudioTrack$StreamEventCallback`()
                || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), outerKeyHash)) {
                composer.ServiceStartNotAllowedException(outerKeyHash as Any)
                composer.ServiceStartNotAllowedException(outerKeyHash as Any, setOuterKeyHash)
            }
            outerContent.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
            composer.SuppressLint(2058660585)

            // Inner box with rounded background
            val backgroundColor = isCompatibleForAdaptationWith.`MediaParser$OutputConsumer`()
            // modifier is passed into both outerModifier and this background, so whatever it
            // carries reaches both boxes.
            val background = setContentInsetStartWithNavigation.TargetApi(
                modifier,
                backgroundColor,
                `TextFieldKt$TextField$3`.SuppressLint(endSection.value(10.0f)) as `LiveData$LifecycleBoundObserver`
            )
            val innerModifier = OutlinedTextFieldMeasurePolicy.ServiceStartNotAllowedException(
                background,
                endSection.value(20.0f),
                endSection.value(20.0f),
                endSection.value(20.0f),
                endSection.value(30.0f)
            )
            composer.SuppressLint(733328855)
            val innerPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, composer, 0)
            composer.SuppressLint(-1323940314)
            val innerKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val innerLocals = composer.`MediaParser$InputReader`()
            val innerFactory = `access$4300`.SuppressLint.SuppressLint_3
            val innerContent = getLastWindowIndex.ServiceStartNotAllowedException(innerModifier)
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(innerFactory)
            } else {
                composer.read()
            }
            getTheme.value(composer, innerPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, innerLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setInnerKeyHash = `access$4300`.SuppressLint.value()
            if (composer.`AudioTrack$StreamEventCallback`()
                || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), innerKeyHash)) {
                composer.ServiceStartNotAllowedException(innerKeyHash as Any)
                composer.ServiceStartNotAllowedException(innerKeyHash as Any, setInnerKeyHash)
            }
            innerContent.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
            composer.SuppressLint(2058660585)

            // Column holding the close button, texts and action button
            val columnModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val spacing = getFocusedBorderThickness_D9Ej5fM.TargetApi(endSection.value(25.0f)) as getFocusedBorderThickness_D9Ej5fM.toString
            composer.SuppressLint(-483455358)
            val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(spacing, performDestroy.SuppressLint.equals(), composer)
            composer.SuppressLint(-1323940314)
            val columnKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val columnLocals = composer.`MediaParser$InputReader`()
            val columnFactory = `access$4300`.SuppressLint.SuppressLint_3
            val columnContent = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier)
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(columnFactory)
            } else {
                composer.read()
            }
            getTheme.value(composer, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, columnLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setColumnKeyHash = `access$4300`.SuppressLint.value()
            if (composer.`AudioTrack$StreamEventCallback`()
                || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), columnKeyHash)) {
                composer.ServiceStartNotAllowedException(columnKeyHash as Any)
                composer.ServiceStartNotAllowedException(columnKeyHash as Any, setColumnKeyHash)
            }
            columnContent.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
            composer.SuppressLint(2058660585)
            // The close control, title, message and button each build their modifier from
            // columnScope.SuppressLint, using the base modifier and a value from
            // performDestroy.SuppressLint.
            val columnScope = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`

            // Close button
            val closeTint = isCompatibleForAdaptationWith.addContentView()
            val closeModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                    columnScope.SuppressLint(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                        performDestroy.SuppressLint.equals()
                    ),
                    endSection.value(15.0f)
                ),
                endSection.value(15.0f)
            )
            // (dirty shr 18) and 0xe moves onDismiss's slot into bits 1-3 for the first argument.
            // When onDismiss was defaulted, that slot was cleared, so only 0x180 is passed.
            val closeFlags = ((dirty shr 18) and 0xe) or 0x180
            onChunkLoadError.ServiceStartNotAllowedException(onDismiss, closeModifier, closeTint, composer, closeFlags, 0)

            // Title
            val titleColor = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
            // Packs 1 into the upper 32 bits and the raw float bits of 14.0f into the lower 32
            // bits of a single Long. The message size is built the same way from 12.0f.
            val titleSize = resolveToUri.ForegroundServiceStartNotAllowedException(
                0x100000000L or (java.lang.Float.floatToIntBits(14.0f).toLong() and 0xffffffffL)
            )
            val titleFontFamily = areRendererDisabledFlagsEqual.ServiceStartNotAllowedException()
            val titleWeight = `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.value()
            val titleAlignValue = pollFirst.SuppressLint.value()
            val titleModifier = columnScope.SuppressLint(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                performDestroy.SuppressLint.TypeReference()
            )
            val titleAlign = pollFirst.SuppressLint(titleAlignValue)
            // Shifting by 3 moves the title slot (bits 4-6) to bits 1-3 and the buttonText slot
            // (bits 7-9) to bits 4-6. Both are used again for the button.
            val shiftedDirty = dirty shr 3
            afterDone.ServiceStartNotAllowedException(
                title, titleModifier, titleColor, titleSize, null, titleWeight,
                titleFontFamily, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer,
                (shiftedDirty and 0xe) or 0x1b0d80, 0, 130448
            )

            // Optional message
            composer.SuppressLint(2097232153)
            // The SuppressLint call before this if and the createSpecializedTypeReference after it
            // run whether message is null or not, which keeps them paired.
            if (message != null) {
                val messageColor = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
                val messageSize = resolveToUri.ForegroundServiceStartNotAllowedException(
                    0x100000000L or (java.lang.Float.floatToIntBits(12.0f).toLong() and 0xffffffffL)
                )
                val messageFontFamily = areRendererDisabledFlagsEqual.ServiceStartNotAllowedException()
                val messageWeight = `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()
                val messageAlignValue = pollFirst.SuppressLint.value()
                val messageModifier = columnScope.SuppressLint(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                    performDestroy.SuppressLint.TypeReference()
                )
                val messageAlign = pollFirst.SuppressLint(messageAlignValue)
                // 1772928 equals 0x1b0d80, the title's fixed bits, but no slot from dirty is added
                // for the message.
                afterDone.ServiceStartNotAllowedException(
                    message, messageModifier, messageColor, messageSize, null,
                    messageWeight, messageFontFamily, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, null, composer,
                    1772928, 0, 130448
                )
            }
            composer.createSpecializedTypeReference()

            // Optional action button
            composer.SuppressLint(1330927153)
            if (showButton) {
                val buttonColor = isCompatibleForAdaptationWith.addContentView()
                val buttonDimension = endSection.value(2.0f)
                val buttonModifier = columnScope.SuppressLint(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                    performDestroy.SuppressLint.TypeReference()
                )
                // (dirty shr 21) and 0xe moves onButtonClick's slot (bits 22-24) into bits 1-3,
                // and shiftedDirty and 0x70 puts buttonText's slot in bits 4-6; these match the
                // first two arguments, and 0x6c00 is fixed. For example, onButtonClick 8388608 and
                // buttonText 256 give 4 or 0x20 or 0x6c00 = 0x6c24.
                val buttonFlags = (((dirty shr 21) and 0xe) or 0x6c00) or (shiftedDirty and 0x70)
                onChunkLoadError.value(onButtonClick, buttonText, buttonModifier, buttonColor, buttonDimension, composer,
                    buttonFlags, 0)
            }
            composer.createSpecializedTypeReference()

            // Close column, inner box and outer box
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
        }
    }

    /**
     * Keeps everything needed to call messageDialog again with the values resolved on the previous
     * pass.
     */
    private class DialogRestart(
        private val state: DialogState,
        private val title: String,
        private val buttonText: String,
        private val modifier: performOptionsMenuClosed?,
        private val message: String?,
        private val showButton: Boolean,
        private val onDismiss: Function0<Unit>?,
        private val onButtonClick: Function0<Unit>?,
        private val properties: createHandlerForCurrentLooper?,
        private val changed: Int,
        private val defaults: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

        /**
         * Inside each slot, raw 4 becomes 2 while 2, 6 and 0 stay the same; bit 0 ends up set. For
         * example, changed 4 gives flags 5, lowBits 0 and highBits 4, and the result is (5 and not
         * 0x36db6db6) = 1, or 2, which is 3. The state slot now holds 2, and bit 0 sends
         * messageDialog past its skip test.
         */
        private fun recompose(composer: getColor) {
            // Force the first change bit and move "same" bits of each parameter into "static" bits
            val flags = changed or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            val updatedChanged = (flags and 0x36db6db6.inv()) or (lowBits or (highBits shr 1)) or
                    ((lowBits shl 1) and highBits)
            ReleaseSourceInternalLambda.messageDialog(
                state,
                title,
                buttonText,
                modifier,
                message,
                showButton,
                onDismiss,
                onButtonClick,
                properties,
                composer,
                updatedChanged,
                defaults
            )
        }

        /**
         * The flags argument is ignored, so only the captured changed and defaults drive the
         * repeated call.
         */
        override fun invoke(composer: getColor, flags: Int): Unit {
            recompose(composer)
            return Unit
        }
    }
}

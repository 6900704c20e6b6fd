/*
 * Builds a Compose block: a column holding an optional title, an optional message and up to three
 * text buttons, laid out either in a plain row or in a list component driven by a list state.
 * invoke casts the composer and changed flags and passes them to TargetApi, which emits the column
 * node, then the title and message groups, then one of two button layouts. Each button click
 * reaches the layout wrapped together with clickContext. Two counters shared by every instance,
 * flowState and flowStep, are rewritten at nearly every step, and their parity picks between
 * branch copies and argument values.
 */
package o

import androidx.compose.runtime.Applier

/**
 * Captures the texts, color, changed flags, layout choice and three click callbacks in init; later
 * work only reads these fields, and the only state written afterwards is the pair of shared
 * counters.
 */
internal class `createForAllAds$3$3`(
    title: String,
    textColor: Long,
    outerChanged: Int,
    message: String,
    firstButtonText: String,
    secondButtonText: String,
    thirdButtonText: String,
    horizontalButtons: Boolean,
    clickContext: getReadIndex,
    onThirdButtonClick: Function0<Unit>,
    onSecondButtonClick: Function0<Unit>,
    onFirstButtonClick: Function0<Unit>,
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private val title: String
    private val textColor: Long
    private val outerChanged: Int
    private val message: String
    private val firstButtonText: String
    private val secondButtonText: String
    private val thirdButtonText: String
    private val horizontalButtons: Boolean
    private val clickContext: getReadIndex
    private val onThirdButtonClick: Function0<Unit>
    private val onSecondButtonClick: Function0<Unit>
    private val onFirstButtonClick: Function0<Unit>

    /**
     * Assigns each field from its constructor parameter, with counter updates placed between the
     * assignments.
     */
    init {
        this.title = title
        this.textColor = textColor
        this.outerChanged = outerChanged
        // The xor/and sum equals flowState + 0x6f, because xor adds without carries and the
        // shifted and supplies the carries; from flowState = 1 it gives 110 + 2 = 112, so flowStep
        // becomes 112.
        val entryGuard = run {
            val current = flowState
            (current xor 0x6f) + ((current and 0x6f) shl 1)
        }
        flowStep = entryGuard % 128
        this.message = message
        this.firstButtonText = firstButtonText
        if (entryGuard % 2 != 0) {
            94 / 0
        }
        this.secondButtonText = secondButtonText
        this.thirdButtonText = thirdButtonText
        this.horizontalButtons = horizontalButtons
        // Same carry-split sum, flowState + 0x63, written to flowStep and replacing the value set
        // above; from flowState = 1, exclusive is 98 and doubled is 2, so flowStep becomes 100.
        run {
            val current = flowState
            val common = current and 0x63
            val exclusive = (current or 0x63) and common.inv()
            val doubled = -(-(common shl 1))
            flowStep = (((exclusive or doubled) shl 1) - (exclusive xor doubled)) % 128
        }
        this.clickContext = clickContext
        this.onThirdButtonClick = onThirdButtonClick
        this.onSecondButtonClick = onSecondButtonClick
        this.onFirstButtonClick = onFirstButtonClick
    }

    /**
     * Both exits return Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // flowStep = (flowState + 0x5b) % 128: the left term is twice (current or 0x5b) and the
        // negated term is minus (current xor 0x5b), which together give current + 0x5b.
        run {
            val current = flowState
            val shifted = ((current xor 0x5b) or (current and 0x5b)) shl 1
            val negated = -((current.inv() and 0x5b) or (current and 0x5b.inv()))
            flowStep = ((shifted and negated) + (negated or shifted)) % 128
        }
        // The arguments arrive untyped, so composerArg must be a getColor and changedArg a Number;
        // any other value, or null, makes the cast throw before anything is emitted.
        TargetApi(composerArg as getColor, (changedArg as Number).toInt())
        // flowState = (flowStep + 0x3f) % 128; the negated term reduces to minus (current xor
        // 0x3f), and the final sum adds it to twice (current or 0x3f).
        run {
            val current = flowStep
            val merged = current or 0x3f
            val shifted = merged shl 1
            val negated = -((current and 0x3f).inv() and merged)
            flowState = ((shifted xor negated) + ((negated and shifted) shl 1)) % 128
        }
        val unit = Unit
        // exitGuard = flowStep + 0x77 once the xor term and the doubled and term are combined;
        // with flowStep = 0 it is 119, which is odd, so invoke returns Unit at the first exit.
        val exitGuard = run {
            val current = flowStep
            ((current and 0x77.inv()) or (current.inv() and 0x77)) - (-(-((current and 0x77) shl 1))).inv() - 1
        }
        flowState = exitGuard % 128
        if (exitGuard % 2 != 0) {
            return unit
        }
        (null as Array<Any>?)!!.size
        return unit
    }

    /**
     * Emits the whole block for one composition pass; changed is read only for the skip check,
     * while outerChanged from the constructor supplies the flag bits passed to the text calls.
     */
    fun TargetApi(composer: getColor, changed: Int) {
        // Only when (changed and 0xb) equals 2, e.g. changed = 2, is the composer asked whether it
        // may skip; changed = 3 gives 3 and goes straight on to emit. When the composer's check
        // returns true, OutcomeReceiver is called and the method returns without emitting
        // anything.
        if ((changed and 0xb) == 2) {
            run {
                val current = flowState
                flowStep = (((current or 0x30) shl 1) - (current xor 0x30) - 1) % 128
            }
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
        }
        // Modifier for the column built from the modifier companion and 15.0f; it becomes
        // columnContent below and is applied only after the layout node is set up.
        val headerModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
            endSection.value(15.0f),
        )
        flowStep = (flowState + 12 - 1) % 128
        val labelsGuard = run {
            val current = flowStep
            ((current or 0x15) shl 1) - (current xor 0x15)
        }
        flowState = labelsGuard % 128
        if (labelsGuard % 2 == 0) {
            28 / 0
        }

        val arrangementGuard = run {
            val current = flowStep
            val common = current and 5
            (((current xor 5) or common) shl 1) - (common.inv() and (current or 5))
        }
        flowState = arrangementGuard % 128
        // Each composer.SuppressLint(key) is paired with a later
        // composer.createSpecializedTypeReference(), and the pairs nest; this one and the one
        // before the composite key are closed by the last two calls of the method, so adding or
        // dropping either call shifts every pairing after it.
        composer.SuppressLint(-483455358)
        val verticalArrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
        if (arrangementGuard % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // Column measure policy from the vertical arrangement, an alignment and the composer; it
        // is applied to the node through getTheme.value further down.
        val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(
            verticalArrangement,
            performDestroy.SuppressLint.equals(),
            composer,
        )
        composer.SuppressLint(-1323940314)
        run {
            val current = flowState
            val sum = (current xor 0x1a) + ((current and 0x1a) shl 1)
            flowStep = (((sum or -1) shl 1) - sum.inv()) % 128
        }
        // Key, local map and node factory are read before the node is emitted, because the calls
        // that apply them come after the factory branch.
        val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap = composer.`MediaParser$InputReader`()
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val applierGuard = run {
            val current = flowStep
            ((current or 0x5d) shl 1) - (current xor 0x5d)
        }
        flowState = applierGuard % 128
        val columnContent = getLastWindowIndex.ServiceStartNotAllowedException(headerModifier)
        val hasApplier = composer.equals() is Applier
        if (applierGuard % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // When composer.equals() is not an Applier,
        // createFilesDir.ForegroundServiceStartNotAllowedException() runs before composer.write();
        // the row node below follows this same sequence.
        if (!hasApplier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
            run {
                val current = flowState
                val exclusive = (current and 0x55.inv()) or (current.inv() and 0x55)
                val doubled = -(-((current and 0x55) shl 1))
                flowStep = (((exclusive or doubled) shl 1) - (doubled xor exclusive)) % 128
            }
        }
        composer.write()
        // When this check is true the node factory is handed to composer.TargetApi, otherwise
        // composer.read() is called; in both cases the policy, local map and key hash are applied
        // afterwards.
        if (composer.`AudioTrack$StreamEventCallback`()) {
            // flowState = flowStep + 57: (x and 0.inv()) is x and (x or -1) is -1, so the sum is x
            // - 1 with x = flowStep + 58.
            run {
                val current = flowStep + 58
                flowState = ((current and 0.inv()) + (current or -1)) % 128
            }
            composer.TargetApi(nodeFactory)
        } else {
            composer.read()
        }
        clearConnections.SuppressLint(composer, "")
        val setMeasurePolicy = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        run {
            val current = flowState
            flowStep = ((current xor 0x64) + ((current and 0x64) shl 1) + 0 - 1) % 128
        }
        // The setters fetched from `access$4300`.SuppressLint are applied in a fixed order:
        // measure policy, then local map, then the composite key hash below.
        getTheme.value(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = `access$4300`.SuppressLint.createSpecializedTypeReference()
        val keyHashGuard = run {
            val current = flowStep
            val merged = current or 0x23
            (merged shl 1) - ((current and 0x23).inv() and merged)
        }
        flowState = keyHashGuard % 128
        getTheme.value(composer, localMap, setLocalMap)
        val setCompositeKeyHash = `access$4300`.SuppressLint.value()
        if (keyHashGuard % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        run {
            val current = flowStep
            flowState = ((current and 0x51) + (current or 0x51)) % 128
        }
        // The composite key is written when the same check used for the factory branch is true, or
        // when clearConnections.ServiceStartNotAllowedException returns false for the composer's
        // stored value and compositeKey; otherwise nothing is written.
        if (composer.`AudioTrack$StreamEventCallback`()
            || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), compositeKey)
        ) {
            composer.ServiceStartNotAllowedException(compositeKey)
            composer.ServiceStartNotAllowedException(compositeKey, setCompositeKeyHash)
            run {
                val current = flowState
                flowStep = ((current and 7) + (current or 7)) % 128
            }
        }
        clearConnections.SuppressLint(composer, "")
        // Applies the column's modifier content with a wrapper around the composer and 0 as flags;
        // this runs only after the node and its properties are in place.
        columnContent.invoke(`AbsSavedState$2`(composer), composer, 0)
        composer.SuppressLint(2058660585)
        // Column scope used later to align the row and the list; the cast throws if
        // OutlinedTextField.INSTANCE is not of that type.
        val columnScope = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`

        // Title, shown only when it has visible text
        composer.SuppressLint(617881108)
        if (!clearProgressDialogMessage.value(title)) {
            run {
                val current = flowStep
                val common = current and 0x37
                flowState = (((current or 0x37) and common.inv()) - (common shl 1).inv() - 1) % 128
            }
            // lineGuard = flowStep + 0x55; it reads flowStep, not the flowState just written, so
            // the block above does not affect it. With flowStep = 0 the guard is 85, odd, and
            // lineLimit becomes 0; an even guard gives 1.
            val lineGuard = run {
                val current = flowStep
                val shifted = ((current xor 0x55) or (current and 0x55)) shl 1
                val negated = -((current and 0x55.inv()) or (0x55 and current.inv()))
                ((shifted or negated) shl 1) - (negated xor shifted)
            }
            flowState = lineGuard % 128
            val typography = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composer)
            val lineLimit = if (lineGuard % 2 != 0) 0 else 1
            // The title uses textColor and the low flag bits outerChanged and 0xe; with
            // outerChanged = 22 that is 6. lineLimit fills both count slots, and the trailing
            // 65530 is passed unchanged.
            afterDone.ServiceStartNotAllowedException(
                title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                lineLimit, lineLimit, null, typography.containsTypeVariable, composer, outerChanged and 0xe, 0, 65530,
            )
            run {
                val current = flowState
                val shifted = ((current xor 0x5b) or (current and 0x5b)) shl 1
                val negated = -((current.inv() and 0x5b) or (current and 0x5b.inv()))
                flowStep = ((shifted xor negated) + ((negated and shifted) shl 1)) % 128
            }
            // Spacer of 8.0f below the title, emitted only together with the title.
            TextFieldColors.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                    endSection.value(8.0f),
                ),
                composer,
                6,
            )
        }
        composer.createSpecializedTypeReference()

        // Message, shown only when not empty
        composer.SuppressLint(617881325)
        // hasMessage is true for any non-empty message; an empty string skips the text and its
        // spacer, but the group opened above still closes below.
        var hasMessage = false
        if (message.length > 0) {
            flowStep = (flowState + 64 - 1) % 128
            hasMessage = true
        }
        if (hasMessage) {
            // spacingGuard = flowStep + 0x61, since (current and 0x61) plus (current or 0x61) is
            // the plain sum; with flowStep = 2 it is 99, odd, so letterSpacing is 0L, and an even
            // guard gives 1L.
            val spacingGuard = run {
                val current = flowStep
                val common = current and 0x61
                val merged = (current xor 0x61) or common
                (common and merged) + (merged or common)
            }
            flowState = spacingGuard % 128
            val letterSpacing = if (spacingGuard % 2 == 0) 1L else 0L
            run {
                val current = flowState
                val common = current and 0x3f
                val merged = (current xor 0x3f) or common
                flowStep = (((common or merged) shl 1) - (merged xor common)) % 128
            }
            // The message takes its flag bits from (outerChanged shr 3) and 0xe; with outerChanged
            // = 22 that is 2 and 0xe = 2.
            afterDone.ServiceStartNotAllowedException(
                message, null, textColor, 0L, null, null, null, letterSpacing, null, null, 0L, 0, false,
                0, 0, null, `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composer).toString,
                composer, (outerChanged shr 3) and 0xe, 0, 65530,
            )
            val modifierCompanion = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            // spacerGuard = flowStep + 0x1f, because (current and 0x1f) plus (current or 0x1f)
            // equals the plain sum.
            val spacerGuard = run {
                val current = flowStep
                val common = current and 0x1f
                common + ((current xor 0x1f) or common)
            }
            flowState = spacerGuard % 128
            val spacerModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                modifierCompanion,
                endSection.value(8.0f),
            )
            if (spacerGuard % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            TextFieldColors.TargetApi(spacerModifier, composer, 6)
            run {
                val current = flowStep
                val exclusive = current xor 0x3f
                val doubled = (current and 0x3f) shl 1
                flowState = ((exclusive and doubled) + (doubled or exclusive)) % 128
            }
        }
        composer.createSpecializedTypeReference()

        // Whether all three button texts are present
        var hasFirstButton = false
        // showAllButtons ends up true only when all three button texts are non-empty; the first
        // empty text, checked first to third, leaves it false.
        if (firstButtonText.length > 0) {
            run {
                val current = flowState
                flowStep = (((current or 0x5f) shl 1) - (current xor 0x5f)) % 128
            }
            hasFirstButton = true
        }
        var showAllButtons = false
        if (hasFirstButton) {
            var hasSecondButton = false
            if (secondButtonText.length > 0) {
                run {
                    val current = flowState
                    flowStep = (((current or 0x75) shl 1) - (current xor 0x75)) % 128
                }
                hasSecondButton = true
            }
            if (hasSecondButton) {
                val hasThirdButton: Boolean
                if (thirdButtonText.length > 0) {
                    run {
                        val current = flowState
                        flowStep = (((current or 0x3e) shl 1) - (current xor 0x3e) - 1) % 128
                    }
                    hasThirdButton = true
                } else {
                    // flowStep = flowState + 125 once the constant terms 127 - 1 - 0 - 1 are
                    // folded.
                    flowStep = (flowState + 127 - 1 - 0 - 1) % 128
                    hasThirdButton = false
                }
                showAllButtons = hasThirdButton
            }
        }

        // The plain row is used only when some button text is empty and horizontalButtons is
        // false; e.g. texts "OK", "Cancel" and "" with horizontalButtons false give the row, while
        // three non-empty texts or horizontalButtons true give the list.
        if (!showAllButtons && !horizontalButtons) {
            // Buttons side by side in a plain row
            composer.SuppressLint(617884250)
            val buttonArrangement = getFocusedBorderThickness_D9Ej5fM.TargetApi()
            run {
                val current = flowState
                val common = current and 0x3d
                val merged = current or 0x3d
                flowStep = ((common xor merged) + ((merged and common) shl 1)) % 128
            }
            val modifierCompanion = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val alignment = performDestroy.SuppressLint.createSpecializedTypeReference()
            run {
                val current = flowState + 122
                flowStep = (((current or -1) shl 1) - current.inv()) % 128
            }
            // The row is aligned through the column scope captured earlier, then built as a layout
            // node with the same key, factory, applier and key-hash sequence as the column.
            val rowModifier = columnScope.SuppressLint(modifierCompanion, alignment)
            composer.SuppressLint(693286680)
            // rowPolicyGuard = flowStep + 0x0b: (current and 0xb) minus the inverse of (current or
            // 0xb), minus 1, is the and plus the or.
            val rowPolicyGuard = run {
                val current = flowStep
                val common = current and 0xb
                common - ((current xor 0xb) or common).inv() - 1
            }
            flowState = rowPolicyGuard % 128
            val rowPolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
                buttonArrangement,
                performDestroy.SuppressLint.getRawType(),
                composer,
            )
            if (rowPolicyGuard % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            run {
                val current = flowState
                val common = current and 0x41
                val merged = -(-(current or 0x41))
                flowStep = ((common xor merged) + ((merged and common) shl 1)) % 128
            }
            composer.SuppressLint(-1323940314)
            val rowKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val rowLocalMap = composer.`MediaParser$InputReader`()
            val rowFactory = `access$4300`.SuppressLint.SuppressLint_3
            run {
                val current = flowState
                flowStep = ((current xor 0x2b) + ((current and 0x2b) shl 1)) % 128
            }
            val rowContent = getLastWindowIndex.ServiceStartNotAllowedException(rowModifier)
            if (composer.equals() !is Applier) {
                run {
                    val current = flowStep
                    flowState = ((current and 0x55) + (current or 0x55)) % 128
                }
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(rowFactory)
            } else {
                composer.read()
            }
            clearConnections.SuppressLint(composer, "")
            getTheme.value(composer, rowPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, rowLocalMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setRowKeyHash = `access$4300`.SuppressLint.value()
            // rowKeyGuard = flowStep + 87: with x = flowStep + 88, x.inv() + 2x equals x - 1.
            val rowKeyGuard = run {
                val current = flowStep + 89 - 1
                current.inv() + ((current and 0.inv()) shl 1)
            }
            flowState = rowKeyGuard % 128
            val rowInserting = composer.`AudioTrack$StreamEventCallback`()
            if (rowKeyGuard % 2 == 0) {
                2 / 0
            }
            if (rowInserting
                || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), rowKey)
            ) {
                composer.ServiceStartNotAllowedException(rowKey)
                composer.ServiceStartNotAllowedException(rowKey, setRowKeyHash)
            }
            clearConnections.SuppressLint(composer, "")
            rowContent.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)

            // First button
            composer.SuppressLint(-250297213)
            // Each button is emitted only for non-empty text, but the pair of group calls around
            // it runs whatever the text.
            val showFirstButton: Boolean
            if (firstButtonText.length > 0) {
                // This flowState write is replaced by the next block, which recomputes from
                // flowStep as flowStep + 0x57.
                run {
                    val current = flowStep
                    flowState = (((current or 0x19) shl 1) - ((current.inv() and 0x19) or (current and 0x19.inv()))) % 128
                }
                run {
                    val current = flowStep
                    val common = current and 0x57
                    val merged = -(-((current xor 0x57) or common))
                    flowState = (((common or merged) shl 1) - (merged xor common)) % 128
                }
                showFirstButton = true
            } else {
                run {
                    val current = flowState + 118
                    flowStep = (current.inv() + ((current and 0.inv()) shl 1)) % 128
                }
                showFirstButton = false
            }
            if (showFirstButton) {
                // The click wrapper pairs clickContext with onFirstButtonClick, and the label
                // lambda is built by getReenterTransition.TargetApi from the first text, textColor
                // and outerChanged.
                getTextInputService.ServiceStartNotAllowedException(
                    `createForAllAds$3$3$3`(clickContext, onFirstButtonClick),
                    null, false, null, null, null, null, null, null,
                    getReenterTransition.TargetApi(
                        composer, 1084570119, true,
                        `createForAllAds$3$3$5`(firstButtonText, textColor, outerChanged),
                    ),
                    composer, 805306368, 510,
                )
                // Spacer of 8.0f after the first button, emitted only when that button is.
                val modifierAfterFirst = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                val firstGapGuard = run {
                    val current = flowStep
                    val common = current and 0x23
                    (((current xor 0x23) or common) shl 1) - ((current or 0x23) and common.inv())
                }
                flowState = firstGapGuard % 128
                val gap = endSection.value(8.0f)
                if (firstGapGuard % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                TextFieldColors.TargetApi(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(modifierAfterFirst, gap),
                    composer,
                    6,
                )
            }
            composer.createSpecializedTypeReference()

            // Second button
            composer.SuppressLint(-250296710)
            val showSecondButton: Boolean
            if (secondButtonText.length > 0) {
                run {
                    val current = flowState
                    val common = current and 0x6b
                    val merged = -(-(current or 0x6b))
                    flowStep = ((common xor merged) + ((merged and common) shl 1)) % 128
                }
                showSecondButton = true
            } else {
                run {
                    val current = flowState
                    val common = current and 0x11
                    val merged = -(-((current xor 0x11) or common))
                    flowStep = (((common or merged) shl 1) - (merged xor common)) % 128
                }
                showSecondButton = false
            }
            if (showSecondButton) {
                val secondClick = `createForAllAds$3$3$2`(clickContext, onSecondButtonClick)
                val secondContent = `createForAllAds$3$3$1`(secondButtonText, textColor, outerChanged)
                // enabledGuard = flowState + 99: the carry-split sum gives flowState + 0x64, and
                // ((sum or -1) shl 1) - sum.inv() is sum - 1. From flowState = 0 the guard is 99,
                // odd, so enabled is true; an even guard passes false.
                val enabledGuard = run {
                    val current = flowState
                    val sum = (current xor 0x64) + ((current and 0x64) shl 1)
                    ((sum or -1) shl 1) - sum.inv()
                }
                flowStep = enabledGuard % 128
                val secondLambda = getReenterTransition.TargetApi(composer, -894939408, true, secondContent)
                val enabled = enabledGuard % 2 != 0
                getTextInputService.ServiceStartNotAllowedException(
                    secondClick, null, enabled, null, null, null,
                    null, null, null, secondLambda, composer, 805306368, 510,
                )
                TextFieldColors.TargetApi(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                        endSection.value(8.0f),
                    ),
                    composer,
                    6,
                )
                // flowState = flowStep + 47, set after the second button and its 8.0f spacer.
                flowState = (flowStep + 48 - 1) % 128
            }
            composer.createSpecializedTypeReference()

            // Third button
            composer.SuppressLint(617885395)
            // flowStep = flowState + 0x79; the third button group opens and closes whether or not
            // the text is empty.
            run {
                val current = flowState
                val common = current and 0x79
                val merged = (current xor 0x79) or common
                flowStep = (((common or merged) shl 1) - (merged xor common)) % 128
            }
            if (thirdButtonText.length > 0) {
                val thirdClick = `createForAllAds$3$3$6`(clickContext, onThirdButtonClick)
                run {
                    val current = flowState
                    val common = current and 0x5b
                    val merged = -(-((current xor 0x5b) or common))
                    flowStep = (((common or merged) shl 1) - (merged xor common)) % 128
                }
                val thirdLambda = getReenterTransition.TargetApi(
                    composer, -1599799729, true,
                    `createForAllAds$3$3$9`(thirdButtonText, textColor, outerChanged),
                )
                // flowStep is first set to flowState + 111 and then replaced by thirdGuard % 128
                // with thirdGuard = flowState + 15; the parity of thirdGuard chooses between two
                // calls that differ only in the last argument, 510 or 24924. From flowState = 0
                // the guard is 15, odd, so 24924 is passed.
                flowStep = (flowState + 111) % 128
                val thirdGuard = flowState + 15
                flowStep = thirdGuard % 128
                if (thirdGuard % 2 == 0) {
                    getTextInputService.ServiceStartNotAllowedException(
                        thirdClick, null, false, null, null,
                        null, null, null, null, thirdLambda, composer, 805306368, 510,
                    )
                } else {
                    getTextInputService.ServiceStartNotAllowedException(
                        thirdClick, null, false, null, null,
                        null, null, null, null, thirdLambda, composer, 805306368, 24924,
                    )
                }
            }
            // Closes the third-button group and then the group opened after rowContent;
            // getComponentType follows the row's content, and the three closes below end the row's
            // remaining groups.
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            // rowEndGuard = flowStep + 0x4f, as the xor term plus the doubled and term is the
            // plain sum.
            val rowEndGuard = run {
                val current = flowStep
                val exclusive = current xor 0x4f
                val doubled = -(-((current and 0x4f) shl 1))
                (exclusive and doubled) + (doubled or exclusive)
            }
            flowState = rowEndGuard % 128
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            if (rowEndGuard % 2 == 0) {
                69 / 0
            }
        } else {
            // Buttons in a horizontally arranged list
            composer.SuppressLint(617881652)
            // List state from contentPaddingWithLabel_a9UjIt4 with 0 and flag 3; the same state
            // goes into the message-dependent modifier and into the list call.
            val listState = contentPaddingWithLabel_a9UjIt4.SuppressLint(0, composer, 3)
            val modifierCompanion = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            run {
                val current = flowStep
                val common = current and 0x77
                val merged = (current xor 0x77) or common
                flowState = ((common xor merged) + ((common and merged) shl 1)) % 128
            }
            val alignedModifier = columnScope.SuppressLint(
                modifierCompanion,
                performDestroy.SuppressLint.createSpecializedTypeReference(),
            )
            // noMessage is true only for an empty message; then the list gets the base modifier as
            // is, otherwise the base modifier is wrapped by `ChunkExtractor$Factory`.SuppressLint
            // together with listState.
            var noMessage = false
            if (message.length == 0) {
                run {
                    val current = flowState
                    val common = current and 0x1b
                    val merged = (current xor 0x1b) or common
                    flowStep = (((common or merged) shl 1) - (merged xor common)) % 128
                }
                noMessage = true
            }
            val baseModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            val listModifier: performOptionsMenuClosed
            if (noMessage) {
                val plainGuard = run {
                    val current = flowStep
                    val shifted = ((current xor 0x6d) or (current and 0x6d)) shl 1
                    val negated = -((current and 0x6d.inv()) or (current.inv() and 0x6d))
                    ((shifted or negated) shl 1) - (shifted xor negated)
                }
                flowState = plainGuard % 128
                listModifier = baseModifier as performOptionsMenuClosed
                if (plainGuard % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            } else {
                listModifier = `ChunkExtractor$Factory`.SuppressLint(
                    baseModifier as performOptionsMenuClosed, listState, false, 0.0f, null,
                    0.0f, 0.0f, 0L, 0L, 0.0f, 0.0f, 0.0f, 0, 0, 0, 32766,
                )
            }
            // The aligned modifier from the column scope is combined with whichever list modifier
            // was chosen above.
            val rowModifier = alignedModifier.SuppressLint(listModifier)
            // Arrangement built from 8.0f and cast to the nested type the list call takes; the
            // cast throws if the result is of another type.
            val spacing = getFocusedBorderThickness_D9Ej5fM.TargetApi(endSection.value(8.0f)) as getFocusedBorderThickness_D9Ej5fM.toString
            // The list content receives all three texts and callbacks with clickContext, textColor
            // and outerChanged, so which buttons appear in the list is decided inside it, not
            // here.
            val listContent = `createForAllAds$3$3$4`(
                thirdButtonText, secondButtonText, firstButtonText, clickContext, onThirdButtonClick,
                textColor, outerChanged, onSecondButtonClick, onFirstButtonClick,
            )
            // listGuard = flowStep + 0x6b; odd passes masks 24576 and 236, even passes 7614 and
            // 3271, with all other arguments the same. From flowStep = 0 the guard is 107, odd.
            val listGuard = run {
                val current = flowStep
                val exclusive = (current and 0x6b.inv()) or (current.inv() and 0x6b)
                val doubled = (current and 0x6b) shl 1
                (exclusive xor doubled) + ((doubled and exclusive) shl 1)
            }
            flowState = listGuard % 128
            if (listGuard % 2 != 0) {
                `leadingIconColor$material3_release`.TargetApi(
                    rowModifier, listState, null, false, spacing, null, null, false,
                    listContent, composer, 24576, 236,
                )
            } else {
                `leadingIconColor$material3_release`.TargetApi(
                    rowModifier, listState, null, false, spacing, null, null, false,
                    listContent, composer, 7614, 3271,
                )
            }
            composer.createSpecializedTypeReference()
            // flowState = flowStep + 31: the and plus the or gives flowStep + 32, and the last
            // step subtracts 1.
            run {
                val current = flowStep
                val sum = (current and 0x20) + (current or 0x20)
                flowState = (((sum or -1) shl 1) - sum.inv()) % 128
            }
        }
        // Closes the group opened after columnContent; getComponentType follows the column's
        // content, and the last two closes match the groups opened before the column policy and
        // before the composite key.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        // endGuard = flowState + 0x6d; its result is written to flowStep, so the next call on any
        // instance starts from it.
        val endGuard = run {
            val current = flowState
            val exclusive = current xor 0x6d
            (((current and 0x6d) or exclusive) shl 1) - exclusive
        }
        flowStep = endGuard % 128
        if (endGuard % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Kept in the companion, so every instance and every composition reads and writes the same two
     * counters; they are never reset, each update adds a positive constant and is reduced modulo
     * 128, so the values stay within 0..127.
     */
    companion object {
        // Control-flow counters; their parity decides which branch copies run
        private var flowState = 1
        private var flowStep = 0
    }
}
